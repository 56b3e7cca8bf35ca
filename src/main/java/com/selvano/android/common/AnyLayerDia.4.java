package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jc.mycommonbase.R;
import com.selvano.android.common.adapter.BaseSingleCheckAdapter;
import com.selvano.android.common.adapter.DisplayRulesVipAdapter;
import com.selvano.android.common.adapter.MiaopuListAuthAdapter;
import com.selvano.android.common.adapter.SingleDispatchingCheckAdapter;
import com.selvano.android.common.bean.BaseSelectEntity;
import com.selvano.android.common.bean.ContactsCheckBean;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.DispatchingEntity;
import com.selvano.android.common.guide.GuideContentViewImage;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.SelectDialogCallBack;
import com.selvano.android.company.CompanyWareHouseListResponse;
import com.selvano.android.company.adapter.ComFieldAuthPhotosAdapter;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.BoothVipItemBean;
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse;
import com.selvano.android.personal.bean.RoleListBean;
import com.selvano.android.search.adapter.DisplayRulesAdapter;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

// AnyLayer 弹窗的构建与点击处理
public class AnyLayerDia {

    private String mACTag;

    private volatile static AnyLayerDia INSTANCE = null;

    private static void bindTreeDetail(TreeDetailResponse treeDetailResponse, String distance, Layer layer) {
        ImageView imgIcon = layer.p(R.id.iv_photo);
        TextView tvName = layer.p(R.id.tv_name);
        TextView tvAddress = layer.p(R.id.tv_address);
        TextView tvPrice = layer.p(R.id.tv_price);
        TextView tvGuige = layer.p(R.id.tv_guige);
        TextView tvVipLevel = layer.p(R.id.tv_vip_level);
        TextView tvCompanyName = layer.p(R.id.tv_company_name);
        TextView tvModelLevelNum = layer.p(R.id.tv_model_city_level);

        GlideClient.loadRoundedWithPlaceholder(imgIcon, treeDetailResponse.getMain_image(), 2131231562, 4);

        tvName.setText(treeDetailResponse.getBase_name());

        // The response's own distance is appended as, for example, "Location | 3.2km", and is left
        // out when empty. The distance parameter goes to a different view below.
        tvAddress.setText(treeDetailResponse.getWarehouse_address().getLocation() + (TextUtils.isEmpty(treeDetailResponse.getDistance()) ? "" : " | " + treeDetailResponse.getDistance() + "km"));

        // Only the exact text "面议" is shown as is. Any other value is formatted as a yen price.
        if ("面议".equals(treeDetailResponse.getPriceDesc())) {
            tvPrice.setText("面议");
        } else {
            tvPrice.setText(StringHelper.instance.formatYenPrice(treeDetailResponse.getPrice()));
        }

        // A "起" suffix marks a price range, added when price_end differs from price.
        // getPrice_end() must not be null here.
        tvGuige.setText((TextUtils.isEmpty(treeDetailResponse.getUnit_desc()) ? "" : treeDetailResponse.getUnit_desc()) + (treeDetailResponse.getPrice_end().equals(treeDetailResponse.getPrice()) ? "" : "起"));


        // Unknown or empty level codes hide the label. This method never makes it visible again.
        if (!TextUtils.isEmpty(treeDetailResponse.getVip_level())) {
            switch (treeDetailResponse.getVip_level()) {
                case "1":
                    tvVipLevel.setText("白银会员");
                    break;
                case "2":
                    tvVipLevel.setText("黄金会员");
                    break;
                case "3":
                    tvVipLevel.setText("钻石会员");
                    break;
                case "4":
                    tvVipLevel.setText("皇冠会员");
                    break;
                case "9":
                    tvVipLevel.setText("采购会员");
                    break;
                case "10":
                    tvVipLevel.setText("黄金采购");
                    break;
                default:
                    tvVipLevel.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvVipLevel.setVisibility(View.GONE);
        }
        tvCompanyName.setText(treeDetailResponse.getCompany_name());
        tvModelLevelNum.setText(distance);
    }
    
    private static void bindTitle(String title, Layer layer) {
        TextView tvTitle = layer.p(2131301002);
        tvTitle.setText(title);
    }

    /**
     * 会员展位
     */
    private void showVipBooth(Context context, List<BoothVipItemBean> list, String vipLevel, String type, List list2, Layer layer) {
        RecyclerView rvBoothPosition = layer.p(R.id.rv_booth_position);
        TextView tvTitle = layer.p(2131300796);
        TextView tvSubTitle = layer.p(R.id.tv_sub_title);

        View vipView = LayoutInflater.from(context).inflate(2131493262, null);
        Button btnBuy = vipView.findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layer.i();
            }
        });
        RecyclerView rvVip = vipView.findViewById(R.id.rv_vip);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvVip.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<BoothVipItemBean, BaseViewHolder> vipQuickAdapter = new DisplayRulesVipAdapter(list);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(UiUtil.dipToPixels(90),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView2 = new TextView(context);
        textView2.setLayoutParams(new ViewGroup.LayoutParams(UiUtil.dipToPixels(90),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Spacers 90dp wide at both ends let the first and last tiers scroll in from the edges.
        vipQuickAdapter.addHeaderView(textView, 0, 0);
        vipQuickAdapter.addFooterView(textView2, list.size(), 0);
        rvVip.setAdapter(vipQuickAdapter);


        rvVip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停下后，按居中的会员档位决定购买按钮是否可点
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !TextUtils.isEmpty(vipLevel) && !"9".equals(vipLevel)) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Adapter position 0 is the header spacer, so the middle visible position
                    // minus one is a list index. For example, first 2 and last 4 give (2 + 4) / 2
                    // - 1 = 2. The bounds check drops the header and footer spacers.
                    int index = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2 - 1;
                    if (index >= 0 && index < list.size()) {
                        // Both levels must be numeric strings, or parseInt throws. Buy is enabled
                        // only when the centred tier is at or above the user's current level.
                        btnBuy.setEnabled(Integer.parseInt(list.get(index).getVipLevel()) >= Integer.parseInt(vipLevel));
                    }
                }
            }
        });


        if ("mp".equals(type)) {
            tvTitle.setText("增加苗圃");
            tvSubTitle.setText("增加苗圃数量 获得更多商机");
        } else {
            tvTitle.setText("增加展位");
            tvSubTitle.setText("增加展位 获得更多商机");
        }

        // Adapter position of the tier to centre. It is one more than the list index because of
        // the header, and it defaults to the first tier.
        int vipPosition = 1;

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(vipLevel)) {
                // Level "9" centres on the first hot tier. If no tier is hot, the numeric checks
                // below still compare each tier against 9.
                if ("9".equals(vipLevel) && list.get(i).isHot()) {
                    vipPosition = i + 1;
                    break;
                }
                // When a tier is exactly one level above the user, the position past it (i + 2) is
                // used. With levels 1, 2, 3, 4 and vipLevel "2", index 2 matches and gives
                // position 4.
                if (Integer.parseInt(list.get(i).getVipLevel()) - Integer.parseInt(vipLevel) == 1) {
                    vipPosition = i + 2;
                    break;
                } else if (i == list.size() - 1 && Integer.parseInt(list.get(i).getVipLevel()) == Integer.parseInt(vipLevel)) {
                    vipPosition = i + 1;
                    break;
                }
            } else {//未开通vip
                if (list.get(i).isHot()) {
                    vipPosition = i + 1;
                    break;
                }
            }

        }


        // The chosen tier is placed 90dp from the leading edge, the same width as the spacer.
        linearLayoutManager.scrollToPositionWithOffset(vipPosition, UiUtil.dp2px(90));


        TextView tvBoothCount = vipView.findViewById(R.id.tv_booth_count);

        rvBoothPosition.setLayoutManager(new LinearLayoutManager(context));

        // 展位条目适配器
        BaseQuickAdapter adapter = new DisplayRulesAdapter(2131493496, list2 != null ? list2 : new ArrayList());
        adapter.addHeaderView(vipView);
        rvBoothPosition.setAdapter(adapter);


        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onBoothItemClick(list2, layer, quickAdapter, view, position));
    }

    private static void onCancelSureClick(AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            layer.i();
        } else if (id == R.id.btn_sure) {
            layer.i();
            callBack.setAnylayerCallBack();
        }
    }

    private void showDialog(Context context, String title, String content, String button, AnylayerCallBack callBack) {
        Layer dialog = AnyLayer.a()
                .x0(2131493292)

                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)

                .f(layer -> bindDeductionInfo(title, content, button, layer))
                .z((layer, v) -> onRechargeClick(callBack, context, layer, v), R.id.btn_cancel,

                        R.id.btn_sure
                        ,
                        R.id.tv_tips


                );
        if (!dialog.w()) {
            dialog.U();
        }
    }


    /**
     * 选择公司 to_company  da_tong no_call no_care
     */
    private static void onChoiceCompanyClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                layer.i();
                break;
            case R.id.tvToCom:
                layer.i();
                anylayerCallBack.setAnylayerCallBack("to_company");
                break;
            case R.id.tvDaTong:
                layer.i();
                anylayerCallBack.setAnylayerCallBack("da_tong");
                break;
            case R.id.tvNoCall:

                layer.i();

                anylayerCallBack.setAnylayerCallBack("no_call");
                break;
            case R.id.tvNoCare:

                layer.i();

                anylayerCallBack.setAnylayerCallBack("no_care");
                break;
            default:
                break;
        }
    }

    private static void onLoginTipClick(AnylayerCallBack callBack, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                layer.i();
                break;
            case 2131301002:
                layer.i();
                callBack.setAnylayerCallBack("0");
                break;
            case 2131301003:
                layer.i();
                UserBiz.login(context);
                break;
            default:
                break;
        }
    }

    private static void onCloseIconClick(Layer layer, View view) {
        if (view.getId() == 2131297755) {
            layer.i();
        }
    }

    private static void handleRoleClick(Layer layer, AnylayerCallBack callBack, RoleListBean roleListBean, View view) {
        layer.i();
        // Here the callback is optional. The role's name and code are passed in that order.
        if (callBack != null) {
            callBack.setAnylayerCallBack(roleListBean.getName(), roleListBean.getCode());
        }
    }


    /**
     * 联系人
     */
    private void showContactsDialog(Context context, List<ContactsListResponse.ContactListBean> list, AnylayerCallBack callBack) {
        // Each contact is wrapped in a new ContactsCheckBean that starts unchecked. The list must
        // not be null; an empty list shows no rows.
        List<ContactsCheckBean> list2 = new ArrayList<>();
        for (ContactsListResponse.ContactListBean bean : list) {
            list2.add(new ContactsCheckBean(false, bean.getName(), bean.getValue()));
        }
        Layer anyLayer = AnyLayer.a()
                .x0(2131493247)

                .t0(2131100042)
                .D0(Gravity.CENTER)
                .v0(false)
                .f(layer -> showContactsLayer(context, list2, layer))
                .z((layer, view) -> onContactConfirmClick(list2, callBack, layer, view), R.id.btn_cancel,
                        R.id.btn_sure);
        if (!anyLayer.w()) {
            anyLayer.U();
        }
    }

    private static void toggleCertification(LinearLayout layout, TextView textView, View view) {
        // The list's visibility is the only state. The label and arrow icon are switched to match
        // it.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            textView.setText("收起认证");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232220, 0);

        } else {
            layout.setVisibility(View.GONE);
            textView.setText("展开认证");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231978, 0);
        }
    }

    private static void bindCustomerData(CutomerDataResponse cutomerDataResponse, Layer layer) {
        TextView tvCustomerName = layer.p(R.id.tv_cutomer_name);
        TextView tvCustomerTelePhone = layer.p(R.id.tv_cutomer_telephone);

        TextView tvTitleCutomer = layer.p(R.id.tv_title_customer);
        ImageView ivCutomer = layer.p(R.id.iv_cutomer);
        // A non-empty top title switches to the title-only form. The icon and name are hidden, but
        // the mobile is still shown.
        if (!TextUtils.isEmpty(cutomerDataResponse.getTopTitle())) {
            tvTitleCutomer.setText(cutomerDataResponse.getTopTitle());
            ivCutomer.setVisibility(View.GONE);
            tvCustomerName.setVisibility(View.GONE);

            tvCustomerTelePhone.setText(cutomerDataResponse.getMobile());


        } else {
            tvCustomerName.setText(cutomerDataResponse.getSalerName());
            tvCustomerTelePhone.setText(cutomerDataResponse.getMobile());
        }
    }

    private static void noOp(Layer layer) {
    }

    /**
     * 角色选择
     */
    private static void bindRoles(List<RoleListBean> roles, Context context, AnylayerCallBack callBack, Layer layer) {
        LinearLayout llRole = layer.p(R.id.ll_role);
        for (RoleListBean roleListBean : roles) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(2131099738));
            textView.setText(roleListBean.getName());
            textView.setTextSize(12);
            // addView must come first. It gives the TextView LinearLayout.LayoutParams, and the
            // cast below relies on that; before it, getLayoutParams has nothing to return.
            llRole.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams(); //取控件textView当前的布局参数
            layoutParams.width = UiUtil.dipToPixels(60);// 控件的宽强制设成60
            layoutParams.height = UiUtil.dipToPixels(30);// 控件的高强制设成30
            textView.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件textView上
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(v -> handleRoleClick(layer, callBack, roleListBean, v));
        }
    }

    /**
     * 通用单选列表展示
     *
     * @param title     选择标题
     * @param list      显示内容
     */
    private static void showSelectList(String title, Context context, List list, Layer
            layer) {
        TextView tvTitle = layer.p(2131300784);
        ListView listView = layer.p(R.id.list_view);
        // The title is parsed as HTML, so markup in it is rendered.
        tvTitle.setText(Html.fromHtml(title));
        BaseSingleCheckAdapter adapter = new BaseSingleCheckAdapter<>(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSingleItemClick(list, adapter, parent, view, position, id));
    }

    private static void callContactPhone(Context context, CompanyWareHouseListResponse
            listResponse, String title, View view) {
        PhoneUtil.showWarehouseContact(context, listResponse.getContacts_phone(), title);
    }

    private static void dialSalesPhone(CutomerDataResponse
                                               cutomerDataResponse, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                layer.i();
                if (TextUtils.isEmpty(cutomerDataResponse.getMobile())) {
                    ToastUtil.f(context, "目前暂无绑定的销售电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in. An empty mobile
                    // gets a toast instead.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cutomerDataResponse.getMobile()));
                    context.startActivity(intent);
                }
                break;
            default:

                break;
        }
    }

    private static void handleGoToClick(AnylayerCallBack callBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                layer.i();
                callBack.setAnylayerCallBack("goTo");
                break;
            case R.id.iv_close:
                layer.i();
                callBack.setAnylayerCallBack("close");
                break;

            default:
                break;
        }
    }

    private static void handleSelectConfirm(List selectedList, SelectDialogCallBack
            dialogCallBack, Layer layer, View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                layer.i();
                break;
            case R.id.btn_sure:
                layer.i();
                // Every checked entry is reported by its own onSelected call, in list order. If
                // nothing is checked or the list is null, there is no callback.
                if (selectedList != null)
                    for (int i = 0; i < selectedList.size(); i++) {
                        // Entries must be BaseSelectEntity, or the cast throws.
                        if (((BaseSelectEntity) selectedList.get(i)).isIs_checked()) {
                            dialogCallBack.onSelected(selectedList.get(i));
                        }
                    }
                break;
        }
    }

    private static void onWarehouseChildClick(MiaopuListAuthAdapter miaopuListAuthAdapter,
                                              Context context, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_see_online://查看在线协议
                if (miaopuListAuthAdapter.getData().get(position) == null) {
                    return;
                }

                // The contract link works only for items whose inspection status is "P",
                // case-insensitive. Other items, and null items, ignore the tap.
                if (!"P".equalsIgnoreCase(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getInspectionStatus())) {
                    return;
                }

                if ("N".equals(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getInspection_public())) {
                    ToastUtil.f(context.getApplicationContext(), "该企业选择不公开合同文件");
                } else {

                    // Only users whose auth status is "P" can open the contracts. Everyone else is
                    // shown the verification prompt. An empty contract list does nothing.
                    if ("P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                        if (((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getLand_contract().size() > 0) {
                            // getLand_contract() must not be null. Its entries are passed in a new
                            // list, opened at index 0 with no titles.
                            TicketCoverActivity.startWithTitles(context, new ArrayList<>(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getLand_contract()), 0, new ArrayList<>(), true);
                        }
                    } else {
                        AnyLayerDia.getInstance().showClickDialog(context, "根据监管要求，请您先实名认证，方可查看实地认证的土地合同文件", "去认证", null);
                    }


                }
                break;
            case R.id.tv_goto_map://去定位
                if (miaopuListAuthAdapter.getData().get(position) == null) {
                    return;
                }

                // A flag of 199 or an empty address gets the toast instead of the map.
                if (((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getIsDuplicateLocation() == 199 || TextUtils.isEmpty(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getAddressDetails())) {
                    ToastUtil.d(context.getApplicationContext(), "当前苗圃暂无定位~");
                } else {
                    // parseDouble throws on null or non-numeric coordinates. They must be valid
                    // whenever the address is set and the flag is not 199.
                    double _BaiduGPS_longitude = Double.parseDouble(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getLongitude());
                    double _BaiduGPS_latitude = Double.parseDouble(((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getLatitude());
                    Intent intent = new Intent(context, TreeDetailMapAct.class);
                    intent.putExtra("latitude", _BaiduGPS_latitude);
                    intent.putExtra("longitude", _BaiduGPS_longitude);
                    intent.putExtra("address", ((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getAddressDetails());
                    intent.putExtra("isCanGps", true);
                    intent.putExtra("houseName", ((ComFieldAuthResponse.WarehouseListDTO) miaopuListAuthAdapter.getData().get(position)).getName());
                    context.startActivity(intent);
                }
                break;
        }
    }

    private static void bindTexts(String title, String message, String
            positive, String nega, Layer layer) {
        TextView tvTitle = layer.p(R.id.tvTitle);
        TextView tvMessage = layer.p(R.id.tvMessage);
        TextView tvPositive = layer.p(R.id.tvPositive);
        TextView tvNegative = layer.p(R.id.tvNegative);
        // Only null hides the title. An empty string still leaves the view visible.
        tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositive.setText(positive);
        tvNegative.setText(nega);
    }

    private static void setGuideTarget(View view, int
            topMargin, int barrierRadius, int antiAliasing, float translucent, boolean layer, boolean gravityTopLeft, Layer layer2) {
        GuideContentViewImage guideContentViewImage = layer2.p(R.id.guide_target_view);
        // The guide target is set only when the layout has that view.
        if (guideContentViewImage != null) {
            guideContentViewImage.setTarget(view, topMargin, barrierRadius, antiAliasing, translucent, layer, gravityTopLeft);
        }
    }

    private static void onSingleItemClick(List list, BaseSingleCheckAdapter adapter, AdapterView
            parent, View view, int position, long id) {
        // Single choice: everything is cleared first, so only the tapped row stays checked.
        for (Object obj : list) {
            ((BaseSelectEntity) obj).setIs_checked(false);
        }
        ((BaseSelectEntity) list.get(position)).setIs_checked(true);
        adapter.notifyDataSetChanged();
    }

    private static void playVideo(Context context, ArrayList arrayList, View view) {
        Intent intent = new Intent(context, VideoPlayerAc.class);
        // Only the first image of the first entry is played. Both lists must be non-empty.
        intent.putExtra("curvideo", ((ComFieldAuthResponse.WarehouseItemMapDTO) arrayList.get(0)).getImageList().get(0));
        context.startActivity(intent);
    }

    private static void handleAskClick(IAskDo iAskDo, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tvNegative:
                layer.i();
                iAskDo.doCancThing();
                break;
            case R.id.tvPositive:
                layer.i();
                iAskDo.doPosiThing();
                break;
        }
    }

    private static void handleNextClick(AnylayerCallBack callBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.guide_target_view:
                if (callBack != null) {
                    callBack.setAnylayerCallBack("NEXT");
                }
                layer.i();
                break;
            case R.id.tv_i_know:
                if (callBack != null) {
                    callBack.setAnylayerCallBack("FINISH");
                }
                layer.i();
                break;
        }
    }

    private static void onDispatchItemClick(List list, SingleDispatchingCheckAdapter adapter, AdapterView
            parent, View view, int position, long id) {
        // Same single-choice rule for DispatchingEntity rows.
        for (Object obj : list) {
            ((DispatchingEntity) obj).setChecked(false);
        }
        ((DispatchingEntity) list.get(position)).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    private static void showPhotos(ComFieldAuthPhotosAdapter comFieldAuthPhotosAdapter, Context context,
                                   BaseQuickAdapter adapter, View view, int position) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // URLs and remarks are filled in the same loop, so each title sits at the same index as
        // its image.
        for (ComFieldAuthResponse.ImageListDTO imageListDTO : ((ComFieldAuthResponse.WarehouseItemMapDTO) comFieldAuthPhotosAdapter.getData().get(position)).getSysImageList()) {
            arrayList.add(imageListDTO.getUrl());
            arrayList2.add(imageListDTO.getRemark());
        }
        TicketCoverActivity.startWithTitles(context, arrayList, 0, arrayList2, true);
    }
}
