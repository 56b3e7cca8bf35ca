package com.selvano.android.common;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.selvano.android.base.PaySuccessItemClickEven;
import com.selvano.android.common.adapter.QuickPhrasesAdapter;
import com.selvano.android.common.adapter.VipPaySuccessAdapter;
import com.selvano.android.common.bean.DateBuyBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.SelectMiaoPuAdapter;
import com.selvano.android.mytreewarehouse.adapter.TotalBatchTreeAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.PayResultQueryResponse;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zfriendsycircle.utils.DensityUtil;
import com.xw.repo.XEditText;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import per.goweii.anylayer.Layer;

public class AnyLayerDia {
    /**
     * volatile makes a fully built instance visible to every thread that reads this field.
     */
    private volatile static AnyLayerDia instance;
    private String content;
    private Layer currentLayer;

    private static void onNoAction(Layer rootView) {
    }

        /**
         * Each entry's click action picks the gate to check; the dialog is dismissed before the
         * callback and the event post, and a gate that fails only shows a toast and leaves the
         * dialog open.
         */
        private void handleEquityClick(Map<String, String> map, VipPaySuccessAdapter equityCellAdp, Context context, AnylayerCallBack anyLayerDia, BaseQuickAdapter adapter, View view, int position) {
            // The map is shared between calls, so it is cleared first to keep keys from an earlier
            // event out of this one.
            map.clear();
            map.put("privilege", equityCellAdp.getData().get(position).getName());
            TrackUtil.onEvent(context, "paymentokpage_privilege_click", "支付成功抽屉权益快捷入口点击", map);
            PaySuccessItemClickEven paySuccessItemClickEven = new PaySuccessItemClickEven();
            paySuccessItemClickEven.setEquityCell(equityCellAdp.getData().get(position));
            if ("selvano://gotocustomerserver".equals(equityCellAdp.getData().get(position).getClickAction())) {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else if ("selvano://settingwarehouse".equals(equityCellAdp.getData().get(position).getClickAction())) {
                // Passes only when a role is set and the user has a company number, has a company,
                // or is not flagged as a personal purchaser; the same test guards the data and
                // sub-account entries below.
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.c().j(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能创建苗圃");
            } else if ("selvano://addtree".equals(equityCellAdp.getData().get(position).getClickAction())) {
                MyTreeWareHouseListResponse myTreeWareHouseListResponse = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
                // Rejects when the company test above fails, or when the cached warehouse list
                // says there is no warehouse; a null cached value skips only the warehouse part.
                if (TextUtils.isEmpty(UserBiz.getRole()) || (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company() && Objects.equals(UserBiz.getIs_personal_purchase(), true)) || (myTreeWareHouseListResponse != null && !myTreeWareHouseListResponse.isHas_warehouse())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建苗圃才能上架苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else if ("selvano://gotomybusinessdata".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.c().j(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能查看行业资讯");
            } else if ("selvano://settingchildaccount".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.c().j(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能设置子账号");
            } else if ("selvano://addmutilpurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建供货商/采购商才能求购苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else if ("selvano://addpurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建供货商/采购商才能求购苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else if ("selvano://settingadvtree".equals(equityCellAdp.getData().get(position).getClickAction())) {
                MyTreeWareHouseListResponse myTreeWareHouseListResponse = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
                if (TextUtils.isEmpty(UserBiz.getRole()) || (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company() && Objects.equals(UserBiz.getIs_personal_purchase(), true)) || (myTreeWareHouseListResponse != null && !myTreeWareHouseListResponse.isHas_warehouse())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建苗圃才能设置精品清货");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else if ("selvano://gototreepurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            } else {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.c().j(paySuccessItemClickEven);
            }
        }

        /**
         * The first two ids only close the layer; the last two also fire the no-argument callback
         * before closing.
         */
        private static void handleCloseClick2(AnylayerCallBack context, Layer layer, View view) {
            if (view.getId() == 2131301238) {
                layer.i();
            } else if (view.getId() == 2131301239) {
                layer.i();
            } else if (view.getId() == 2131301240) {
                context.setAnylayerCallBack();
                layer.i();
            } else if (view.getId() == 2131301241) {
                context.setAnylayerCallBack();
                layer.i();
            }
        }

        /**
         * The first id opens the VIP purchase screen and closes; the second opens it and leaves
         * this dialog open.
         */
        private static void handleDateBuyClick(Context context, ArrayList<DateBuyBean> list, AnylayerCallBack anyLayerDia, Layer layer, View view) {
            if (view.getId() == 2131298365) {
                Route.Companion.getInstance().goToVipPurchaseActivity(context);
                layer.i();
            } else if (view.getId() == 2131298416) {
                Route.Companion.getInstance().goToVipPurchaseActivity(context);
            } else if (view.getId() == R.id.btn_cancel) {
                layer.i();
            } else if (view.getId() == 2131296698) {
                // The layer is closed before the callback, so the callback runs with the dialog
                // already gone.
                layer.i();
                if (list != null) {
                    // The callback fires once for every checked entry, not just the first, with
                    // the index as a string and the show-coin flag as "1" or "0".
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            anyLayerDia.setAnylayerCallBack(list.get(i).getDate(), list.get(i).getProductCode(), String.valueOf(i), list.get(i).getMiaoBiCost(), list.get(i).isShowMiaoBi() ? "1" : "0");
                        }
                    }
                }
            }
        }

        private static void handleInitClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == 2131297711) {
                layer.i();
                anylayerCallBack.setAnylayerCallBack("init");
            }
        }

        private void bindPaySuccessView(PayResultQueryResponse paySuccessBean, Context context, Map<String, String> map, AnylayerCallBack anylayerCallBack, Layer layer) {
            ImageView ivBg = layer.p(2131297788);
            TextView tvTitle = layer.p(2131301536);
            TextView tvValidityPeriod = layer.p(2131300902);
            TextView tvNote = layer.p(2131300780);
            LinearLayout llBg = layer.p(2131297685);
            RecyclerView rvEquityCell = layer.p(2131299197);
            String paySuccessCardUrl = paySuccessBean.getPaySuccessCardUrl();
            GlideClient.loadWithTransition(ivBg, paySuccessCardUrl, 0);
            tvTitle.setText(paySuccessBean.getTitle());
            // The title must not be null; a title containing "续费" switches the label to the
            // extension wording.
            if (paySuccessBean.getTitle().contains("续费")) {
                tvValidityPeriod.setText("有效期延长至：" + paySuccessBean.getExpire_date());
            } else {
                tvValidityPeriod.setText("有效期至：" + paySuccessBean.getExpire_date());
            }
            tvNote.setText(paySuccessBean.getNote());
            VipPaySuccessAdapter equityCellAdp = new VipPaySuccessAdapter(paySuccessBean.getEquityCellList());
            rvEquityCell.setLayoutManager(new LinearLayoutManager(context));
            rvEquityCell.setAdapter(equityCellAdp);
            //权益点击事件
            equityCellAdp.setOnItemClickListener((adapter, view, position) -> {
                handleEquityClick(map, equityCellAdp, context, anylayerCallBack, adapter, view, position);
            });
            // The product level must not be null, since a switch on a String throws on null;
            // levels not listed keep the layout's background, and "9" and "10" share one.
            switch (paySuccessBean.getProduct_level()) {
                case "1":
                    llBg.setBackgroundResource(2131231152);
                    break;
                case "2":
                    llBg.setBackgroundResource(2131231154);
                    break;
                case "3":
                    llBg.setBackgroundResource(2131231155);
                    break;
                case "9":
                case "10":
                    llBg.setBackgroundResource(2131231153);
                    break;
            }
        }

        private static void handleAskToBuyClick(Context context, Layer layer, View view) {
            if (view.getId() == 2131301286) {
                MyAskToBuyManageActivity.start(context);
                layer.i();
            } else if (view.getId() == 2131300927) {
                layer.i();
            }
        }

        private static void handlePasswordClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == R.id.btn_cancel) {
                layer.i();
            } else if (view.getId() == 2131296698) {
                XEditText et = layer.p(2131297206);
                // Only an exact match closes the layer and passes the typed text to the callback;
                // anything else leaves the dialog open.
                if ("YOUR_DEBUG_PASSWORD".equals(et.getText().toString())) {
                    layer.i();
                    anylayerCallBack.setAnylayerCallBack(et.getText().toString());
                } else {
                    // The toast uses the current activity from MyAcManager rather than a Context
                    // passed in.
                    ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "请输入正确的密码");
                }
            }
        }

