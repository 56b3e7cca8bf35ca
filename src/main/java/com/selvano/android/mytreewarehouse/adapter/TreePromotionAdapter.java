/*
 * Shows the seedlings of a promotion as cards. The constructor's status argument fixes, for every
 * row, whether the cards are styled as running or ended. convert loads the main image, then fills
 * the price and specs, four summary figures with their titles, the start and end times and the
 * status label. It recolours the figures, shows or hides the grey mask, and registers three child
 * click ids for the host's listener.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.R;
public class TreePromotionAdapter extends BaseQuickAdapter<TreePromotionBean.SeedlingListBean,BaseViewHolder> {
    /**
     * Zero means the promotion is running and any other value means it has ended. It is set only
     * in the constructor, so switching styles needs a new adapter.
     */
    int adStatus=0;
    //status 非0表示推广已结束
    public TreePromotionAdapter(int status) {
        super(R.layout.item_tree_promotion);
        adStatus=status;
    }


    @Override
    protected View getItemView(int position, ViewGroup parent) {
        return super.getItemView(position, parent);
    }
    @Override
    protected void convert(BaseViewHolder helper, TreePromotionBean.SeedlingListBean item){
        // No placeholder is given, so a recycled row may show its old image until loading
        // finishes.
        Glide.with(mContext).load(item.getMain_image()).into((ImageView) helper.getView(R.id.iv_tree_image));

        helper.setText(R.id.tv_title_text,item.getBase_name());
        helper.setText(R.id.tv_tree_unit_price,item.getPriceDesc());


        helper.setText(R.id.tv_specs, CommonUtil.buildPromotionAttrText(item.getDetails(),true,-1));

        //摘要
        helper.setText(R.id.tv_impressions,item.getSeedling_adv().get(0).getCount());
        helper.setText(R.id.tv_photo_display,item.getSeedling_adv().get(1).getCount());
        helper.setText(R.id.tv_piclist_display,item.getSeedling_adv().get(2).getCount());
        helper.setText(R.id.tv_line_up,item.getSeedling_adv().get(3).getCount());
        //摘要标题
        helper.setText(R.id.tv_impressions_title,item.getSeedling_adv().get(0).getName());
        helper.setText(R.id.tv_photo_display_title,item.getSeedling_adv().get(1).getName());
        helper.setText(R.id.tv_piclist_display_title,item.getSeedling_adv().get(2).getName());
        helper.setText(R.id.tv_line_up_title,item.getSeedling_adv().get(3).getName());



        TextView end= (TextView) helper.getView(R.id.tv_line_up_end_time);
        TextView start= (TextView) helper.getView(R.id.tv_line_up_start_time);
        start.setText("开始:"+item.getAdv_start_time());
        // The end time is hidden when empty, while the start line is always written.
        if(TextUtils.isEmpty(item.getAdv_end_time())){

            end.setVisibility(View.GONE);
        }else{
            end.setVisibility(View.VISIBLE);
            end.setText("结束:"+item.getAdv_end_time());

        }
        // Running style: the label text comes from adv_service_name. Items queued for a promotion
        // get an orange label on its own background and show the unavailable view; other items get
        // a green border. The mask is hidden and the figures turn green.
        if(adStatus==0){
            //设置状态提示
            if(item.getAdv_service_name()!=null){
                helper.setText(R.id.tvPromote,item.getAdv_service_name());
                helper.getView(R.id.tvPromote).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tvPromote).setVisibility(View.GONE);
            }
            if(item.isIs_line_up_for_Adv()){
                helper.setTextColor(R.id.tvPromote,mContext.getResources().getColor(R.color._ffa510));
                helper.setBackgroundRes(R.id.tvPromote,R.drawable.bg_promotion_status);
                helper.getView(R.id.tv_promotion_unable).setVisibility(View.VISIBLE);
            }else{
                helper.setTextColor(R.id.tvPromote,mContext.getResources().getColor(R.color.global_green));
                helper.setBackgroundRes(R.id.tvPromote,R.drawable.green_border_corner_2dp);
                helper.getView(R.id.tv_promotion_unable).setVisibility(View.GONE);
            }
            helper.getView(R.id.fl_promotion_mask).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tv_impressions)).setTextColor(Color.parseColor("#00ae66"));
            ((TextView)helper.getView(R.id.tv_photo_display)).setTextColor(Color.parseColor("#00ae66"));
            ((TextView)helper.getView(R.id.tv_piclist_display)).setTextColor(Color.parseColor("#00ae66"));
            ((TextView)helper.getView(R.id.tv_line_up)).setTextColor(Color.parseColor("#00ae66"));
        }else{
            // Ended style: the label gets fixed text in grey on a different background. The mask
            // covers the card and all four figures turn grey, whatever the item's own state.
            helper.setText(R.id.tvPromote,"推广结束");
            helper.getView(R.id.tvPromote).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tvPromote)).setTextColor(Color.parseColor("#9B9B9B"));
            helper.getView(R.id.tvPromote).setBackgroundResource(R.drawable.context_r_im);
            //灰色蒙层显示
            helper.getView(R.id.fl_promotion_mask).setVisibility(View.VISIBLE);

            ((TextView)helper.getView(R.id.tv_impressions)).setTextColor(Color.parseColor("#9B9B9B"));
            ((TextView)helper.getView(R.id.tv_photo_display)).setTextColor(Color.parseColor("#9B9B9B"));
            ((TextView)helper.getView(R.id.tv_piclist_display)).setTextColor(Color.parseColor("#9B9B9B"));
            ((TextView)helper.getView(R.id.tv_line_up)).setTextColor(Color.parseColor("#9B9B9B"));

        }
        // The host's item-child-click listener receives taps on these three ids with the row
        // position.
        helper.addOnClickListener(R.id.fl_promotion_mask,2131300029,R.id.ivRenew);
        ImageView ivPromoteImg=(ImageView)helper.getView(R.id.ivPromoteImg);
        // The icon is chosen by CommonUtil from the sales type, off status and VIP level, in the
        // same way as in the on-sale list.
        CommonUtil.setPromotionIcon(ivPromoteImg,item.getSales_type(),item.getOff_status(),item.getVip_level());
    }
}
