/*
 * Binds each ask-to-buy list entry to a RecyclerView row through CommonAdapter's convert callback,
 * then picks a click handler from the entry's state. Entries with a non-empty parent number are
 * drawn as merged multi-species requests with up to three summary names. Other entries are drawn
 * as a single species with quantity and unit. For single entries, the status text written earlier
 * in convert decides whether a tap opens the quote form or the quote detail, so the click wiring
 * must stay after the status logic. When quote_count is 10 or more, the row hides the poster's
 * badges and shows a VIP-only status.
 */
package com.selvano.android.zbuy2sell.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zbuy2sell.AskToBuyMergeListAtivity;
import com.selvano.android.zbuy2sell.AskToBuyOfferedActivtiy;
import com.selvano.android.zbuy2sell.AskToBuyPostPriceAddActivtiy;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.defaults.drawabletoolbox.DrawableBuilder;

/**
 * 求购
 */

public class UserAskBuyAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {

    /**
     * Starts at -1 and is overwritten with the layout position of the row tapped in
     * onWaitQuoteClick. The convert parameter of the same name shadows it inside convert.
     */
    public int position = -1;
    private final Context context;


    /**
     * datas is a raw List handed to CommonAdapter; onWaitQuoteClick later changes an entry in it
     * through getDatas().
     */
    public UserAskBuyAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * Runs for every bind of a recycled holder, so each visibility, text and listener is set on
     * both sides of every branch; a skipped branch would leave the previous item's state showing.
     */
    @Override
    protected void convert(ViewHolder holder, UserAskToBuyListResponse.ListEntity item, int position) {
        TextView plantingName = holder.getView(R.id.plantingName);
        TextView measure = holder.getView(R.id.measure);

        ImageView ivFollower = holder.getView(R.id.ivFollower);
        TextView ivRealName = holder.getView(R.id.ivRealName);
        TextView iv_vip = holder.getView(R.id.iv_vip);

        TextView remarkName = holder.getView(R.id.remarkName);

        ImageView ivSampleImg = holder.getView(R.id.ivSampleImg);

        TextView tvCompanyName = holder.getView(R.id.tvCompanyName);

        // Calling equalsIgnoreCase on the literal makes a null watermark count as not "Y", so null
        // shows ivIsRead.
        if ("Y".equalsIgnoreCase(item.getIs_watermark())) {
            holder.setVisible(R.id.ivIsRead, false);
        } else {
            holder.setVisible(R.id.ivIsRead, true);
        }
        // The threshold of 10 quotes recurs in the badge, status and click logic; at exactly 10
        // the company name is already replaced by the notice.
        if (item.getQuote_count() >= 10) {
            tvCompanyName.setText("该求购报价人>10人,为防止骚扰仅限VIP报价");
        } else {
            tvCompanyName.setText(item.getCompany_name());
        }
        //是否已读，N 为未读
        if (item.getHas_read() != null) {
            if ("N".equals(item.getHas_read())) {
                remarkName.setVisibility(View.VISIBLE);
            } else {
                remarkName.setVisibility(View.GONE);
            }
        } else {
            remarkName.setVisibility(View.GONE);
        }

        //VIP_level
        if (item.getQuote_count() >= 10) {
            // At 10 or more quotes all three poster badges are hidden, whatever the follow, auth
            // and VIP flags say.
            ivFollower.setVisibility(View.GONE);
            ivRealName.setVisibility(View.GONE);
            iv_vip.setVisibility(View.GONE);
        } else {
            ivFollower.setVisibility(item.isIs_followed() ? View.VISIBLE : View.GONE);
            ivRealName.setVisibility(item.isAuth_status() ? View.VISIBLE : View.GONE);
            iv_vip.setVisibility(item.isUser_vip_status() ? View.VISIBLE : View.GONE);
            // The badge joins the tier name and vip_age_limit, so level "2" with a limit of 3
            // reads "黄金3年". Levels "9" and "10" share the purchase badge. Any other level, or
            // none, gets no text and a transparent background.
            iv_vip.setText("");
            if (item.getVip_level() != null) {
                if ("9".equals(item.getVip_level()) || "10".equals(item.getVip_level())) {
                    iv_vip.setText("采购" + item.getVip_age_limit() + "年");
                    iv_vip.setBackgroundResource(R.drawable.shape_vip_level_purchase);
                } else if ("1".equals(item.getVip_level())) {
                    iv_vip.setText("白银" + item.getVip_age_limit() + "年");
                    iv_vip.setBackgroundResource(R.drawable.shape_vip_level_silfi);
                } else if ("2".equals(item.getVip_level())) {
                    iv_vip.setText("黄金" + item.getVip_age_limit() + "年");
                    iv_vip.setBackgroundResource(R.drawable.shape_vip_level_gold);
                } else if ("3".equals(item.getVip_level())) {
                    iv_vip.setText("钻石" + item.getVip_age_limit() + "年");
                    iv_vip.setBackgroundResource(R.drawable.shape_vip_level_diamond);
                } else if ("4".equals(item.getVip_level())) {
                    iv_vip.setText("皇冠" + item.getVip_age_limit() + "年");
                    iv_vip.setBackgroundResource(R.drawable.shape_vip_level_crown);
                } else {
                    iv_vip.setBackgroundResource(R.color.transparent);
                }
            } else {
                iv_vip.setBackgroundResource(R.color.transparent);
            }
        }


        // Keeps the first two characters and drops "(", so a quality such as "A(一级)" becomes "A".
        String converse = null;
        if (item.getQuality() != null) {
            converse = item.getQuality().substring(0, 2).replace("(", "");
        }

        // Only the first character of the planting type is shown; an empty one shows none.
        String type = null;
        if (!TextUtils.isEmpty(item.getPlanting_type())) {
            type = item.getPlanting_type().substring(0, 1);
        }

        // Shows the server-supplied relative time text rather than a formatted timestamp.
        holder.setText(R.id.tvPubTime, item.getTime_difference());

        if (converse != null) {
            // For quality "A" this reads "品质:A", three spaces, then the detail string. The merged
            // branch below overwrites it with an empty string.
            holder.setText(R.id.size, "品质:" + converse + "   " + item.getDetailString(true));
        } else {
            holder.setText(R.id.size, item.getDetailString(true));
        }

        LinearLayout baseNameLayout = (LinearLayout) holder.getView(R.id.base_name_layout);
        // A recycled row may still hold summary views from an earlier merged item; without this
        // clear they would pile up.
        baseNameLayout.removeAllViews();
        TextView tvCategoryTitle = (TextView) holder.getView(R.id.tvCategoryTitle);
        TextView plantTypeCategoryTitle = (TextView) holder.getView(R.id.plantTypeCategoryTitle);
        
        // Holds the quote count for the label: total_quote_count for merged rows, quote_count for
        // single ones.
        int a;
        if (!TextUtils.isEmpty(item.getParent_number())) {
            plantTypeCategoryTitle.setVisibility(View.GONE);
            // For example, a total_purchase_count of 5 shows "5个品种".
            measure.setText(item.getTotal_purchase_count() + "个品种");
            baseNameLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.size, "");
            holder.setText(R.id.tvCategoryTitle, "多苗木求购");
            String[] summs = item.getBase_name_summary();
            // Stops after index 2, so at most three names appear. Because each is added at index
            // 0, they show in reverse: a summary of A, B, C, D displays C, B, A.
            for (int SummaryId = 0; SummaryId < summs.length; SummaryId++) {
                if (SummaryId > 2) {
                    break;
                }
                String baseName = summs[SummaryId];
                TextView tv = (TextView) mInflater.inflate(R.layout.item_zbuy2sell_adapter_summary, baseNameLayout, false);
                tv.setText(baseName);
                baseNameLayout.addView(tv, 0);

            }
            a = item.getTotal_quote_count();
        } else {
            measure.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getPlanting_type())) {
                plantTypeCategoryTitle.setText(type);
                plantTypeCategoryTitle.setVisibility(View.VISIBLE);
            } else {
                plantTypeCategoryTitle.setVisibility(View.GONE);
            }
            baseNameLayout.setVisibility(View.GONE);
            // Removes every space from the base name before showing it as the title.
            tvCategoryTitle.setText(item.getBase_name().replaceAll(" ", ""));
            measure.setText(item.getInventory() + item.getUnit());
            // Clears place text left by an earlier bind of this holder.
            holder.setText(R.id.place, "");
            a = item.getQuote_count();
        }

        TextView location = (TextView) holder.getView(R.id.location);
        StringBuilder b = new StringBuilder();
        // Two leading spaces separate the count text from the "用苗地：" location part in the spanned
        // label.
        b.append("  ");
        b.append("用苗地：");
        b.append(item.getLocation());

        // a picks the branch and is the number in the label.
        if (a == 0) {
            // Both branches use size 12. The colour is grey #999999 when there are no quotes and
            // green #00ae66 otherwise.
            location.setText(CommonUtil.buildSpannedText(context.getString(R.string.quotes_none), b.toString(), 12, "#999999", false, false));
        } else {
            // For example, a = 3 gives "3个报价" followed by the location part.
            location.setText(CommonUtil.buildSpannedText(a + "个报价", b.toString(), 12, "#00ae66", false, false));
        }

        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);

        if (!TextUtils.isEmpty(item.getSample_pic())) {
            ivSampleImg.setVisibility(View.VISIBLE);
        } else {
            ivSampleImg.setVisibility(View.GONE);
        }

        // The VIP-only style builds its drawable in code, with a 1dp stroke and a 4dp radius
        // converted to pixels, and uses padding of 20 by 6 pixels.
        if (item.getQuote_count() >= 10) {
            tvStatus.setBackgroundDrawable(new DrawableBuilder().strokeWidth(UiUtil.dipToPixels(1)).cornerRadius(UiUtil.dipToPixels(4))
                    .strokeColor((Color.parseColor("#DF9D21"))).strokeColorPressed(null).solidColor((Color.parseColor("#FFFFFF"))).solidColorPressed(Color.parseColor("#FFFFFF")).ripple().build());
            tvStatus.setTextColor(Color.parseColor("#DF9D21"));
            tvStatus.setText("仅限VIP报价");
            tvStatus.setPadding(20, 6, 20, 6);
        } else {
            // Resets the padding, because a recycled row may still carry the VIP-only padding.
            tvStatus.setPadding(30, 6, 30, 6);
            // An empty or "wait" quote status means no quote has been sent. A request whose status
            // is "over" then shows "已结束", and any other shows "去报价". Any other quote status shows
            // "不合适" for "notSuitableFromQuoter", and "已报价" otherwise.
            if (TextUtils.isEmpty(item.getQuote_info().getStatus()) || "wait".equals(item.getQuote_info().getStatus())) {

                if ("over".equals(item.getStatus())) {
                    tvStatus.setBackgroundResource(R.drawable.shape_shopcati_item_payment);
                    tvStatus.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.c4c4c4));
                    tvStatus.setText("已结束");

                } else {
                    tvStatus.setBackgroundResource(R.drawable.shape_zbuy2sell_list_tounatory);
                    tvStatus.setTextColor(Color.WHITE);
                    tvStatus.setText("去报价");
                }
            } else {
                tvStatus.setBackgroundResource(R.drawable.shape_shopcati_item_payment);
                tvStatus.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.c4c4c4));

                tvStatus.setText("notSuitableFromQuoter".equals(item.getQuote_info().getStatus()) ? "不合适" : "已报价");
            }
        }

        if (item.isUsed_quotation_reference()) {
            holder.setVisible(R.id.tvQuoteReference, true);
        } else {
            holder.setVisible(R.id.tvQuoteReference, false);
        }
        // Routing reads the status text back from the view. Only single rows showing exactly "已报价"
        // go to onQuotedClick; "去报价", "已结束", "不合适" and "仅限VIP报价" all go to onWaitQuoteClick.
        // Merged rows go to onMergeItemClick whatever their status.
        if (TextUtils.isEmpty(item.getParent_number())) {
            if (!"已报价".equals(tvStatus.getText())) {
                holder.getConvertView().setOnClickListener(v -> onWaitQuoteClick(item, holder, remarkName, v));
            } else {
                holder.getConvertView().setOnClickListener(v -> onQuotedClick(item, v));
            }
        } else {
            holder.getConvertView().setOnClickListener(v -> onMergeItemClick(item, holder, v));
        }
    }

    /**
     * 点击查看合并信息
     */
    private void onMergeItemClick(UserAskToBuyListResponse.ListEntity item, ViewHolder holder, View v) {
        // When UserBiz.isLogin() returns true, only LoginActivity is started. Otherwise a request
        // with 10 or more quotes shows the guide dialog, and the rest open the merge list for the
        // parent number.
        if (UserBiz.isLogin()) {
            LoginActivity.start(context);
        } else {
            if (item.getQuote_count() >= 10) {
                AnyLayerDia.getInstance().showGuideDialog(context);
            } else {
                AskToBuyMergeListAtivity.start(holder.getConvertView().getContext(), item.getParent_number());
            }
        }
    }

    /**
     * 点击去报价
     */
    private void onWaitQuoteClick(UserAskToBuyListResponse.ListEntity item, ViewHolder holder, TextView remarkName, View v) {
        // Uses the same isLogin branch as onMergeItemClick. The guide dialog only blocks users
        // whose VIP level is empty or "0" on requests with 10 or more quotes; it returns before
        // tracking, so no event is logged.
        if (UserBiz.isLogin()) {
            LoginActivity.start(context);
        } else {
            if (TextUtils.isEmpty(UserBiz.getVip_levle()) || "0".equals(UserBiz.getVip_levle())) {
                if (item.getQuote_count() >= 10) {
                    AnyLayerDia.getInstance().showGuideDialog(context);
                    return;
                }
            }
            Map<String, String> maps = new HashMap<>();
            maps.put("number", item.getNumber());
            maps.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_purchase_manager_wait", "待报价列表点击", maps);
            // Takes the holder's current layout position and uses it as the index into the
            // adapter's data list.
            position = holder.getLayoutPosition();
            // Setting has_read to "" instead of "N" keeps the unread marker hidden on later binds.
            // Hiding remarkName right away updates the row without a rebind.
            getDatas().get(position).setHas_read("");
            remarkName.setVisibility(View.GONE);
            AskToBuyPostPriceAddActivtiy.launchActivity(context, item.getNumber(), null, false);
        }
    }

    /**
     * 点击已经报价
     */
    private void onQuotedClick(UserAskToBuyListResponse.ListEntity item, View v) {
        // Passes the quote id as a string with the flag true to open the detail of the quote
        // already sent.
        LogUtil.log("ST>>>UserAskBuyAdapter", "已经报价");
        //已报价，只能查看详情
        AskToBuyOfferedActivtiy.launchDetail(context, item.getNumber(), String.valueOf(item.getQuote_info().getId()), true);
    }
}