        private void setupMiaoPuList(List list, Context context, Layer layer) {
            RecyclerView recyclerView = (RecyclerView) layer.p(2131299499);
            SelectMiaoPuAdapter adapter = new SelectMiaoPuAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // Single selection: every item is cleared before the tapped one is marked, and
                    // the whole list is redrawn because two rows can change.
                    for (int i = 0; i < list.size(); i++) {
                        ((MyTreeWareHouseItemBean) list.get(i)).setSelected(false);
                    }
                    ((MyTreeWareHouseItemBean) list.get(position)).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Each button dismisses the current layer before reporting, so callbacks never see it
         * still shown.
         */
        private void handleSuccessButtons(AnylayerCallBack anylayerCallBack, Context context, Layer view, View viewId) {
            if (viewId.getId() == 2131297714) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("finish_thist");
            } else if (viewId.getId() == 2131300918) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("goto_home");
                EventBus.c().j(new Events("go_home"));
                TrackUtil.onEvent(context, "paymentokpage_backtohome_click", "支付成功抽屉回到首页按钮点击");
            } else if (viewId.getId() == 2131301349) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("goto_service");
                TrackUtil.onEvent(context, "paymentokpage_allprivilege_click", "支付成功抽屉回到查看全部权益按钮点击");
            }
        }

        private static void bindTitleTexts(String title, String content, String confirm, Layer layer) {
            TextView tvTitle = (TextView) layer.p(2131301521);
            TextView tvKeepCenter = layer.p(2131300717);
            TextView tvConfirm = layer.p(2131300554);
            tvTitle.setText(title);
            tvKeepCenter.setText(content);
            tvConfirm.setText(confirm);
        }

        private static void setDialogText(String title, Layer layer) {
            TextView tvTitle = (TextView) layer.p(2131300529);
            tvTitle.setText(title);
        }

        private static void handleDismissClick(Layer layer, View view) {
            if (view.getId() == 2131300554) {
                layer.i();
            }
        }

        private static void handleConfirmClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            // Only the first button reports "YES"; the second closes without a callback.
            if (view.getId() == 2131296643) {
                layer.i();
                anylayerCallBack.setAnylayerCallBack("YES");
            } else if (view.getId() == 2131296644) {
                layer.i();
            }
        }

        /**
         * Used as a method reference by onCancelClick, so its parameter list has to fit the
         * callback that showCancelConfirm takes.
         */
        private void dismissDialog(String[] layer) {
            currentLayer.i();
        }

        private void onCancelClick(Context context, VipEquityAllBean vipEquityAllBean) {
            // The close is tracked before the confirm dialog is shown, so it is counted even if
            // the user then stays.
            TrackUtil.onEvent(context, "paymentpage_cancelclick", "付费抽屉关闭或阴影区域按钮点击");
            showCancelConfirm(context, vipEquityAllBean, this::dismissDialog);
        }

        private void setupQuickPhrases(Context context, List<String> list, AnylayerCallBack anyLayerDia, Layer layer) {
            RecyclerView r = (RecyclerView) layer.p(2131299529);
            r.setLayoutManager(new LinearLayoutManager(context));
            QuickPhrasesAdapter adapter = new QuickPhrasesAdapter();
            r.setAdapter(adapter);
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // The phrase is handed back before the layer is closed.
                    anyLayerDia.setAnylayerCallBack((String) adapter.getData().get(position));
                    layer.i();
                }
            });
        }

        private void onAllCheckChanged(List<OnSaleListItemBean> list, TextView count, TotalBatchTreeAdapter adapter, CompoundButton buttonView, boolean isChecked) {
            // a change made by an item click only clears the flag
            if (!hasPendingSelection) {
                if (isChecked) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck_sku_num(list.get(i).getSku_number());
                        list.get(i).setCheck_mult_num(1);
                    }
                    selectedCount = list.size();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck_sku_num("");
                        list.get(i).setCheck_mult_num(0);
                    }
                    selectedCount = 0;
                }
                count.setText("全选（" + selectedCount + ")");
                adapter.notifyDataSetChanged();
            } else {
                hasPendingSelection = false;
            }
        }

        private static void handleShareClick(Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == 2131300587) {
                layer.i();
            } else if (view.getId() == 2131301361) {
                // Sharing needs WeChat; without it the layer stays open and only a toast is shown.
                if (AppUtils.isWeChatInstalled(context)) {
                    UserCommomUtil.getInstance().shareCompanyToSession();
                    anylayerCallBack.setAnylayerCallBack("share_circle");
                    layer.i();
                } else {
                    ToastUtil.show(context, "您未安装微信或未开启应用读取权限");
                }
            }
        }

        /**
         * The half-year option's tag must hold a Map<String, String> with "option" and
         * "pay_price"; the event is tracked only when "option" is present.
         */
        private static void handleTimeOptionClick(Map<String, String> map, LinearLayout llHalfYearOption, Context context, LinearLayout llOneYearOption, TextView tvOneYear2, TextView tvOneYear1, TextView tvHalfYearPrice1, TextView tvHalfYearDiscount, TextView btnPay, View view) {
            map.clear();
            Map<String, String> stringStringMap = (Map<String, String>) llHalfYearOption.getTag();
            if (stringStringMap.get("option") != null) {
                map.put("option", stringStringMap.get("option"));
                TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击", map);
            }
            llOneYearOption.setSelected(false);
            tvOneYear2.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvOneYear1.setTextColor(ContextCompat.getColor(context, R.color.black));
            llHalfYearOption.setSelected(true);
            tvHalfYearPrice1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            tvHalfYearDiscount.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            // A missing "pay_price" would show as "null" after the yuan sign.
            btnPay.setText("确认协议并支付\u00a5" + ((Map<String, String>) llHalfYearOption.getTag()).get("pay_price"));
        }

        private static void handleCloseAction(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == 2131300625) {
                layer.i();
                // This path uses the two-argument callback, reporting "close" in both slots.
                anylayerCallBack.setAnylayerCallBack("close", "close");
            }
        }

        private void showBatchTreeList(List<OnSaleListItemBean> list, Context mContext, AnylayerCallBack anyLayerDia, int type, Layer layer) {
            RecyclerView rv = (RecyclerView) layer.p(2131299131);
            // Lists of more than 4 rows get a fixed height of 336 dp converted to pixels, so the
            // rest scroll; up to 4 rows keep the layout's own height.
            if (list.size() > 4) {
                ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(mContext, 336.0F);
                rv.setLayoutParams(layoutParams);
            }
            TextView count = (TextView) layer.p(2131301066);
            CheckBox all_check = (CheckBox) layer.p(2131296772);
            count.setText("全选（" + selectedCount + ")");
            // With an empty list and a count of 0 this is also true, so the box starts checked.
            if (selectedCount == list.size()) {
                all_check.setChecked(true);
            }
            TotalBatchTreeAdapter adapter = new TotalBatchTreeAdapter();
            adapter.setSelectMode(true);
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // An item counts as selected while check_sku_num is non-empty; selecting
                    // copies the full sku_number and a multiple of 1, deselecting clears both, and
                    // selectedCount moves by one to match.
                    OnSaleListItemBean item = list.get(position);
                    if (TextUtils.isEmpty(item.getCheck_sku_num())) {
                        item.setCheck_sku_num(item.getSku_number());
                        item.setCheck_mult_num(1);
                        selectedCount++;
                    } else {
                        item.setCheck_sku_num("");
                        item.setCheck_mult_num(0);
                        selectedCount--;
                    }
                    boolean allChecked = selectedCount == list.size();
                    // Set the flag only when the state really changes: a CheckBox calls its
                    // listener only on a change, so a flag set without one would stay up and
                    // swallow the next user tap on the box.
                    if (all_check.isChecked() != allChecked) {
                        hasPendingSelection = true;
                        all_check.setChecked(allChecked);
                    }
                    count.setText("全选（" + selectedCount + ")");
                    adapter.notifyItemChanged(position);
                }
            });
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            all_check.setOnCheckedChangeListener((buttonView, isChecked) -> onAllCheckChanged(list, count, adapter, buttonView, isChecked));
            // The type is reported as a string on every dismissal, whichever button or gesture
            // closed the layer.
            layer.N(new Layer.OnDismissListener() {
                @Override
                public void onDismissing(Layer dismissingLayer) {
                }

                @Override
                public void onDismissed(Layer dismissedLayer) {
                    anyLayerDia.setAnylayerCallBack(String.valueOf(type));
                }
            });
        }

        /**
         * The first id reports "dd"; the second marks only the item at position and closes without
         * a callback.
         */
        private static void handleTreeItemClick(List<MyTreeWareHouseItemBean> list, int position, AnylayerCallBack anyLayerDia, Layer layer, View view) {
            if (view.getId() == 2131301429) {
                layer.i();
                anyLayerDia.setAnylayerCallBack("dd");
            } else if (view.getId() == 2131300585) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                // position must be within the list, or this throws.
                list.get(position).setSelected(true);
                layer.i();
            }
        }

        /**
         * Number of batch items currently selected; it lives on the instance, so it carries over
         * between calls to showBatchTreeList and must match the list passed in.
         */
        int selectedCount = 0;
        int dialogStyle = 0;

        /**
         * True only between an item click and the all-check listener call that click triggers.
         */
        boolean hasPendingSelection = false;
}
