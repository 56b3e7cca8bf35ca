/*
 * Renders a member's ask-to-buy entries as list rows and routes taps on each row to tracking,
 * navigation or an end-request dialog. An entry with an empty parent number is drawn as a single
 * request with a detail line, a planting-type badge and its inventory. Any other entry is drawn as
 * a merged group with up to three name tags and a purchase count. Every bind fully restyles the
 * recycled row and re-attaches four click listeners. The handlers capture the bound entry and
 * position. The quote-count view stores its original text colors in a view tag so a later bind can
 * restore them.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {

    /**
     * Stays -1 until a publish button is tapped, then holds that row's layout position at tap
     * time; nothing in this adapter resets it.
     */
    public int selectedPosition = - 1;
    private UserAskToBuyListResponse.ListEntity currentEntity;
    private final Context context;

    public BuyingAdapter(Context context, int layoutId, List<UserAskToBuyListResponse.ListEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, UserAskToBuyListResponse.ListEntity ListEntity, int position) {
        currentEntity = ListEntity;
        LinearLayout nameGroup = holder.getView(R.id.ask_to_buy_item_name_container);
        // Recycled rows still hold name tags inflated by an earlier bind, so all children are
        // removed first; otherwise tags would pile up across binds.
        while (nameGroup.getChildCount() != 0) {
            nameGroup.removeViewAt(0);
        }
        TextView tvDetail = holder.getView(R.id.ask_to_buy_item_detail);
        TextView name = holder.getView(R.id.ask_to_buy_item_name);
        TextView inventory = holder.getView(R.id.ask_to_buy_item_inventory);
        TextView plantingType = holder.getView(R.id.ask_to_buy_item_planting_type);

        if (TextUtils.isEmpty(ListEntity.getParent_number())) {
            nameGroup.setVisibility(View.GONE);
            tvDetail.setVisibility(View.VISIBLE);
            if (ListEntity.getQuality() != null) {
                // With a quality present, the detail string is followed by planting type and
                // quality labels; without one, only the detail string is shown.
                tvDetail.setText(ListEntity.getDetailString(true) + "种植类型:" + ListEntity.getPlanting_type() + "   品质:" + ListEntity.getQuality());
            } else {
                tvDetail.setText(ListEntity.getDetailString(true));
            }
            name.setText(ListEntity.getBase_name());
            inventory.setText(ListEntity.getInventory() + ListEntity.getUnit());
            if (!TextUtils.isEmpty(ListEntity.getPlanting_type())) {
                // The badge shows only the first character of the planting type; the isEmpty check
                // above keeps substring(0, 1) from failing on an empty or null value.
                plantingType.setText(ListEntity.getPlanting_type().substring(0, 1));
                plantingType.setVisibility(View.VISIBLE);
            } else {
                plantingType.setVisibility(View.GONE);
            }

        } else {
            plantingType.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
            // A merged entry shows its summary names as tags, or hides the tag row when the
            // summary array is empty.
            if (ListEntity.getBase_name_summary().length != 0) {
                nameGroup.setVisibility(View.VISIBLE);
                // at most three names are shown
                int count = 0;
                for (String s : ListEntity.getBase_name_summary()) {
                    // The counter stops the loop after three names. With summary [a, b, c, d],
                    // count becomes 1, 2, 3 for a, b, c, then d sees 3 > 2 and breaks. Each tag is
                    // inserted at index 0, so the row reads c, b, a.
                    if (count > 2) {
                        break;
                    } else {
                        count++;
                    }
                    TextView textView = (TextView) mInflater.inflate(R.layout.merge_ask2buy_item, nameGroup, false);

                    textView.setText(s);
                    nameGroup.addView(textView, 0);
                }

            } else {
                nameGroup.setVisibility(View.GONE);
            }
            // Merged groups always show a fixed title and the total purchase count in place of a
            // single name and inventory.
            name.setText("多苗木求购");
            inventory.setText(ListEntity.getTotal_purchase_count() + "种苗木");
        }

        holder.setText(R.id.ask_to_buy_item_address, "用苗地:" + ListEntity.getLocation());
        holder.setText(R.id.ask_to_buy_item_time, "求购日期:" + ListEntity.getTime() + "    求购期限:" + CommonUtil.getPeriodName(ListEntity.getPurchase_day()));
        TextView unReadCount = holder.getView(R.id.ask_to_buy_item_un_read);
        if (ListEntity.getUnread_count() > 0) {
            unReadCount.setVisibility(View.VISIBLE);
            unReadCount.setText(String.valueOf(ListEntity.getUnread_count()));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when the unread count drops to zero.
            unReadCount.setVisibility(View.INVISIBLE);
        }
        TextView ivSellCount = holder.getView(R.id.ask_to_buy_item_sell_count);
        // The layout's own ColorStateList is captured on the first bind only, before any branch
        // can set white. The zero-quote branch below reads it back to undo white text left by a
        // previous entry on this recycled view.
        if (ivSellCount.getTag(R.id.ask_to_buy_item_sell_count) == null) {
            ivSellCount.setTag(R.id.ask_to_buy_item_sell_count, ivSellCount.getTextColors());
        }

        if (ListEntity.getQuote_count() != 0) {
            // Size, padding, background and color are all set in both branches because the view
            // may carry the other branch's styling from a prior bind.
            ivSellCount.setTextSize(12);
            ivSellCount.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(4), ScreenUtil.dip2px(10), ScreenUtil.dip2px(4));
            ivSellCount.setBackgroundResource(R.drawable.ask_to_buy_quote_count_bg);
            ivSellCount.setTextColor(Color.WHITE);
            ivSellCount.setText(String.format("%d人已报价", ListEntity.getQuote_count()));
        } else {
            ivSellCount.setTextSize(14);
            ivSellCount.setPadding(ScreenUtil.dip2px(0), ScreenUtil.dip2px(2), ScreenUtil.dip2px(0), ScreenUtil.dip2px(2));
            ivSellCount.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
            ivSellCount.setTextColor((ColorStateList) ivSellCount.getTag(R.id.ask_to_buy_item_sell_count));
            ivSellCount.setText(R.string.amh_no_quote);
        }

        // The captured position is the bind-time index, which can go stale after removals. The
        // handlers use it for notifyItemChanged but read holder.getLayoutPosition() when starting
        // screens or ending a request.
        holder.getConvertView().setOnClickListener(v -> onItemClick(ListEntity, position, holder, v));
        holder.setOnClickListener(R.id.ask_to_buy_item_publish, v -> onPublishClick(holder, ListEntity, v));
        holder.setOnClickListener(R.id.ask_to_buy_item_end, v -> onEndPurchaseClick(ListEntity, holder, v));
        holder.setOnClickListener(R.id.ask_to_buy_item_mark_read, v -> onMarkReadClick(ListEntity, position, holder, v));

    }

    /**
     * Zeroing the unread count locally and rebinding the row hides the badge at once. It then logs
     * a tracking event keyed by number, type and name, and opens the price list for a single
     * request or the merged list for a group.
     */
    private void onItemClick(UserAskToBuyListResponse.ListEntity item, int position, ViewHolder holder, View v) {
        Map<String, String> params = new HashMap<>();
        if (item.getUnread_count() > 0) {
            item.setUnread_count(0);
            notifyItemChanged(position);
        }
        if (TextUtils.isEmpty(item.getParent_number())) {
            params.put("number", item.getNumber());
            params.put("type", "单求购");
            params.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_ing_click", "求购管理-求购中点击", params);
            AskToBuyPostPriceListAtivity.start(context, item.getNumber(), holder.getLayoutPosition());
        } else {
            params.put("number", item.getParent_number());
            params.put("type", "多求购");
            params.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_ing_click", "求购管理-求购中点击", params);
            BuyingMergeListAtivity.start(context, item.getParent_number(), item.getStatus());
        }
    }

    /**
     * The position is recorded before the edit screen starts, so code reading selectedPosition
     * afterwards knows which row was edited.
     */
    private void onPublishClick(ViewHolder holder, UserAskToBuyListResponse.ListEntity item, View v) {
        selectedPosition = holder.getLayoutPosition();
        if (TextUtils.isEmpty(item.getParent_number())) {
            PublishAskToBuyActivity.startEdit(context, true, item.getNumber());
        } else {
            PublishAskToBuyActivity.startEditMerge(context, true, item.getParent_number(), true);
        }
    }

    /**
     * Nothing changes until the dialog's positive button is pressed. The presenter then gets the
     * single or parent number plus the row's layout position as read at that moment; the negative
     * button does nothing.
     */
    private void onEndPurchaseClick(UserAskToBuyListResponse.ListEntity item, ViewHolder holder, View v) {
        DialogBuilder.showHtmlConfirmDialog(context, "确定结束该求购？", "<font color='#ff6666'>确定</font>", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                if (TextUtils.isEmpty(item.getParent_number())) {
                    PublishAskToBuyPresenter.offAskToBuy(((BaseActivity) context), item.getNumber(), holder.getLayoutPosition());
                } else {
                    PublishAskToBuyPresenter.offAskToBuyMulti(((BaseActivity) context), item.getParent_number(), holder.getLayoutPosition());
                }
            }

            @Override
            public void onNegativeClick() {

            }
        }, true);
    }

    /**
     * Sets has_read to "Y" if needed and rebinds the row, then performs the same tracking and
     * navigation as a row tap.
     */
    private void onMarkReadClick(UserAskToBuyListResponse.ListEntity item, int position, ViewHolder holder, View v) {
        Map<String, String> params = new HashMap<>();
        if (!"Y".equals(item.getHas_read())) {
            item.setHas_read("Y");
            notifyItemChanged(position);
        }
        if (TextUtils.isEmpty(item.getParent_number())) {
            params.put("number", item.getNumber());
            params.put("type", "单求购");
            params.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_ing_click", "求购管理-求购中点击", params);
            AskToBuyPostPriceListAtivity.start(context, item.getNumber(), holder.getLayoutPosition());
        } else {
            params.put("number", item.getParent_number());
            params.put("type", "多求购");
            params.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_ing_click", "求购管理-求购中点击", params);
            BuyingMergeListAtivity.start(context, item.getParent_number(), item.getStatus());
        }
    }

}
