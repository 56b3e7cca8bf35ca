/*
 * Drives a promotion screen for a user's on-sale seedlings. init wires three listing rows that
 * each check the shared warehouse list response and show an add-seedling prompt instead of
 * navigating when a loaded on-sale count is zero. Every onResume posts the special-seedlings
 * request, and its callback stores the response in page396Response and fills the
 * suggested-seedling row, the in-promotion count and the price badge. Clicking the suggested row
 * reads that stored response, fetches the balance, shows a pay dialog and reloads the list after a
 * successful promotion. The continue button opens a warehouse selector that admits only admins to
 * promotion setup.
 */
package com.selvano.android.treeManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.dialog.QuickUpdateDialog;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion;
import com.selvano.android.mytreewarehouse.specificwarehouse.TreePronotionSelect;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.util.CommonUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotated views are assigned by AdvToolAct_ViewBinding before init runs, while the three
 * LinearLayout rows without annotations are looked up by id inside init.
 */
public class AdvToolAct extends BaseBindActivity {
    @BindView(R.id.add_tree_btn)
    Button add_tree_btn;
    @BindView(R.id.adv_need_icon)
    ImageView adv_need_icon;
    @BindView(R.id.adv_need_name_lab)
    TextView adv_need_name_lab;
    @BindView(R.id.adv_need_param_lab)
    TextView adv_need_param_lab;
    @BindView(R.id.adv_need_price_lab)
    TextView adv_need_price_lab;
    @BindView(R.id.adv_need_row)
    RelativeLayout adv_need_row;
    @BindView(R.id.adv_use_count)
    TextView adv_use_count;
    private LinearLayout jpRow;
    @BindView(R.id.jp_rest_count_lab)
    TextView jp_rest_count_lab;
    @BindView(R.id.jp_use_count_lab)
    TextView jp_use_count_lab;
    /**
     * Latest response from requestSeedlingList; it stays null until the first load that returns a
     * value, and a failed load keeps the previous one.
     */
    private AdvPage396Response page396Response;
    @BindView(R.id.qinghuo_rest_count_lab)
    TextView qinghuo_rest_count_lab;
    @BindView(R.id.qinghuo_use_count_lab)
    TextView qinghuo_use_count_lab;
    private LinearLayout qhRow;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_save_and_continue)
    TextView tv_save_and_continue;
    @BindView(R.id.iv_price_yh)
    ImageView iv_price_yh;
    private LinearLayout warehouseRow;
    @BindView(R.id.xiaomishu_desc_lab)
    TextView xiaomishu_desc_lab;
    @BindView(R.id.xiaomishu_row)
    LinearLayout xiaomishu_row;

    @Override
    public int getLayout() {
        return R.layout.activity_adv_tool;
    }

    /**
     * Called by onSeedlingListLoaded; startPromotion later reads the value stored here.
     */
    public void setPage396Response(AdvPage396Response advPage396Response) {
        this.page396Response = advPage396Response;
    }

    @Override
    public void init(Bundle bundle) {
        // These rows have no binding, so they must be found here before listeners are attached
        // below.
        this.jpRow = (LinearLayout) findViewById(R.id.jp_row);
        this.qhRow = (LinearLayout) findViewById(R.id.qh_row);
        this.warehouseRow = (LinearLayout) findViewById(R.id.adv_content_view);
        this.jpRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null warehouse list response skips the prompt and opens the listing, so only a
                // loaded count of exactly zero blocks navigation; the qh and promotion rows repeat
                // this rule.
                if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
                    new QuickUpdateDialog(AdvToolAct.this, 0, McTrackUtil.addTreeFromSaleJp, "您还未有在售苗木！", "发布苗木，不要错过").show();
                    return;
                }
                Intent intent = new Intent();
                // The two sale rows open the same CurSaleTreeListAct and differ only in the
                // saleType extra, "jp" here and "qh" below.
                intent.putExtra("saleType", "jp");
                intent.setClass(AdvToolAct.this, CurSaleTreeListAct.class);
                AdvToolAct.this.startActivity(intent);
            }
        });
        this.qhRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
                    new QuickUpdateDialog(AdvToolAct.this, 0, McTrackUtil.addTreeFromSaleQh, "您还未有在售苗木！", "发布苗木，不要错过").show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("saleType", "qh");
                intent.setClass(AdvToolAct.this, CurSaleTreeListAct.class);
                AdvToolAct.this.startActivity(intent);
            }
        });
        this.warehouseRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
                    new QuickUpdateDialog(AdvToolAct.this, 0, McTrackUtil.addTreeFromSaleAdv, "您还未有在售苗木！", "发布苗木，不要错过").show();
                    return;
                }
                Intent intent = new Intent();
                // Passes this screen's eventPath under the same preEventPath key that init reads
                // from its own intent.
                intent.putExtra(CommonUtil.preEventPath, AdvToolAct.this.eventPath);
                intent.setClass(AdvToolAct.this, MyWareHouseDetailProductPromotion.class);
                AdvToolAct.this.startActivity(intent);
            }
        });
        this.xiaomishu_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvToolAct.this.startPromotion();
            }
        });
        // Uses the same zero-count rule as the rows, but runs only in init, so the empty view and
        // continue button are not updated by later reloads in onResume.
        if (UserCompanyUtil.getInstance().getWarehouseListResponse() != null && UserCompanyUtil.getInstance().getWarehouseListResponse().getOnsale_seedling_qty() == 0) {
            this.empty_view.setVisibility(View.VISIBLE);
            this.tv_save_and_continue.setVisibility(View.GONE);
        } else {
            this.empty_view.setVisibility(View.GONE);
            this.tv_save_and_continue.setVisibility(View.VISIBLE);
        }
        this.add_tree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCompanyUtil.getInstance().addTreeFromSource(McTrackUtil.addTreeFromSaleBottom, AdvToolAct.this);
            }
        });
        // When the caller supplied a path, extends it with "yxtg" and records the page event; with
        // no path, no event is tracked here.
        String stringExtra = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(stringExtra)) {
            setEventPath(stringExtra, "yxtg");
            CommonUtil.trackEvent(this.eventPath, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears dialogs held by the DialogManagerCommon singleton so none stay registered once
        // this screen is gone.
        DialogManagerCommon.getInstance().clearDialogs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the listing or promotion screens refreshes
        // the counts and the suggested row.
        showLoadView();
        requestSeedlingList();
    }

    private void requestSeedlingList() {
        McRequest<AdvPage396Response> mcRequest = new McRequest<>("/uapi/get_special_seedlings_list.htm", RequestMethod.POST, AdvPage396Response.class);
        // The result is handled by onSeedlingListLoaded, which also replaces the loading view
        // shown in onResume.
        CallServer.getInstance().request(mcRequest, false, result -> onSeedlingListLoaded(result));
    }

    /**
     * Shows the request's error text through ToastUtil and restores the content view on every
     * result, but changes the stored response and views only when the result holds a value.
     */
    private void onSeedlingListLoaded(Result<AdvPage396Response> result) {
        ToastUtil.show(this, result.error());
        showContentView();
        if (result.get() != null) {
            result.get().toString();
            setPage396Response(result.get());
            // The suggested row is shown only when the response carries a secretary entry, and
            // hidden otherwise, which also keeps its click from reaching startPromotion.
            if (getPage396Response().getSecretary() != null) {
                final CurSaleTreeObj secretary = getPage396Response().getSecretary();
                xiaomishu_row.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(secretary.getMain_image()).apply(options).into(adv_need_icon);
                adv_need_name_lab.setText(secretary.getBase_name());
                adv_need_param_lab.setText(CommonUtil.buildAppearanceAttrText(secretary.getDetails(), false, -1));
                // Negotiable wins. Otherwise equal bounds show one price, and price "30" with end
                // "45" shows "￥30-45/" followed by the unit text.
                if (secretary.is_egotiable()) {
                    adv_need_price_lab.setText("面议");
                } else if (TextUtils.equals(secretary.getPrice(), secretary.getPrice_end())) {
                    adv_need_price_lab.setText("￥" + secretary.getPrice() + "/" + secretary.getUnit_desc());
                } else {
                    adv_need_price_lab.setText("￥" + secretary.getPrice() + "-" + secretary.getPrice_end() + "/" + secretary.getUnit_desc());
                }
                // Html.fromHtml renders the font tags, so the popularity threshold and expected
                // increase appear as two coloured spans inside one sentence.
                xiaomishu_desc_lab.setText(Html.fromHtml("您的 " + secretary.getBase_name() + " 最近<font color='#ff6666'>曝光量低于" + secretary.getPopularity() + "</font>，开启推广预期获得<font color='#00ae66'>" + secretary.getIncreaseBy() + "</font>提升"));
            } else {
                xiaomishu_row.setVisibility(View.GONE);
            }
            // Counts seedlings already in promotion from the same response; it is updated even
            // when there is no secretary entry.
            adv_use_count.setText(Html.fromHtml("正在推广：<font color='#00ae66'>" + getPage396Response().getAdvSeedlingCount() + "</font>个"));
            // A non-empty VIP level takes priority over the one-time-price flag; the badge is
            // hidden only when neither applies.
            if (!TextUtils.isEmpty(UserBiz.getVip_levle())) {
                iv_price_yh.setVisibility(View.VISIBLE);
                iv_price_yh.setImageResource(2131230866);
            } else if (getPage396Response().getIsOneTimePrice() == 1) {
                iv_price_yh.setVisibility(View.VISIBLE);
                iv_price_yh.setImageResource(2131230863);
            } else {
                iv_price_yh.setVisibility(View.GONE);
            }
        }
    }

    public AdvPage396Response getPage396Response() {
        return this.page396Response;
    }

    @OnClick({2131297807})
    public void onViewClicked() {
        // Chooses one of two hosts by whether the environment name contains "t2", then appends the
        // VIP level as the viplv query value.
        CommonWebViewActivity.startWithUrl(this, "热门广告位说明", (!MiaoLibApplication.getInstance().getEnvironment().contains("t2") ? "https://mobi.nursery.example/PromotionSeedlings?viplv=" : "https://tmobi.nursery.example/PromotionSeedlings?viplv=") + UserBiz.getVip_levle());
    }

    @OnClick({R.id.tv_save_and_continue})
    public void saveAndContinue() {
        // The selector's choice goes straight to checkPromotionPermission with the warehouse
        // number, name and item bean.
        DialogManagerCommon.getInstance().showWarehouseSelector((warehouseNumber, warehouseName, bean) -> checkPromotionPermission(warehouseNumber, warehouseName, bean));
    }

    private void checkPromotionPermission(String warehouseNumber, String warehouseName, MyTreeWareHouseItemBean myTreeWareHouseItemBean) {
        // Only admins of the chosen warehouse reach TreePronotionSelect; others get a confirm
        // dialog and nothing else.
        if (myTreeWareHouseItemBean.is_admin()) {
            TreePronotionSelect.Companion.startWithPath(this, warehouseName, warehouseNumber, this.eventPath);
        } else {
            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }
    }

    private void startPromotion() {
        // Does nothing before the first successful load, because the seedling data comes only from
        // the stored response.
        if (getPage396Response() != null) {
            // The ".kqtg" suffix is appended both to the tracked event here and to the path handed
            // to the pay dialog.
            CommonUtil.trackEvent(this.eventPath + ".kqtg", "");
            final CurSaleTreeObj secretary = getPage396Response().getSecretary();
            // Unpublished seedlings cannot be promoted
            if ("no_publish".equals(secretary.getOff_status().toLowerCase()) && "w".equals(secretary.getStatus().toLowerCase())) {
                DialogHelper.instance.showWarningDialog(this, "抱歉", "不公开苗木，无法进行推广");
                return;
            }
            // Request bean for the pay dialog, with a fixed deduction of "100", position "0" and
            // an empty product code, plus the seedling's warehouse and SKU.
            MiaobiOpenBean miaobiOpenBean = new MiaobiOpenBean();
            miaobiOpenBean.setMiaoBiDeduct("100");
            miaobiOpenBean.setPosi("0");
            miaobiOpenBean.setWareHouseNum(secretary.getWarehouse_number());
            miaobiOpenBean.setSkuNumber(secretary.getSku_number());
            miaobiOpenBean.setProductCode("");
            // Copies the suggested seedling into OnSaleListItemBean, the type showMiaobiPayDialog
            // takes; its warehouse name field receives the warehouse number.
            final OnSaleListItemBean onSaleListItemBean = new OnSaleListItemBean();
            onSaleListItemBean.setBase_name(secretary.getBase_name());
            onSaleListItemBean.setSku_number(secretary.getSku_number());
            onSaleListItemBean.setWarehouse_name(secretary.getWarehouse_number());
            onSaleListItemBean.setPrice(secretary.getPrice());
            onSaleListItemBean.setPrice_end(secretary.getPrice_end());
            onSaleListItemBean.setOff_status(secretary.getOff_status());
            onSaleListItemBean.setSales_type(secretary.getSales_type());
            onSaleListItemBean.setMain_image(secretary.getMain_image());
            // The negotiable flag is read back from the rendered price label, which contains "面议"
            // exactly when is_egotiable was true at the last load.
            onSaleListItemBean.setIs_egotiable(this.adv_need_price_lab.getText().toString().contains("面议"));
            List<OnSaleListItemAttrBean> arrayList = new ArrayList<>();
            // Each appearance attribute is copied field by field into the list item attribute
            // type; an empty details list yields an empty list.
            for (TreeApperenceAttrBean treeApperenceAttrBean : secretary.getDetails()) {
                OnSaleListItemAttrBean onSaleListItemAttrBean = new OnSaleListItemAttrBean();
                onSaleListItemAttrBean.setName(treeApperenceAttrBean.getName());
                onSaleListItemAttrBean.setNumber(treeApperenceAttrBean.getNumber());
                onSaleListItemAttrBean.setUnit(treeApperenceAttrBean.getUnit());
                onSaleListItemAttrBean.setValue_begin(treeApperenceAttrBean.getValue_begin());
                onSaleListItemAttrBean.setValue_end(treeApperenceAttrBean.getValue_end());
                arrayList.add(onSaleListItemAttrBean);
            }
            onSaleListItemBean.setDetails(arrayList);
            // The balance is fetched first so that current_miao_bi can be shown in the dialog;
            // only loadSuccessful is overridden, so no dialog appears unless this fetch succeeds.
            NetRequestHelper.getInstance().fetchRechargeList(new NetData<MiaoBiRechargeResponse>() {
                @Override
                public void loadSuccessful(MiaoBiRechargeResponse miaoBiRechargeResponse) {
                    AnyLayerDia.getInstance().showMiaobiPayDialog(AdvToolAct.this, miaobiOpenBean, onSaleListItemBean, String.valueOf(miaoBiRechargeResponse.getCurrent_miao_bi()), new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... strArr) {
                            // Runs when the pay dialog reports a completed promotion: hides the
                            // suggested row at once, refreshes the shared recharge data and keeps
                            // the loading view up until the delayed reload.
                            AdvToolAct.this.xiaomishu_row.setVisibility(View.GONE);
                            NetRequestHelper.getInstance().loadRechargeList();
                            AdvToolAct.this.showLoadView();
                            ToastUtil.show(AdvToolAct.this.mContext, "推广成功");
                            // Reload the seedling list after a short delay
                            new Handler().postDelayed(() -> reloadAfterPromotion(), 2000L);
                        }

                        // Re-posts the same request as onResume, whose callback replaces the
                        // loading view.
                        private void reloadAfterPromotion() {
                            AdvToolAct.this.requestSeedlingList();
                        }
                    }, AdvToolAct.this.eventPath + ".kqtg");
                }
            });
        }
    }
}
