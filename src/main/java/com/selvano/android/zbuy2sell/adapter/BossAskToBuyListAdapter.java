/*
 * Fills one row of a user's buy-request list: tree name, planting-type initial, quantity, quality
 * and spec text, location, quote count, elapsed time, an unread dot and a quote action button. The
 * button's look is chosen first by the quote count, then by the status in the item's quote info,
 * then by the request status. Contact views and the VIP strip are reset on each call, because
 * recycled rows may carry the previous item's state.
 */
package com.selvano.android.zbuy2sell.adapter;

import android.text.TextUtils;

import com.selvano.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;

public class BossAskToBuyListAdapter extends BaseQuickAdapter<UserAskToBuyListResponse.ListEntity, com.chad.library.adapter.base.BaseViewHolder> {

    public BossAskToBuyListAdapter() {
        super(R.layout.item_userps_ask_to_buy_plant);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAskToBuyListResponse.ListEntity item) {

        helper.setText(R.id.tv_tree_name_boss, item.getBase_name());
        if (TextUtils.isEmpty(item.getPlanting_type())) {
            helper.setGone(R.id.tv_type, false);
        } else {
            helper.setVisible(R.id.tv_type, true);
            // Only the first character of a non-empty planting type is shown.
            helper.setText(R.id.tv_type, item.getPlanting_type().substring(0, 1));
        }

        // Quantity and unit are joined with no separator, e.g. 100 and a unit string give 100
        // followed by the unit.
        helper.setText(R.id.tv_inventory, item.getInventory() + item.getUnit());

        // The has_read check ignores case: only N shows the red dot, and any other value,
        // including null, hides it.
        if ("N".equalsIgnoreCase(item.getHas_read())) {
            helper.setVisible(R.id.w_red_point, true);
        } else {
            helper.setVisible(R.id.w_red_point, false);
        }

        //规格
        if (!TextUtils.isEmpty(item.getQuality())) {//有品质
            // The result of getDetailString(true) follows the quality label; with no quality, only
            // the detail string is shown.
            helper.setText(R.id.tv_size, "品质:" + item.getQuality() + item.getDetailString(true));
        } else {
            helper.setText(R.id.tv_size, item.getDetailString(true));
        }

        helper.setText(R.id.tv_location, "用苗地：" + item.getLocation());
        // Zero quotes shows the no-quote string resource in grey; otherwise the count plus a
        // suffix is shown in green, e.g. 3 gives 3人报价.
        helper.setText(R.id.tv_send_num, item.getQuote_count() == 0 ? mContext.getString(R.string.no_quote_person) : item.getQuote_count() + "人报价");
        // The colour follows quote_count, like the text above.
        helper.setTextColor(R.id.tv_send_num, item.getQuote_count() == 0 ? mContext.getResources().getColor(R.color.c_b3b3b3) : (mContext.getResources().getColor(R.color._00ae66)));

        // The elapsed-time text goes to a view referenced by a literal resource id.
        helper.setText(2131301474, item.getTime_difference());

        // By default the ordinary contact view is shown and the supply contact is hidden; only the
        // over-status branch below swaps them.
        helper.setVisible(R.id.tv_contact, true);
        helper.setGone(R.id.tv_contactSupply, false);
        // Ten or more quotes takes precedence over any quote status: the VIP strip appears and the
        // button reads VIP-only, in white on the VIP background.
        if (item.getQuote_count() >= 10) {
            helper.setVisible(R.id.ll_vip, true);
            helper.setText(R.id.tv_quote_dynamic, "仅限VIP报价");
            helper.setTextColor(R.id.tv_quote_dynamic, mContext.getResources().getColor(com.jc.mycommonbase.R.color.white));
            helper.setBackgroundRes(R.id.tv_quote_dynamic, R.drawable.ripple_vip_button_bg);
        } else {
            // getQuote_info() is dereferenced without a check, so it must be non-null for rows
            // with fewer than ten quotes. With an empty or wait quote status, a request whose
            // status is over swaps in the supply contact and leaves the button untouched;
            // otherwise the button becomes 去报价.
            if (TextUtils.isEmpty(item.getQuote_info().getStatus()) || "wait".equals(item.getQuote_info().getStatus())) {
                if ("over".equals(item.getStatus())) {
                    helper.setVisible(R.id.tv_contactSupply, true);
                    helper.setGone(R.id.tv_contact, false);

                } else {
                    helper.setBackgroundRes(R.id.tv_quote_dynamic, R.drawable.ripple_messege_button_bg);
                    helper.setTextColor(R.id.tv_quote_dynamic, mContext.getResources().getColor(com.jc.mycommonbase.R.color.white));
                    helper.setText(R.id.tv_quote_dynamic, "去报价");
                }
            } else {
                // Any other quote status shows the quoted state in green; notSuitableFromQuoter
                // instead shows 不合适 in red on the give-up background.
                helper.setBackgroundRes(R.id.tv_quote_dynamic, "notSuitableFromQuoter".equals(item.getQuote_info().getStatus()) ? R.drawable.ripple_give_up_quotation_bg : R.drawable.ripple_quote_button_bg);
                helper.setTextColor(R.id.tv_quote_dynamic, "notSuitableFromQuoter".equals(item.getQuote_info().getStatus()) ? mContext.getResources().getColor(R.color._ff6666)
                        : mContext.getResources().getColor(R.color._00ae66));
                helper.setText(R.id.tv_quote_dynamic, "notSuitableFromQuoter".equals(item.getQuote_info().getStatus()) ? "不合适" : "已报价");
            }
            // The VIP strip is hidden on every path with fewer than ten quotes.
            helper.setVisible(R.id.ll_vip, false);
        }
    }
}
