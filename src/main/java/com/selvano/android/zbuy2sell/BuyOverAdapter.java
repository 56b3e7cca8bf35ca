/*
 * Binds a user's ended ask-to-buy entries to list rows and handles the actions on each row. An
 * entry with an empty parent number is shown as a single request with its own name, stock and
 * planting type. Any other entry is shown as a grouped request with up to three sub-names. The
 * republish, ended-order and row clicks record the clicked row in selectedPosition.
 * BuyOverFragment reads that field when a republish succeeds, removes the row, then resets it.
 * Republishing first asks for an auth check, then shows a cost dialog or a plain confirm dialog
 * before calling the presenter.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyOverAdapter extends CommonAdapter<UserAskToBuyListResponse.ListEntity> {
    /**
     * -1 means no row is selected. A click stores the holder's layout position here. The fragment
     * removes the row at that index on an "atbresuccess" event and then sets it back to -1.
     */
    public int selectedPosition = -1;
    /**
     * Used for dialogs and tracking, and cast to BaseActivity for every presenter call, so the
     * adapter must be built with a BaseActivity.
     */
    private final Context context;

    public BuyOverAdapter(Context context, int layoutId, List<UserAskToBuyListResponse.ListEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, final UserAskToBuyListResponse.ListEntity item, final int position) {
        LinearLayout subnameLayout = viewHolder.getView(R.id.root);
        TextView planting_type_name = viewHolder.getView(R.id.planting_type_name);
        TextView name = viewHolder.getView(R.id.name);
        TextView inventory = viewHolder.getView(R.id.inventory);
        TextView unit = viewHolder.getView(R.id.unit);


        // Sub-name views from the holder's previous item would otherwise pile up on top of the new
        // ones.
        while (subnameLayout.getChildCount() != 0) {
            subnameLayout.removeViewAt(0);
        }

        // An empty parent number marks a single request. Any other value marks a grouped one.
        if (TextUtils.isEmpty(item.getParent_number())) {
            subnameLayout.setVisibility(View.GONE);
            planting_type_name.setVisibility(View.VISIBLE);
            if (item.getQuality() != null) {
                planting_type_name.setText(item.getDetailString(true) + "种植类型:" + item.getPlanting_type() + "   品质:" + item.getQuality());
            } else {
                planting_type_name.setText(item.getDetailString(true));
            }
            name.setText(item.getBase_name());
            inventory.setText(item.getInventory() + item.getUnit());
            if (!TextUtils.isEmpty(item.getPlanting_type())) {
                // Shows only the first character of the planting type.
                unit.setText(item.getPlanting_type().substring(0, 1));
                unit.setVisibility(View.VISIBLE);
            } else {
                unit.setVisibility(View.GONE);
            }
        } else {
            unit.setVisibility(View.GONE);
            planting_type_name.setVisibility(View.GONE);
            // The summary array must be non-null here, because its length is read directly.
            if (item.getBase_name_summary().length != 0) {
                subnameLayout.setVisibility(View.VISIBLE);
                String[] subNameArray = item.getBase_name_summary();
                // The loop stops once i passes 2, so at most three names are shown. Each view is
                // inserted at index 0, which reverses them: a summary [A, B, C, D] is shown as C,
                // B, A.
                for (int i = 0; i < subNameArray.length; i++) {
                    if (i > 2) {
                        break;
                    }
                    TextView textView = (TextView) mInflater.inflate(R.layout.item_pp_subname_tv, subnameLayout, false);
                    textView.setText(subNameArray[i]);
                    subnameLayout.addView(textView, 0);

                }
            } else {
                subnameLayout.setVisibility(View.GONE);
            }
            name.setText("多苗木求购");
        }

        viewHolder.setText(R.id.location, "用苗地:" + item.getLocation());
        viewHolder.setText(R.id.time, "求购日期:" + item.getTime() + "    求购期限:" + CommonUtil.getPeriodName(item.getPurchase_day()));

        TextView quoteCountTv = viewHolder.getView(R.id.quote_count);
        // The tag keeps the text view's original colours from its first bind. The zero-quote
        // branch can then restore them after an earlier bind has set the text to white.
        if (quoteCountTv.getTag() == null) {
            quoteCountTv.setTag(quoteCountTv.getTextColors());
        }
        // A non-zero count gets a white-on-blue pill style. For example, a count of 3 is formatted
        // as "3人已报价".
        if (item.getQuote_count() != 0) {
            quoteCountTv.setTextSize(12);
            quoteCountTv.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(4), ScreenUtil.dip2px(10), ScreenUtil.dip2px(4));
            quoteCountTv.setBackgroundResource(R.drawable.blue_round_18dp);
            quoteCountTv.setTextColor(Color.WHITE);
            quoteCountTv.setText(String.format("%d人已报价", item.getQuote_count()));
        } else {
            quoteCountTv.setTextSize(14);
            quoteCountTv.setPadding(ScreenUtil.dip2px(0), ScreenUtil.dip2px(2), ScreenUtil.dip2px(0), ScreenUtil.dip2px(2));
            quoteCountTv.setBackgroundResource(R.color.transparent);
            quoteCountTv.setTextColor((ColorStateList) quoteCountTv.getTag());
            quoteCountTv.setText(R.string.still_no_one_quote);
        }

        // The listeners are set again on every bind so that each one captures the item now shown
        // by this holder.
        viewHolder.setOnClickListener(R.id.publish_again_btn, v -> onRepurchaseClick(viewHolder, item, v));

        viewHolder.setOnClickListener(R.id.del_order, v -> onDeleteClick(item, viewHolder, v));

        viewHolder.setOnClickListener(R.id.end, v -> onEndedOrderClick(viewHolder, item, v));

        viewHolder.getConvertView().setOnClickListener(v -> onItemClick(viewHolder, item, v));
    }

    /**
     * Stores the row, then asks for an auth check under the given key. The answer is handled in
     * handleAuthResult.
     */
    private void onRepurchaseClick(ViewHolder viewHolder, UserAskToBuyListResponse.ListEntity item, View v) {
        selectedPosition = viewHolder.getLayoutPosition();
        PersonalAuthActivity.requestAuthWindow("resetStartPurchaseSeedling", res -> handleAuthResult(item, res));
    }

    private void handleAuthResult(UserAskToBuyListResponse.ListEntity item, Result res) {
        // With logic code 200, the response decides between the real-name dialog and the confirm
        // step. Any other code goes straight to the confirm step.
        if (res.getLogicCode() == 200) {
            CommResponse response = (CommResponse) res.get();
            //true是未实名 false是已实名
            if (response.needNameAuth()) {
                PersonalAuthActivity.showRealNameDialog(context);
            } else {
                confirmRepurchase(item);
            }
        } else {
            confirmRepurchase(item);
        }
    }

    /**
     * For a single request, a purchase day of 1, 7 or 30 is mapped to a key. Any other value keeps
     * the empty string. The cost dialog is used only when the VIP status is not "P" and the
     * integral is neither empty nor "0". In every other case a plain confirm dialog is shown. A
     * grouped request is republished by its parent number.
     */
    private void confirmRepurchase(UserAskToBuyListResponse.ListEntity item) {
        if (TextUtils.isEmpty(item.getParent_number())) {
            String purchaseDay = "";
            if (item.getPurchase_day() == 1) {
                purchaseDay = "FaBuQiuGouYiTian";
            } else if (item.getPurchase_day() == 7) {
                purchaseDay = "FaBuQiuGouYiZhou";
            } else if (item.getPurchase_day() == 30) {
                purchaseDay = "FaBuQiuGouYiYue";
            }
            if (!"P".equalsIgnoreCase(UserBiz.getVip_status()) && !TextUtils.isEmpty(item.getIntegral()) && !"0".equals(item.getIntegral())) {
                // The lambda needs an effectively final copy of purchaseDay.
                String finalPurchaseDay = purchaseDay;
                AnyLayerDia.getInstance().loadRechargeList(context, "确认重新求购？", item.getIntegral(), ss -> handleRepurchaseResult(item, finalPurchaseDay, ss));
            } else {
                String finalPurchaseDay = purchaseDay;
                AnyLayerDia.getInstance().showFourFieldDialog("", "确认重新求购？", "取消", "确认", new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... str) {
                        // The dialog reports the confirm button as "yes" in its first argument.
                        if ("yes".equals(str[0])) {
                            PostPriceAddPresenter.retryPublishMergeAskToBuy((BaseActivity) context, item.getNumber(), finalPurchaseDay);
                        }
                    }
                });
            }
        } else {
            AnyLayerDia.getInstance().showFourFieldDialog("", "确认重新求购？", "取消", "确认", new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... str) {
                    if ("yes".equals(str[0])) {
                        PostPriceAddPresenter.retryAskToBuyMerge((BaseActivity) context, item.getParent_number());
                    }
                }
            });
        }
    }

    /**
     * Only a first value of "sure" from the cost dialog triggers the republish.
     */
    private void handleRepurchaseResult(UserAskToBuyListResponse.ListEntity item, String finalPurchaseDay, String[] ss) {
        String s = ss[0];
        if (null != s && "sure".equals(s)) {
            PostPriceAddPresenter.retryPublishMergeAskToBuy((BaseActivity) context, item.getNumber(), finalPurchaseDay);
        }
    }

    private void onDeleteClick(UserAskToBuyListResponse.ListEntity item, ViewHolder viewHolder, View v) {
        // Deletes by the request's number, and only after the user confirms.
        AnyLayerDia.getInstance().showFourFieldDialog("删除", "确认删除该求购？", "取消", "确认", new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... str) {
                if ("yes".equals(str[0])) {
                    PublishAskToBuyPresenter.deleteAskToBuy((BaseActivity) context, item.getNumber(), new LoadData<Response>() {
                        @Override
                        public void loadSuccessful(Response response) {
                            // The row is found by its item, since the holder may show another
                            // row by now. The host must be MyAskToBuyManageActivity, or the cast
                            // below fails.
                            int index = getDatas().indexOf(item);
                            if (index < 0) {
                                return;
                            }
                            getDatas().remove(index);
                            notifyItemRemoved(index);
                            ((MyAskToBuyManageActivity) viewHolder.getConvertView().getContext()).adjustOverCount(false);
                        }

                        @Override
                        public void loadFail(String message) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Logs a tracking event, then opens the quote list for a single request or the grouped list
     * for a grouped one. onItemClick runs the same steps. The layout position is passed on only
     * for a single request.
     */
    private void onEndedOrderClick(ViewHolder viewHolder, UserAskToBuyListResponse.ListEntity item, View v) {
        selectedPosition = viewHolder.getLayoutPosition();
        Map<String, String> map = new HashMap();
        if (TextUtils.isEmpty(item.getParent_number())) {
            map.put("number", item.getNumber());
            map.put("type", "单求购");
            map.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_end_click", "求购管理-已结束点击", map);
            AskToBuyPostPriceListAtivity.start(context, item.getNumber(), viewHolder.getLayoutPosition());
        } else {
            map.put("number", item.getParent_number());
            map.put("type", "多求购");
            map.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_end_click", "求购管理-已结束点击", map);
            BuyingMergeListAtivity.start(context, item.getParent_number(), item.getStatus());
        }
    }

    private void onItemClick(ViewHolder viewHolder, UserAskToBuyListResponse.ListEntity item, View v) {
        selectedPosition = viewHolder.getLayoutPosition();
        Map<String, String> map = new HashMap();
        if (TextUtils.isEmpty(item.getParent_number())) {
            map.put("number", item.getNumber());
            map.put("type", "单求购");
            map.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_end_click", "求购管理-已结束点击", map);
            AskToBuyPostPriceListAtivity.start(context, item.getNumber(), viewHolder.getLayoutPosition());
        } else {
            map.put("number", item.getParent_number());
            map.put("type", "多求购");
            map.put("name", item.getBase_name());
            TrackUtil.onEvent(context, "mc_my_purchase_end_click", "求购管理-已结束点击", map);
            BuyingMergeListAtivity.start(context, item.getParent_number(), item.getStatus());
        }
    }
}
