/*
 * Lets the user book a viewing of one seedling item, identified by the skuNumber that start()
 * places in the launching intent. init sets up the input watchers and then asks OrderMiaoVM to
 * load that item's booking info; its observer either fills the item card or shows an error view.
 * The user picks a date and time, a quantity and a specification, and updateSubmitState enables
 * the submit button only while all three are valid. submitOrder posts the booking, and
 * handleOrderResult branches on the server's logic code; on success a result dialog leads into a
 * chat with the seller and closes the screen. The fields initInfo, longitude and latitude are
 * shared by all of these steps, and the coordinates may also be replaced by the location picker
 * result.
 */
package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvano.android.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.find.treedetail.bean.OrderMiaoInitInfoResponse;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.mytreewarehouse.map.WareHouseAct;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.SoftHideKeyBoardUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.yanzhenjie.nohttp.RequestMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约下单
 */
public class OrderMiaoAc extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fengexian)
    View fengexian;
    @BindView(R.id.tv_specification)
    TextView tvSpec;
    @BindView(R.id.required2)
    TextView required2;
    @BindView(R.id.jan_chara)
    TextView tvMessageLen;
    @BindView(R.id.tv_message)
    EditText tvMessage;
    @BindView(R.id.rb_postPrice)
    Button rbPostPrice;
    @BindView(R.id.rl_spec_list_header)
    RelativeLayout rlSpecListHeader;
    @BindView(R.id.tv_more_spec)
    EditText tvMoreSpec;
    @BindView(R.id.ll_remark)
    FrameLayout llRemark;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.is_watch)
    TextView isWatch;
    @BindView(R.id.right_icon_0657)
    ImageView ivPreSell;
    @BindView(R.id.iv_tree)
    ImageView ivTree;
    @BindView(R.id.iv_real_miaoy)
    ImageView ivRealMiaoy;
    @BindView(R.id.iv_com_bg)
    CircleImageView ivComBg;
    @BindView(R.id.tv_tree_name_103c)
    TextView tvTreeName;
    @BindView(R.id.tv_tree_location)
    TextView tvTreeLocation;
    @BindView(R.id.tv_appearence_desc)
    TextView tvAppearenceDesc;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_unit_104b)
    TextView tvUnit;
    @BindView(R.id.tv_tree_type2)
    TextView tvTreeType2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.new_tip_image)
    ImageView newTipImage;
    @BindView(R.id.tv_storage_count)
    TextView tvStorageCount;
    @BindView(R.id.tv_item_name_and_location)
    TextView tvItemCompanyName;
    @BindView(R.id.tv_adv)
    TextView tvAdv;
    @BindView(R.id.rl_location)
    LinearLayout rlLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.normal_container_view)
    RelativeLayout normalContainerView;
    @BindView(R.id.verror_tips)
    View verrorTips;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.rl_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_buy_date)
    LinearLayout llBuyDate;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Both coordinates being 0 means no start point has been chosen yet. They are filled from the
     * location picker in onActivityResult, or lazily from CommLocHelper in submitOrder and
     * onViewClicked.
     */
    private double longitude = 0;
    private double latitude = 0;
    private String skuNumber;
    /**
     * Stays null until the view model delivers a successful load. The watchers, validation and
     * click handlers dereference it, so they rely on that load having completed first.
     */
    private OrderMiaoInitInfoResponse initInfo;

    private OrderMiaoVM viewModel;

    /**
     * Enables the button only when a date is set, the quantity is non-empty and no more than the
     * purchase limit, and the specification is non-empty; the remark is optional. For example,
     * with a limit of 50, typing 60 leaves the button disabled at half opacity. It runs after
     * every edit of the specification or quantity and after each date pick.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(tvDate.getText()) && !TextUtils.isEmpty(etInventory.getText().toString())
                && (Integer.parseInt(etInventory.getText().toString()) <= initInfo.getPurchaseQuantityLimit())
                && !TextUtils.isEmpty(tvMoreSpec.getText())) {
            rbPostPrice.setEnabled(true);
            rbPostPrice.setAlpha(1f);
        } else {
            rbPostPrice.setEnabled(false);
            rbPostPrice.setAlpha(0.5f);
        }
    }

    private void onInitInfoChanged(OrderMiaoInitInfoResponse stringResource) { //预约看苗页面的初始化
        // Reads the current LiveData value rather than the parameter. A null value counts as a
        // failed load, and the error view's retry then goes through reloadData.
        initInfo = viewModel.getInitInfo().getValue();
        if (initInfo == null) {
            showErrorView("检查网络重新请求");
        } else {
            showContentView();
            initData();
        }

    }

    private static void openReservationRules(View v) {
        // Chooses between two rules pages depending on whether the configured base URL contains
        // "t2". The page opens in the shared web view screen.
        CommonWebViewActivity.open(v.getContext(), "预约看苗规则", MiaoLibApplication.getInstance().getBaseUrl().contains("t2")
                ? "http://tmobi.seedling.example/ReservationRules" : "https://mobi.seedling.example/ReservationRules");

    }

    /**
     * result[0] is the date and the time boundary, joined by the picker with a single space, and
     * submitOrder splits on that space, so neither part may contain one.
     */
    private void onDateSelected(String... result) {
        tvDate.setText(result[0]);
        // Re-checks the button state because the date is one of the three required fields.
        updateSubmitState();
    }

    /**
     * Only code 200 counts as success. Codes 609 and 610 each open a confirm dialog, and any other
     * code shows the server's error text in a toast.
     */
    private void handleOrderResult(Result<OrderPostResponse> result) { //预约看苗成功判断

        int logicCode = result.getLogicCode();
        switch (logicCode) {
            case 200: //预约看苗成功
                // The success dialog is not shown at once: it waits for the balance request, and
                // appears only after that request reports success, with the balance passed in as
                // text.
                NetRequestHelper.getInstance().loadMiaoBiBalance(new NetData<MiaoBiRechargeResponse>() {
                    @Override
                    public void loadSuccessful(MiaoBiRechargeResponse bean) {
                        showOrderDialog(result.get(), String.valueOf(bean.getCurrent_miao_bi()));
                    }
                });
                break;
            case 609:
                DialogManager.showConfirmDialog(this, "提示", "你已经预约了该苗木", "预约详情", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Opens the existing booking's detail screen using the data returned with
                        // the 609 response.
                        OrderMiaoDetailAc.start(OrderMiaoAc.this, result.getData());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
            case 610:
                DialogManager.showConfirmDialog(this, "提示", "时间冲突，你已经预约了其它苗木", "坚持预约", "放弃", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Resubmits the same form with insist set to "1" so that the server
                        // accepts the time conflict. This goes through the same fast-click guard
                        // in submitOrder as a first submit.
                        submitOrder("1");
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
            default:
                ToastUtil.show(this, result.error());
        }
    }

    private void submitOrder(String insist) { //预约看苗提交请求
        // Drops the call when it follows another one too quickly, which keeps repeated taps from
        // posting duplicate bookings.
        if (CommonUtil.isFastClick(3)) {
            return;
        }
        // The current location is used only when no start point has been picked. If CommLocHelper
        // also returns 0, both coordinate parameters are sent as empty strings.
        if (latitude == 0 && longitude == 0) {
            longitude = CommLocHelper.getInstance().getLongitude();
            latitude = CommLocHelper.getInstance().getLatitude();
        }

        McRequest<OrderPostResponse> request = new McRequest<>("/uapi/see_seedling/order/add.htm", RequestMethod.POST, OrderPostResponse.class);

        request.add("skuNumber", skuNumber);
        request.add("purchaseQuantity", etInventory.getText().toString());
        // Part 0 of the date text is the date and part 1 is the time boundary; for example, "D B"
        // sends D as the appointment date and B as the boundary.
        request.add("appointmentDate", tvDate.getText().toString().trim().split(" ")[0]);
        request.add("appointmentDateBoundary", tvDate.getText().toString().trim().split(" ")[1]);
        request.add("specifications", tvMoreSpec.getText().toString());
        request.add("remarks", tvMessage.getText().toString());
        request.add("startPlace", !TextUtils.isEmpty(tvLocation.getText()) ? tvLocation.getText().toString() : "");
        // A zero coordinate is sent as an empty string instead of "0.0".
        request.add("startPlaceLongitude", longitude != 0 ? "" + longitude : "");
        request.add("startPlaceLatitude", latitude != 0 ? "" + latitude : "");
        request.add("insist", insist);//1是预约时间冲突
        // The response is passed straight to handleOrderResult; it does not go through the view
        // model.
        CallServer.getInstance().requestJson(request, false, result -> handleOrderResult(result));
    }

    private void showOrderDialog(OrderPostResponse data, String miaoCount) {   //提交请求成功后，弹出的结果
        // When the dialog reports back, result[0] becomes the attachment's product number and
        // initInfo supplies its image. The attachment is posted as a sticky EventBus event, so a
        // subscriber that registers after this point still receives it. The chat with the seller's
        // uid is then opened and this screen finishes.
        AnyLayerDia.getInstance().showOrderPostDialog(this, data, miaoCount, new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... result) {
                KanMiaoItemAttachment kanMiaoItemAttachment = new KanMiaoItemAttachment();
                kanMiaoItemAttachment.setMain_image(initInfo.getMainImage());
                kanMiaoItemAttachment.setPro_no(result[0]);
                EventBus.getDefault().postSticky(kanMiaoItemAttachment);
                SessionHelper.startP2PSession(OrderMiaoAc.this, initInfo.getUid());
                finish();
            }
        });
    }

    private void initData() { //获取预约初始化界面的数据
        // Called only after initInfo has loaded successfully. It fills the item card and hides the
        // parts of the shared card layout that do not apply here.
        GlideClient.loadWithTransition(ivTree, initInfo.getMainImage(), R.drawable.default_list_pic); //预约看苗界面苗木图片
        isWatch.setVisibility(View.GONE);
        ivRealMiaoy.setVisibility(View.VISIBLE);
        tvTreeName.setText(initInfo.getBaseName());//预约看苗界面苗木名称
        tvTreeLocation.setText(initInfo.getProvinceName() + " " + initInfo.getCityName() + " | " +
                initInfo.getDistance() + "千米");
        tvAppearenceDesc.setText(CommonUtil.formatDetails(initInfo.getDetails(), true, -1));//苗木规格
        // The price is shown as negotiable only when both the start and the end price are the
        // string "0". Otherwise the start price is shown with its unit, and "起售" is added when the
        // end price differs. For example, price "12", end "20" and unit "株" give "¥12元/株起售".
        if ("0".equals(initInfo.getPrice()) && "0".equals(initInfo.getPriceEnd())) {
            tvPrice.setText("价格面议");
        } else {
            String text2 = "¥" + initInfo.getPrice() + "元/" + (TextUtils.isEmpty(initInfo.getUnit()) ? "" : initInfo.getUnit()) +
                    (initInfo.getPriceEnd().equals(initInfo.getPrice()) ? "" : "起售");
            tvPrice.setText(text2);
        }

        tvStorageCount.setText("库存" + CommonUtil.formatCount(initInfo.getInventory()));
        tvStorageCount.setTextColor(getResources().getColor(R.color._999999));
        tvCompanyName.setText(initInfo.getCompanyName());
        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvTreeType2.setVisibility(View.GONE);
        tvItemCompanyName.setText(String.format("苗圃联系人：%s | %s", initInfo.getNickName(), initInfo.getWarehouseName()));
        RequestOptions ops = new RequestOptions().dontAnimate().placeholder(R.drawable.chat_head_man);
        Glide.with(this).load(initInfo.getAvatar()).apply(ops).into(ivComBg);

        // Prefills the start place with the current address; onActivityResult may replace it
        // later.
        tvLocation.setText(CommLocHelper.getInstance().getAddress());
    }

    /**
     * Wires the rules link, the remark character counter and the two watchers that keep the submit
     * button in step with the form.
     */
    private void initView() {
        topTitleView.setRightText("预约规则", v -> {
            openReservationRules(v);
        });
        topTitleView.setRightTextColor(R.color._333333);

        tvMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current remark length against 100; for example, 37 characters show
                // "37/100".
                tvMessageLen.setText(s.length() + "/100");
            }
        });
        tvMoreSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        etInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows an inline error when the quantity exceeds the limit, and hides it when the
                // field is empty. For example, with a limit of 50, typing "51" shows "输入数量不得大于50".
                if (!TextUtils.isEmpty(s) && (Integer.parseInt(s.toString()) > initInfo.getPurchaseQuantityLimit())) {
                    verrorTips.setVisibility(View.VISIBLE);
                    errorText.setText("输入数量不得大于" + initInfo.getPurchaseQuantityLimit());
                } else {
                    verrorTips.setVisibility(View.GONE);
                }
                updateSubmitState();
            }
        });
    }

    /**
     * skuNumber is the only extra this screen reads from its intent.
     */
    public static void start(Context context, String skuNumber) {
        Intent intent = new Intent(context, OrderMiaoAc.class);
        intent.putExtra("skuNumber", skuNumber);
        context.startActivity(intent);
    }


    private void initViewModel() {
        // The SKU must be read before loadData, which uses it.
        skuNumber = getIntent().getStringExtra("skuNumber");

        viewModel = ViewModelProviders.of(this).get(OrderMiaoVM.class);  //获取接收到的参数就加上事件监控
        // Results of loadData and reloadData both arrive through this observer, which LiveData
        // calls only while the activity is at least started.
        viewModel.getInitInfo().observe(this, stringResource -> onInitInfoChanged(stringResource));

        viewModel.loadData(skuNumber);
        // The loading view stays up until the observer switches to the content or the error view.
        showLoadTranstView();
    }

    /**
     * Applies the same checks as updateSubmitState, in the order date, quantity, specification,
     * but shows a toast naming the first field that fails and returns false.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(tvDate.getText())) {
            ToastUtil.show(this, "选择看苗时间");//日期选择框
            return false;
        }
        if (TextUtils.isEmpty(etInventory.getText().toString()) || (Integer.parseInt(etInventory.getText().toString())) > initInfo.getPurchaseQuantityLimit()) {
            ToastUtil.show(this, "填写正确采购数量");
            return false;
        }
        if (TextUtils.isEmpty(tvMoreSpec.getText())) {
            ToastUtil.show(this, "填写规格要求");
            return false;
        }

        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initViewModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        String addressName = data.getStringExtra("address");
        if (addressName == null || addressName.length() < 1) {
            return;
        }
        longitude = data.getDoubleExtra("longitude", 0);
        latitude = data.getDoubleExtra("latitude", 0);
        tvLocation.setText(addressName);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_miao_order;
    }

    /**
     * The two numeric ids are handled alongside the submit button and the date field.
     */
    @OnClick({2131297837, 2131297864, R.id.rb_postPrice, R.id.tv_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297837://跳到交谈页面
                // Compares the seller's uid with the stored account, ignoring case, so that users
                // cannot open a chat with themselves.
                if (initInfo.getUid().equalsIgnoreCase(Preferences.getUserAccount()))
                    Toast.makeText(this, "不能与自己聊天...", Toast.LENGTH_SHORT).show();
                else
                    SessionHelper.startP2PSession(OrderMiaoAc.this, initInfo.getUid());
                break;
            case 2131297864:
                PhoneUtil.callPhone(this, initInfo.getPhone(), initInfo.getCompanyNumber());
                break;
            case R.id.tv_date: //选择看苗日期和时间
                // The picker's result goes to onDateSelected, which fills the date field.
                AnyLayerDia.getInstance().showActionPopup(this, result -> onDateSelected(result));
                break;
            case R.id.rb_postPrice:
                // If the view model already holds an order result, setting that same value again
                // re-dispatches it to any observers of getOrderResult, and no new request is sent.
                if ((viewModel.getOrderResult().getValue()) != null) {
                    viewModel.getOrderResult().setValue(viewModel.getOrderResult().getValue());
                    return;
                }
                // submitOrder runs only after validateInput passes, and the first attempt sends
                // insist "0".
                if (validateInput()) {
                    submitOrder("0");
                }
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starts loading the recharge list when the screen is created, separately from the item's
        // booking info.
        NetRequestHelper.getInstance().loadRechargeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Retries the load for the same SKU; the result comes back through the observer set up in
     * initViewModel.
     */
    @Override
    public void reloadData() {
        viewModel.loadData(skuNumber);
    }

    /**
     * Opens the warehouse map centred on the start point, using request code 0, and
     * onActivityResult receives the chosen address. If no point is set yet, the current location
     * is used; if either of its coordinates is 0, a fixed fallback point is used instead.
     */
    @OnClick(R.id.rl_location)
    public void onViewClicked() {
        Intent intent = new Intent(this, WareHouseAct.class);
        if (longitude == 0 && latitude == 0) {
            if (CommLocHelper.getInstance().getLongitude() == 0 || CommLocHelper.getInstance().getLatitude() == 0) {
                // These fallback values are stored in the fields, so they are sent with the
                // booking later unless the picker replaces them.
                longitude = 113.32459D;
                latitude = 23.10668D;
            } else {
                longitude = CommLocHelper.getInstance().getLongitude();
                latitude = CommLocHelper.getInstance().getLatitude();
            }

        }
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", tvLocation.getText().toString());
        intent.putExtra("dialogtips", "确认更改您的出发地点吗？");
        startActivityForResult(intent, 0);
    }
}
