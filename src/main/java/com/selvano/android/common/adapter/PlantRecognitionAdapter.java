/*
 * Quick adapter showing each plant recognition result with a rounded image, a match degree, a name
 * and a description, plus a push button reported as a child click.
 */
package com.selvano.android.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.main.bean.PlantRecognitionBean;
import com.selvano.android.widget.photo.GlideClient;

public class PlantRecognitionAdapter extends BaseQuickAdapter<PlantRecognitionBean, BaseViewHolder> {
    public PlantRecognitionAdapter() {
        super(R.layout.item_rv_plant_recognition);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantRecognitionBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideClient.loadRoundedWithPlaceholder(ivImage, item.getMainImage(), R.drawable.ic_image_failture_product, 5);
        // The similarity value is appended to the label with no formatting.
        helper.setText(R.id.tv_match_degree, "匹配度"+item.getSimilarity());
        helper.setText(R.id.tv_plant_title, item.getName());
        // A null or empty description shows a fixed placeholder sentence instead.
        helper.setText(R.id.tv_plant_desc, TextUtils.isEmpty(item.getDesc()) ? "暂无介绍，我们将尽力完善识别内容介绍" : item.getDesc());
        helper.addOnClickListener(R.id.tv_push);
    }
}
