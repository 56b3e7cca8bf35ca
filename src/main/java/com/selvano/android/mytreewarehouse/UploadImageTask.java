/*
 * Runnable that uploads one picked image through the activity's static upload helper, passing the
 * file's path and the media's path.
 */
package com.selvano.android.mytreewarehouse;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

class UploadImageTask implements Runnable {
  final FastPublishActivity02 activity;

  final int index;

  final File file;

  final LocalMedia media;

  UploadImageTask(FastPublishActivity02 activity, int index, File file, LocalMedia media) {
    this.activity = activity;
    this.index = index;
    this.file = file;
    this.media = media;
  }

  @Override
  public void run() {
    // Only a task built with index 0 uploads; any other index makes run a no-op.
    if (index == 0) {
      FastPublishActivity02.uploadImageFromActivity(activity, file.getPath(), media.getPath());
    }
  }
}
