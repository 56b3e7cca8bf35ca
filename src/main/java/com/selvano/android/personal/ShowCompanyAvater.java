/*
 * Displays a company logo full-size and, when the edit flag is set, opens a picture-source dialog.
 * Camera and album results are compressed and uploaded on new threads through UploadPresenter,
 * which reports to the uploadInterface field. A successful upload stores the returned value in
 * avater, reloads the image and sends ModifyCompanyAvatarResquest with the company number from the
 * launch intent. If that request succeeds, the activity posts ModifyHeadEvent and
 * RefreshPersonalEvent and then finishes.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.personal.bean.ModifyCompanyAvatarResquest;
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

public class ShowCompanyAvater extends BaseBindActivity {

    @BindView(R.id.image_view3)
    ImageView mImageView3;
    @BindView(R.id.progressBar)
    ProgressWheel mProgressBar;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;

    //获取图片的路径
    private String avater;
    /**
     * Comes only from the "companyNumber" extra written by launch and is sent as company_number
     * with each logo change; it is null if the extra is absent.
     */
    private String companyNumber;
    //是否展示编辑按钮
    private boolean showEdit;
    /**
     * False from init until onDestroy; the uploadInterface callbacks check it so results arriving
     * after teardown leave the views alone.
     */
    private boolean destroyed;

    @Override
    public int getLayout() {
        return R.layout.activity_show_company_avater;
    }

    @Override
    protected void getPermissionFailDo(String[] per) {

    }

    @Override
    protected void getPermissionSuccessDo(String[] per) {

        for (String permission : per) {

        }

    }

    @Override
    public void init(Bundle savedInstanceState) {
        avater = getIntent().getStringExtra("avater");
        showEdit = getIntent().getBooleanExtra("isShowEidt", false);
        // All three extras are read from keys that launch writes; a missing edit flag defaults to
        // false.
        companyNumber = getIntent().getStringExtra("companyNumber");


        if (!TextUtils.isEmpty(avater)) {
            loadAvatar(avater);
        }

        destroyed = false;

        if (showEdit) {
            mTopTitleView.setRightTextColor(R.color._333333);
            mTopTitleView.setRightText("编辑", view -> {
                showAvatarDialog(view);
            });
        }

    }

    private void showAvatarDialog(View view) {

        // No PicSelectDialogInterface is supplied, so this screen runs none of the first-time
        // permission-tip code that ShowBigAvater attaches.
        DialogManager.showPicSelectDialog(ShowCompanyAvater.this, 1, null);
    }

    /**
     * Records a click with title "企业头像", notifies GuideHelper, then starts this activity carrying
     * the logo URL, edit flag and company number.
     */
    public static void launch(Context context, String str, boolean needShowEidt, String companyNumber) {

        Map<String, String> maps = new HashMap<>();
        maps.put("title", "企业头像");

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", maps);

        GuideHelper.getInstance().onPageOpen(context);

        Intent intent = new Intent(context, ShowCompanyAvater.class);
        intent.putExtra("avater", str);
        intent.putExtra("isShowEidt", needShowEidt);
        intent.putExtra("companyNumber", companyNumber);

        context.startActivity(intent);
    }

    private void loadAvatar(String avatarUrl) {
        GlideClient.loadWithError(mImageView3, avatarUrl, R.drawable.headicon);
    }

    //处理拍照用户的回调，选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            // The bar is shown on the calling thread before the worker starts; compression and the
            // upload call both run on the new thread.
            mProgressBar.setVisibility(View.VISIBLE);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    UploadPresenter.upload(ShowCompanyAvater.this,
                            uploadInterface,
                            UploadFileUtil.compressWithLuban(ShowCompanyAvater.this, PhotoHelper.getPhotoPath()),
                            UploadPresenter.syncUploadUrl);
                }
            }).start();
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // Shown once for the whole batch, so with several picks the first callback hides it
            // while the rest are still running.
            mProgressBar.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Read inside the worker. The progress bar is shown once for all items, and
                    // the first result to arrive hides it.
                    // PhotoActivity returns its picks under "imgs".
                    List<PhotoItem> selectList = data.getExtras().getParcelableArrayList("imgs");
                    for (PhotoItem media : selectList) {
                        // Album picks go to UploadPresenter.uploadUrl, while the camera branch
                        // above uses syncUploadUrl.
                        UploadPresenter.upload(ShowCompanyAvater.this,
                                uploadInterface,
                                UploadFileUtil.compressWithLuban(ShowCompanyAvater.this, media.getImgPath()),
                                UploadPresenter.uploadUrl);
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    //上传成功的回调
    private UploadPresenter.UploadInterface uploadInterface = new UploadPresenter.UploadInterface() {
        // The enclosing uploadInterface field is assigned when the activity object is built, so it
        // is already set by the time onActivityResult hands it to the worker threads.
        @Override
        public void onUploadSuccess(String data) {
            if (isFinishing() || destroyed) {
                return;
            }

            //上传成功
            avater = data;
            // avater is assigned first because modifyCompanyAvatar reads the field; with several
            // uploads each success overwrites it and sends its own request.
            loadAvatar(data);
            mProgressBar.setVisibility(View.GONE);


            //上传修改用户头像
            modifyCompanyAvatar();
        }

        //上传失败的回调
        @Override
        public void uploadFailed() {
            if (isFinishing() || destroyed) {
                return;
            }
            mProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * 修改用户的头像信息
     */
    public void modifyCompanyAvatar() {
        final ModifyCompanyAvatarResquest requestJson = new ModifyCompanyAvatarResquest();
        // The request pairs the company number from the intent with the current avater value as
        // the logo.
        requestJson.setCompany_number(companyNumber);
        requestJson.setLogo(avater);

        ServiceSender.sendWithContext(this, requestJson, new IwjwRespListener<AddUserVersionResp>() {

            @Override
            public void onJsonSuccess(AddUserVersionResp resp) {
                DialogBuilder.showIntegralToast(ShowCompanyAvater.this, resp);

                //更新头像事件
                ModifyHeadEvent modifyHeadEvent = new ModifyHeadEvent();
                // avater is read when the response arrives, so the event carries the latest stored
                // value.
                modifyHeadEvent.setAvatarUrl(avater);

                EventBus.getDefault().post(modifyHeadEvent);
                //更新个人中心界面
                EventBus.getDefault().post(new RefreshPersonalEvent());
                // The screen closes only after a successful modify; a failed request leaves it
                // open on the new image.
                finish();
            }


            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
            }


            @Override
            public void onStart() {
                super.onStart();

                // onStart shows the loading overlay and onFinish restores the content view around
                // the request.
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                showContentView();
            }

        });
    }

}
