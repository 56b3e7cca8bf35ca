package com.selvano.android.common;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.MainActivity;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCity;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCityCopy;
import com.selvano.android.common.adapter.SingleContactsCheckAdapter;
import com.selvano.android.common.bean.ContactsCheckBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.globaldata.IndexSliderDetailBean;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.VipQuotaAdapter;
import com.selvano.android.mytreewarehouse.bean.BoothBean;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.treeshopping.ShoppingCartAc;
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.welcome.GuidePagerAdapter;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import per.goweii.anylayer.Layer;

/**
 * 弹框
 **/


public class AnyLayerDia {

    private static volatile AnyLayerDia instance;

    private static void onVipQuotaItemClick(VipQuotaAdapter vipQuotaAdapter, Context context, BaseQuickAdapter basequickadapter, View view, int i) {
        // The result is "shengji" only when the item is not usable and its describe is not "4";
        // otherwise it is "kaitong". For example, an unusable item with describe "3" gives
        // "shengji", and describe "4" always gives "kaitong". i must be a valid index into the
        // adapter data.
        String level = (!vipQuotaAdapter.getData().get(i).isHasUsable() && !"4".equals(vipQuotaAdapter.getData().get(i).getDescribe())) ? "shengji" : "kaitong";

        Route.companion.getInstance().goToVipIntroduceWithLevel(context, level, vipQuotaAdapter.getData().get(i).getDescribe());
    }

    private static void selectContact(List<ContactsCheckBean> contactsCheckBeanList, SingleContactsCheckAdapter singleContactsCheckAdapter, AdapterView parent, View view, int position, long id) {
        LogUtil.log("ST>>>", "点击生效");
        // All items are cleared before the tapped one is checked, so exactly one stays checked.
        // Clearing afterwards would also uncheck the new selection.
        for (ContactsCheckBean contactsCheckBean : contactsCheckBeanList) {
            contactsCheckBean.setChecked(false);
        }
        contactsCheckBeanList.get(position).setChecked(true);
        // The adapter was built on this same list, so a refresh is enough to redraw the new state.
        singleContactsCheckAdapter.notifyDataSetChanged();
    }

    private static void fillPostPriceAttachment(int marginTop, PostPriceAttachment value, Layer layer) {
        LinearLayout attachmentBodyLayout = layer.p(R.id.postpriceattachment_modify_body);
        // This cast needs the body's parent to be a FrameLayout, or it throws ClassCastException.
        // marginTop is already in pixels, while the side margins are 16dp converted.
        FrameLayout.LayoutParams attachmentBodyLayoutParams = (FrameLayout.LayoutParams) attachmentBodyLayout.getLayoutParams();
        attachmentBodyLayoutParams.setMargins(UiUtil.dp2px(16), marginTop, UiUtil.dp2px(16), 0);
        attachmentBodyLayout.setLayoutParams(attachmentBodyLayoutParams);
        TextView                              titleTextView   = layer.p(R.id.tv_dialog_title);
        TextView                              mainTextView    = layer.p(R.id.tv_dialog_main);
        TextView                              saveTextView    = layer.p(R.id.tv_dialog_save);
        TextView                              dateTextView    = layer.p(R.id.tv_dialog_date);
        TextView                              priceTextView   = layer.p(R.id.tv_dialog_price);
        titleTextView.setText(value.getBase_name());
        mainTextView.setText(value.getDetails_str());
        dateTextView.setText(value.getDate());
        // Time limit maps "1"→一天, "7"→一周, "30"→一月. Any other value, null included, shows an empty
        // string, because the literal is on the left of equals.
        priceTextView.setText("1".equals(value.getTimeLimit()) ? "一天" : ("7".equals(value.getTimeLimit()) ? "一周" : ("30".equals(value.getTimeLimit()) ? "一月" : "")));

    }

