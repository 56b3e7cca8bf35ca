/*
 * Prepares a picked video to fit a duration limit, and opens PictureSelector galleries for images
 * or videos. A video within the limit is handed back as is, unless one of its tracks is HEVC; then
 * EpEditor re-encodes it to an mp4 temp file. A longer video is cut by EpEditor to the first 15 or
 * 30 seconds, written to a temp file. Results reach the caller's VideoHandleImpl through
 * onPathReady with the usable path, onProgress during editing, and onLoaded when the edit fails or
 * no temp file can be created. The gallery methods return their picks through the calling
 * Activity's onActivityResult under fixed request codes.
 */
package com.selvano.android.common;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.Api;
import com.selvano.android.common.impl.VideoHandleImpl;
import com.selvano.android.util.FileSizeUtil;
import com.selvano.android.widget.photo.util.PhotoUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaHelper {
    /**
     * Private so that the only instance is the one handed out by getInstance.
     */
    private MediaHelper() {
    }

    /**
     * Builds a prefix from "VID_" plus a yyyyMMdd_HHmmss timestamp. File.createTempFile then adds
     * a unique part and ".mp4", so two calls within the same second still get distinct files.
     * Returns null when file creation throws IOException; every caller checks for null and reports
     * through onLoaded.
     */
    private String createTempVideoPath() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "VID_" + timeStamp + "_";
        File storageDir = new File(Api.VIDEO_TEMP_DIR);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File video = null;
        try {
            video = File.createTempFile(videoFileName, ".mp4", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return video == null ? null : video.getAbsolutePath();
    }


    public static MediaHelper getInstance() {
        return SingletonInstance.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation thread-safe.
     */
    private static abstract class SingletonInstance {
        private final static MediaHelper INSTANCE = new MediaHelper();

        static MediaHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Durations are in milliseconds. A 16000 ms video passes without trimming, apart from HEVC
     * re-encoding. A 16001 ms video is trimmed with clip(0, 15), so the limit checked (16 s) and
     * the length kept (15 s) differ.
     */
    public void compressVideoUnder16s(LocalMedia localMedia, VideoHandleImpl videoHandle) {
        File parentFiles = new File(Api.VIDEO_DIR);//解码前文件位置
        if (!parentFiles.exists()) {
            parentFiles.mkdirs();
        }

        LogUtil.print("ST>>>VideoCompress", localMedia.getDuration() + "");
        if (localMedia.getDuration() <= 16 * 1000) {
            // HEVC input is re-encoded to mp4 even when short enough, and the temp file path
            // replaces the original.
            if (isHevc(localMedia.getPath())) {
                String outputTempPath = createTempVideoPath();
                if (outputTempPath == null) { videoHandle.onLoaded(); return; }
                EpVideo epVideo = new EpVideo(localMedia.getPath());
                EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputTempPath);
                outputOption.outFormat = "mp4";
                // EpEditor reports through callbacks. The progress float is truncated by the int
                // cast, so 42.9 reaches the caller as 42.
                EpEditor.exec(epVideo, outputOption,
                        new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                LogUtil.print("ST>>>剪切完成", "onSuccess");
                                videoHandle.onPathReady(outputTempPath);
                            }

                            @Override
                            public void onProgress(float progress) {
                                videoHandle.onProgress((int) progress);
                                LogUtil.print("ST>>>剪切进度", progress + "");
                            }

                            @Override
                            public void onFailure() {
                                videoHandle.onLoaded();
                                LogUtil.print("ST>>>剪切失败", "onFailure()");
                            }
                        });
            } else {
                // No copy is made here; the caller receives the picked file's own path,
                // synchronously.
                videoHandle.onPathReady(localMedia.getPath());
            }
        } else {
            // This bitrate value is only logged and does not affect which branch runs.
            LogUtil.print("ST>>>视频的比特率为", FileSizeUtil.getFileSize(localMedia.getPath(), 1) * 8 / ((double) localMedia.getDuration()) + "");
            String outPutFile = createTempVideoPath();
            if (outPutFile == null) { videoHandle.onLoaded(); return; }
            EpVideo epVideo = new EpVideo(localMedia.getPath());
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPutFile);
            outputOption.outFormat = "mp4";
            epVideo.clip(0, 15);
            EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    LogUtil.print("ST>>>剪切完成", "onSuccess");
                    videoHandle.onPathReady(outPutFile);
                }

                @Override
                public void onProgress(float progress) {
                    videoHandle.onProgress((int) progress);
                    LogUtil.print("ST>>>剪切进度", progress + "");
                }

                @Override
                public void onFailure() {
                    videoHandle.onLoaded();
                    LogUtil.print("ST>>>剪切失败", "onFailure()");
                }
            });
        }
    }

    /**
     * Same flow as compressVideoUnder16s, but with a 30000 ms limit and a 30-second clip. For
     * example, 30000 ms passes untouched unless it is HEVC, while 45000 ms is trimmed with clip(0,
     * 30).
     */
    public void compressVideoUnder30s(LocalMedia localMedia, VideoHandleImpl videoHandle) {
        File parentFiles = new File(Api.VIDEO_DIR);//解码前文件位置
        if (!parentFiles.exists()) {
            parentFiles.mkdirs();
        }

        LogUtil.print("ST>>>VideoCompress", localMedia.getDuration() + "");
        if (localMedia.getDuration() <= 30 * 1000) {

            if (isHevc(localMedia.getPath())) {
                String outputTempPath = createTempVideoPath();
                if (outputTempPath == null) { videoHandle.onLoaded(); return; }
                EpVideo epVideo = new EpVideo(localMedia.getPath());
                EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputTempPath);
                outputOption.outFormat = "mp4";
                EpEditor.exec(epVideo, outputOption,
                        new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                LogUtil.print("ST>>>剪切完成", "onSuccess");
                                videoHandle.onPathReady(outputTempPath);
                            }

                            @Override
                            public void onProgress(float progress) {
                                videoHandle.onProgress((int) progress);
                                LogUtil.print("ST>>>剪切进度", progress + "");
                            }

                            @Override
                            public void onFailure() {
                                videoHandle.onLoaded();
                                LogUtil.print("ST>>>剪切失败", "onFailure()");
                            }
                        });
            } else {
                videoHandle.onPathReady(localMedia.getPath());
            }

        } else {
            LogUtil.print("ST>>>视频的比特率为", FileSizeUtil.getFileSize(localMedia.getPath(), 1) * 8 / ((double) localMedia.getDuration()) + "");
            String outPutFile = createTempVideoPath();
            if (outPutFile == null) { videoHandle.onLoaded(); return; }
            EpVideo epVideo = new EpVideo(localMedia.getPath());
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPutFile);
            outputOption.outFormat = "mp4";
            epVideo.clip(0, 30);
            EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    LogUtil.print("ST>>>剪切完成", "onSuccess");
                    videoHandle.onPathReady(outPutFile);
                }

                @Override
                public void onProgress(float progress) {
                    videoHandle.onProgress((int) progress);
                    LogUtil.print("ST>>>剪切进度", progress + "");
                }

                @Override
                public void onFailure() {
                    videoHandle.onLoaded();
                    LogUtil.print("ST>>>剪切失败", "onFailure()");
                }
            });
        }
    }

    /**
     * Returns true as soon as any track reports MIME "video/hevc", and false when no track does.
     * The finally block releases the extractor on both return paths and when an exception escapes.
     * An IOException from setDataSource is only printed, and the track scan still runs afterwards.
     */
    public boolean isHevc(String filePath) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            int trackCount = mediaExtractor.getTrackCount();
            for (int i = 0; i < trackCount; ++i) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if ("video/hevc".equals(mime)) {
                    return true;
                }
            }
            return false;
        } finally {
            mediaExtractor.release();
        }
    }

    /**
     * Same as openImageGallery.
     */
    public void pickImages(Activity activity, int selectMax) {
        openImageGallery(activity, selectMax);
    }

    /**
     * Multi-select image picker allowing 1 to selectMax images, with no camera button and with
     * compression enabled. The result arrives under the request code from
     * PhotoUtil.PhotoCode.PHOTOALBUM.
     */
    public void openImageGallery(Activity activity, int selectMax) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_mc_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(selectMax) // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(200)
                .forResult(PhotoUtil.PhotoCode.PHOTOALBUM.getCode());//结果回调onActivityResult code
    }

    /**
     * Same configuration as openImageGallery except for the fixed request code 1080. Callers tell
     * the two results apart only by that code.
     */
    public void openImageGalleryGlide(Activity activity, int selectMax) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_mc_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(selectMax) // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(200)
                .forResult(1080);//结果回调onActivityResult code
    }

    /**
     * Video picker limited to one selection by maxSelectNum(1), even though the selection mode is
     * MULTIPLE. The result arrives under request code 188.
     */
    public void openVideoGallery(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.getInstance()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(1) // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .recordVideoSecond(15)//视频秒数录制 int
                .forResult(188);//结果回调onActivityResult code
    }

}
