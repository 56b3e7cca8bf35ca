/*
 * Shows a sample image passed in the "PicSample" extra and lets it be replaced only when the
 * "Status" extra is "1". Tapping the change label opens a photo selection dialog. The camera or
 * album result comes back in onActivityResult, where each chosen file is compressed and handed to
 * UploadPresenter. On success, onUploadSuccess shows the new image, posts Events("picurl", url) on
 * EventBus, and closes the screen shortly after the image is drawn.
 */
package com.selvano.android.zbuy2sell;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.widget.photo.PhotoHelper;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改样板图
 */
public class PicSampleAc extends BaseBindActivity implements UploadPresenter.UploadInterface{

    /**
     * Image URL from the caller; when it is null, no load is started and the view keeps its layout
     * content.
     */
    private String picSampleUrl;
    /**
     * Only "1" makes the change label visible; if the extra is absent, the layout's own visibility
     * stays in force.
     */
    private String status;

    @BindView(R.id.iv_pic_samp)
    ImageView ivPicSamp;
    @BindView(R.id.tv_change_pic)
    TextView tvChangePic;
    @Override
    public int getLayout() {
        return R.layout.samp_pic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //PicSample样板图URL
        picSampleUrl = getIntent().getStringExtra("PicSample");
        status = getIntent().getStringExtra("Status");
        if (picSampleUrl != null) {
            Glide.with(this)
                    .load(picSampleUrl)
                    .into(ivPicSamp);
        }
        if (status != null) {
            if ("1".equals(status)) {
                //可更改
                tvChangePic.setVisibility(View.VISIBLE);
            } else {
                tvChangePic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so nothing is uploaded and the current image
        // stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera shot is read from PhotoHelper's saved path, compressed, and sent to
        // syncUploadUrl.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // The album may return several files; each one is uploaded on its own to uploadUrl, so
            // each success calls onUploadSuccess again.
            List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia photo : photos) {
                if (photos.size() > 0) {
                    UploadPresenter.upload(this, this,UploadFileUtil.compressWithLuban(this,photo.getPath()), UploadPresenter.uploadUrl);
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through the generated PicSampleAc_ViewBinding, which fills ivPicSamp and
        // tvChangePic and wires both click ids.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share this handler, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.fl_back, R.id.tv_change_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_change_pic:
                // The chosen picture comes back through onActivityResult, keyed by the PhotoUtil
                // request codes.
                DialogManager.showSelectPhotoDialog(this, 1, null);
                break;
        }
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        LogUtil.log("st修改样板图", imgUrl);
        Glide.with(this)
                .load(imgUrl)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The screen closes 500 ms after the new image is ready; returning false
                        // lets Glide still set the drawable into ivPicSamp.
                        new Handler().postDelayed(() -> finishActivity(), 500);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load the activity stays open, and returning false keeps
                        // Glide's default failure handling.
                        return false;
                    }

                    private void finishActivity() {
                        finish();
                    }
                })
                .into(ivPicSamp);
        //通知更换后的图片地址
        EventBus.getDefault().post(new Events("picurl", imgUrl));
    }

    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        int length = permissions.length;
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {

    }

    @Override
    public void uploadFailed() {
    }
}
