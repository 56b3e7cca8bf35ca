/*
 * Runs a face liveness check on top of the SDK's liveness screen, then submits the chosen face
 * image for identity authentication. onCreate reads the identity data from the intent and shows a
 * permission tip on the first launch without permissions. When the SDK reports success,
 * handleLivenessImages picks the top-keyed image from each map. uploadFaceImage then chooses one
 * image by the configured types, writes it as a JPEG, uploads it, and posts the returned URL with
 * the identity data. The caller learns the outcome through result codes: 1125 or 1122 for a match,
 * 1123 for a failure and 1124 for the auth button.
 */
package com.selvano.android.personal.auth;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.TimeoutDialog;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.http.FileUploadManager;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UpLoadHttpResponseListener;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.personal.auth.bean.AuthFaceResponse;
import com.selvano.android.personal.auth.bean.IdentifyResponse;
import com.selvano.android.personal.auth.bean.PersonalFaceAuthSubmitRequest;
import com.selvano.android.util.BarUtils;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.ProgressWheel;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * When this is 0, the submit carries the typed name and number. Any other value sends cardBus
     * and cardId as the front and back plus the fields of identifyResponse.
     */
    private int isUpload = 0;
    private String idcardName;
    private String idcardNumber;
    /**
     * May be null. In that case a nonzero isUpload request carries only the front, the back and
     * the image URL.
     */
    private IdentifyResponse identifyResponse;
    private String cardId;
    private String cardBus;
    /**
     * Null until the first timeout. While it is null, onReturn does nothing.
     */
    private TimeoutDialog timeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        ImageView but_camera_return = findViewById(com.baidu.idl.face.platform.ui.R.id.but_return);
        but_camera_return.setImageResource(R.drawable.icon_back);

        // Missing string extras stay null, and is_upload defaults to 0, which selects the typed
        // name and number path.
        cardBus = getIntent().getStringExtra("cardbus");
        cardId = getIntent().getStringExtra("cardid");
        idcardName = getIntent().getStringExtra("idcard_name");
        idcardNumber = getIntent().getStringExtra("idcard_number");
        isUpload = getIntent().getIntExtra("is_upload", 0);
        identifyResponse = (IdentifyResponse) getIntent().getSerializableExtra("identify_response");

        // The auth button leaves with result 1124 and uploads nothing.
        mButtonAuth.setOnClickListener(this::onAuthButtonClick);
        if (!EasyPermissions.hasPermissions(this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The stored flag limits the tip to the first time permissions are found missing. Only
            // the explanation is shown here; no permission is requested in this method.
            boolean b = (boolean) SpHelper.get("permissions_camera_face_live_first_isshow", false);
            if (!b) {
                SpHelper.put("permissions_camera_face_live_first_isshow", true);
                AnyLayerDia.getInstance().showPermissionTip("相机/存储权限使用说明：", "相机/存储权限用于人脸识别功能");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The face SDK is released only after the base class has finished its own teardown.
        FaceSDKManager.getInstance().release();
    }

    /**
     * The file is named as the current millis, a dot and the enum name, for example
     * "<millis>.JPEG", inside the external cache dir. It returns the absolute path, or "" when the
     * bitmap is null or any step throws.
     */
    private String saveBitmapToFile(Context context, Bitmap bitmap) {
        File imageFle = new File(context.getExternalCacheDir()
                + File.separator + System.currentTimeMillis() + "." + Bitmap.CompressFormat.JPEG);
        try {
            OutputStream os = new FileOutputStream(imageFle);
            Bitmap reduceBitmap = bitmap;
            if (reduceBitmap == null) {
                return "";
            }
            // Quality 100 keeps the JPEG at the highest setting; any size reduction is left to the
            // compression step before upload.
            reduceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            // The bitmap is recycled after writing, so the caller must not draw or reuse it
            // afterwards.
            reduceBitmap.recycle();
        } catch (Exception e) {
            return "";
        }
        return imageFle.getAbsolutePath();
    }

    /**
     * Decodes a base64 image (the liveness SDK hands its pictures so); null when it does not decode.
     */
    private Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        byte[] bytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Each key is split on "_" and its third part is parsed as a float. This requires at least
     * three parts and a numeric third part; otherwise an index or number-format exception escapes.
     * The crop map fills the image pair and the source map fills the xiao pair. A null or empty
     * map leaves its pair null.
     */
    private void handleLivenessImages(HashMap images, HashMap secImages) {
        String scaledAndCroppedImage = null;
        String livenessRandomImage = null;
        String scaledBgImage = null;
        String livenessRandomBgImage = null;
        if (images != null && images.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(images.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String first = o1.getKey().split("_")[2];
                    String second = o2.getKey().split("_")[2];
                    // second is compared with first, so the order is descending. For keys
                    // "a_b_0.85" and "a_b_0.92", the 0.92 entry lands at index 0.
                    return Float.valueOf(second).compareTo(Float.valueOf(first));
                }
            });
            // Only the top entry is used: its getBase64 gives the main image and its getSecBase64
            // gives the background variant.
            scaledAndCroppedImage = list.get(0).getValue().getBase64();
            scaledBgImage = list.get(0).getValue().getSecBase64();
        }
        if (secImages != null && secImages.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(secImages.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String first = o1.getKey().split("_")[2];
                    String second = o2.getKey().split("_")[2];
                    return Float.valueOf(second).compareTo(Float.valueOf(first));
                }
            });
            livenessRandomImage = list.get(0).getValue().getBase64();
            livenessRandomBgImage = list.get(0).getValue().getSecBase64();
        }
        // This is called even when both maps were empty, in which case all four arguments are
        // null.
        uploadFaceImage(scaledAndCroppedImage, scaledBgImage, livenessRandomImage, livenessRandomBgImage);
    }

    /**
     * Picks one base64 string from the SDK config. Type 1 uses image for secType 0, bgImage for 1,
     * and xiaoImage otherwise. Type 0 uses xiaoBgImage for secType 1 and xiaoImage otherwise. Any
     * other type uses xiaoImage. For example, type 0 with secType 2 uploads the top image from the
     * source map.
     */
    private void uploadFaceImage(String image, String bgImage, String xiaoImage, String xiaoBgImage) {
        String imageBase64;
        int type = mFaceConfig.getOutputImageType();
        int secType = mFaceConfig.getSecType();
        if (type == 1) {
            if (secType == 0) {
                imageBase64 = image;
            } else if (secType == 1) {
                imageBase64 = bgImage;
            } else {
                imageBase64 = xiaoImage;
            }
        } else {
            if (type == 0) {
                if (secType == 0) {
                    imageBase64 = xiaoImage;
                } else if (secType == 1) {
                    imageBase64 = xiaoBgImage;
                } else {
                    imageBase64 = xiaoImage;
                }
            } else {
                imageBase64 = xiaoImage;
            }
        }
        // A null choice gives a null bitmap, so saveBitmapToFile returns "", and that empty path
        // is what gets compressed and uploaded.
        Bitmap bitmap = base64ToBitmap(imageBase64);
        String path = saveBitmapToFile(this, bitmap);

        // The saved file is compressed before upload. The listener's outcome decides whether the
        // identity submit happens at all.
        FileUploadManager.uploadFile(UploadPresenter.syncUploadUrl, UploadFileUtil.compressWithLuban(this, path), new UpLoadHttpResponseListener() {

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
                // The wheel is added through runOnUiThread, so the view change runs on the UI
                // thread whichever thread calls onStart.
                runOnUiThread(this::showLoadingWheel);
            }

            @Override
            public void onSuccess(String facial_img_url) {
                // The upload can finish after the user has left. Once the activity is finishing or
                // destroyed, no submit is sent.
                if (isDestroyed() || isFinishing()) return;
                PersonalFaceAuthSubmitRequest paramsUpLoadHeadUrl = new PersonalFaceAuthSubmitRequest();
                paramsUpLoadHeadUrl.setFacial_img_url(facial_img_url);
                // is_upload is sent as its decimal string, for example "0" or "1", matching the
                // branch chosen just below.
                paramsUpLoadHeadUrl.setIs_upload(String.valueOf(isUpload));
                if (isUpload == 0) {
                    paramsUpLoadHeadUrl.setIdcard_name(idcardName);
                    paramsUpLoadHeadUrl.setIdcard_number(idcardNumber);
                } else {
                    paramsUpLoadHeadUrl.setId_front(cardBus);
                    paramsUpLoadHeadUrl.setId_back(cardId);
                    if (identifyResponse != null) {
                        paramsUpLoadHeadUrl.setIdcard_name(identifyResponse.getIdRealName());
                        paramsUpLoadHeadUrl.setIdcard_number(identifyResponse.getIdNumber());
                        paramsUpLoadHeadUrl.setBirth(identifyResponse.getBirth());
                        paramsUpLoadHeadUrl.setAddress(identifyResponse.getAddress());
                        paramsUpLoadHeadUrl.setNation(identifyResponse.getNation());
                        paramsUpLoadHeadUrl.setSex(identifyResponse.getSex());
                        paramsUpLoadHeadUrl.setCard_issued_date(identifyResponse.getCardIssuedDate());
                        paramsUpLoadHeadUrl.setCard_issued_dept(identifyResponse.getCardIssuedDept());
                        paramsUpLoadHeadUrl.setExp(identifyResponse.getExp());
                    }
                }
                ServiceSender.sendWithContext(FaceLivenessExpActivity.this, paramsUpLoadHeadUrl, new IwjwRespListener<AuthFaceResponse>() {
                    @Override
                    public void onJsonSuccess(AuthFaceResponse object) {
                        // Only is_matched 1 counts as a match. Personal info is reloaded, and the
                        // result is 1125 for a first authentication or 1122 otherwise. The result
                        // is set before the liveness check, and finish runs only while the
                        // activity is still alive.
                        if (object.getIs_matched() == 1) {
                            NetRequestHelper.getInstance().loadPersonalInfo();
                            if (object.isIs_first_auth()) {
                                setResult(1125);
                            } else {
                                setResult(1122);
                            }
                            if (isDestroyed() || isFinishing()) return;
                            finish();
                        } else {
                            // Any other is_matched value goes through onFailInfo, so it gets the
                            // same toast and result 1123 as a server failure.
                            onFailInfo("认证失败，请重新认证");
                        }
                    }

                    @Override
                    public void onFailInfo(String info) {
                        LogUtil.log(TAG, "认证 " + info);
                        // The message is logged every time. The toast, result 1123 and finish
                        // happen only while the activity is alive.
                        if (!isDestroyed() && !isFinishing()) {
                            ToastUtil.show(getApplicationContext(), info);
                            setResult(1123);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

                // An upload failure shows the message and finishes without setting a result. The
                // caller therefore receives whatever result was set earlier, or RESULT_CANCELED if
                // none was.
                if (isDestroyed() || isFinishing()) return;
                ToastUtil.show(FaceLivenessExpActivity.this, msg);
                finish();
            }

            // The wheel is centred inside the first child of the content view, which is cast to
            // RelativeLayout. A layout with any other root type would throw ClassCastException
            // here.
            private void showLoadingWheel() {
                // 创建进度条
                ProgressWheel loadingView = new ProgressWheel(FaceLivenessExpActivity.this);
                loadingView.setBarColor(getResources().getColor(R.color.global_green));
                loadingView.setBarWidth(ScreenUtil.dip2px(4f));
                // The sizes are given in dp and converted to pixels: a 4dp bar and a 28dp radius.
                loadingView.setCircleRadius(ScreenUtil.dip2px(28f));
                loadingView.spin();
                RelativeLayout.LayoutParams loadingLP = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingLP.addRule(RelativeLayout.CENTER_IN_PARENT);
                ViewGroup decorView = findViewById(android.R.id.content);
                RelativeLayout viewGroup = (RelativeLayout) decorView.getChildAt(0);
                viewGroup.addView(loadingView, loadingLP);
            }

        });

    }


    private void onAuthButtonClick(View view) {
        setResult(1124);
        finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        // super runs first, and mIsCompletion is read after it returns. Upload starts only on
        // status OK with mIsCompletion true. A timeout shows the background and the dialog; any
        // other status does nothing here.
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            handleLivenessImages(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showTimeoutDialog();
        }
    }

    /**
     * The dialog cannot be cancelled by touch or back, so the user must pick recollect or return.
     * onPause is called directly, and onRecollect later pairs it with onResume.
     */
    private void showTimeoutDialog() {
        timeoutDialog = new TimeoutDialog(this);
        timeoutDialog.setDialogListener(this);
        timeoutDialog.setCanceledOnTouchOutside(false);
        timeoutDialog.setCancelable(false);
        timeoutDialog.show();
        onPause();
    }

    @Override
    public void onRecollect() {
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }

        onResume();
    }

    @Override
    public void onReturn() {
        // The activity finishes only when a dialog exists, and no result code is set, so the
        // caller gets RESULT_CANCELED unless an earlier result was set.
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission tip is dismissed for any request code and any grant outcome.
        AnyLayerDia.getInstance().dismissCurrentLayer();
    }


}
