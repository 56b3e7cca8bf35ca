/*
 * Receives video-upload callbacks and turns them into loading-dialog and preview updates on a
 * FastPublishActivity02. On a finished upload, videoList is reset to one LocalMedia for the
 * returned path and the path is stored. Then, on the activity's executor, the dialog shows
 * success, mRlVideoAddDec is hidden and mRecyVideoAdd shown, the adapter gets the list, both image
 * views load the video with Glide, and the dialog closes 3000 ms later. The other callbacks only
 * drive the same loading dialog.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.common.impl.UploadVideoImpl;
import com.selvano.android.util.UiUtil;

class VideoUploadListener implements UploadVideoImpl {
  final FastPublishActivity02 activity;

  VideoUploadListener(FastPublishActivity02 activity) {
    this.activity = activity;
  }

  /**
   * Texts and size are set before show so the dialog opens with them; each call fetches the dialog
   * again through the static accessor.
   */
  private void showUploadingVideoProgress() {
    FastPublishActivity02.getLoadingDialog(activity).setLoadingText("上传视频...");
    FastPublishActivity02.getLoadingDialog(activity).setSuccessText("上传成功   ");
    FastPublishActivity02.getLoadingDialog(activity).setTextSize(18.0F);
    FastPublishActivity02.getLoadingDialog(activity).show();
  }

  private void hideProgressDelayed() {
    FastPublishActivity02.getLoadingDialog(activity).close();
  }

  private void hideProgressAfterPreview() {
    FastPublishActivity02.getLoadingDialog(activity).close();
  }

  private void showUploadedVideo() {
    FastPublishActivity02.getLoadingDialog(activity).loadSuccess();
    activity.mRlVideoAddDec.setVisibility(View.GONE);
    activity.mRecyVideoAdd.setVisibility(View.VISIBLE);
    FastPublishActivity02.getMediaAdapter(activity).setNewData(activity.videoList);
    // One options object serves both targets: 70 dp square, center-cropped then rounded to 8 dp
    // corners, with the memory cache skipped so each load comes from the disk cache or the file.
    RequestOptions mVideoOptions = new RequestOptions()
          .override(UiUtil.dp2px(70), UiUtil.dp2px(70))
          .placeholder(R.color.colorPrimaryGray)
          .transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8)))
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    Glide.with(activity).load(FastPublishActivity02.getVideoPath(activity)).apply(mVideoOptions).into(FastPublishActivity02.getVideoThumbView(activity));
    Glide.with(activity).load(FastPublishActivity02.getVideoPath(activity)).apply(mVideoOptions).into(activity.ivVideoMain);
    FastPublishActivity02.refreshVideoFromActivity(activity);
    // new Handler() binds to the calling thread's Looper, so the close runs there 3000 ms after
    // the success state was set.
    new Handler().postDelayed(() -> hideProgressAfterPreview(), 3000);
  }

  @Override
  public void onUploadStart() {
    FastPublishActivity02.getLoadingDialog(activity).loadFailed();
    // This callback does not go through the executor; new Handler() needs a Looper on the calling
    // thread and throws without one.
    new Handler().postDelayed(() -> hideProgressDelayed(), 3000);
  }

  @Override
  public void onUploadFinished(String path) {
    // Clearing first leaves exactly one entry, the video just uploaded.
    activity.videoList.clear();
    FastPublishActivity02.setVideoPath(activity, path);
    LocalMedia videoMedia = new LocalMedia();
    videoMedia.setPath(path);
    activity.videoList.add(videoMedia);
    // The list and path are updated before the view work is handed to the executor, so
    // showUploadedVideo reads the new values.
    FastPublishActivity02.getExecutor(activity).executeInUiThread(() -> showUploadedVideo());
  }

  @Override
  public void onUploadCancel() {
    FastPublishActivity02.getExecutor(activity).executeInUiThread(() -> showUploadingVideoProgress());
  }
}
