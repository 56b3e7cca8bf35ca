/*
 * Shows one avatar image full-size from a URL passed in the launch intent. When the caller asks
 * for it, an "编辑" action opens a picture-source dialog. Camera or album results are compressed and
 * handed to UploadPresenter, with this activity as the callback. A successful upload stores the
 * returned value in avater, reloads the image and sends a ModifyAccountAvatarResquest, whose
 * success posts ModifyHeadEvent and RefreshPersonalEvent on EventBus. The destroyed flag set in
 * onDestroy lets late upload callbacks return without touching the views.
 */
package com.selvano.android.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.baselib.helper.SpHelper;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.personal.bean.ModifyAccountAvatarResquest;
import com.selvano.android.personal.callback.PicSelectDialogInterface;
import com.selvano.android.personal.event.ModifyHeadEvent;
import com.selvano.android.personal.event.RefreshPersonalEvent;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UploadPresenter.UploadInterface itself, so both the camera and the album uploads
 * report to onUploadSuccess and uploadFailed on this instance.
 */
public class ShowBigAvater extends BaseBindActivity implements UploadPresenter.UploadInterface{

    @BindView(R.id.image_view3)
    ImageView mImageView3;
    @BindView(R.id.progressBar)
    ProgressWheel mProgressBar;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;


    //获取图片的路径
    private String avater;
    //是否展示编辑按钮
    private boolean showEdit;
    /**
     * False from init until onDestroy sets it to true; checked together with isFinishing so that
     * upload results arriving after teardown skip the view updates and the modify request.
     */
    private boolean destroyed;

    @Override
    public int getLayout() {
        return R.layout.activity_show_big_avater;
    }

    @Override
    protected void getPermissionFailDo(String[] per) {
        // Hides the permission tip that showAvatarDialog may have shown on the shared AnyLayerDia
        // instance; it is hidden whether the grant fails or succeeds.
        AnyLayerDia.getInstance().dismiss();

    }

    @Override
    protected void getPermissionSuccessDo(String[] per) {
        AnyLayerDia.getInstance().dismiss();

        for (String permission : per) {

        }

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra keys "avater" and "isShowEidt" must match the ones launch writes; a missing
        // flag reads as false, so no edit action is added.
        avater = getIntent().getStringExtra("avater");
        showEdit = getIntent().getBooleanExtra("isShowEidt", false);


        // A null or empty URL skips loading and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(avater)) {
            loadAvatar(avater);
        }

        destroyed = false;

