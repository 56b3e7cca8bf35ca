/*
 * Binds the child requests of a merged ask-to-buy group into the shared item layout, with one row
 * per child. It hides the name tags and detail views, repurposes the time view as a status label
 * and the address view as a quality/detail line, and shows a dot for unread entries. The
 * quote-count view is styled by quote count and unread count, restoring its original colors from a
 * cached tag. Tapping a row marks it read locally and opens the price list for that child.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvano.android.R;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BuyingMergeAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {

    private final Context context;

    public BuyingMergeAdapter(Context context, int layoutId, List<UserAskToBuyListResponse.ListEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, UserAskToBuyListResponse.ListEntity item, int position) {
        String quality_s = null;
        // Keeps the first two characters of quality with "(" removed, so "X(..." becomes "X";
        // quality must have at least two characters or substring throws.
        if (item.getQuality() != null) {
            quality_s = item.getQuality().substring(0, 2).replace("(", "");
        }
        // These views belong to the single and merged layouts in BuyingAdapter and are always
        // hidden for child rows.
        holder.setVisible(R.id.ask_to_buy_item_name_container, false);
        holder.setVisible(R.id.ask_to_buy_item_detail, false);
        TextView name = holder.getView(R.id.ask_to_buy_item_name);
        TextView plantingType = holder.getView(R.id.ask_to_buy_item_planting_type);
        TextView inventory = holder.getView(R.id.ask_to_buy_item_count);
        name.setText(item.getBase_name());


        inventory.setVisibility(View.VISIBLE);
        inventory.setText(item.getInventory() + item.getUnit());

        TextView statusTextView = holder.getView(R.id.ask_to_buy_item_time);
        TextView mam_item_address = holder.getView(R.id.ask_to_buy_item_address);

        if (item.getQuality() != null) {
            mam_item_address.setText("品质:" + quality_s + "   " + item.getDetailString(false));

        } else {
            mam_item_address.setText(item.getDetailString(true));

        }
        if (!TextUtils.isEmpty(item.getPlanting_type())) {
            plantingType.setText(item.getPlanting_type().substring(0, 1));
            plantingType.setVisibility(View.VISIBLE);
        } else {
            plantingType.setVisibility(View.GONE);
        }
        // Only the exact status "buying" gets the green in-progress label; any other status, null
        // included, is drawn as ended in gray.
        if ("buying".equals(item.getStatus())) {

            statusTextView.setText("求购中");

            statusTextView.setTextColor(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
        } else {
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color._99));
            statusTextView.setText("已结束");

        }
        ImageView dotTextView = holder.getView(R.id.ask_to_buy_item_dot);
        // The dot shows unless has_read is exactly "Y", so a null value counts as unread.
        if ("Y".equals(item.getHas_read())) {
            dotTextView.setVisibility(View.INVISIBLE);
        } else {
            dotTextView.setVisibility(View.VISIBLE);
        }

        TextView quoteCountTextView = holder.getView(R.id.ask_to_buy_item_sell_count);
        // Caches the layout's original text colors on the first bind so the zero-quote branch can
        // undo the white or green text set on a recycled view.
        if (quoteCountTextView.getTag(R.id.ask_to_buy_item_sell_count) == null) {
            quoteCountTextView.setTag(R.id.ask_to_buy_item_sell_count, quoteCountTextView.getTextColors());
        }

        if (item.getQuote_count() != 0) {
            quoteCountTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(4), ScreenUtil.dip2px(10), ScreenUtil.dip2px(4));
            quoteCountTextView.setBackgroundResource(R.drawable.my_ask_to_buy_manage_ads_count_bg);
            // Quoted rows with unread quotes get the filled background and white text; read ones
            // switch to the read background with green text.
            if (item.getUnread_count() > 0) {
                quoteCountTextView.setBackgroundResource(R.drawable.my_ask_to_buy_manage_ads_count_bg);
                quoteCountTextView.setTextColor(Color.WHITE);
            } else {
                quoteCountTextView.setBackgroundResource(R.drawable.my_ask_to_buy_manage_ads_count_bg_read);
                quoteCountTextView.setTextColor(Color.parseColor("#00ae66"));
            }
            quoteCountTextView.setText(String.format("%d人已报价", item.getQuote_count()));

        } else {
            quoteCountTextView.setPadding(ScreenUtil.dip2px(0), ScreenUtil.dip2px(2), ScreenUtil.dip2px(0), ScreenUtil.dip2px(2));
            quoteCountTextView.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            quoteCountTextView.setTextColor((ColorStateList) quoteCountTextView.getTag(R.id.ask_to_buy_item_sell_count));
            quoteCountTextView.setText(R.string.amh_no_quote);
        }

        holder.getConvertView().setOnClickListener(v -> onItemClick(item, position, v));
    }


    /**
     * Setting has_read to "Y" and rebinding hides the dot at once; the price list is then opened
     * with 19999 in the position argument rather than the row index.
     */
    private void onItemClick(UserAskToBuyListResponse.ListEntity item, int position, View v) {
        if (!"Y".equals(item.getHas_read())) {
            item.setHas_read("Y");
            notifyItemChanged(position);
        }
        AskToBuyPostPriceListAtivity.start(context, item.getNumber(), 19999);
    }
}