    private static void onTreeDetailQuickClick(TreeDetailResponse commonBean, Activity activity, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ll_qk_search: {
                layer.i();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_search", "苗木详情快捷-搜苗",
                        properties);
                Intent intent3 = new Intent(activity, SearchHistoryAndSuggestActivity.class);
                activity.startActivity(intent3);
                break;
            }
            case R.id.ll_qk_car: {
                layer.i();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_car", "苗木详情快捷-购物车",
                        properties);
                Intent intent = new Intent(activity, ShoppingCartAc.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.ll_qk_msg: {
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_msg", "苗木详情快捷-消息",
                        properties);
                Intent intent2 = new Intent(activity, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
                // new one. The event then asks it to switch to page "3". Unlike the other three
                // cases, this branch does not call layer.i().
                intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
                EventBus.getDefault().post(new Events("main_pager_position", "3"));
                break;
            }
            case R.id.ll_qk_order: {
                layer.i();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_order", "苗木详情快捷-订单",
                        properties);
                Intent intent = new Intent(activity, TreeShoppingManageAc.class);
                intent.putExtra("status", 1);
                activity.startActivity(intent);
                break;
            }
        }
    }

    private static void onAuthLayerClick(View.OnClickListener listener, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_auth:
                layer.i();
                // With no listener supplied, the personal auth screen opens with an empty
                // argument.
                if (listener != null) {
                    listener.onClick(view);
                } else {
                    PersonalAuthActivity.start(context, "");
                }
                break;

            case 2131297694:
                layer.i();
                break;
        }
    }

    /**
     * The callback fires once per checked item. With selectContact's single selection that means
     * at most once. A null list delivers nothing. anylayerCallBack must be non-null whenever an
     * item is checked.
     */
    private static void onContactConfirmClick(List<ContactsCheckBean> list, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        int id = view.getId();
        if (id == com.jc.mycommonbase.R.id.btn_cancel) {
            layer.i();
        } else if (id == R.id.tv_exit) {
            layer.i();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        anylayerCallBack.setAnylayerCallBack(list.get(i).getValue(), list.get(i).getName());
                    }
                }
            }
        }
    }

    private static void onCloseClick(Layer layer, View view) {
        if (view.getId() == R.id.right_close) {
            layer.i();
        }
    }

    private static void onBoothItemClick(List<BoothBean> boothBeans, Layer layer, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.btn_react) {
            // A null list or an out-of-range index skips navigation, but layer.i() still runs.
            if (null != boothBeans && i < boothBeans.size()) {
                SchemeUtils.getInstance().goToAcByScheme(boothBeans.get(i).getClick_event());
            }
            layer.i();
        }
    }

    /**
     * Both buttons report "0" to the callback. A view has one id, so at most one of the two checks
     * fires.
     */
    private static void onCancelClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        if (view.getId() == com.jc.mycommonbase.R.id.tv_cancel) {
            layer.i();
            anylayerCallBack.setAnylayerCallBack("0");

        }

        if (view.getId() == R.id.tv_duiqi_sure) {
            layer.i();
            anylayerCallBack.setAnylayerCallBack("0");

        }
    }

    private static void showContactsLayer(Context context, List<ContactsCheckBean> list, Layer layer) {
        final LinearLayout button  = layer.p(R.id.ll_singleCheckDia);
        final ListView     listView   = (ListView) layer.p(R.id.lv_singleCheck);
        TextView  textView = (TextView) layer.p(R.id.tv_title);
        // 弹框标题
        textView.setText("选择联系人");
        final SingleContactsCheckAdapter singleContactsCheckAdapter = new SingleContactsCheckAdapter(context, list);
        listView.setAdapter(singleContactsCheckAdapter);
        // 设置ListView点击监听
        listView.setOnItemClickListener((parent, view, position, id) -> selectContact(list, singleContactsCheckAdapter, parent, view, position, id));

        button.setVisibility(View.GONE);
    }

    private static void showVipQuotaLayer(Context context, List<EquityCellsBean> list, Layer layer) {
        RecyclerView recyclerView = layer.p(R.id.rv_vip);

        ImageView           vipLogo = (ImageView) layer.p(R.id.iv_vip_logo);
        // An empty or "0" level shows the business icon and "4" shows the crown. Any other
        // non-empty level, such as "2", shows the diamond.
        if(!TextUtils.isEmpty(UserBiz.getVip_levle())&&!"0".equals(UserBiz.getVip_levle())){
            if("4".equals(UserBiz.getVip_levle())){
                vipLogo.setImageResource(R.mipmap.vip_huangguan);
            }else{
                vipLogo.setImageResource(R.mipmap.vip_zuanshi);
            }
        } else {
            vipLogo.setImageResource(R.mipmap.vip_bussiness);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final VipQuotaAdapter adapter = new VipQuotaAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onVipQuotaItemClick(adapter, context, adapter1, view, position));
    }

    private static void onVipUpgradeClick(Context context, Layer layer, View view) {
        switch (view.getId())
        {
            //升级会员、续费会员
            case R.id.tv_car_gxjb:
                if(!TextUtils.isEmpty(UserBiz.getVip_levle()))
                {
                    // Each paid level routes to the next one up: "1"→"2", "2"→"3", "3"→"4". Level
                    // "4" renews at "4", and "9"/"10" go to "1". Any other value does nothing.
                    switch (UserBiz.getVip_levle())
                    {
                        //白银
                        case "1":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "2");
                            break;
                        //黄金
                        case "2":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "3");
                            break;
                        //钻石
                        case "3":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "4");
                            break;
                        //皇冠
                        case "4":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "xufei", "4");
                            break;
                        case "9":
                        case "10":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "1");
                            break;
                    }
                }
                break;
            //续费会员
            case R.id.tv_car_msg:
                // The current level is passed unchecked, so it may be empty or null here.
                Route.companion.getInstance().goToVipIntroduceWithLevel(context, "xufei", UserBiz.getVip_levle());
                break;
            case R.id.tv_single_msg:
                //咨询客服
                if ("咨询客服".equals(((TextView)layer.p(R.id.tv_single_msg)).getText().toString())) {
                    Map<String, String> properties = new HashMap<>();
                    McTrackUtil.trackEvent(McTrackUtil.openKefuFromVipHome, properties);
                    QiYuUtil.openCustomerService(context);
                } else {
                    Route.companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "3");
                }
                break;
        }
    }

    private static void onNoOpClick(Layer layer, View view) {

    }

    private static void onCitySelected(Layer layer, SearchTreeSelectCity.OnCityClickListener listener, RelativeLayout layout, String city, String qx, boolean type) {
        layer.i();
        // An empty city skips the listener but still hides the keyboard. The listener must be
        // non-null whenever a city is given.
        if (!TextUtils.isEmpty(city)) listener.onCityClick(city, qx, type);
        SystemUtil.hideKeyboard(layout);
    }

    /**
     * A null commonBean leaves every view in the layer untouched.
     */
    private static void bindVipInfoLayer(TreeDetailResponse commonBean, Context context, Layer layer) {
        if (null != commonBean) {
            TextView textView1 = layer.p(R.id.tv_car_dqgl);
            TextView textView2 = layer.p(R.id.tv_single_msg);
            LinearLayout layout = layer.p(R.id.ll_upgrade);

            TextView upgradeTv    = layer.p(R.id.tv_car_gxjb);
            TextView carMsgTv     = layer.p(R.id.tv_car_msg);
            TextView shareCountTv = layer.p(R.id.tv_share_account);
            ImageView vipImg      = layer.p(2131301909);
            Glide.with(context).load(commonBean.getVip_equity_img()).into(vipImg);
            shareCountTv.setText("可享" + commonBean.getVip_equity_count());

            // An unrecognised level leaves the label's existing text in place.
            if ("1".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：白银会员");
            } else if ("2".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：黄金会员");
            } else if ("9".equals(commonBean.getVip_level()) || "10".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：采购会员");
            } else if ("3".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：钻石会员");
            }else if ("4".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：皇冠会员");
            }

            // getVip_status() must be non-null here, since toLowerCase() is called on it. The
            // match ignores case, so "P" and "p" both count.
            if ("p".equals(UserBiz.getVip_status().toLowerCase())) {
                layout.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    switch (UserBiz.getVip_levle()) {
                        //白银
                        case "1":
                            carMsgTv.setText("您已开通白银会员");
                            upgradeTv.setText("升级会员");
                            break;
                        //黄金
                        case "2":
                            carMsgTv.setText("您已开通黄金会员");
                            upgradeTv.setText("升级会员");
                            break;
                        //钻石
                        case "3":

                            // When crown VIP is disabled, levels 3 and 4 swap the upgrade row for
                            // the single button labelled "咨询客服". onVipUpgradeClick tests for that
                            // exact text, so both strings must stay identical.
                            if (UserBiz.isEnableCrownVip()) {
                                carMsgTv.setText("您已开通钻石会员");
                                upgradeTv.setText("升级会员");
                            } else {
                                layout.setVisibility(View.GONE);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("咨询客服");
                            }

                            break;
                        //皇冠
                        case "4":

                            if (UserBiz.isEnableCrownVip()) {
                                carMsgTv.setText("您已开通皇冠会员");
                                upgradeTv.setText("续费会员");
                            } else {
                                layout.setVisibility(View.GONE);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("咨询客服");
                            }


                            break;
                        case "9":
                        case "10":
                            carMsgTv.setText("您已开通采购会员");
                            upgradeTv.setText("升级会员");
                            break;
                    }
                }
            } else {
                // Outside "p" status, textView2 keeps whatever text it already has. That text
                // decides what a click on it does.
                layout.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            }
        }
    }

    private static void bindNetTreeContent(NetTreeActionResponse actionResponse, Layer layer) {
        TextView msgTv  = (TextView) layer.p(R.id.tv_msg);
        ImageView ivCar = (ImageView) layer.p(R.id.iv_car);
        TextView tvCar  = (TextView) layer.p(R.id.tv_car);

        // Only the exact string "0%" hides the car views and shows the update prompt. A null
        // response shows the car views but leaves tvCar's text unchanged.
        if (null != actionResponse && "0%".equals(actionResponse.getContent().getLab2())) {
            ivCar.setVisibility(View.GONE);
            tvCar.setVisibility(View.GONE);
            msgTv.setText("持续更新库存，规格，图片，可以提升\n排名哦");
        } else {
            ivCar.setVisibility(View.VISIBLE);
            tvCar.setVisibility(View.VISIBLE);
            if (null != actionResponse) {
                // Lab2 is rendered as HTML, so markup inside it is interpreted rather than shown
                // literally.
                tvCar.setText(Html.fromHtml(actionResponse.getContent().getLab2()));
            }
        }
    }

    /**
     * The width is 320/375 of the screen width, multiplied before dividing so integer division
     * keeps precision. At 1080 px this gives 1080 * 320 / 375 = 921. Dividing first would give
     * 1080 / 375 * 320 = 640.
     */
    private void showCityPickerLayer(Activity from, List labelList, SearchTreeSelectCity.OnCityClickListener listener, Layer layer) {
        RelativeLayout layout = layer.p(com.qiyukf.unicorn.R.id.msl_empty_view);
        layout.getLayoutParams().width = UiUtil.getScreenWidth(from) * 320 / 375;
        SearchTreeSelectCityCopy pickerCopy = new SearchTreeSelectCityCopy(from, labelList, layout);
        pickerCopy.setOnCityClickListener((city, qx, type) -> onCitySelected(layer, listener, layout, city, qx, type));
        // Only a back key release is handled. In SELECT_TYPE, returning true consumes it so the
        // picker steps back inside itself. Any other state, or the press itself, returns false and
        // is left to the layer.
        layer.N(new Layer.OnKeyListener(){

            @Override
            public boolean onKey(Layer layer, KeyEvent keyEvent) {
                if(keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP){
                    if(pickerCopy.getTreePickType() == SearchTreeSelectCityCopy.SELECT_TYPE){
                        pickerCopy.onBackPressed();
                        return true;
                    }else {
                        return false;
                    }
                }
                return false;
            }
        });

    }

    private void showGuideBanner(AnylayerCallBack anylayerCallBack, Context context, Layer layer) {
        // Three fixed slides are shown in this order. The adapter reports positions against this
        // list.
        List<IndexSliderDetailBean> listSlider = new ArrayList<>();
        IndexSliderDetailBean indexSliderDetailBean = new IndexSliderDetailBean();
        indexSliderDetailBean.setWebTitle("买苗卖苗");
        indexSliderDetailBean.setSliderName("一站式苗木管理、采购及销售服务平台");
        indexSliderDetailBean.setPicId(R.mipmap.indicatr_1);
        listSlider.add(indexSliderDetailBean);

        IndexSliderDetailBean indexSliderDetailBean1 = new IndexSliderDetailBean();
        indexSliderDetailBean1.setWebTitle("求购报价");
        indexSliderDetailBean1.setSliderName("实时掌握苗木供应、求购信息");
        indexSliderDetailBean1.setPicId(R.mipmap.indicatr_2);
        listSlider.add(indexSliderDetailBean1);

        IndexSliderDetailBean indexSliderDetailBean2 = new IndexSliderDetailBean();
        indexSliderDetailBean2.setWebTitle("苗木生意");
        indexSliderDetailBean2.setSliderName("成千上万采购商、供应商已入驻");
        indexSliderDetailBean2.setPicId(R.mipmap.indicatr_3);
        listSlider.add(indexSliderDetailBean2);

        GuidePagerAdapter bannerAdapter = new GuidePagerAdapter(listSlider);
        bannerAdapter.setOnBtnClickListener(new GuidePagerAdapter.OnBtnClickLisetener() {
            @Override
            public void OnBtnClick(Object position) {
                layer.i();
                // The callback receives the clicked position as a string, for example "2".
                anylayerCallBack.setAnylayerCallBack(position.toString());
            }
        });
        Banner banner = layer.p(cn.jpush.client.android.R.id.banner);
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 20));
        banner.setAdapter(bannerAdapter);

    }

    private ShareParams buildTreeShareParams(TreeDetailResponse commonBean) {
        StringBuilder tips1DesBuilder = new StringBuilder();
        // commonBean must be non-null. At most the first two attributes are appended, with no
        // separator between them.
        List<TreeApperenceAttrBean> apperenceList = commonBean.getDetails();
        if (null != apperenceList && !apperenceList.isEmpty()) {
            for (int i = 0; i < apperenceList.size(); i++) {
                if (i >= 2) {
                    break;
                }
                TreeApperenceAttrBean item = apperenceList.get(i);
                tips1DesBuilder.append(CommonUtil.formatAttrText(item.getName(), item.getValue_begin(), item.getValue_end(), item.getUnit()));
            }

        }
        // With two attributes the content reads "<attr1><attr2>\n库存:<inventory> 价格:<price>". A
        // null or empty attribute list leaves only the second part, starting with the newline.
        tips1DesBuilder.append("\n库存:" + commonBean.getInventory() + " 价格:" + commonBean.getPriceDesc());
        LogUtil.log("ST>>>分享苗木的", ShareMinAppUrl.getInstance().appendOpenParam("pages/tree/tree?sku=" + commonBean.getSku_number()));
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(commonBean.getBase_name());
        shareParams.setShareUrl(commonBean.getShare_url());
        shareParams.setImageUrl(commonBean.getMain_image());
        // This is the same path string that is logged above, built the same way.
        shareParams.setPath(ShareMinAppUrl.getInstance().appendOpenParam("pages/tree/tree?sku=" + commonBean.getSku_number()));
        shareParams.setContent(tips1DesBuilder.toString());
        return shareParams;
    }

    private ShareParams buildNetTreeShareParams(NetTreeActionResponse actionResponse) {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(actionResponse.getTitle());
        shareParams.setShareUrl(actionResponse.getShare_url());
        shareParams.setImageUrl(actionResponse.getImage_url());
        // The path uses the signed-in user's company number, not a value from actionResponse.
        shareParams.setPath("pages/company/company?company_number=" + UserBiz.getCompany_number() + "&open=true");
        shareParams.setContent("");
        return shareParams;
    }

    /**
     * The share parameters are rebuilt from commonBean on every click. Any other view id does
     * nothing.
     */
    private void onTreeShareClick(BaseActivity activity, TreeDetailResponse commonBean, Layer layer, View view) {
        switch (view.getId()) {
            case 2131299646:
                ShareContorller.shareToMoments(activity, buildTreeShareParams(commonBean));
                break;
            case 2131299647:
                ShareContorller.shareToFriend(activity, buildTreeShareParams(commonBean));
                break;
        }
    }

    // 先请求苗币充值信息，再显示弹框
    private void requestRechargeForDateBuy(Context context, DateBuyResponse response, boolean flag, String text, AnylayerCallBack anylayerCallBack) {
        NetRequestHelper.getInstance().requestMiaoBiRecharge(rechargeResponse -> showDateBuyLayer(context, response, flag, text, anylayerCallBack, rechargeResponse));
    }

}
