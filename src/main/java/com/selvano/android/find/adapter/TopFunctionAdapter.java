/*
 * Renders the home screen's function entries. An item with an image shows its icon, title and a
 * notice dot; an item with no image hides its whole root. The item code picks a bundled drawable
 * that is set right away and also serves as Glide's placeholder and error image. Glide then loads
 * the remote icon with disk caching off.
 */
package com.selvano.android.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.MainFuntionBean;

public class TopFunctionAdapter extends BaseQuickAdapter<MainFuntionBean.itemBean, BaseViewHolder> {

    public TopFunctionAdapter() {
        super(R.layout.main_top_function_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MainFuntionBean.itemBean item) {

        // A null image hides the cell's root, but the item still occupies its position in the
        // adapter.
        if (item.getImage() != null) {
            baseViewHolder.getView(R.id.rlRoot).setVisibility(View.VISIBLE);

            // The fallback icon for null, empty or unrecognised codes.
            int category_default_drawable = R.drawable.ic_category_default;
            // A string switch on null would throw NullPointerException; TextUtils.isEmpty is true
            // for null, so the switch runs only on non-empty codes.
            if (!TextUtils.isEmpty(item.getCode())) {
                switch (item.getCode()) {
                    case "warehouseVR":
                        category_default_drawable = R.drawable.main_top_function_warehouse_vr;
                        break;
                    case "purchaseHome":
                        category_default_drawable = R.drawable.main_top_function_procurement_home;
                        break;
                    case "choicestArea":
                        category_default_drawable = R.drawable.main_top_function_choicest_area;
                        break;
                    case "groundCollectCenter":
                        category_default_drawable = R.drawable.main_top_function_ground_collect_center;
                        break;
                    case "baseAerialPhoto":
                        category_default_drawable = R.drawable.main_top_function_base_aerial_photo;
                        break;
                    case "exclusiveInterview":
                        category_default_drawable = R.drawable.main_top_function_exclusive_interview;
                        break;
                    case "seedlingFriend":
                        category_default_drawable = R.drawable.main_top_function_seedling_friend;
                        break;
                    case "treeDistinguish":
                        category_default_drawable = R.drawable.main_top_function_tree_distinguish;
                        break;
                    case "promotionArea":
                        category_default_drawable = R.drawable.main_top_function_promotion_area;
                        break;
                    case "newestHeadline":
                        category_default_drawable = R.drawable.main_top_function_newest_headline;
                        break;
                    case "localSearchSeedling":
                        category_default_drawable = R.drawable.main_top_function_local_search_seedling;
                        break;
                    case "agricultureMall":
                        category_default_drawable = R.drawable.main_top_function_agriculture_mall;
                        break;
                    case "queryCompany":
                        category_default_drawable = R.drawable.main_top_function_query_company;
                        break;
                    case "allType":
                        category_default_drawable = R.drawable.main_top_function_all_type;
                        break;
                }
            }
            ImageView preIv = (ImageView) baseViewHolder.getView(R.id.ivImg);


            // Set directly so a recycled view shows the right bundled icon before Glide's request
            // applies its placeholder.
            preIv.setImageResource(category_default_drawable);

            // The same drawable serves as placeholder and error image, so a failed load leaves the
            // bundled icon in place.
            final RequestOptions options = new RequestOptions()
                    .placeholder(category_default_drawable)//占位图
                    .error(category_default_drawable)//出错图
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(preIv.getContext()).load(item.getImage()).apply(options).into(preIv);

            baseViewHolder.setText(com.jc.mycommonbase.R.id.tvTitle, item.getName());
            // The dot shows only when the notice text is non-empty.
            baseViewHolder.getView(R.id.tvNoticeDot).setVisibility(!TextUtils.isEmpty(item.getNotice())?View.VISIBLE:View.GONE);
        } else {
            baseViewHolder.getView(R.id.rlRoot).setVisibility(View.GONE);
        }
    }
}
