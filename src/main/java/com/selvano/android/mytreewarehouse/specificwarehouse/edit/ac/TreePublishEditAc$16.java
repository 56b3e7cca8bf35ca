/*
 * A Runnable that uploads one picked image: run passes the captured activity, the stored file's
 * path and the LocalMedia's path to TreePublishEditAc.uploadImageOf. All three values are fixed
 * when it is constructed.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

class TreePublishEditAc$16 implements Runnable {
  final /* synthetic */ TreePublishEditAc this$0;

  final /* synthetic */ File val$file;

  final /* synthetic */ LocalMedia val$media;

  TreePublishEditAc$16(TreePublishEditAc this$0, File val$file, LocalMedia val$media) {
    this.this$0 = this$0;this.val$file = val$file;this.val$media = val$media;
  }

  @Override
  public void run() {
    TreePublishEditAc.uploadImageOf(this.this$0, this.val$file.getPath(), this.val$media.getPath());
  }
}
