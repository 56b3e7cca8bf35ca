/*
 * Binds purchase-request rows in a RecyclerView list and routes taps on them. convert fills each
 * recycled row from one ListEntity. Merged requests (non-empty parent number) show up to three
 * variety names and totals, while single requests show name, planting type, amount and unit. Rows
 * with 10 or more quotes switch to a VIP-only look, and the quote button label decides which click
 * handler is attached. The handlers open the login screen, a VIP dialog or one of the quote,
 * quoted-detail or merge-list activities; onPostPriceClick also records the tapped row in
 * selectedPosition and clears its unread flag.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class UserAskBuyAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {
    /**
     * Stays -1 until onPostPriceClick stores the layout position of a row whose quote screen it
     * opens.
     */
    public int selectedPosition=-1;
    /**
     * Kept for string and color lookups, the dialog and activity launches made from click
     * handlers.
     */
    private final Context context;

    public UserAskBuyAdapter(Context mContext, int layoutId, List<UserAskToBuyListResponse.ListEntity> datas) {
        super(mContext, layoutId, datas);
        this.context=mContext;
    }

    /**
     * Called by CommonAdapter for each bound row; because views are recycled, every branch sets
     * visibility, text and listeners explicitly so nothing carries over from a previous entity.
     */
    @Override
    protected void convert(ViewHolder holder, final UserAskToBuyListResponse.ListEntity entity, int position) {
        TextView tv_unit = holder.getView(R.id.tv_unit);
        ImageView iv_is_followed = holder.getView(R.id.iv_is_followed);
        ImageView ivIsAuth = holder.getView(R.id.ivIsAuth);
        ImageView iv_vip_tree = holder.getView(R.id.iv_vip_tree);
        ImageView iv_red_point = holder.getView(R.id.iv_red_point);
        ImageView iv_simple_pic = holder.getView(R.id.iv_simple_pic);
        // Filled from the total quote count for merged rows and from the single quote count
        // otherwise, then drives the offer-count text.
        int quote_count;
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        // The 10-quote threshold always reads getQuote_count(), even for merged rows where
        // quote_count uses the total instead.
        if (entity.getQuote_count()>=10){
            tv_company_name.setText("该求购报价人>10人,为防止骚扰过多现仅限VIP报价");
        }else {
            tv_company_name.setText(entity.getCompany_name());
        }
        // The red dot shows only when has_read is exactly "N"; null or any other value hides it,
        // including the "" that onPostPriceClick writes.
        if(entity.getHas_read()!=null){
            if("N".equals(entity.getHas_read())){
                iv_red_point.setVisibility(View.VISIBLE);
            }else {
                iv_red_point.setVisibility(View.GONE);
            }
        }else {
            iv_red_point.setVisibility(View.GONE);
        }
        // Above the threshold the followed, auth and VIP badges are all hidden, so the VIP icon
        // choice below is skipped entirely.
        if (entity.getQuote_count()>=10){
            iv_is_followed.setVisibility(View.GONE);
            ivIsAuth.setVisibility(View.GONE);
            iv_vip_tree.setVisibility(View.GONE);
        }else{
            iv_is_followed.setVisibility(entity.isIs_followed() ? View.VISIBLE : View.GONE);
            ivIsAuth.setVisibility(entity.isAuth_status() ? View.VISIBLE : View.GONE);
            iv_vip_tree.setVisibility(entity.isUser_vip_status() ? View.VISIBLE : View.GONE);

            // Levels "9", "1", "2" and "3" map to their own icons; any other value or null falls
            // back to a transparent image.
            if ( entity.getVip_level() != null) {
                if ("9".equals(entity.getVip_level())) {
                    iv_vip_tree.setImageResource(R.drawable.vip_icon_in_search_result_lvb_9);
                } else if ("1".equals(entity.getVip_level())) {
                    iv_vip_tree.setImageResource(R.drawable.vip_icon_in_search_result_lvs);
                } else if ("2".equals(entity.getVip_level())) {
                    iv_vip_tree.setImageResource(R.drawable.vip_icon_in_search_result);
                } else if ("3".equals(entity.getVip_level())) {
                    iv_vip_tree.setImageResource(R.drawable.vip_icon_in_search_result_lvb);
                }else {
                    iv_vip_tree.setImageResource(R.color.transparent);
                }
            } else {
                iv_vip_tree.setImageResource(R.color.transparent);
            }
        }
        String qButstr=null;
        if (entity.getQuality()!=null){
            // Keeps the first two characters and drops any "(", so a value starting "X(" shows as
            // "X".
            qButstr = entity.getQuality().substring(0, 2);
            qButstr=qButstr.replace("(","");
        }
        String typeStr=null;
        if (!TextUtils.isEmpty(entity.getPlanting_type())){
            // Only the first character of the planting type is shown.
            typeStr = entity.getPlanting_type().substring(0, 1);
        }

        holder.setText(R.id.tv_date, entity.getTime());
        if(qButstr!=null){
            // The quality prefix is added only when quality is non-null; otherwise just the detail
            // string is shown.
            holder.setText(R.id.tv_attrs, "品质:" + qButstr + "   " + entity.getDetailString(true));
        }else {
            holder.setText(R.id.tv_attrs, entity.getDetailString(true));
        }

        LinearLayout ll_many_category = holder.getView(R.id.ll_many_category);
        ll_many_category.removeAllViews();
        TextView tv_company_name2 = holder.getView(R.id.tv_name);
        TextView tv_plant_type_2 = holder.getView(R.id.tv_plant_type_2);

        // A non-empty parent number marks a merged request: planting type and unit are hidden and
        // the attrs text is blanked.
        if(!TextUtils.isEmpty(entity.getParent_number())) {
            tv_plant_type_2.setVisibility(View.GONE);
            tv_unit.setVisibility(View.GONE);
            ll_many_category.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_attrs,"");
            holder.setText(R.id.tv_name,entity.getCompany_name());
            String[] str=entity.getBase_name_summary();
            int i=0;
            for (String tr : str) {
                // The check runs before adding, so at most three names (i = 0, 1, 2) are shown.
                if (i > 2) break;
                TextView textView = (TextView) mInflater.inflate(R.layout.item_textview_tree_name, ll_many_category, false);
                textView.setText(tr);
                // Inserting at index 0 reverses the order: names a, b, c, d appear as c, b, a.
                ll_many_category.addView(textView, 0);
                i++;
            }
            holder.setText(R.id.tv_category_quality,String.format("求购品种:%d",entity.getTotal_purchase_count()));
            quote_count=entity.getTotal_quote_count();
        }else{
            tv_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getPlanting_type())) {
                tv_plant_type_2.setText(typeStr);
                tv_plant_type_2.setVisibility(View.VISIBLE);
            }else{
                tv_plant_type_2.setVisibility(View.GONE);
            }
            ll_many_category.setVisibility(View.GONE);
            // Spaces are stripped from the base name, e.g. "A B" shows as "AB".
            tv_company_name2.setText(entity.getBase_name().replaceAll(" ", ""));
            tv_unit.setText(entity.getInventory() + entity.getUnit());
            holder.setText(R.id.tv_category_quality, "");
            quote_count=entity.getQuote_count();
        }

        TextView tv_offer_count = holder.getView(R.id.tv_offer_count);
        // Starts as two spaces plus the location, so it reads as a suffix after the count or the
        // no-quote text.
        StringBuilder builder = new StringBuilder();
        builder.append("  ");
        builder.append("用苗地：" + entity.getLocation());
        if(quote_count==0) {
            tv_offer_count.setText(CommonUtil.buildColoredText(context.getString(R.string.not_post_price), builder.toString(), 12, "#999999", false, false));
        }else {
            // With 3 quotes the count "3" is passed in green (#00ae66) and the rest reads "人已报价
            // 用苗地：" plus the location.
            builder.insert(0,"人已报价");
            tv_offer_count.setText(CommonUtil.buildColoredText(String.valueOf(quote_count), builder.toString(), 12, "#00ae66", false, false));
        }
        final TextView tv_post_statue = holder.getView(R.id.tv_post_statue);
        // VIP-only style: orange border and text, the sample picture hidden, and the wider padding
        // set here.
        if(entity.getQuote_count()>=10){
            tv_post_statue.setBackgroundDrawable(new DrawableBuilder()
                    .strokeWidth(2)
                    .cornerRadius(4)
                    .strokeColor(Color.parseColor("#FFB510"))
                    .strokeColorPressed(null)
                    .solidColor(Color.parseColor("#FFFFFF"))
                    .solidColorPressed(Color.parseColor("#FFFFFF"))
                    .ripple()
                    .build()
            );
            tv_post_statue.setTextColor(Color.parseColor("#FFB510"));
            tv_post_statue.setText("仅限VIP报价");
            tv_post_statue.setPadding(20,10,20,10);
            iv_simple_pic.setVisibility(View.GONE);
        }else {
            // Padding is set in both branches so a recycled view never keeps the VIP-only padding.
            tv_post_statue.setPadding(30,6,30,6);
            if(!TextUtils.isEmpty(entity.getSample_pic())){
                iv_simple_pic.setVisibility(View.VISIBLE);
            }else{
                iv_simple_pic.setVisibility(View.GONE);
            }
            // A non-empty quote status other than "wait" means the user already answered:
            // "notSuitableFromQuoter" shows 不合适, any other status shows 已报价.
            if(!TextUtils.isEmpty(entity.getQuote_info().getStatus()) && !"wait".equals(entity.getQuote_info().getStatus())){
                tv_post_statue.setBackgroundResource(R.drawable.white_solid_corner_2dp_cccccc_border);
                tv_post_statue.setTextColor(context.getResources().getColor(R.color.c4c4c4));
                tv_post_statue.setText("notSuitableFromQuoter".equals(entity.getQuote_info().getStatus())?"不合适":"已报价");
            }else if("over".equals(entity.getStatus())){
                tv_post_statue.setBackgroundResource(R.drawable.white_solid_corner_2dp_cccccc_border);
                tv_post_statue.setTextColor(context.getResources().getColor(R.color.c4c4c4));
                tv_post_statue.setText("已结束");
            }else {
                tv_post_statue.setBackgroundResource(R.drawable.white_solid_corner_2dp_gree_border);
                tv_post_statue.setTextColor(context.getResources().getColor(R.color._00ae66));
                tv_post_statue.setText("去报价");
            }
        }
        // The handler depends on the label just set, so these checks must come after the status
        // block; only the exact text 已报价 opens the quoted detail, every other single-row label
        // goes to onPostPriceClick.
        if (TextUtils.isEmpty(entity.getParent_number())){
            if("已报价".equals(tv_post_statue.getText())){
                holder.getConvertView().setOnClickListener(v->{
                    onOfferedClick(entity ,v);
                });
            }else {
                holder.getConvertView().setOnClickListener(view -> {
                    onPostPriceClick(entity,holder,iv_red_point,view);
                });
            }
        }else{
            // Merged rows always open the merge list handler, whatever the button label says.
            holder.getConvertView().setOnClickListener(v->{
                onMergeListClick(entity ,holder, v);
            });
        }
    }


    // Users without a VIP level may only quote while the request has fewer than 10 quotes.
    private void onPostPriceClick(UserAskToBuyListResponse.ListEntity entity, ViewHolder holder, ImageView iv_red_point, View view){
        // When UserBiz.isLogin() returns true the login screen opens and nothing else happens.
        if (UserBiz.isLogin()) {
            LoginActivity.start(context);
        } else {
            // An empty vip level or "0" counts as no VIP; any other value skips the quote-count
            // check.
            if (TextUtils.isEmpty(UserBiz.getVip_levle()) || "0".equals(UserBiz.getVip_levle())) {
                if (entity.getQuote_count() >= 10){
                    AnyLayerDia.getInstance().showVipDialog(context);
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("number", entity.getNumber());
                    map.put("name", entity.getBase_name());
                    TrackUtil.trackEvent(context, "mc_purchase_manager_wait", "待报价列表点击", map);
                    // The layout position indexes getDatas() directly, and setting has_read to ""
                    // keeps the red dot hidden on later rebinds.
                    selectedPosition = holder.getLayoutPosition();
                    getDatas().get(selectedPosition).setHas_read("");
                    iv_red_point.setVisibility(View.GONE);
                    AskToBuyPostPriceAddActivtiy.launchActivity(context, entity.getNumber(), null,false);
                }
            } else {
                // VIP users get the same tracking, unread clearing and launch steps, with no
                // quote-count limit.
                Map<String, String> map = new HashMap<>();
                map.put("number", entity.getNumber());
                map.put("name", entity.getBase_name());
                TrackUtil.trackEvent(context, "mc_purchase_manager_wait", "待报价列表点击", map);
                selectedPosition = holder.getLayoutPosition();
                getDatas().get(selectedPosition).setHas_read("");
                iv_red_point.setVisibility(View.GONE);
                AskToBuyPostPriceAddActivtiy.launchActivity(context, entity.getNumber(), null,false);
            }
        }
    }
    private void onOfferedClick(UserAskToBuyListResponse.ListEntity entity , View v){
        LogUtil.debug("ST>>>UserAskBuyAdapter","已经报价");
        // Passes the request number and the quote id as a string, so getQuote_info() must be
        // non-null here.
        AskToBuyOfferedActivtiy.launchDetail(context,entity.getNumber(),String.valueOf(entity.getQuote_info().getId()),true);

    }
    private void onMergeListClick(UserAskToBuyListResponse.ListEntity entity , ViewHolder holder, View v){
        if (UserBiz.isLogin()) {
            LoginActivity.start(context);
        } else {
                // Unlike onPostPriceClick, this limit applies to every user regardless of VIP
                // level.
                if (entity.getQuote_count()>=10){
                    AnyLayerDia.getInstance().showVipDialog(context);
                }else {
                    // Opens the merge list for the parent number, using the row view's context
                    // rather than the stored one.
                    AskToBuyMergeListAtivity.start(holder.getConvertView().getContext(), entity.getParent_number());
            }
        }
    }

}
