package com.selvano.android.common;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.adapter.VipPayReconfirmAdapter;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.DateBuyBean;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.find.treedetail.adapter.ContactsDialogAdapter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.AdvPromotionBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.bean.VipEquityAllBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class AnyLayerDia {

    private static volatile AnyLayerDia instance;
    
    private Layer currentLayer;
    
    
    private String dialogTag;

    private void showDateBuyDialog(final Context context, final DateBuyResponse response, final boolean isShowDateTag, final String productName, final String dateTag, final AnylayerCallBack anylayerCallBack) {
        final ArrayList<DateBuyBean> dateBuyBeans = new ArrayList<>();
        for (int i = 0; i < response.getList().size(); i++) {
            if (productName != null) {//如果productName不为空
                // A non-null productName is parsed as a row index, so it must be numeric or
                // parseInt throws. An index outside the list leaves every row unselected.
                if (i == Integer.parseInt(productName)) {
                    dateBuyBeans.add(new DateBuyBean(true, response.getList().get(i).getProductName(), String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
                } else {
                    dateBuyBeans.add(new DateBuyBean(false, response.getList().get(i).getProductName(), String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
                }
            } else {
                // With no productName, any row whose product name is "一周" starts selected. That
                // can be none or several rows.
                dateBuyBeans.add(new DateBuyBean("一周".equals(response.getList().get(i).getProductName()), response.getList().get(i).getProductName(),
                        String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
            }
        }
        Layer memberDialog = AnyLayer.a()
                .x0(2131493247)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> {
                    bindDateList(context, dateBuyBeans, isShowDateTag, response, dateTag, layer);

                })
                .z((layer, view) -> {
                    handleDateBuyClick(context, dateBuyBeans, anylayerCallBack, layer, view);
                }, 2131298365,R.id.btn_cancel, 2131296698,2131298416);
        if (memberDialog.w())//判断弹窗是否存在  存在就不弹窗
            return;
        memberDialog.U();
    }



    /**
     * The current balance is passed on as a string, with an empty final argument.
     */
    private void showMiaobiPayDialogWithBalance(BaseActivity activity, MiaobiOpenBean miaobiOpenBean, OnSaleListItemBean xianYouListItemBean, AnylayerCallBack anylayerCallBack, MiaoBiRechargeResponse response) {
        showMiaobiPayDialog(activity, miaobiOpenBean, xianYouListItemBean, String.valueOf(response.getCurrent_miao_bi()),anylayerCallBack,"");
    }

    private static void bindAdvPromotion(MiaobiOpenBean miaobiOpenBean, TextView tv_cost, TextView tv_cost_tips, ImageView iv_discount,int current_miao_bi, Button btn_recharge, FrameLayout fl_recharge,Layer layer,AdvPromotionBean advPromotionBean){
        // Only the first entry of the charge list is used, so the list must be non-empty or get(0)
        // throws.
        int miaobi = advPromotionBean.getList().get(0).getMiaoBiCost();
        miaobiOpenBean.setProductCode(advPromotionBean.getList().get(0).getProductCode());
        tv_cost.setText(miaobi+"");
        String originalCost=advPromotionBean.getList().get(0).getOriginalMiaoBiCost()+"";//折前原价
        // The struck-through original price appears when the VIP status is "P" or the
        // one-time-price flag is 1 or 2. The final else below is reached only for status "P" with
        // any other flag value.
        if("P".equalsIgnoreCase(UserBiz.getVip_status()) || advPromotionBean.getList().get(0).getIsOneTimePrice() == 1|| advPromotionBean.getList().get(0).getIsOneTimePrice() == 2){
            SpannableString ss = new SpannableString("需消耗："+originalCost);
            // Strikes through only the original-cost digits, not the prefix. For example, with
            // originalCost "120" the text "需消耗：120" has length 7, so the span runs from 4 to 7.
            ss.setSpan(new StrikethroughSpan(), ss.length() - originalCost.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_cost_tips.setText(ss);
            if(advPromotionBean.getList().get(0).getIsOneTimePrice() == 1){
                iv_discount.setImageResource(2131230863);
            } else if (advPromotionBean.getList().get(0).getIsOneTimePrice() == 2){
                iv_discount.setImageResource(2131231858);
            } else {
                iv_discount.setImageResource(2131230866);
            }
        }else {
            iv_discount.setVisibility(View.GONE);
            tv_cost_tips.setText("需消耗：");
        }
        // A balance exactly equal to the cost counts as enough.
        if(current_miao_bi>=miaobi) {
            btn_recharge.setVisibility(View.VISIBLE);
            fl_recharge.setVisibility(View.GONE);
        }else{
            layer.p(2131301038).setVisibility(View.VISIBLE);
            btn_recharge.setVisibility(View.GONE);
            fl_recharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback receives the position and contentId before the recharge list is requested.
     */
    private static void handleSelectedPosi(Layer layer, AnylayerCallBack anylayerCallBack, MiaobiOpenBean posibean, String contentId) {
        layer.i();
        anylayerCallBack.setAnylayerCallBack(posibean.getPosi(),contentId);
        NetRequestHelper.getInstance().loadRechargeList();
    }

    private void showAbandonPurchaseDialog(Context context, VipEquityAllBean vipEquityAllBean, AnylayerCallBack anylayerCallBack) {
        // The exposure event is sent before the layer is built and shown.
        TrackUtil.onEvent(context, "paymentquitdialog_expose","放弃购买二次确认弹窗曝光");
        AnyLayer.b(context)
                .x0(2131493352)
                .t0(2131100042)
                .D0(Gravity.CENTER)
                .w0(new Layer.AnimatorCreator() {
                    @Override
                    public Animator a(View target) {
                        return AnimatorHelper.c(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return AnimatorHelper.a(target);
                    }

                })
                .v0(false)
                .h(false)
                .f(layer -> {
                    bindVipEquityCard(vipEquityAllBean, context, layer);
                })
                .z((layer, view) -> {
                    handleAbandonDialogClick(context, anylayerCallBack, layer, view);
                }, 2131300591,2131301437)
                .U();

    }

    private static void bindVipEquityCard(VipEquityAllBean vipEquityAllBean, Context context, Layer layer) {
        ImageView imageView=layer.p(2131297787);
        TextView vipRightsIntroduction=layer.p(2131301054);
        LinearLayout vip_rights_bg=layer.p(2131298492);
        RecyclerView equity_rv=layer.p(2131299196);
        String  vipLevel = vipEquityAllBean.getVipLevel();
        int textColor = R.color.white;
        int backRgb = R.color.white;
        int alpha = 38;
        // Switching on a null vipLevel throws NullPointerException. Levels not listed keep white
        // for both colours with alpha 38, and levels "9" and "10" share one palette.
        switch (vipLevel) {
            case "1":
                backRgb = 2131099742;
                alpha = 38;
                textColor = 2131099691;
                break;
            case "2":
                backRgb = 2131099792;
                alpha = 51;
                textColor = 2131099740;
                break;
            case "3":
                backRgb = 2131099718;
                alpha = 20;
                textColor = 2131099718;
                break;
            case "4":
                backRgb = 2131099781;
                alpha = 80;
                textColor = 2131099775;
                break;
            case "9":
            case "10":
                backRgb = 2131099779;
                alpha = 38;
                textColor = 2131099714;
                break;
        }
        
        vip_rights_bg.setBackgroundColor(ContextCompat.getColor(context, backRgb));
        // Alpha runs from 0 to 255, so 38 is about 15%, 51 is 20%, 20 is about 8% and 80 is about
        // 31%. It must follow setBackgroundColor, which may install a new background drawable.
        vip_rights_bg.getBackground().setAlpha(alpha);
        BaseQuickAdapter<EquityCellsBean, BaseViewHolder> adapter;
        adapter = new VipPayReconfirmAdapter(textColor);
        adapter.setNewData(vipEquityAllBean.getCloseCells());
        equity_rv.setLayoutManager(new LinearLayoutManager(context));
        equity_rv.setAdapter(adapter);
        GlideClient.loadImage(imageView,vipEquityAllBean.getCloseCardUrl(),0);
        vipRightsIntroduction.setText(Html.fromHtml(vipEquityAllBean.getCloseNote()));

    }

    private static void bindPermissionTexts(String title, String content, Layer layer) {
        TextView titleTv=layer.p(com.netease.nim.uikit.R.id.tv_title_per);
        TextView contentTv=layer.p(com.netease.nim.uikit.R.id.tv_content_per);
        titleTv.setText(title);
        contentTv.setText(content);
    }

    /**
     * Only the 2131300591 button reports to the callback, with an empty string. The other button
     * records its own tracking event and does not call back.
     */
    private static void handleAbandonDialogClick(Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131301437:
                layer.i();
                TrackUtil.onEvent(context, "paymentquitdialog_payclick","放弃购买二次确认弹窗继续支持按钮点击");
                break;
            case 2131300591:
                layer.i();
                anylayerCallBack.setAnylayerCallBack("");
                TrackUtil.onEvent(context, "aymentquitdialog_cancel","放弃购买二次确认弹窗取消按钮点击");
                break;
        }
    }


    private static void setDialogTexts(String firstContent, String secondContent, Layer layer) {
        TextView firstTv=layer.p(2131300248);
        TextView secondTv=layer.p(2131300877);
        // A null or empty text leaves whatever the layout already shows.
        if(!TextUtils.isEmpty(firstContent)){
            firstTv.setText(firstContent);
        }
        if(!TextUtils.isEmpty(secondContent)){
            secondTv.setText(secondContent);
        }
    }



    private void bindPromotionDialog(OnSaleListItemBean listItemBean, BaseActivity activity, String current_miao_bi, MiaobiOpenBean miaobiOpenBean, Layer layer) {
        TextView tv_current_miao_bi=layer.p(2131301041);
        TextView tv_miaobi_cost_tips =layer.p(2131301039);
        TextView tv_miaobi_cost=layer.p(2131301040);
        TextView vipCheckTV =layer.p(2131300412);
        TextView descTV =layer.p(2131300095);
        Button btn_recharge=layer.p(2131298228);
        FrameLayout fl_recharge=layer.p(2131296973);
        TextView tvPriceDesc=layer.p(2131300284);

        ImageView ivIcon=layer.p(2131297650);
        ImageView iv_sale_tag=layer.p(2131297879);

        vipCheckTV.setText(listItemBean.getBase_name());
        descTV.setText(CommonUtil.buildOnSaleAttrText(listItemBean.getDetails(),true,-1));
        tvPriceDesc.setText(listItemBean.getPriceDesc());
        Glide.with(activity).load(listItemBean.getMain_image()).into(ivIcon);
        CommonUtil.setPromotionIcon(iv_sale_tag,listItemBean.getSales_type(),listItemBean.getOff_status(),"");
        
        ImageView iv_discount =layer.p(2131297884);
        TextView tv_desc =layer.p(2131300937);
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString("推广说明：\n \n1.\t开启热门推广苗木可以在同名苗木优先展示、精准推送给潜在采购；了解详情 > \n2.\t会员享受推广5折的优惠价，黄金会员和钻石会员可以展示企业品宣广告图；购买会员 > \n3.\t确认开启热门推广后，广告不能撤销，苗币不可退还。");
        // Shrinks the blank line between the heading and item 1 to 8dp. The span covers the three
        // characters of "\n \n": with the five-character heading "推广说明：" that is indices 5 to 8.
        ss.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(8)),ss.toString().indexOf("\n \n"),ss.toString().indexOf("\n \n")+3,0);
        // The end offset of +6 is the length of "了解详情 >" (four characters, a space and ">"). If
        // that label is edited, this offset must change with it.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                layer.i();
                Params params=new Params("pageType","开启推广页面").append("position","推广说明").append("url", UrlPathConstant.RECHARGES_VIP_POP_URL);
                CommonUtil.intentToRechargeVipPop(activity,0,false,params);
            }
        },ss.toString().indexOf("了解详情 >"),ss.toString().indexOf("了解详情 >")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The +6 again matches the six characters of "购买会员 >". These spans respond to taps only
        // because tv_desc was given LinkMovementMethod above.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                layer.i();
                CommonUtil.intentToBuyVipPage(activity,6,false, new Params("pageType","开启推广页面").append("position","推广说明"));
            }
        },ss.toString().indexOf("购买会员 >"),ss.toString().indexOf("购买会员 >")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_desc.setText(ss);
        tv_current_miao_bi.setText("当前可用苗币:"+current_miao_bi);
        // current_miao_bi must be an integer string, or this throws NumberFormatException. It is
        // parsed once here, so the later callback compares against the balance from bind time.
        int miaoBi = Integer.parseInt(current_miao_bi);
        // Cost, tips and recharge views are filled only when the charges arrive. Until then they
        // show whatever the layout holds.
        NetRequestHelper.getInstance().getSeedlingPromotionCharges(miaobiOpenBean.getSkuNumber(), advPromotionBean -> {
            bindAdvPromotion(miaobiOpenBean, tv_miaobi_cost, tv_miaobi_cost_tips, iv_discount,miaoBi, btn_recharge, fl_recharge,layer,advPromotionBean);
        });

    }

    /**
     * position indexes the same list that was handed to ContactsDialogAdapter, so the two stay
     * aligned. The callback receives the value first, then the name.
     */
    private static void onContactItemClick(Layer layer, AnylayerCallBack anylayerCallBack, List<ContactsListResponse.ContactListBean> contacts, BaseQuickAdapter adapter, View view, int position) {
        layer.i();
        anylayerCallBack.setAnylayerCallBack(contacts.get(position).getValue(), contacts.get(position).getName());
    }


    private static void showContactsDialog(String contactName, List<ContactsListResponse.ContactListBean> contacts, Context context, AnylayerCallBack anylayerCallBack, Layer layer) {

        LinearLayout contact_layout=layer.p(2131298539);

        TextView no_contact_tv=layer.p(2131301513);

        // An empty contact name shows the no-contact text instead of the name row. The contact
        // list is bound in both cases.
        if(TextUtils.isEmpty(contactName)){
            contact_layout.setVisibility(View.GONE);
            no_contact_tv.setVisibility(View.VISIBLE);

        }else{
            contact_layout.setVisibility(View.VISIBLE);
            no_contact_tv.setVisibility(View.GONE);
            TextView person_name_tv = layer.p(2131301734);
            person_name_tv.setText(contactName);
        }
        RecyclerView recyclerView=layer.p(2131299498);

        BaseQuickAdapter adapter;

        adapter = new ContactsDialogAdapter(contacts);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Only clicks on child views of a row are handled, not clicks on the whole row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onContactItemClick(layer, anylayerCallBack, contacts, adapter1, view, position));
    }

    /**
     * The callback may be null here and is checked. "update" is reported before the layer call.
     */
    private static void handleUpdateDialogClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131296653:
                layer.i();
                break;

            case 2131296705:
                if (anylayerCallBack != null) {
                    anylayerCallBack.setAnylayerCallBack("update");
                }
                layer.i();
                break;

        }
    }

    private static void onCloseClick(Layer layer, View view) {
        if (view.getId() == 2131297703) {
            layer.i();
        }
    }

    /**
     * The first button reports buyerCode at once. The second reports the same code only after the
     * right button of a confirmation dialog is pressed. The left and title handlers do nothing, so
     * cancelling leaves this layer as it was.
     */
    private void handlePurchaseConfirmClick(AnylayerCallBack anylayerCallBack, String buyerCode, BaseActivity activity, Layer layer, View view) {
        switch (view.getId()) {
            case 2131296684:
                layer.i();
                anylayerCallBack.setAnylayerCallBack(buyerCode);
                break;
            case 2131296650:
                DialogManager.showTextButtonDialog(activity, "提示", "确认采购商没有来吗？\n若是，将扣取其看苗诚意金",
                        "确定", "取消", new DialogManager.TextButtonClickLinsence() {
                            @Override
                            public void clickTitle(int index) {

                            }

                            @Override
                            public void clickRight(String username) {
                                layer.i();
                                anylayerCallBack.setAnylayerCallBack(buyerCode);
                            }

                            @Override
                            public void clickLeft() {

                            }
                        });

                break;
        }
    }

    private static void onLayerEmpty(Layer layer){
    }


    public static void onTimeOptionClick(Map map, LinearLayout item_time,Context mContext, LinearLayout week_layout, TextView estimated_time_tv, TextView tv_today, TextView tv_tomorrow, TextView tv_other, TextView time_choose_tv, View line_time_under) {
        handleTimeOptionClick(map, item_time,mContext, week_layout, estimated_time_tv, tv_today, tv_tomorrow, tv_other, time_choose_tv, line_time_under);
    }

}
