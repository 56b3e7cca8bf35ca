/*
 * Renders promotion area cells with an image loaded with a transition, the base name as the title,
 * and a badge chosen by the item type.
 */
package com.selvano.android.find.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.widget.photo.GlideClient;

public class TopPromotionAdapter extends BaseQuickAdapter<TreeAttrBean, BaseViewHolder> {

    public TopPromotionAdapter() {

        super(R.layout.main_promotion_area_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TreeAttrBean item) {
        ImageView ivImg = baseViewHolder.getView(R.id.ivPromotion);
        // default_1_bg_ph is shown while the main image loads.
        GlideClient.loadWithTransition(ivImg, item.getMain_image(), R.drawable.default_1_bg_ph);
        baseViewHolder.setText(R.id.tvItem, item.getBase_name());
        // Every branch below sets the badge visibility, so a recycled cell never keeps an earlier
        // item's badge.
        ImageView top = baseViewHolder.getView(R.id.ivIsTop);

        // "tuijian" and "tuiguangzhong" both show the hot_tuijian badge, and other types hide it.
        // A null type hides it as well.
        if (item.getType() != null) {
            if ("tuijian".equals(item.getType())) {
                top.setVisibility(View.VISIBLE);
                top.setImageResource(R.drawable.hot_tuijian);
            } else if ("tuiguangzhong".equals(item.getType())) {
                top.setVisibility(View.VISIBLE);
                top.setImageResource(R.drawable.hot_tuijian);
            } else {
                top.setVisibility(View.GONE);
            }
        } else {
            top.setVisibility(View.GONE);
        }
    }
}
