/*
 * Runs a back-camera preview on a SurfaceView and sends a captured photo or a gallery image to a
 * plant-recognition endpoint, then shows the matches or a retry prompt. Surface callbacks drive
 * the camera: creation opens it, a change picks a preview size and starts the preview, and
 * destruction releases it. The resultPending flag blocks a second capture from the moment
 * takePicture is called until the preview restarts. That happens in configureCamera, after a
 * failed save, or after an "init" choice in a dialog. Captured bytes are decoded, rotated and
 * written as JPEG on a worker thread, and the upload starts back on the UI thread.
 */
package com.selvano.android.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.ImageUpload;
import com.selvano.android.common.LiteNetResponseListener;
import com.selvano.android.common.MediaHelper;
import com.selvano.android.common.bean.FromWhereType;
import com.selvano.android.main.bean.PlantRecognitionResponse;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.util.UploadImageUtil;
import com.selvano.android.widget.photo.MConfiguration;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class PlantRecognitionActivity extends BaseBindActivity implements SurfaceHolder.Callback, Camera.PictureCallback {

    /**
     * True while a capture or its upload is in flight. It is set before takePicture and cleared
     * wherever the preview is restarted.
     */
    private boolean resultPending = false;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Degrees passed to setDisplayOrientation; the saved photo is rotated by 90 separately, in
     * onPictureTaken.
     */
    private int displayOrientation = 90;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;

    @OnClick({R.id.btnTakePhoto, R.id.btnGallery, R.id.btnClose})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btnGallery:
                MediaHelper.getInstance().openImageGalleryGlide(this, 1);
                break;
            case R.id.btnTakePhoto:
                // Ignores the tap while no camera is open or a previous shot is still pending, so
                // takePicture is not called again before the preview restarts.
                if (camera == null || resultPending) {
                    break;
                }
                resultPending = true;
                camera.takePicture(null, null, this);
                break;
            case R.id.btnClose:
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Sets the application-wide source marker to plant recognition before any image is picked.
        MyApplication.fromWhereType = FromWhereType.homePlantRecognitionSource;
        surfaceHolder = mSurfaceView.getHolder();
        // All camera work waits for the surface callbacks registered here; init itself opens no
        // camera.
        surfaceHolder.addCallback(this);
    }

    @Override
    public int getLayout() {
        return R.layout.plant_recognition;
    }

    /**
     * 选择图片回调
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without uploading anything.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 1080:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected item is uploaded separately. An already compressed file is passed
                // to uploadImage at once; otherwise compression runs on a new thread first.
                for (final LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        // The loading view is shown only on this branch; the background branch
                        // calls uploadImage without it.
                        showLoadTranstView();
                        uploadImage(media.getCompressPath());
                    } else {
                        new Thread(() -> uploadMedia(media)).start();
                    }

                }
        }
    }


    /**
     * 压缩图片后上传到服务器
     */
    private void uploadMedia(LocalMedia item) {
        // Runs on the worker thread started in onActivityResult. The compressed file's path is
        // uploaded from this same thread.
        File outFile = UploadFileUtil.compressWithLuban(this, item.getPath());
        uploadImage(outFile.getAbsolutePath());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each surface change reapplies the parameters and restarts the preview, which also clears
        // resultPending.
        configureCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.log("surfaceDestroyed", "surfaceDestroyed");
        // Freeing the camera here means it is held only while the surface exists; surfaceCreated
        // reopens it.
        releaseCamera();
    }

    private void openCamera() {
        try {
            // Exceptions are only logged. If open itself fails, camera stays null, and the null
            // checks in configureCamera and the capture button then skip all camera work.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a preview size for the screen. When the parameters list preview sizes, it uses the
     * closest supported size; otherwise it uses the screen size rounded down. For example, a
     * 1085x2163 screen falls back to 1080x2160, since 1085>>3<<3 is 1080 and 2163>>3<<3 is 2160.
     */
    private static Point findCameraResolution(Camera.Parameters camPara, Point screenResolution) {

        String previewSizeValueString = camPara.get("preview-size-values");
        if (previewSizeValueString == null) {
            previewSizeValueString = camPara.get("preview-size-value");
        }

        Point cameraResolution = null;

        if (previewSizeValueString != null) {
            // landscape is always true here, so the portrait screen's width and height are swapped
            // to compare against the camera's landscape sizes.
            cameraResolution = findClosestPreviewSize(true,
                    camPara.getSupportedPreviewSizes(), screenResolution.x,
                    screenResolution.y);
        }
        if (cameraResolution == null) {
            // round the screen size down to a multiple of 8
            cameraResolution = new Point((screenResolution.x >> 3) << 3,
                    (screenResolution.y >> 3) << 3);
        }

        return cameraResolution;

    }

    /**
     * Returns the size that exactly matches the (swapped) target if one exists, otherwise the size
     * whose width/height ratio is nearest. Example: a 1080x2160 screen becomes a 2160x1080 target
     * with ratio 2.0; given 1920x1080 (1.778, diff 0.222) and 1440x720 (2.0, diff 0), it picks
     * 1440x720. The comparison is strict, so on a tie the earlier size in the list wins.
     */
    public static Point findClosestPreviewSize(boolean landscape,
                                               List<Camera.Size> previewSizeList, int screenResolutionX,
                                               int screenResolutionY) {
        int tempX = screenResolutionX;
        int tempY = screenResolutionY;
        if (landscape) {
            tempX = screenResolutionY;
            tempY = screenResolutionX;
        }

        for (Camera.Size size : previewSizeList) {
            if (size.width == tempX && size.height == tempY) {
                return new Point(size.width, size.height);
            }
        }

        Point bestSize = null;
        Camera.Size defaultSize = null;
        float diff;
        // Float division keeps the fractional ratio; integer division would turn 2160/1080 and
        // 1920/1080 into 2 and 1.
        float currSize = tempX / (float) tempY;
        float minDiff = Float.MAX_VALUE;

        for (Camera.Size size : previewSizeList) {
            diff = Math.abs(currSize - size.width / (float) size.height);
            if (diff < minDiff) {
                defaultSize = size;
                minDiff = diff;
            }
        }
        bestSize = new Point(defaultSize.width, defaultSize.height);
        return bestSize;
    }

    private void configureCamera() {
        if (camera == null) {
            return;
        }
        // Get param
        Camera.Parameters camPara = camera.getParameters();
        Display mDisplay = ((WindowManager) getSystemService
                (Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Raw display dimensions in portrait, for example 1080x2160, which findClosestPreviewSize
        // swaps before matching.
        Point mScreenResolution = new Point(mDisplay.getWidth(), mDisplay.getHeight());
        Point cameraResolution = findCameraResolution(camPara, mScreenResolution);

        camPara.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = camPara.getSupportedFocusModes();
        // Continuous-picture focus is preferred and auto focus is the fallback; if neither is
        // supported, the current focus mode stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            camPara.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            camPara.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        camPara.setPreviewFrameRate(20);

        camera.setParameters(camPara);
        camera.startPreview();
        // A freshly started preview can take a new picture, so the pending flag is cleared here.
        resultPending = false;
    }

    /**
     * Runs on the UI thread when writing the JPEG fails. It hides the loading view and restarts
     * the preview, which takePicture had stopped, so another shot can be taken.
     */
    private void onPhotoSaveFailed() {
        showContentView();
        resultPending = false;
        if (camera != null) {
            camera.startPreview();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Clears any preview callback before stopping and releasing. Nulling camera makes the
            // later checks see that no camera is open.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Creates the upload image directory if it is missing; the output file itself is placed
        // under MConfiguration.getImagePath().
        File cache = new File(UploadImageUtil.imageDir);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        String path = MConfiguration.getImagePath();
        // Names the file by the current time in milliseconds.
        String resultImageName = System.currentTimeMillis() + ".jpg";
        File outFile = new File(path, resultImageName);
        showLoadTranstView();
        // Decoding, rotating and compressing run off the UI thread; the byte array and file names
        // are captured as effectively final values.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);

                // Rotates by 90 degrees so the saved image matches the portrait preview set
                // through displayOrientation.
                bm = UploadFileUtil.rotateBitmap(bm, 90);

                // 写入SDcard
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    // Quality 20 keeps the JPEG small for upload.
                    bm.compress(Bitmap.CompressFormat.JPEG, 20, bos);
                    bos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure, the UI thread restores the view and the preview, and the method
                    // returns before the bitmap is recycled or any upload starts.
                    runOnUiThread(() -> onPhotoSaveFailed());
                    return;
                }
                // Reached only after the stream is closed, so the upload reads the whole file.
                bm.recycle();
                runOnUiThread(new Runnable() {    //更新UI
                    @Override
                    public void run() {
                        uploadImage(path + resultImageName);
                    }
                });
            }
        }).start();
    }


    private void uploadImage(String url) {
        // Posts the image file at the given local path to the recognition endpoint. Every outcome
        // hides the loading view first.
        ImageUpload.INSTANCE.upload("/api/search/image_to_plant.htm", url, new LiteNetResponseListener<PlantRecognitionResponse>() {
            @Override
            protected void onError(Call call, IOException e) {
                super.onError(call, e);
                PlantRecognitionActivity.this.showContentView();
                // After a network error, the back popup offers a retry: "init" restarts the
                // preview, and any other choice closes the screen.
                AnyLayerDia.getInstance().showBackPopup(PlantRecognitionActivity.this, arg -> onRetryDialogResult(arg));

            }

            @Override
            public void onResult(PlantRecognitionResponse response) {
                PlantRecognitionActivity.this.showContentView();
                // Only the code "200" counts as success; any other code just shows the server's
                // message.
                if ("200".equals(response.getCode())) {
                    // A null or empty result list shows the same back popup as a network error,
                    // with the same handling of the choice.
                    if (response.getDatas() == null || response.getDatas().size() == 0) {
                        AnyLayerDia.getInstance().showBackPopup(PlantRecognitionActivity.this, arg -> onFailDialogResult(arg));

                        return;
                    }
                    // Matches go to an option dialog. Only an "init" choice restarts the preview;
                    // any other choice leaves the screen as it is.
                    AnyLayerDia.getInstance().showOptionDialog(PlantRecognitionActivity.this, response.getDatas(), arg -> onMatchDialogResult(arg));

                } else {
                    ToastUtil.show(PlantRecognitionActivity.this, response.getMsg());
                }

            }

            private void onMatchDialogResult(String[] arg) {
                if ("init".equals(arg[0])) {
                    camera.startPreview();
                    resultPending = false;
                }
            }

            private void onFailDialogResult(String[] arg) {
                if ("init".equals(arg[0])) {
                    camera.startPreview();
                    resultPending = false;
                } else {
                    PlantRecognitionActivity.this.finish();
                }
            }

            private void onRetryDialogResult(String[] arg) {
                if ("init".equals(arg[0])) {
                    camera.startPreview();
                    resultPending = false;
                } else {
                    PlantRecognitionActivity.this.finish();
                }

            }
        });
    }


}
