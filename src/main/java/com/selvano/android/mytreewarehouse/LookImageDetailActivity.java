/*
 * Shows one image from the URL and list position passed in the intent. Delete posts an event
 * carrying both values on the default EventBus and closes the screen, so a subscriber can drop the
 * matching image; the finish and back buttons only close it.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

import org.greenrobot.eventbus.EventBus;

public class LookImageDetailActivity extends BaseBindActivity {
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    private String imageUrl;
    private int position;

    @Override
    public void init(Bundle savedInstanceState) {
        CommonUtil.adaptStatusBar(this, findViewById(R.id.top_layout));
        loadIntentExtras();
        loadImage();
    }

    private void loadIntentExtras() {
        imageUrl=getIntent().getStringExtra("imageUrl");
        // Position falls back to 100 when the extra is absent, and that value is what a delete
        // then posts.
        position=getIntent().getIntExtra("position",100);
    }

    private void loadImage() {
        // A drawable from a library's resources serves as the placeholder image.
        GlideClient.displayImage(ivPicture,imageUrl,com.netease.nim.uikit.R.drawable.headicon);
    }


    @OnClick(R.id.tvDelete)
    void onDelete(){
        DeleteImageEvent deleteImageEvent=new DeleteImageEvent();
        deleteImageEvent.setImageUrl(imageUrl);
        deleteImageEvent.setPosition(position);
        EventBus.getDefault().post(deleteImageEvent);
        finish();
    }

    @OnClick({R.id.tvFinish,R.id.ivBack})
    void onFinish(){
         finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_look_image_detail;
    }

}
