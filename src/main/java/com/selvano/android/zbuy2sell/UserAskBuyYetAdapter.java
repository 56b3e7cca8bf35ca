/*
 * Binds each quoted ask-to-buy entry into a list row and opens its quote detail when the row is
 * tapped. convert fills every view of the row from one ListEntity: badges, colors chosen by
 * purchase status, quality and planting text, VIP tier, price and location. It then sets the row's
 * click handler. onItemClick records the tapped layout position in selectedPosition, sends a
 * tracking event and launches the detail screen. UserAskBuyYetFragment later reads that position
 * to drop the row after a delete event.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvano.android.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAskBuyYetAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {

    // Layout position of the last clicked item, -1 if none
    public int selectedPosition = -1;
    /**
     * Kept for the color lookups in convert, and for tracking and launching the detail screen in
     * onItemClick.
     */
    private final Context context;


    public UserAskBuyYetAdapter(Context context, int layoutId, List<UserAskToBuyListResponse.ListEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * CommonAdapter calls this for each row it binds. Row views are reused, so every view touched
     * here is set in both branches of each choice, and no state from an earlier entry stays
     * behind.
     */
    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder h, UserAskToBuyListResponse.ListEntity listEntity, int position) {


        final com.zhy.adapter.recyclerview.base.ViewHolder holder = h;
        TextView tvPicSampleReference = (TextView) holder.getView(R.id.price);
        ImageView ivNA = (ImageView) holder.getView(R.id.ivNA);


        TextView tvPlantingType = holder.getView(R.id.tvPlantingType);
        TextView tvQuality = holder.getView(R.id.tvQuality);
        TextView tvHas_used_quotation = (TextView) holder.getView(R.id.tvHas_used_quotation);
        TextView tvLocation = (TextView) holder.getView(R.id.tvLocation);
        TextView tvCount = (TextView) holder.getView(R.id.tvCount);
        // Inventory and unit are joined with no space, so inventory 500 and unit 株 give 500株.
        tvCount.setText(listEntity.getInventory()+listEntity.getUnit());

        ImageView ivAsk2BuyIsSpecial = (ImageView) holder.getView(R.id.ivAsk2BuyIsSpecial);
        TextView ivAsk2BuyIsV = holder.getView(R.id.ivAsk2BuyIsV);
        TextView tvVIP = (TextView) holder.getView(R.id.tvVIP);
        TextView tvUnReadNum = (TextView) holder.getView(R.id.tvUnReadNum);
        TextView tvAsk2BuyStatus = holder.getView(R.id.tvAsk2BuyStatus);


        // The follow icon and the auth label show only when their flags are true. The VIP label
        // hides when the level is null, empty or "0".
        ivAsk2BuyIsSpecial.setVisibility(listEntity.isHas_guanzhu() ? View.VISIBLE : View.GONE);
        ivAsk2BuyIsV.setVisibility(listEntity.isAuth_status() ? View.VISIBLE : View.GONE);
        tvVIP.setVisibility((TextUtils.isEmpty(listEntity.getVip_level()) || "0".equals(listEntity.getVip_level())) ? View.GONE : View.VISIBLE);


        // The NA image shows only for the status notSuitable, matched case-sensitively.
        ivNA.setVisibility("notSuitable".equals(listEntity.getStatus()) ? View.VISIBLE : View.GONE);

        //单独对userName进行赋值
        holder.setText(R.id.tvUserName, listEntity.getQuote_info().getCompany_name());
        holder.setText(R.id.time, listEntity.getQuote_info().getCreate_time());

        if (listEntity.isUsed_quotation_reference()) {
            tvHas_used_quotation.setVisibility(View.VISIBLE);
        } else {
            tvHas_used_quotation.setVisibility(View.GONE);
        }

        if ("Y".equalsIgnoreCase(listEntity.getQuote_info().getHas_read())) {
            tvUnReadNum.setVisibility(View.VISIBLE);
        } else {
            tvUnReadNum.setVisibility(View.GONE);
        }
        // A purchase status of over, in any letter case, switches the price, badge, planting type
        // and count to the _ff9100 color set and shows the status label. Any other status, null
        // included, uses _00ae66 with the f54343_line_bg drawable and hides the label.
        if ("over".equalsIgnoreCase(listEntity.getPurchase_status())) {
            holder.setTextColor(R.id.price, ContextCompat.getColor(context, R.color._ff9100));
            tvUnReadNum.setBackgroundResource(R.drawable.ff9100_line_bg);
            tvUnReadNum.setTextColor(ContextCompat.getColor(context, R.color._ff9100));
            tvPlantingType.setBackgroundResource(R.drawable.ff9100_line_bg);
            tvPlantingType.setTextColor(ContextCompat.getColor(context, R.color._ff9100));
            tvCount.setTextColor(ContextCompat.getColor(context, R.color._ff9100));
            tvAsk2BuyStatus.setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.price, ContextCompat.getColor(context, R.color._00ae66));
            tvUnReadNum.setBackgroundResource(R.drawable.f54343_line_bg);
            tvUnReadNum.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
            tvPlantingType.setBackgroundResource(R.drawable.f54343_line_bg);
            tvPlantingType.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
            tvCount.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
            tvAsk2BuyStatus.setVisibility(View.GONE);
        }

        // With quality A and detail string D, the text becomes 品质:A, then three spaces, then D.
        // With no quality, only the detail string is shown.
        String qualityStr = null;
        if (listEntity.getQuality() != null) {
            qualityStr = listEntity.getQuality();
        }
        if (listEntity.getQuality() != null) {
            tvQuality.setText("品质:" + qualityStr + "   " + listEntity.getDetailString(true));
        } else {
            tvQuality.setText(listEntity.getDetailString(true));
        }

        // Only the first character is shown. A null or empty planting type hides the view.
        if (!TextUtils.isEmpty(listEntity.getPlanting_type())) {
            tvPlantingType.setText(listEntity.getPlanting_type().substring(0, 1));
            tvPlantingType.setVisibility(View.VISIBLE);
        } else {
            tvPlantingType.setVisibility(View.GONE);
        }

        holder.setText(R.id.time, listEntity.getTime_difference());

        // Every space in the base name is removed, so "Red Maple" shows as "RedMaple".
        holder.setText(R.id.name,listEntity.getBase_name().replaceAll(" ",""));

        // Levels "9" and "10" share the purchaser badge, and "1" to "4" map to their own tiers.
        // Any other level gets no text and a transparent background. Visibility was already set above.
        tvVIP.setText("");
        if (listEntity.getVip_level() != null) {
            if ("9".equals(listEntity.getVip_level()) || "10".equals(listEntity.getVip_level())) {
                tvVIP.setText("采购" + listEntity.getVip_age_limit() + "年");
                tvVIP.setBackgroundResource(R.drawable.bg_public_caigou);
            } else if ("1".equals(listEntity.getVip_level())) {
                tvVIP.setText("白银" + listEntity.getVip_age_limit() + "年");
                tvVIP.setBackgroundResource(R.drawable.bg_public_member_bai);
            } else if ("2".equals(listEntity.getVip_level())) {
                tvVIP.setText("黄金" + listEntity.getVip_age_limit() + "年");
                tvVIP.setBackgroundResource(R.drawable.bg_public_member_huang);
            } else if ("3".equals(listEntity.getVip_level())) {
                tvVIP.setText("钻石" + listEntity.getVip_age_limit() + "年");
                tvVIP.setBackgroundResource(R.drawable.bg_public_member_zuan);
            } else if ("4".equals(listEntity.getVip_level())) {
                tvVIP.setText("皇冠" + listEntity.getVip_age_limit() + "年");
                tvVIP.setBackgroundResource(R.drawable.bg_public_member_huangguan);
            } else {
                tvVIP.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            }
        } else {
            tvVIP.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        }

        // A sample picture adds the wifi_blue icon to the left of the price. An empty or null
        // picture clears all compound drawables, so a reused row loses the icon.
        if (!TextUtils.isEmpty(listEntity.getSample_pic())) {
            tvPicSampleReference.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wifi_blue, 0, 0, 0);
        } else {
            tvPicSampleReference.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        CharSequence location = CommonUtil.buildSpannedText("", "  用苗地：" + listEntity.getLocation(), 12, "#00ae66", false, false);
        tvLocation.setText(location);


        // Only the quote type daohuojia gets the 到货价 label; every other value, null included, gets
        // 上车价.
        holder.setText(R.id.tvPriceType, "daohuojia".equals(listEntity.getQuote_type()) ? "【到货价】 " : "【上车价】 ");
        // Price and unit form the price text; for example, price 12 and unit 株 give 12元/株.
        holder.setText(R.id.price, listEntity.getQuote_info().getPrice() + "元/" + listEntity.getUnit());

        // The listener is replaced on every bind and keeps this holder. The position read in
        // onItemClick is therefore the row's position at tap time, not at bind time.
        holder.getConvertView().setOnClickListener(v -> onItemClick(holder, listEntity, v));
    }

    /**
     * Records the tapped position before launching the detail screen, so a delete event sent back
     * later can find which row to remove.
     */
    private void onItemClick(com.zhy.adapter.recyclerview.base.ViewHolder helper, UserAskToBuyListResponse.ListEntity listEntity, View view) {
        selectedPosition = helper.getLayoutPosition();
        // The tracking attributes carry the entry's number and base name.
        Map m = new HashMap();
        m.put("number", listEntity.getNumber());
        m.put("name", listEntity.getBase_name());
        TrackUtil.onEvent(context, "mc_purchase_manager_had", "已报价列表点击", m);
        // The quote id is passed as a string; the entry itself is not handed to the detail screen.
        AskToBuyOfferedActivtiy.launchDetail(context, null, String.valueOf(listEntity.getQuote_info().getId()), true);

    }
}
