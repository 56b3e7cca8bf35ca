package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.adapter.SinglePicAdapter;
import com.selvano.android.find.treedetail.bean.OrderCommentDetailResponse;
import com.selvano.android.find.treedetail.bean.OrderMiaoDetailResponse;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.Utils;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.StarBar;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.session.emoji.ImageSpanAlignCenter;
import com.yanzhenjie.nohttp.RequestMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMiaoDetailAc extends BaseBindActivity {

    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.new_tip_image)
    ImageView newTipImage;
    @BindView(R.id.normal_container_view)
    RelativeLayout normalContainerView;
    @BindView(R.id.iv_tree)
    ImageView ivTree;
    @BindView(R.id.tv_tree_name)
    TextView tvTreeName;
    @BindView(R.id.tv_tree_type2)
    TextView tvTreeType2;
    @BindView(R.id.tv_tree_location)
    TextView tvTreeLocation;
    @BindView(R.id.tv_appearence_desc)
    TextView tvAppearenceDesc;
    @BindView(R.id.tv_storage_count)
    TextView tvStorageCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_ka)
    ImageView ivRealMiaoy;
    @BindView(R.id.is_watch)
    TextView isWatch;
    @BindView(R.id.tv_item_companyName)
    TextView tvItemCompanyName;
    @BindView(R.id.iv_company)
    CircleImageView ivComBg;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_inventory)
    TextView etInventory;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_more_spec)
    TextView tvMoreSpec;
    @BindView(R.id.tv_specification)
    TextView tvSpec;
    @BindView(R.id.ll_agree_refuse)
    View llAgreeRefuse;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_bottom_location)
    TextView tvLocation;
    @BindView(R.id.iv_kehu_head)
    CircleImageView ivKehuHead;
    @BindView(R.id.tv_kehuName)
    TextView tvKehuName;
    @BindView(R.id.tv_kehu_com)
    TextView tvKehuCom;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.tv_argue)
    TextView tvArgue;
    @BindView(R.id.ll_appraise_betail)
    LinearLayout llAppraiseBetail;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_appraise_tiem)
    TextView tvAppraiseTiem;
    @BindView(R.id.rb_appraise_mystar)
    StarBar rbAppraiseMystar;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_mystar)
    View llMystar;
    @BindView(R.id.rb_appraise_tdstar)
    StarBar rbAppraiseTdstar;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_appraise_info)
    TextView tvAppraiseInfo;
    @BindView(R.id.tv_pic_list_title)
    TextView tvPicListTitle;
    @BindView(R.id.rv_pic_list)
    RecyclerView rvPicList;
    @BindView(R.id.tv_pic_list_message)
    TextView tvPicListMessage;
    @BindView(R.id.recy_appraise_pic)
    RecyclerView recyAppraisePic;

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.card_view1)
    CardView cardView1;
    @BindView(R.id.comment_view)
    View commentView;
    @BindView(R.id.div_order_message)
    View divOrderMessage;
    @BindView(R.id.tv_order_sta)
    TextView tvOrderSta;
    @BindView(R.id.tv_order_sta_desc)
    TextView tvOrderStaDesc;
    @BindView(R.id.fl_top_sta)
    RelativeLayout flTopSta;
    @BindView(R.id.tv_order_message)
    TextView tvOrderMessage;
    @BindView(R.id.tv_buyer_do0)
    TextView tvBuyerDo0;
    @BindView(R.id.tv_buyer_do1)
    TextView tvBuyerDo1;
    @BindView(R.id.bt_pay)
    View btPay;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.rl_location)
    LinearLayout rlLocation;
    @BindView(R.id.rl_mpLoc)
    LinearLayout rlMpLoc;
    @BindView(R.id.tv_mpLoc)
    TextView tvMpLoc;
    @BindView(R.id.tv_adv)
    TextView tvAdv;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.ll_buy_date)
    LinearLayout llBuyDate;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.rl_spec_list_header)
    RelativeLayout rlSpecListHeader;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.end_kanmiao)
    TextView tvEndKanmiao;
    @BindView(R.id.iv_kehu_message)
    ImageView ivKehuMessage;
    @BindView(R.id.iv_kehu_phone)
    ImageView ivKehuPhone;
    @BindView(R.id.div5)
    View viewPicDiv;
    @BindView(R.id.ll_kehu_user_info)
    RelativeLayout llKehuUserInfo;
    @BindView(R.id.iv_pre_sell)
    ImageView ivPreSell;
    @BindView(R.id.fengexian)
    View fengexian;

    private String orderNo;
    private OrderMiaoDetailResponse orderDetail;
    private OrderMiaoDetailResponse.SeeSeedlingVODTO seedlingDetail;

    private void initView() {
        topTitleView.getTitleText().setTypeface(Utils.getCustomTypeface(this), Typeface.BOLD);
        topTitleView.getTitleText().setTextColor(ContextCompat.getColor(this, R.color.black));

    }

    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Removing any queued tick before posting the next one keeps at most one tick
                // pending. Without this, two chains could run together and the count would drop
                // two seconds per second.
                countdownHandler.removeMessages(1);
                // Each tick takes one off the remaining pay time and reposts itself one second
                // later until it reaches zero, when the order is reloaded instead. For example, 125
                // becomes 124 on the next tick. The status line is rebuilt on every tick.
                orderDetail.setPayTimeOut(orderDetail.getPayTimeOut() - 1);
                if (orderDetail.getPayTimeOut() <= 0) {
                    refresh();
                    return;
                }
                tvOrderSta.setText(orderDetail.getStatusText());
                tvOrderStaDesc.setVisibility(View.VISIBLE);
                tvOrderStaDesc.setText(orderDetail.getStatus_describe() + TimeUtils.formatHourMinuteSecond(orderDetail.getPayTimeOut()));
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderMiaoDetailAc.class);
        intent.putExtra("orderNo", orderNo);
        // NEW_TASK allows starting the page from a non-Activity context. EXCLUDE_FROM_RECENTS
        // keeps the task out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        orderNo = getIntent().getStringExtra("orderNo");
        initView();
        refresh();
    }

    @OnClick({R.id.iv_message, R.id.iv_phone, R.id.iv_kehu_message, R.id.iv_kehu_phone,
            R.id.bt_pay, R.id.tv_argue, R.id.tv_more, R.id.rl_mpLoc, R.id.end_kanmiao,
            2131300722, R.id.normal_container_view, R.id.tv_buyer_do0, R.id.tv_buyer_do1, R.id.bt_agree, R.id.btn_refuse})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_message: {
                //咨询
                SessionHelper.startP2PSession(this, seedlingDetail.getUid());
                break;
            }
            case R.id.iv_phone: {
                //拨打电话
                PhoneUtil.showWarehouseContact(this, seedlingDetail.getPhone(), seedlingDetail.getCompanyNumber());
                break;
            }
            case R.id.iv_kehu_message: {
                //发消息
                SessionHelper.startP2PSession(this, orderDetail.getBuyerUid());
                break;
            }
            case R.id.iv_kehu_phone: {
                //拨打电话
                PhoneUtil.showWarehouseContact(this, orderDetail.getBuyerMobile(), orderDetail.getBuyerCompanyName());
                break;
            }
            case R.id.bt_pay: {
                OrderPostResponse postRequest = new OrderPostResponse();  //构建所需余额支付的所有信息
                postRequest.setOrderNo(orderNo);
                postRequest.setPayTimeOut((int) orderDetail.getPayTimeOut());
                postRequest.setTotalIntegral(orderDetail.getTotalIntegral());

                // The current coin balance is fetched first, so the pay dialog can show it next to
                // the order's total.
                NetRequestHelper.getInstance().fetchRechargeList(new NetData<MiaoBiRechargeResponse>() {
                    @Override
                    public void loadSuccessful(MiaoBiRechargeResponse data) {
                        //发起秒币支付
                        showPayDialog(postRequest, String.valueOf(data.getCurrent_miao_bi()));
                    }
                });
                break;
            }
            case R.id.tv_argue: {
                //申诉详情
                AppealDetailActivity.start(this, orderNo);
                break;
            }
            // This shows the same sections that setSectionsVisibility hides. Both lists must stay
            // in step.
            case R.id.tv_more: {
                rlLocation.setVisibility(View.VISIBLE);
                llInventory.setVisibility(View.VISIBLE);
                rlSpecListHeader.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.VISIBLE);
                rlMpLoc.setVisibility(View.VISIBLE);
                viewPicDiv.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_mpLoc: {
                // parseDouble throws if latitude or longitude is null or not a number, so both
                // must be numeric strings.
                TreeDetailMapAct.start(this, Double.parseDouble(seedlingDetail.getLatitude()),
                        Double.parseDouble(seedlingDetail.getLongitude()),
                        seedlingDetail.getLocation(), true, seedlingDetail.getWarehouseName());
                break;

            }
            case R.id.end_kanmiao: {
                AnyLayerDia.getInstance().showActivityDialog(this, orderNo, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        McRequest request = new McRequest("/uapi/see_seedling/order/finish.htm", RequestMethod.POST, Response.class);
                        request.set("orderNo", orderNo);
                        // One string from the dialog sends isArrive "Y". More than one string
                        // sends "N".
                        request.set("isArrive", strings.length > 1 ? "N" : "Y");
                        CallServer.getInstance().requestJson(request, false, this::onFinishResult);
                    }

                    private void onFinishResult(Result result) {
                        if (result.getLogicCode() == 200) {
                            ToastUtil.show(OrderMiaoDetailAc.this, "操作成功");
                            refresh();
                        } else {
                            showErrorView(result.error());
                        }
                    }
                });
                break;
            }
            case 2131300722: {
                //复制预约编号
                copyToClipboard(orderDetail.getOrderNo());
                ToastUtil.show(this, "复制成功");
                break;
            }
            case R.id.normal_container_view: {
                // "W" (expired) and "D" (deleted) seedlings only show a tip. Any other status
                // opens the seedling detail.
                if ("W".equalsIgnoreCase(seedlingDetail.getStatus())) {
                    AnyLayerDia.getInstance().showTipDialog("该苗木已失效", "确定", null);
                } else if ("D".equalsIgnoreCase(seedlingDetail.getStatus())) {
                    AnyLayerDia.getInstance().showTipDialog("该苗木已删除", "确定", null);
                } else {
                    TreeDetailNewActivity.launchSeedling(this, false, false, seedlingDetail.getSkuNumber(), false, "", "", "", "预约看苗");
                }
                break;
            }
            case R.id.tv_buyer_do0: {
                // The button's label decides the action, so the labels tested here must match the
                // ones set in bindOrderDetail. "取消预约" opens a cancel dialog, and any other label
                // opens the appeal page.
                if ("取消预约".equals(tvBuyerDo0.getText().toString())) {
                    // The buyer and the supplier get different cancel dialogs. Both submit action
                    // "C", and submitOrderAction then picks the buyer or supplier cancel URL.
                    if (orderDetail.getBuyerUid().equals(UserBiz.getUid()))
                        AnyLayerDia.getInstance().showActivityItemDialog(OrderMiaoDetailAc.this, orderDetail.getCancelDeductionRate(), new AnylayerCallBack() {
                            @Override
                            public void setAnylayerCallBack(String... strings) {
                                // The dialog callback must pass at least two strings: a preset
                                // reason and a custom reason.
                                submitOrderAction(strings[0], strings[1], "C");
                            }
                        });
                    else AnyLayerDia.getInstance().showActivityBottomDialog(OrderMiaoDetailAc.this, orderNo, new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... strings) {
                            submitOrderAction(strings[0], strings[1], "C");
                        }
                    }, false);
                } else {
                    //申诉
                    OrderMiaoAppealOrAgreeAc.start(OrderMiaoDetailAc.this, orderNo, true, false);
                }
                break;
            }
            case R.id.tv_buyer_do1: {
                // This passes true only when the label is "我的评价", the label set for the buyer on a
                // status C order that has a comment.
                OrderMiaoAppraiseAc.start(OrderMiaoDetailAc.this, orderNo, "我的评价".equals(tvBuyerDo1.getText().toString()));
                break;
            }
            case R.id.bt_agree: {
                OrderMiaoAgreeAc.start(this, orderNo, false, true, orderDetail.getSeeSeedlingVO().getMainImage(), orderDetail.getBuyerUid());
                break;
            }
            case R.id.btn_refuse: {
                AnyLayerDia.getInstance().showActivityBottomDialog(OrderMiaoDetailAc.this, orderNo, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        submitOrderAction(strings[0], strings[1], "F");
                    }
                }, true);
                break;
            }
        }
    }

    //取消预约 和 拒绝预约
    private void submitOrderAction(String reason, String customize_reason, String actionType) {
        String url;
        // "C" is a cancel and goes to the buyer or supplier URL depending on who is viewing. Any
        // other action type, here "F", goes to the confirm URL with confirmStatus carrying that
        // type.
        if ("C".equals(actionType)) {
            //撤销
            if (orderDetail.getBuyerUid().equals(UserBiz.getUid()))
                url = "/uapi/see_seedling/order/buyer/cancel.htm";
            else
                url = "/uapi/see_seedling/order/supplier/cancel.htm";
        } else {
            //拒绝
            url = "/uapi/see_seedling/order/confirm.htm";
        }

        McRequest request = new McRequest(url, RequestMethod.POST, OrderCommentDetailResponse.class);
        request.set("orderNo", orderNo);
        // A non-empty custom reason takes precedence over the preset one. The same text is sent as
        // both confirmRemarks and cancelReason.
        request.set("confirmRemarks", TextUtils.isEmpty(customize_reason) ? reason : customize_reason);
        request.set("confirmStatus", actionType);
        request.set("cancelReason", TextUtils.isEmpty(customize_reason) ? reason : customize_reason);
        CallServer.getInstance().requestJson(request, false, result -> handleActionResult(actionType, result));
    }

    private void showAppraise(OrderCommentDetailResponse model) {
        commentView.setVisibility(View.VISIBLE);
        llAppraiseBetail.setVisibility(View.VISIBLE);
        llAppraiseBetail.setPadding(0, 0, 0, UiUtil.dp2px(64));
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.chat_head_man);
        Glide.with(this).load(model.getAvatar()).apply(options).into(ivHead);
        tvNickName.setText(model.getNickName());
        tvAppraiseTiem.setText(model.getTime());
        tvAppraiseInfo.setText(model.getContent());
        ((LinearLayout.LayoutParams) llMystar.getLayoutParams()).topMargin = TextUtils.isEmpty(model.getContent()) ? -UiUtil.dp2px(30) : 0;
        rbAppraiseMystar.setStarMark(model.getSceneStar());
        rbAppraiseTdstar.setStarMark(model.getAttitudeStar());
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyAppraisePic.setLayoutManager(manager);
        if (recyAppraisePic.getItemDecorationCount() == 0) {
            recyAppraisePic.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(6), false, "#ffffff"));
            recyAppraisePic.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(6), false));
        }
        // The adapter is built with fixed 80×80 cells in a three-column grid. Tapping a cell opens
        // the picture list starting at that position.
        SinglePicAdapter adapter = new SinglePicAdapter(80, 80, 0);
        recyAppraisePic.setAdapter(adapter);
        adapter.setOnItemClickListener((f, view, pos) -> openAppraisePics(adapter, f, view, pos));
        adapter.setNewData(model.getPicUrlList());
    }

    private static void openAppraisePics(SinglePicAdapter adapter, BaseQuickAdapter f, View view, int pos) {
        TicketCoverActivity.startDeletable(view.getContext(),
                adapter.getData(), pos, false);
    }

    private void bindOrderDetail(OrderMiaoDetailResponse model) {

        orderDetail = model;
        seedlingDetail = model.getSeeSeedlingVO();

        GlideClient.loadWithTransition(ivTree, seedlingDetail.getMainImage(), R.drawable.default_list_pic);

        ivRealMiaoy.setVisibility("P".equals(seedlingDetail.getRealStatus()) ? View.VISIBLE : View.GONE);
        isWatch.setVisibility(View.GONE);
        tvTreeName.setText(seedlingDetail.getBaseName());
        // The location text reads like "Province City | 3.5千米", using the distance as returned.
        tvTreeLocation.setText(seedlingDetail.getProvinceName() + " " + seedlingDetail.getCityName() + " | " + seedlingDetail.getDistance() + "千米");
        tvAppearenceDesc.setText(CommonUtil.buildAppearanceAttrText(seedlingDetail.getDetails(), true, -1));
        // The price is shown as negotiable only when both ends are the string "0". Otherwise the
        // text is "¥price元/unit", with "起售" added when priceEnd differs from price. For example,
        // 12, 15 and 株 give "¥12元/株起售". priceEnd must be non-null in that branch.
        if ("0".equals(seedlingDetail.getPrice()) && "0".equals(seedlingDetail.getPriceEnd())) {
            tvPrice.setText("价格面议");
        } else {
            tvPrice.setText("¥" + seedlingDetail.getPrice() + "元/" + (TextUtils.isEmpty(seedlingDetail.getUnit()) ? "" : seedlingDetail.getUnit()) + (seedlingDetail.getPriceEnd().equals(seedlingDetail.getPrice()) ? "" : "起售"));
        }
        tvStorageCount.setText(("库存" + CommonUtil.formatCount(seedlingDetail.getInventory())));

        tvCompanyName.setText(seedlingDetail.getCompanyName());
        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvTreeType2.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.chat_head_man);

        //苗圃联系人  冠以具体苗圃
        tvItemCompanyName.setText(String.format("苗圃联系人：%s | %s", seedlingDetail.getNickName(), seedlingDetail.getWarehouseName()));
        Glide.with(this).load(seedlingDetail.getAvatar()).apply(options).into(ivComBg);

        tvDate.setText(orderDetail.getAppointmentDateStr() + " " + orderDetail.getAppointmentDateWeek() + " " + orderDetail.getAppointmentDateBoundary());

        etInventory.setText("" + orderDetail.getPurchaseQuantity());
        tvMoreSpec.setText(orderDetail.getSpecifications());
        tvMessage.setText(orderDetail.getRemarks());
        tvLocation.setText(orderDetail.getStartPlace());

        Glide.with(this).load(orderDetail.getBuyerAvatar()).apply(options).into(ivKehuHead);
        tvKehuName.setText(orderDetail.getBuyerNickName());
        tvKehuCom.setText(orderDetail.getBuyerCompanyName());

        // Every action view is reset to hidden before the status branches run. Without this, a
        // refresh after a status change would keep buttons from the previous status.
        tvEndKanmiao.setVisibility(View.GONE);
        llAppraiseBetail.setVisibility(View.GONE);
        llAgreeRefuse.setVisibility(View.GONE);
        tvBuyerDo0.setVisibility(View.GONE);
        tvBuyerDo1.setVisibility(View.GONE);
        tvOverTime.setVisibility(View.GONE);
        tvArgue.setVisibility(View.GONE);
        commentView.setVisibility(View.GONE);
        tvMore.setVisibility(View.VISIBLE);

        btPay.setVisibility(View.GONE);
        divOrderMessage.setVisibility(View.VISIBLE);
        // A refresh may change the status away from P. The pending tick is cleared here so that
        // only the P branch below can start the countdown again.
        if (null != countdownHandler && countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
        // The page renders the buyer view when the logged-in user is the order's buyer. Otherwise
        // it renders the seller view, which hides the buyer-only user card.
        if (orderDetail.getBuyerUid().equals(UserBiz.getUid())) {  //我的预约
            cardView1.setVisibility(View.GONE);
            final Drawable drawable = getResources().getDrawable(R.drawable.icon_small_miaobi);
            drawable.setBounds(0, 0, UiUtil.dp2px(12), UiUtil.dp2px(12));
            if ("P".equals(orderDetail.getStatus())) {  //待支付
                ((RelativeLayout.LayoutParams) btPay.getLayoutParams()).topMargin = UiUtil.dp2px(50);
                btPay.setVisibility(View.VISIBLE);
                String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr() + "\n";
                tvOrderMessage.setText(message_text);
                // This starts the one-second countdown chain from the current remaining pay time.
                countdownHandler.sendEmptyMessage(1);
            } else if ("B".equals(orderDetail.getStatus()) || "W".equals(orderDetail.getStatus())) {
                if ("B".equals(orderDetail.getStatus())) {
                    divOrderMessage.setVisibility(View.GONE);
                }
                tvBuyerDo1.setVisibility(View.GONE);

                if (orderDetail.isCancelBtn()) {
                    tvBuyerDo0.setVisibility(View.VISIBLE);
                    tvBuyerDo0.setText("取消预约");
                } else if (orderDetail.isAppealBtn()) {
                    tvBuyerDo0.setVisibility(View.VISIBLE);
                    tvBuyerDo0.setText("我要申诉");
                }
                String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr() + "\n看苗诚意金：已冻结-" + orderDetail.getPaidIntegral() + "MB \n";
                SpannableString ss = new SpannableString(message_text);
                // indexOf finds the first match, so the order number and submit time must not
                // contain "结" or "MB". The colour runs from just after "已冻结" up to "MB", so in
                // "已冻结-20MB " only "-20" is coloured.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._ff6666)), message_text.indexOf("结") + 1, message_text.indexOf("MB"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ImageSpanAlignCenter(drawable), message_text.indexOf("MB"), message_text.indexOf("MB") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOrderMessage.setText(ss);
            } else if ("D".equals(orderDetail.getStatus()) || "C".equals(orderDetail.getStatus())) {
                if ("C".equals(orderDetail.getStatus())) {
                    tvBuyerDo1.setVisibility(orderDetail.isComment() ? View.VISIBLE : View.GONE);
                    tvBuyerDo1.setText("我的评价");
                } else {
                    // A status D order whose appeal status is "W" offers an appeal (if allowed)
                    // and an evaluation. Any other status D order shows the appeal-details link
                    // instead.
                    if ("D".equals(orderDetail.getStatus()) && "W".equals(orderDetail.getAppealStatus())) {
                        tvBuyerDo0.setVisibility(orderDetail.isAppealBtn() ? View.VISIBLE : View.GONE);
                        tvBuyerDo1.setVisibility(View.VISIBLE);
                        tvBuyerDo0.setText("我要申诉");
                        tvBuyerDo1.setText("去评价");
                    } else {
                        tvArgue.setVisibility(View.VISIBLE);
                        tvArgue.setText("申诉详情");
                    }
                }
                // The refund amount ends in "MB" and the fee amount ends in "BM". Because of the
                // space after "MB", the text "MB \n" never contains "BM", so each marker finds
                // only its own amount. The order number and timestamps must contain neither
                // marker.
                String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr()
                        + "\n结束时间：" + orderDetail.getFinishTimeStr() + "\n看苗诚意金：已自动退回+" + orderDetail.getGobackIntegral() + "MB "
                        + "\n看苗手续费：-" + orderDetail.getCommissionIntegral() + "BM \n";
                SpannableString ss = new SpannableString(message_text);
                // The span runs from just after "已自动退回" (which ends in "回") up to the first "MB".
                // In "已自动退回+15MB ", it covers "+15".
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66)), message_text.indexOf("回") + 1, message_text.indexOf("MB"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The "+ 3" skips the three characters of "续费：", so the colour starts at the "-"
                // of the fee amount and stops before "BM".
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._ff6666)), message_text.indexOf("续费：") + 3, message_text.indexOf("BM"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each ImageSpan covers exactly the two marker characters and draws the 12dp icon
                // over them, so the letters "MB"/"BM" are replaced by the icon.
                ss.setSpan(new ImageSpanAlignCenter(drawable), message_text.indexOf("MB"), message_text.indexOf("MB") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ImageSpanAlignCenter(drawable), message_text.indexOf("BM"), message_text.indexOf("BM") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOrderMessage.setText(ss);
            } else if ("T".equals(orderDetail.getStatus())) {
                flTopSta.setBackgroundColor(getResources().getColor(R.color._999999));
                divOrderMessage.setVisibility(View.GONE);
                if ("timeout".equals(orderDetail.getPayStatus())) {//支付超时

                    String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr() + "\n";
                    tvOrderMessage.setText(message_text);
                } else {
                    String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr() + "\n失效时间：" + orderDetail.getCancelTimeStr()
                            + "\n看苗诚意金：已自动退回+" + orderDetail.getGobackIntegral() + "MB \n";
                    SpannableString ss = new SpannableString(message_text);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66)), message_text.indexOf("回") + 1, message_text.indexOf("MB"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ImageSpanAlignCenter(drawable), message_text.indexOf("MB"), message_text.indexOf("MB") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvOrderMessage.setText(ss);
                }
            }
        } else {   //卖家
            llUserInfo.setVisibility(View.GONE);
            tvBuyerDo0.setVisibility(View.GONE);
            tvBuyerDo1.setVisibility(View.GONE);
            String message_text = "预约编号：" + orderDetail.getOrderNo() + "\n提交时间：" + orderDetail.getGmtCreateStr() + "\n";
            if ("B".equals(orderDetail.getStatus()) || "W".equals(orderDetail.getStatus())) {
                if ("B".equals(orderDetail.getStatus())) {
                    llAgreeRefuse.setVisibility(View.VISIBLE);
                    divOrderMessage.setVisibility(View.GONE);
                    tvOverTime.setVisibility(View.VISIBLE);
                    // The confirm timeout is shown in hours and minutes only. When it runs out,
                    // the order expires automatically.
                    tvOverTime.setText(String.format("剩余时间：%s自动失效", TimeUtils.formatHourMinute(orderDetail.getConfirmTimeOut())));
                } else if ("W".equals(orderDetail.getStatus())) {
                    if (orderDetail.isCancelBtn()) {
                        tvBuyerDo0.setVisibility(View.VISIBLE);
                        tvBuyerDo0.setText("取消预约");
                        tvBuyerDo1.setVisibility(View.GONE);
                    } else if (orderDetail.isEndBtn()) {
                        tvOverTime.setVisibility(View.VISIBLE);
                        // endTimeOut is divided by 1000 before formatting, so it is treated as
                        // milliseconds. For example, 7,200,000 becomes 7,200 seconds.
                        tvOverTime.setText(String.format("%s后自动结束看苗", TimeUtils.formatDurationNoSeconds(orderDetail.getEndTimeOut() / 1000)));
                        tvEndKanmiao.setVisibility(View.VISIBLE);
                    }
                }
                message_text += "看苗诚意金：采购商已支付" + "\n";
            } else if ("D".equals(orderDetail.getStatus()) || "C".equals(orderDetail.getStatus())) {
                // Only the first comment in the list is shown, and only for status C with a
                // non-empty list.
                if ("C".equals(orderDetail.getStatus()) && null != this.orderDetail.getComments() && this.orderDetail.getComments().size() > 0) {
                    showAppraise(this.orderDetail.getComments().get(0));
                }
                message_text += "结束时间：" + orderDetail.getFinishTimeStr() + "\n";
            } else if ("T".equals(orderDetail.getStatus())) {
                flTopSta.setBackgroundColor(getResources().getColor(R.color._999999));
                divOrderMessage.setVisibility(View.GONE);
                message_text += "结束时间：" + orderDetail.getCancelTimeStr() + "\n";
            }
            tvOrderMessage.setText(message_text);
        }


        //回访内容点击查看图片
        if (this.orderDetail.getConfirmPicList() != null && this.orderDetail.getConfirmPicList().size() > 0) {
            tvPicListTitle.setVisibility(View.VISIBLE);
            rvPicList.setVisibility(View.VISIBLE);
            // The remark text appears only when it is non-empty, while the pictures appear
            // whenever the list has at least one entry.
            if (!TextUtils.isEmpty(this.orderDetail.getConfirmRemarks())) {
                tvPicListMessage.setVisibility(View.VISIBLE);
                tvPicListMessage.setText(this.orderDetail.getConfirmRemarks());
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPicList.setLayoutManager(manager);
            if (rvPicList.getItemDecorationCount() == 0) {
                rvPicList.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
            }
            SinglePicAdapter adapter = new SinglePicAdapter(77, 77, 0);
            rvPicList.setAdapter(adapter);
            adapter.setOnItemClickListener((f, view, pos) -> openConfirmPics(adapter, f, view, pos));
            adapter.setNewData(this.orderDetail.getConfirmPicList());
        }

        tvOrderSta.setText(orderDetail.getStatusText());
        tvOrderStaDesc.setVisibility(View.VISIBLE);
        tvOrderStaDesc.setText(orderDetail.getStatus_describe());

        // The detail sections start collapsed on every bind. The tv_more click expands them and
        // hides itself, and the next bind collapses them again because tvMore is made visible
        // above.
        setSectionsVisibility(View.GONE);
    }

    private static void openConfirmPics(SinglePicAdapter adapter, BaseQuickAdapter f, View view, int pos) {
        TicketCoverActivity.startDeletable(view.getContext(),
                adapter.getData(), pos, false);
    }

    /**
     * The loading view is shown until onDetailLoaded swaps in the content or the error view.
     */
    public void refresh() {
        showLoadView();
        McRequest request = new McRequest("/uapi/see_seedling/order/detail.htm", RequestMethod.POST, OrderMiaoDetailResponse.class);
        request.set("orderNo", orderNo);
        CallServer.getInstance().requestJson(request, false, this::onDetailLoaded);
    }

    private void onDetailLoaded(Result result) {
        if (result.getLogicCode() == 200) {
            showContentView();
            // orderDetail is still null on the first load, so only later reloads send the
            // list-change event. Its text is the new status and status text joined by a space, for
            // example "C " followed by the status text.
            if (orderDetail != null)
                EventBus.getDefault().post(new Events("refresh_order_list_change", orderNo, ((OrderMiaoDetailResponse) result.get()).getStatus() + " " + ((OrderMiaoDetailResponse) result.get()).getStatusText()));
            bindOrderDetail((OrderMiaoDetailResponse) result.get());
        } else {
            showErrorView(result.error());
        }
    }

    /**
     * On success, the chat partner is the buyer for a refusal or for a cancel by the seller. For a
     * cancel by the buyer, the partner is the seller (the seedling uid). The buyer's toast text
     * comes from the server reply.
     */
    private void handleActionResult(String actionType, Result result) {
        boolean needSendMsg = false;
        String secUid = "";
        if (result.getLogicCode() != 200) {
            ToastUtil.show(OrderMiaoDetailAc.this, result.getMessage());
        } else {
            if ("F".equals(actionType)) {  //拒绝
                if (result.getLogicCode() == 200) {
                    needSendMsg = true;
                    secUid = orderDetail.getBuyerUid();
                    ToastUtil.show(OrderMiaoDetailAc.this, "已拒绝预约");
                } else {
                    ToastUtil.show(OrderMiaoDetailAc.this, result.error());
                }
            } else {
                if (result.getLogicCode() == 200) {
                    needSendMsg = true;
                    String message;
                    secUid = orderDetail.getBuyerUid();
                    if (orderDetail.getBuyerUid().equals(UserBiz.getUid())) {
                        message = ((OrderCommentDetailResponse) result.get()).getMessage();
                        secUid = seedlingDetail.getUid();
                    } else {
                        message = "已取消预约";
                    }
                    ToastUtil.show(OrderMiaoDetailAc.this, message);
                } else {
                    ToastUtil.show(OrderMiaoDetailAc.this, result.error());
                }
            }
        }
        // Only a successful action refreshes the page and, half a second later, sends the order
        // card and opens the chat with the other party.
        if (needSendMsg) {
            refresh();
            // The uid is copied into a final local so the delayed Runnable can read it after this
            // method has returned.
            final String finalSecUid = secUid;
            tvBuyerDo1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KanMiaoItemAttachment attachment = new KanMiaoItemAttachment();
                    attachment.setMain_image(seedlingDetail.getMainImage());
                    attachment.setPro_no(orderNo);
                    attachment.setTitle("F".equals(actionType) ? "预约已拒绝" : "取消预约");
                    attachment.setInfo("F".equals(actionType) ? "非常抱歉，您的预约我已经拒绝了，期望下次再合作。" : "不好意思，我取消了预约看苗，下次再合作。");
                    EventBus.getDefault().postSticky(attachment);
                    SessionHelper.startP2PSession(OrderMiaoDetailAc.this, finalSecUid);
                }
            }, 500);
        }
    }

    private void showPayDialog(OrderPostResponse miaopostRequest, String availablePoint) {
        AnyLayerDia.getInstance().showOrderPostDialog(this, miaopostRequest, availablePoint, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                refresh();

                KanMiaoItemAttachment attachment = new KanMiaoItemAttachment();
                attachment.setMain_image(seedlingDetail.getMainImage());
                // The dialog's first string is used as the order number on the card sent to the
                // seller's chat.
                attachment.setPro_no(strings[0]);
                EventBus.getDefault().postSticky(attachment);
                SessionHelper.startP2PSession(OrderMiaoDetailAc.this, seedlingDetail.getUid());
            }
        });
    }

    @Override
    public void reloadData() {
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miao_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The immersive setup runs before super.onCreate. ButterKnife binds after it, once the
        // content view exists, and every @BindView field depends on that.
        CommonUtil.setFullscreenImmersive(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //关闭倒计时任务
        if (null != countdownHandler && countdownHandler.hasMessages(1)) {
            // Any pending tick is dropped, so no update reaches the views after the page is
            // destroyed.
            countdownHandler.removeMessages(1);
            countdownHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        if ("refresh_order_miao_detail".equals(events.getWhat())) {
            refresh();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so getIntent and orderNo refer to the order just
        // requested before the reload.
        setIntent(intent);
        orderNo = getIntent().getStringExtra("orderNo");
        refresh();
    }

    private void copyToClipboard(String order_no) {
        CommonUtil.copyToClipboard(order_no);
    }

    private void setSectionsVisibility(int visibility) {
        llInventory.setVisibility(visibility);
        rlSpecListHeader.setVisibility(visibility);
        llRemark.setVisibility(visibility);
        rlLocation.setVisibility(visibility);
        rlMpLoc.setVisibility(visibility);
        viewPicDiv.setVisibility(visibility);
    }

}