        // Only screens opened with the flag get the right-side "编辑" text, so view-only callers
        // have no path to an upload.
        if (showEdit) {
            mTopTitleView.setRightTextColor(R.color._333333);
            mTopTitleView.setRightText("编辑", view -> {
                showAvatarDialog(view);
            });
        }

    }

    private void showAvatarDialog(View view) {

        // The callbacks only decide whether to show a first-time permission explanation. Camera
        // and storage each use their own SpHelper key, which is stored as true before the tip is
        // shown, so later taps while the permission is still missing show nothing.
        DialogManager.showPicSelectDialog(ShowBigAvater.this, 1, new PicSelectDialogInterface() {
            @Override
            public void onTakePhoto() {
                //首次缺少权限时展示权限说明
                if (!hasPermission(new String[]{Manifest.permission.CAMERA}) && !((boolean) SpHelper.get("permissions_camera_avater_first_isshow", false))) {
                    SpHelper.put("permissions_camera_avater_first_isshow", true);
                    AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "相机权限用于拍照上传头像");

                }
            }

            @Override
            public void onPickFromAlbum() {
                //首次缺少权限时展示权限说明
                if (!hasPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}) && !((boolean) SpHelper.get("permissions_write_avater_first_isshow", false))) {
                    SpHelper.put("permissions_write_avater_first_isshow", true);
                    AnyLayerDia.getInstance().showPermissionTip("存储权限使用说明：", "存储权限用于获取相册上传头像");
                }
            }
        });
    }

    /**
     * Records a click with title "个人头像" under "mc_personal_function", notifies GuideHelper, then
     * starts this activity with the URL and edit flag that init reads back.
     */
    public static void launch(Context context, String str, boolean needShowEidt) {

        Map<String, String> maps = new HashMap<>();
        maps.put("title", "个人头像");

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", maps);

        GuideHelper.getInstance().onPageOpen(context);

        Intent intent = new Intent(context, ShowBigAvater.class);
        intent.putExtra("avater", str);
        intent.putExtra("isShowEidt", needShowEidt);

        context.startActivity(intent);
    }

    private void loadAvatar(String avatarUrl) {
        // R.drawable.headicon is passed as the error image for loads that fail.
        GlideClient.loadWithError(mImageView3, avatarUrl, R.drawable.headicon);
    }

    //处理拍照用户的回调，选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picker or camera results return here, so nothing is uploaded and the progress
        // bar stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Camera branch: the photo at PhotoHelper.getPhotoPath() is compressed and sent to
        // syncUploadUrl. The bar shown first is hidden again by either upload callback.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            mProgressBar.setVisibility(View.VISIBLE);
            UploadPresenter.upload(this,
                    this,
                    UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()),
                    UploadPresenter.syncUploadUrl);
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // Each selected item is uploaded separately. Each success replaces avater and sends
            // its own modify request, so the last one to finish wins. PhotoActivity returns
            // its picks under "imgs".
            List<PhotoItem> selectList = data.getExtras().getParcelableArrayList("imgs");
            for (PhotoItem media : selectList) {
                // The bar is set visible for every item, but the first callback to arrive hides
                // it. With three picks, it disappears after the first result while the other two
                // are still uploading.
                mProgressBar.setVisibility(View.VISIBLE);

                UploadPresenter.upload(this,
                        this,
                        UploadFileUtil.compressWithLuban(this, media.getImgPath()),
                        UploadPresenter.syncUploadUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks teardown for the upload callbacks, which may still arrive after the activity is
        // gone.
        destroyed = true;
    }

    //上传成功的回调
    @Override
    public void onUploadSuccess(String data) {
        if (isFinishing() || destroyed) {
            return;
        }

        //上传成功
        avater = data;
        // avater is assigned just before this call because modifyAccountAvatar reads the field,
        // not a parameter.
        loadAvatar(data);
        mProgressBar.setVisibility(View.GONE);


        //上传修改用户头像
        modifyAccountAvatar();
    }

    /**
     * 修改用户的头像信息
     */
    public void modifyAccountAvatar() {
        final ModifyAccountAvatarResquest requestJson = new ModifyAccountAvatarResquest();
        // The request carries whatever avater holds at call time, which is the value from the
        // upload that just succeeded.
        requestJson.setAvatar(avater);

        // onStart shows the loading overlay and onFinish restores the content view, so the overlay
        // covers the whole request.
        ServiceSender.sendWithContext(this, requestJson, new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp resp) {
                DialogBuilder.showIntegralToast(ShowBigAvater.this, resp);

                //更新头像事件
                ModifyHeadEvent modifyHeadEvent = new ModifyHeadEvent();
                // avater is read when the response arrives, so if a later upload has already
                // replaced it, the event carries that newer value.
                modifyHeadEvent.setAvatarUrl(avater);

                EventBus.getDefault().post(modifyHeadEvent);
                //更新个人中心界面
                EventBus.getDefault().post(new RefreshPersonalEvent());
            }


            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
            }


            @Override
            public void onStart() {
                super.onStart();

                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                showContentView();
            }

        });
    }

    //上传失败的回调
    @Override
    public void uploadFailed() {
        // Same teardown guard as onUploadSuccess. A failure only hides the bar and leaves the
        // shown image and avater unchanged.
        if (isFinishing() || destroyed) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);
    }
}
