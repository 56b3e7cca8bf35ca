/*
 * Builds a business dashboard fragment for the signed-in user's company and its warehouses, using
 * several tile grids, a to-do list, company stats and share and QR-code dialogs. Data arrives from
 * three sources: a warehouse-list response handed to bindListResponse, an order-stats POST handled
 * by onStatsResult, and a message summary handled by onMsgResponse. Each grid is a SimpleAdapter
 * over a list of maps that the fill methods clear, refill and notify. Tile positions are fixed and
 * must match the index switches in the click handlers. Reloads are triggered by lifecycle calls,
 * by onHiddenChanged through the pendingRefresh flag, and by EventBus events. Later clicks rely on
 * state from those responses, chiefly companyResponse, companyNumber, vipLevel and the two
 * schemas.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.helper.SpHelper;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.jc.mycommonbase.widget.gridview.MyGridView;
import com.selvano.android.Api;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CacheHelper;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.impl.ListMyMiaoPuImpl;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.event.RefreshTreeDetailEvent;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.postSysDataRequest;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy;
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity;
import com.selvano.android.message.mainMessage.MainMessagePresenter;
import com.selvano.android.mytreewarehouse.adapter.LaterActionAdapter;
import com.selvano.android.mytreewarehouse.bean.GetMiaopuFormRequest;
import com.selvano.android.mytreewarehouse.bean.GetTipsCountResponse;
import com.selvano.android.mytreewarehouse.bean.ItemToDoBean;
import com.selvano.android.mytreewarehouse.bean.MapCompanyDataBean;
import com.selvano.android.mytreewarehouse.bean.MapToDoListBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseEntity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.bean.MyWareHouseMsgResponse;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse;
import com.selvano.android.mytreewarehouse.bean.UpdateOneKeyRequest;
import com.selvano.android.mytreewarehouse.bean.WareMsgBean;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.MyTreeWareHousePresenter;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.childAccount.ChildAccountListActivity;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DateUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.UploadImageUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.McPicTipDialog;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.QrCodeDialog;
import com.selvano.android.widget.dialog.ShareDialog;
import com.selvano.android.widget.dialog.ShareDialogPro;
import com.selvano.android.widget.dialog.SimpleStDialog;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zbuy2sell.PostPriceManageActivity;
import com.selvano.miaolib.http.IwjwHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * init builds every grid adapter before any response can fill it, so the fill methods only clear,
 * add and notify. An instance must be registered with EventBus between onCreate and onDestroy for
 * its subscriber methods to run.
 */
public class MyTreeWarehouseFragment extends BaseBindFragment {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_no_warehouse_no_com)
    LinearLayout llNoWareHouseNoCom;
    @BindView(R.id.mc_top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.tv_no_company_name)
    TextView tvNoCompanyName;
    @BindView(R.id.card_view_1)
    CardView mCv1;
    @BindView(R.id.card_view_2)
    CardView mCv2;
    @BindView(R.id.card_view_3)
    CardView mCv3;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.vip_head_bg)
    ImageView vipHeadBg;
    @BindView(R.id.note_info_0)
    GridView noteInfo0;
    @BindView(R.id.ll_data_service)
    LinearLayout mLlDataService;
    @BindView(R.id.note_info_1)
    MyGridView noteInfo1;
    @BindView(R.id.ll_head_view)
    LinearLayout llHeadView;
    @BindView(R.id.ll_comApprove)
    LinearLayout llComApprove;
    @BindView(R.id.tv_comAuto)
    TextView tvComAuto;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.iv_is_auth)
    ImageView ivIsAuth;
    @BindView(R.id.ll_com_content_view)
    LinearLayout llComContentView;
    @BindView(R.id.ll_com_data)
    LinearLayout mLlComData;
    @BindView(R.id.tv_A0)
    TextView tvA0;
    @BindView(R.id.tv_A0_dec)
    TextView tvA0Dec;
    @BindView(R.id.tv_A1)
    TextView tvA1;
    @BindView(R.id.tv_A2)
    TextView tvA2;
    @BindView(R.id.tv_B0)
    TextView tvB0;
    @BindView(R.id.tv_B0_dec)
    TextView tvB0Dec;
    @BindView(R.id.tv_B1)
    TextView tvB1;
    @BindView(R.id.tv_B2)
    TextView tvB2;
    @BindView(R.id.ll_laterView)
    LinearLayout llLaterView;
    @BindView(R.id.rlv_later_action)
    RecyclerView rlvLaterAction;
    @BindView(R.id.other_gd)
    MyGridView otherGd;
    @BindView(R.id.tv_guide_0)
    TextView tvGuide0;
    @BindView(R.id.tv_guide_1)
    TextView tvGuide1;
    @BindView(R.id.tv_guide_2)
    TextView tvGuide2;
    @BindView(R.id.ll_business_content)
    LinearLayout mLlBusinessContent;
    @BindView(R.id.mRecyOrderForm)
    RecyclerView mRecyOrderForm;
    @BindView(R.id.mGdSeller)
    MyGridView mGdSeller;
    @BindView(R.id.tv_more0)
    TextView mTvMore0;
    @BindView(R.id.mGdBuyer)
    MyGridView mGdBuyer;
    @BindView(R.id.tv_more1)
    TextView mTvMore1;
    @BindView(R.id.mGdToolsAndService)
    MyGridView mGdToolsAndService;
    /**
     * Created in init with this fragment, and used for every warehouse-list reload: reloadData,
     * onHiddenChanged and the refresh and login events.
     */
    private MyTreeWareHousePresenter presenter;
    /**
     * Name from the latest list response, passed to uploadCompanyPoster when the
     * storage-permission success event arrives.
     */
    private String companyName;
    private String warehouseCompanyName;
    private SimpleAdapter noteInfo0Adapter;
    private SimpleAdapter noteInfo1Adapter;
    private QrCodeDialog qrCodeDialog;
    private Sadapter otherAdapter;
    /**
     * Null until bindListResponse runs. onComApproveClicked checks it, while the auth, QR-code,
     * company-page and comment screens receive it as it stands.
     */
    private String companyNumber;
    private LaterActionAdapter laterActionAdapter;
    private List laterActionList;
    /**
     * Vip level string from the list response. handleCompanyAction treats "2" and "3" as levels
     * that may open the industry page, and the message screens receive it as the "VIPLEVEL" extra.
     */
    private String vipLevel;
    /**
     * The host activity, captured in onCreate and used to start the publish and ask-to-buy
     * screens.
     */
    private Context appContext;
    /**
     * Replaced only by a list response whose company name is non-null. Promotion, poster, share,
     * logo, add-warehouse and grid-tile handlers dereference it, so they need such a response to
     * have arrived first.
     */
    private MyTreeWareHouseListResponse companyResponse;

    private List warehouseList;
    private ShareInterface shareCallback;
    private ShareDialog shareDialog;
    private String shareUrl;
    private ShareDialogPro shareDialogPro;
    private SimpleStDialog stDialog;
    private McPicTipDialog picTipDialog;
    private AaDialog promptDialog;
    private ShareTreeFormResponse shareResponse;
    private MyTreeWareHouseListResponse warehouseResponse;
    private LinearLayout qrCodeContainer;
    /**
     * Mode value from the version response, handed to the nursery list dialog in showMiaoPuPicker.
     * It is 0 until fetchVersionInfo succeeds.
     */
    private int modeEdge;
    /**
     * Boxed so that "not yet known" stays null. showMiaoPuPicker compares with Boolean.TRUE, so
     * null counts as no stock on sale.
     */
    private Boolean hasWarehouseOnsale;
    private boolean WareHourseIsNull;
    /**
     * Sum of every warehouse's on-sale count, reset to 0 at the start of each fillWarehouseList
     * call.
     */
    private int totalOnsale = 0;
    /**
     * Scheme from the industry part of the company-data response, opened by handleCompanyAction
     * for vip levels 2 and 3.
     */
    private String industrySchema;
    /**
     * Click action of the optional ninth tile in the other grid, read by position 8 of
     * onOtherGridClick.
     */
    private String cellAction;
    private boolean resumed;
    /**
     * Set only in bindListResponse, from is_showed_vip, for users with vip. When true, each
     * onResume shows the vip image dialog.
     */
    private boolean showTips = false;
    private boolean canRefresh = true;
    private boolean dataLoaded = true;
    private boolean isFrist = true;
    /**
     * True means the next onHiddenChanged(false) reloads the list and messages. It starts true so
     * the first showing loads, is cleared after a load, and is set again when the fragment is
     * hidden or paused.
     */
    private boolean pendingRefresh = true;
    // 1: company page, 2: plain url, 3: form with share title
    private int shareType = 0;
    private int modeEdgeCompany = 0;
    private float scrollRatio = 0;
    private boolean getOut = false;
    private Boolean shareEnalbed = false;
    private RadioGroup mainTabGroup;
    /**
     * Scheme from the company part of the company-data response, opened by onSeedlingPromoClick
     * when seedlings are on sale.
     */
    private String companySchema;

    /**
     * Each of these lists is the live data of one grid adapter, so the fill methods must mutate
     * the same instance and then call notifyDataSetChanged rather than swap the list.
     */
    ArrayList<Map<String, Object>> noteInfo0Data = new ArrayList<>();
    ArrayList<Map<String, Object>> noteInfo1Data = new ArrayList<>();
    ArrayList<Map<String, Object>> otherGridData = new ArrayList<>();
    ArrayList<Map<String, Object>> sellerData = new ArrayList<>();
    ArrayList<Map<String, Object>> buyerData = new ArrayList<>();
    ArrayList<Map<String, Object>> toolsData = new ArrayList<>();
    SimpleAdapter sellerAdapter;
    SimpleAdapter buyerAdapter;
    SimpleAdapter toolsAdapter;
    /**
     * Page opened by the positive button of picTipDialog.
     */
    private String dataStsUrl = "https://mobi.example/VIP-features/dataStsServices.html";


    /**
     * With a non-null section the list is cleared and refilled with that section's counts. With
     * null, nothing is cleared and three tiles with empty badges are appended. initViews calls it
     * that way for the first layout.
     */
    private void fillBuyerGrid(final MyTreeWareHouseEntity.SectionItem section3) {
        if (section3 != null) {
            buyerData.clear();
        }

        // Tile order matters: openWarehouseManage passes the tapped index as "position", so index
        // 0, 1 and 2 select the matching tab of the buyer view.
        buyerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section3 != null ? section3.getPending() : "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.c_daiqueren);
                put("tvTitle", "待确认");
            }
        });
        buyerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section3 != null ? section3.getPay() : "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.c_daifukuan);
                put("tvTitle", "待付款");
            }
        });
        buyerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section3 != null ? section3.getComplite() : "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.c_yiwancheng);
                put("tvTitle", "已完成");
            }
        });

        // A new adapter is set on every call, so the grid always shows the current list. The
        // notify below is only needed when counts were loaded.
        buyerAdapter = new Sadapter(getContext(), buyerData, R.layout.item_guanmiao_note_1,

                new String[]{"tvRedPoint", "tvTitleDec", "ivPicture", "tvTitle"},
                new int[]{R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        mGdBuyer.setAdapter(buyerAdapter);
        if (section3 != null) {
            buyerAdapter.notifyDataSetChanged();
        }

        // Buyer tiles open the shopping-manage screen with status 1, while seller tiles use status
        // 0.
        mGdBuyer.setOnItemClickListener((adapterView, view, i, l) -> openWarehouseManage(adapterView, view, i, l));
    }

    /**
     * Builds the tools grid. When myBoolean is true, the list is cleared and the two order-entry
     * tiles are put first, giving four tiles. When false, the list is also cleared and only the two
     * fixed tiles are added. onToolsGridClick reads toolsData.size() to tell these layouts
     * apart.
     */
    private void fillToolsGrid(boolean myBoolean) {

        // Cleared first so repeated stats responses do not stack tiles. Example: two calls with
        // true still leave four tiles, not eight.
        toolsData.clear();

        if (myBoolean) {
            toolsData.add(new HashMap<String, Object>() {
                {
                    put("tvRedPoint", "");
                    put("tvTitleDec", "");
                    put("ivPicture", 2131233154);
                    put("tvTitle", "采购制单");
                }
            });

            toolsData.add(new HashMap<String, Object>() {
                {
                    put("tvRedPoint", "");
                    put("tvTitleDec", "");
                    put("ivPicture", 2131233148);
                    put("tvTitle", "销售制单");
                }
            });
        }
        toolsData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232615);
                put("tvTitle", "我的求购");
            }
        });


        toolsData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232798);
                put("tvTitle", "参与报价");
            }
        });


        // Only three keys end up with bound values here, since no tile sets a badge or subtitle.
        // Sadapter hides both views when their values are empty.
        toolsAdapter = new Sadapter(getContext(), toolsData, R.layout.item_guanmiao_note_1,
                new String[]{"tvRedPoint", "tvTitleDec", "ivPicture", "tvTitle"},
                new int[]{R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        mGdToolsAndService.setAdapter(toolsAdapter);
        if (myBoolean) {
            toolsAdapter.notifyDataSetChanged();
        }


        mGdToolsAndService.setOnItemClickListener((adapterView, view, i, l) -> onToolsGridClick(adapterView, view, i, l));
    }

    /**
     * Returns true as soon as the running total of on-sale counts goes above zero. Example: counts
     * "0", "3", "5" give totals 0, then 3, so the loop stops at the second warehouse and returns
     * true. A null or empty list returns false. A count that is not a decimal integer makes
     * parseInt throw NumberFormatException.
     */
    private Boolean hasOnsaleStock(MyTreeWareHouseListResponse myWareHouseRequest) {

        if (myWareHouseRequest.getWarehouse_ist() != null) {
            if (myWareHouseRequest.getWarehouse_ist().size() > 0) {
                int totalCount = 0;
                for (int w = 0; w < myWareHouseRequest.getWarehouse_ist().size(); w++) {

                    totalCount += Integer.parseInt(myWareHouseRequest.getWarehouse_ist().get(w).getTotal_onsale_count());
                    if (totalCount > 0) {
                        break;
                    }
                }

                if (totalCount > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * POSTs to the order stats endpoint, asking for the result to be parsed as
     * MyTreeWareHouseEntity. The second argument is passed as false, and the result is routed to
     * onStatsResult.
     */
    private void loadTabCountNumber() {
        McRequest mcRequest = new McRequest("/uapi/order/stats.htm", RequestMethod.POST, MyTreeWareHouseEntity.class);
        CallServer.getInstance().request(mcRequest, false, result -> onStatsResult(result));
    }

    /**
     * The is_scf_user flag picks both the tools layout (four tiles or two) and whether the order
     * cards are shown at all.
     */
    private void fillOrderStatus(MyTreeWareHouseEntity entity) {
        fillToolsGrid(entity.isIs_scf_user());
        if (entity.isIs_scf_user()) {

            // A non-empty section1 shows the first two cards. An empty one hides only the first
            // card and leaves the second in its previous state.
            if (entity.getSection1() != null && entity.getSection1().size() > 0) {
                mCv1.setVisibility(View.VISIBLE);
                mCv2.setVisibility(View.VISIBLE);
            } else {
                mCv1.setVisibility(View.GONE);
            }
            fillSellerGrid(entity.getSection2());
            fillBuyerGrid(entity.getSection3());
        } else {
            mCv1.setVisibility(View.GONE);
            mCv2.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the list response into fields and views. Order matters: hasWarehouseOnsale and
     * companyName are set before the view updates, and fillWarehouseList resets totalOnsale and
     * rebuilds the warehouse rows. The response must be non-null.
     */
    public void bindListResponse(MyTreeWareHouseListResponse myWareHouseRequest) {
        this.warehouseResponse = myWareHouseRequest;
        // showMiaoPuPicker reads hasWarehouseOnsale, which is null until this line runs, and
        // treats null as no stock on sale.
        this.hasWarehouseOnsale = hasOnsaleStock(myWareHouseRequest);
        this.companyName = myWareHouseRequest.getCompany_name();

        // With a company, the business section replaces the no-company placeholder. The warehouse
        // block inside it is shown only when has_warehouse is true.
        if (myWareHouseRequest.isHas_company()) {
            topTitleView.setTitleText("生意");
            mLlBusinessContent.setVisibility(View.VISIBLE);
            llNoWareHouseNoCom.setVisibility(View.GONE);
            if (myWareHouseRequest.isHas_warehouse()) {
                LogUtil.debug("ST>>>有公司2", "2");
                llComContentView.setVisibility(View.VISIBLE);
            } else {
                llComContentView.setVisibility(View.GONE);
            }
        } else {
            topTitleView.setTitleText("我的苗仓");
            llNoWareHouseNoCom.setVisibility(View.VISIBLE);
            mLlBusinessContent.setVisibility(View.GONE);
        }


        if (myWareHouseRequest.getCompany_logo() != null) {

            // Posted as sticky, so subscribers that register later also receive the logo.
            // Subscribers already registered, including this fragment's two Events handlers, get
            // it at once, and those handlers ignore it.
            EventBus.getDefault().postSticky(new Events("Company_logo", myWareHouseRequest.getCompany_logo()));
        }
        if (myWareHouseRequest.getWarehouse_ist() != null && myWareHouseRequest.getWarehouse_ist().size() > 0) {
            // Cached only when non-empty, so an empty response leaves the previously cached list
            // in place.
            SpHelper.putObject("WareHouseList", myWareHouseRequest.getWarehouse_ist());
        }

        companyNumber = myWareHouseRequest.getCompany_number();
        vipLevel = myWareHouseRequest.getVip_level();

        if (myWareHouseRequest.isHas_auth()) {
            tvComAuto.setText("已认证");
            LogUtil.debug("ST>>>>", "已认证");
        } else {
            tvComAuto.setText("企业认证");
            LogUtil.debug("ST>>>>", "企业认证");
        }

        fillWarehouseList(myWareHouseRequest);

        if (myWareHouseRequest.getCompany_name() != null) {
            companyResponse = myWareHouseRequest;
        }

        tvCompanyName.setText(myWareHouseRequest.getCompany_name());
        GlideClient.loadImage(ivCompanyLogo, myWareHouseRequest.getCompany_logo(), R.drawable.com_other_head_def);

        // head background by VIP level
        CommonUtil.setVipHeadBackground(vipHeadBg, myWareHouseRequest.getVip_level(), myWareHouseRequest.isUser_has_vip());

        // With vip, the auth icon is drawn at the right of the company name and the separate icon
        // view is cleared. Without vip, the icon goes into ivIsAuth and the name has no drawable.
        int iconResId = CommonUtil.getAuthIconRes(myWareHouseRequest.isHas_auth(), myWareHouseRequest.isUser_has_auth(), true, 1);
        if (myWareHouseRequest.isUser_has_vip()) {
            tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
            ivIsAuth.setImageResource(0);
            showTips = myWareHouseRequest.getIs_showed_vip();
        } else {
            tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ivIsAuth.setImageResource(iconResId);
        }

        //粉丝
        String fans_count = myWareHouseRequest.getFans_qty();
        // The count is rendered big and bold, followed by an en space entity and the label. A null
        // count renders as the text "null".
        tvFansCount.setText(Html.fromHtml("<big><b>" + fans_count + "</b></big>&#8194粉丝"));
        int onSale = myWareHouseRequest.getOnsale_seedling_qty();

        // A non-empty vip level is parsed as an int and decides together with the on-sale count,
        // so a non-numeric level throws. With no level, only onSale > 0 shows the data service
        // row.
        if (myWareHouseRequest.getVip_level() != null && myWareHouseRequest.getVip_level().length() > 0) {
            mLlDataService.setVisibility(isDataServiceVisible(Integer.parseInt(myWareHouseRequest.getVip_level()), onSale) ? View.VISIBLE : View.GONE);
        } else {
            mLlDataService.setVisibility(onSale > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Needs the company part's list to hold at least two entries. Entry 0 fills the A row and
     * entry 1 the B row, and both schemas are stored for later clicks.
     */
    private void fillCompanyStats(MapCompanyDataBean mapCompanyData) {
        tvA0.setText(String.valueOf(mapCompanyData.getQiye().getList().get(0).getMaximum()));
        tvA1.setText(mapCompanyData.getQiye().getList().get(0).getDescribe());
        tvA2.setText(mapCompanyData.getQiye().getList().get(0).getIndex_name());
        tvB0.setText(String.valueOf(mapCompanyData.getQiye().getList().get(1).getMaximum()));
        tvB1.setText(mapCompanyData.getQiye().getList().get(1).getDescribe());
        tvB2.setText(mapCompanyData.getQiye().getList().get(1).getIndex_name());
        companySchema = mapCompanyData.getQiye().getSchema();
        industrySchema = mapCompanyData.getHangye().getSchema();

        String a = mapCompanyData.getQiye().getList().get(0).getIndex();
        String b = mapCompanyData.getQiye().getList().get(1).getIndex();

        // Index "down" shows a green down arrow and "up" a red up arrow, each followed by the
        // entry's minimum. Any other value, or null, hides the change label. Example: index "up"
        // with minimum 4 shows the up arrow before the up text and 4.
        if (a != null) {
            if ("down".equals(a)) {
                tvA0Dec.setVisibility(View.VISIBLE);
                tvA0Dec.setTextColor(Color.parseColor("#00ae66"));
                tvA0Dec.setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_down, 0, 0, 0);
                tvA0Dec.setText(String.valueOf("下降" + mapCompanyData.getQiye().getList().get(0).getMinimum()));
            } else if ("up".equals(a)) {
                tvA0Dec.setTextColor(Color.parseColor("#ff6666"));
                tvA0Dec.setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_up, 0, 0, 0);
                tvA0Dec.setVisibility(View.VISIBLE);
                tvA0Dec.setText(String.valueOf("上升" + mapCompanyData.getQiye().getList().get(0).getMinimum()));
            } else {
                tvA0Dec.setVisibility(View.GONE);
            }
        } else {
            tvA0Dec.setVisibility(View.GONE);
        }

        if (b != null) {
            if ("down".equals(b)) {
                tvB0Dec.setVisibility(View.VISIBLE);
                tvB0Dec.setTextColor(Color.parseColor("#00ae66"));
                tvB0Dec.setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_down, 0, 0, 0);
                tvB0Dec.setText(String.valueOf("下降" + mapCompanyData.getQiye().getList().get(1).getMinimum()));
            } else if ("up".equals(b)) {
                tvB0Dec.setTextColor(Color.parseColor("#ff6666"));
                tvB0Dec.setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_up, 0, 0, 0);
                tvB0Dec.setVisibility(View.VISIBLE);
                tvB0Dec.setText(String.valueOf("上升" + mapCompanyData.getQiye().getList().get(1).getMinimum()));
            } else {
                tvB0Dec.setVisibility(View.GONE);
            }
        } else {
            tvB0Dec.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the company name label and the need_enrich_profile flag, sums on-sale counts into
     * totalOnsale, which is reset first, and lists one row per warehouse in llHeadView, which is
     * emptied first. The outer test is (non-empty list) OR has_company,
     * because && binds tighter than ||.
     */
    public void fillWarehouseList(MyTreeWareHouseListResponse myWareHouseRequest) {
        this.warehouseCompanyName = myWareHouseRequest.getCompany_name();
        this.WareHourseIsNull = !myWareHouseRequest.isHas_company();
        totalOnsale = 0;
        llHeadView.removeAllViews();
        this.warehouseList = myWareHouseRequest.getWarehouse_ist();

        if (warehouseList != null && warehouseList.size() != 0 || myWareHouseRequest.isHas_company()) {
            LogUtil.debug("St>>>没有公司进来的回路1", "sdasdaadssa");

            // The no-company name label is shown only when the name is the placeholder and there
            // are no warehouses. Both other branches show the real name.
            if ("暂无企业".equals(myWareHouseRequest.getCompany_name()) && (warehouseList == null || warehouseList.size() == 0)) {
                tvNoCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setVisibility(View.GONE);
            } else if (warehouseList != null && warehouseList.size() != 0) {
                tvNoCompanyName.setVisibility(View.GONE);
                tvCompanyName.setVisibility(View.VISIBLE);
            } else {
                tvNoCompanyName.setVisibility(View.GONE);
                tvCompanyName.setVisibility(View.VISIBLE);
            }


            // A profile hint longer than two characters sets the "tipAcShow" preference. Example:
            // "[]" has length 2 and stores false.
            if (myWareHouseRequest.getNeed_enrich_profile() != null && myWareHouseRequest.getNeed_enrich_profile().length() > 2) {
                FastSharedPreference.putBoolean(getActivity(), "tipAcShow", true);
            } else {
                FastSharedPreference.putBoolean(getActivity(), "tipAcShow", false);
            }

            if (warehouseList != null && warehouseList.size() != 0) {
                // The tips count is loaded only when UserBiz.isLogin() returns false.
                if (!UserBiz.isLogin()) {
                    MainMessagePresenter.loadWarehouseTipsCount(this);
                }
                // First pass sums on-sale counts into totalOnsale. A non-numeric count makes
                // parseInt throw before any row is built.
                for (MyTreeWareHouseItemBean bean : (List<MyTreeWareHouseItemBean>) warehouseList) {
                    int onSale = Integer.parseInt(bean.getTotal_onsale_count());
                    totalOnsale += onSale;
                }
                // Second pass inflates one row per warehouse into llHeadView, which was emptied
                // above, so rows never duplicate across calls.
                for (MyTreeWareHouseItemBean bean : (List<MyTreeWareHouseItemBean>) warehouseList) {
                    if (bean == null) {
                        break;
                    }
                    View item = inflateWarehouseItem();
                    TextView tabStatus = item.findViewById(R.id.tv_tab_status);
                    TextView textViewName = item.findViewById(R.id.tvWarehouseName);
                    TextView tvBoss = item.findViewById(R.id.tv_tips_admin);
                    TextView textViewCountInfo = item.findViewById(R.id.tvCountInfo);
                    TextView tv_tips_3_month_approved = item.findViewById(R.id.tv_tips_3_month_approved);
                    // Names longer than 15 characters are cut. Example: a 20-character name shows
                    // its first 15 characters plus "...".
                    textViewName.setText(bean.getName().length() > 15 ? (bean.getName().substring(0, 15) + "...") : bean.getName());
                    String offCount = bean.getTotal_forsale_count();
                    // The off-shelf count is red when it is anything but "0" and green when it is
                    // "0". The on-sale count is always green.
                    String offCountStr = !"0".equalsIgnoreCase(offCount) ? "<font color='#FD2C26'>" : "<font color='#00ae66'>";
                    textViewCountInfo.setText(Html.fromHtml("在售" + "<font color='#00ae66'>(" + bean.getTotal_onsale_count() + ")</font>&#12288下架"
                            + offCountStr + "(" + offCount + ")</font>"));

                    if (TextUtils.isEmpty(bean.getTab_status())) {
                        tabStatus.setVisibility(View.GONE);
                    } else {
                        tabStatus.setVisibility(View.VISIBLE);
                        tabStatus.setText(bean.getTab_status());
                    }

                    // Every row opens the same warehouse detail screen, since onWarehouseClick
                    // ignores which row was tapped.
                    item.setOnClickListener(v -> onWarehouseClick(v));

                    // The admin label shows when the warehouse marks the user as admin or boss.
                    if (bean.is_admin() || bean.is_boss()) {
                        tvBoss.setVisibility(View.VISIBLE);
                    } else {
                        tvBoss.setVisibility(View.GONE);
                    }
                    llHeadView.addView(item);
                }
            }

            myWareHouseRequest.is_boss();
        }
    }

    /**
     * Inflated with a null root, so the XML root's layout_ attributes are not applied and addView
     * in fillWarehouseList gives the row default LinearLayout params. It needs the fragment to be
     * attached, because getActivity is dereferenced.
     */
    public View inflateWarehouseItem() {
        return getActivity().getLayoutInflater().inflate(R.layout.item_tree_warehouse_copy, null);
    }

    /**
     * Vip levels 2 and 3 always see the data service row, and other levels only with stock on
     * sale. Example: level 1 with onSale 0 gives false, and level 1 with onSale 2 gives true.
     */
    private boolean isDataServiceVisible(int vipLv, int onSale) {
        return vipLv == 2 || vipLv == 3 || onSale > 0;
    }

    public void onSuccess(GetTipsCountResponse response) {

    }

    /**
     * A null result hides all three order cards. A non-null result is cast to the entity type
     * named in the request.
     */
    private void onStatsResult(Result result) {
        if (result.get() != null) {
            fillOrderStatus((MyTreeWareHouseEntity) result.get());
        } else {
            mCv1.setVisibility(View.GONE);
            mCv2.setVisibility(View.GONE);
            mCv3.setVisibility(View.GONE);
        }
    }

    public void onFail(String msg) {
    }

    /**
     * Shows at most the first three to-do items. Example: five items show the first three, and a
     * null or empty list hides the to-do block.
     */
    private void fillTodoList(MapToDoListBean toDoListBean) {
        //待办事项
        int todoSize = toDoListBean.getList() != null ? toDoListBean.getList().size() : 0;
        if (todoSize > 0) {
            llLaterView.setVisibility(View.VISIBLE);
            todoSize = todoSize > 3 ? 3 : todoSize;
            List<ItemToDoBean> itemToDoBeans = new ArrayList<>();
            for (int i = 0; i < todoSize; i++) {
                itemToDoBeans.add(toDoListBean.getList().get(i));
            }

            laterActionAdapter.setNewData(itemToDoBeans);
        } else {
            llLaterView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without touching any view when the response is null or has_company is "0". The
     * message, company-data and to-do parts must be non-null past that point, except the to-do
     * list, which has its own check.
     */
    private void onMsgResponse(MyWareHouseMsgResponse wareHouseMsgBean) {
        if (wareHouseMsgBean == null || "0".equals(wareHouseMsgBean.getHas_company())) {
            return;
        } else {
            // The cell tile is added only while the grid has fewer than nine tiles. initOtherGrid
            // adds eight, so the first response fills position 8, and later responses change
            // neither the tile nor cellAction.
            if (wareHouseMsgBean.getCell() != null && otherGridData.size() < 9) {
                otherGridData.add(new HashMap<String, Object>() {
                    {
                        put("ivPicture", 2131232512);
                        put("tvTitle", wareHouseMsgBean.getCell().getName());
                    }
                });
                cellAction = wareHouseMsgBean.getCell().getClickAction();
                otherAdapter.notifyDataSetChanged();
            }

            fillNoteInfo0(wareHouseMsgBean.getMapMsg());
            fillNoteInfo1(wareHouseMsgBean.getMapMsg());
            //公司关注数据
            fillCompanyStats(wareHouseMsgBean.getMapCompanyData());

            if (wareHouseMsgBean.getMapToDoList() != null) {
                fillTodoList(wareHouseMsgBean.getMapToDoList());
            } else {
                llLaterView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the view's current state into an ARGB_8888 bitmap of its current size. A view that has
     * not been laid out has zero width or height, which makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenShoot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShoot);
        view.draw(canvas);
        return screenShoot;
    }

    /**
     * Rebuilds the three message tiles in the order onNoteInfo0Click expects: visitors at 0, fans
     * at 1 and calls at 2. The visitor and call counts are converted with String.valueOf, so
     * Sadapter can parse them.
     */
    private void fillNoteInfo0(final WareMsgBean wareMsgBean) {
        LogUtil.debug("ST>>>setNoteInfo0", wareMsgBean.getBrowse_mgs());

        noteInfo0Data.clear();
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", String.valueOf(wareMsgBean.getBrowse_count()));
                put("ivPicture", 2131233544);
                put("tvTitleDec", "");
                put("tvTitle", "最近访客");
            }
        });
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232614);
                put("tvTitle", "我的粉丝");
            }
        });
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", String.valueOf(wareMsgBean.getCall_count()));
                put("ivPicture", 2131233548);
                put("tvTitleDec", "");
                put("tvTitle", "来电记录");
            }
        });

        noteInfo0Adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the six tiles in the order onNoteInfo1Click switches on, 0 through 5. Only the
     * management and marketing tiles carry counts, and three tiles carry subtitle HTML from the
     * response.
     */
    private void fillNoteInfo1(final WareMsgBean wareMsgBean) {
        LogUtil.debug("ST>>>setNoteInfo1", wareMsgBean.getBrowse_mgs());
        noteInfo1Data.clear();
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233549);
                put("tvTitle", "发布苗木");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", String.valueOf(wareMsgBean.getManage_count()));
                put("tvTitleDec", wareMsgBean.getManage_mgs());
                put("ivPicture", 2131233309);
                put("tvTitle", "苗木管理");
            }
        });

        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.com_preview);
                put("tvTitle", "预览企业");
            }
        });

        // For this title Sadapter leaves the badge text empty when the count exceeds 99, instead
        // of showing "99".
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", String.valueOf(wareMsgBean.getSpread_count()));
                put("tvTitleDec", wareMsgBean.getSpread_mgs());
                put("ivPicture", 2131232963);
                put("tvTitle", "营销工具");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", wareMsgBean.getUpdate_mgs());
                put("ivPicture", 2131232780);
                put("tvTitle", "一键更新");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.generate_poster);
                put("tvTitle", "生成海报");
            }
        });

        noteInfo1Adapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapters that later fills only notify. Seller and buyer start with empty badges,
     * and tools start in the two-tile layout until the stats response arrives.
     */
    private void initViews() {
        initNoteInfo0();
        initNoteInfo1();
        fillSellerGrid(null);
        fillBuyerGrid(null);
        fillToolsGrid(false);
    }

    /**
     * Adds eight tiles whose positions 0 to 7 match onOtherGridClick. Position 8 is reserved for
     * the cell tile added in onMsgResponse.
     */
    private void initOtherGrid() {
        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", R.drawable.com_settiing);
                put("tvTitle", "企业设置 ");
            }
        });
        otherGridData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232613);
                put("tvTitle", "企业认证");
            }
        });

        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", 2131233308);
                put("tvTitle", "苗圃设置 ");
            }
        });

        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", R.drawable.child_account);
                put("tvTitle", "子账号  ");
            }
        });

        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", R.drawable.got_judge);
                put("tvTitle", "收到的评价");
            }
        });

        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", R.drawable.com_qrcode);
                put("tvTitle", "企业二维码");
            }
        });


        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", R.drawable.com_share);
                put("tvTitle", "分享企业 ");
            }
        });

        otherGridData.add(new HashMap<String, Object>() {
            {
                put("ivPicture", 2131233307);
                put("tvTitle", "库存表");
            }
        });


        // The from array leaves out the subtitle key, and none of these maps sets it, so Sadapter
        // hides every subtitle in this grid.
        otherAdapter = new Sadapter(
                getContext(),
                otherGridData,
                R.layout.item_guanmiao_note_1,
                new String[]{
                        "tvRedPoint",
                        "ivPicture",
                        "tvTitle"
                },
                new int[]{R.id.tvRedPoint, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        otherGd.setAdapter(otherAdapter);
        otherGd.setOnItemClickListener((adapterView, view, i, l) -> onOtherGridClick(adapterView, view, i, l));
    }

    /**
     * Same scheme as fillBuyerGrid: only a non-null section clears the list, and a null one
     * appends three tiles with empty badges.
     */
    private void fillSellerGrid(final MyTreeWareHouseEntity.SectionItem section2) {
        if (section2 != null) {
            sellerData.clear();
        }

        sellerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section2 != null ? section2.getPending() : "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233028);
                put("tvTitle", "待确认");
            }
        });
        sellerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section2 != null ? section2.getPay() : "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233542);
                put("tvTitle", "待付款");
            }
        });
        sellerData.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", section2 != null ? section2.getComplite() : "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233029);
                put("tvTitle", "已完成");
            }
        });

        sellerAdapter = new Sadapter(
                getContext(),
                sellerData,
                R.layout.item_guanmiao_note_1,
                new String[]{
                        "tvRedPoint",
                        "tvTitleDec",
                        "ivPicture",
                        "tvTitle"
                },
                new int[]{R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        mGdSeller.setAdapter(sellerAdapter);

        if (section2 != null) {
            sellerAdapter.notifyDataSetChanged();
        }

        // The tapped index is forwarded as "position" with status 0, selecting the matching seller
        // tab.
        mGdSeller.setOnItemClickListener((adapterView, view, i, l) -> onSellerGridClick(adapterView, view, i, l));
    }

    /**
     * The to-do adapter starts empty. fillTodoList replaces its data with setNewData.
     */
    private void initLaterList() {
        laterActionList = new ArrayList();
        laterActionAdapter = new LaterActionAdapter(true);
        rlvLaterAction.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvLaterAction.setAdapter(laterActionAdapter);
    }

    /**
     * Requests the share form for one or more nursery numbers, separated by commas. A loading
     * overlay covers the page during the request, and the result decides shareType and which share
     * dialog opens.
     */
    public void loadShareForm(BaseBindActivity my, String miaopu) {
        GetMiaopuFormRequest request = new GetMiaopuFormRequest();
        request.setWarehouseNumber(miaopu);
        ServiceSender.sendWithActivity(my, request, new IwjwRespListener<ShareTreeFormResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();

            }

            @Override
            public void onJsonSuccess(ShareTreeFormResponse bean) {
                // Only a "200" code removes the loading overlay on success. Error and fail
                // callbacks remove it in every case.
                if ("200".equals(bean.getCode())) {
                    showContentView();
                }
                // A share title selects type 3, which uses the response's title, icon and text.
                // Without a title, type 2 shares the bare URL as both page and image.
                if (bean.getShare_title() != null) {
                    shareType = 3;
                    shareResponse = bean;
                } else {
                    shareType = 2;
                }
                shareUrl = bean.getUrl();
                // "web" opens the dialog wired to shareCallback, and "img" opens the dialog that
                // shares shareUrl as an image. Any other type opens nothing.
                if ("web".equals(bean.getType())) {
                    if (!shareDialogPro.isShowing()) {
                        shareDialogPro.show();
                    }
                } else if ("img".equals(bean.getType())) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                showContentView();
            }
        });

    }

    /**
     * shareType is set to 1 before the share view opens, so createShareParams builds company
     * parameters and the WeChat choice goes to the mini program.
     */
    private void openShare() {
        NetRequestHelper.getInstance().reportEvent("share_my_company");
        AnalysisClient.onEvent(getActivity(), "ManagerTab_shareBtnClick", "release");
        shareType = 1;
        ShareView.show(getActivity(), shareCallback);
        NetRequestHelper.getInstance().reportPageEvent((BaseActivity) getActivity(), "GM_share_company");
    }

    private void openWarehouseManage(AdapterView adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), TreeShoppingManageAc.class);
        intent.putExtra("status", 1);
        intent.putExtra("position", i);
        startActivity(intent);
    }

    private void openPromotion() {
        // Promotion needs at least one seedling on sale. Otherwise a message dialog with no-op
        // buttons explains why nothing happens.
        if (companyResponse.getOnsale_seedling_qty() > 0) {
            startActivity(new Intent(getActivity(), MyWareHouseDetailProductPromotion.class));
        } else {
            DialogBuilder.showMessageDialog(getContext(), null, "抱歉，您暂时没有已登记苗木，无法进行推广，请尽快上传苗木", "知道了", "取消", new DialogCallback() {

                @Override
                public void onPositiveClick() {

                }

                @Override
                public void onNegativeClick() {

                }
            }, false);
        }
    }

    private void openCollectList() {
        Intent intent = new Intent(getActivity(), BroAndColMessageActivity.class);
        intent.putExtra("isCollect", true);
        startActivity(intent);
    }

    private void openPosterPage() {
        // Same stock rule as promotion. The poster URL is the chosen base plus the company number.
        if (companyResponse.getOnsale_seedling_qty() > 0) {
            // test environment hosts use their own poster page
            String posterBaseUrl = MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? Api.POSTER_URL_TEST : Api.POSTER_URL;
            CommonWebViewActivity.start(getContext(), "生成海报", posterBaseUrl + companyResponse.getCompany_number());
        } else {
            DialogBuilder.showMessageDialog(getContext(), null, "抱歉，您暂时没有已登记苗木，无法生成海报，请尽快上传苗木", "知道了", "取消", new DialogCallback() {

                @Override
                public void onPositiveClick() {

                }

                @Override
                public void onNegativeClick() {

                }
            }, false);
        }
    }

    private void openWarehouseDetail() {
        Intent intent = new Intent(getActivity(), MyWareHouseDetailActivity.class);
        startActivity(intent);
    }

    /**
     * The confirm text shows today's date in a year-month-day pattern, and the positive button
     * starts submitOneKeyUpdate.
     */
    private void confirmStockUpdate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        DialogBuilder.showConfirmDialog(getContext(),
                "<font color='#333333'>确认库存数据更新么,苗木发布时间更新为</font><font color='#00ae66'>" + time + "</font>", "确认", "取消",
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        submitOneKeyUpdate();

                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    private void openPublish() {
        CreateCompanyActivity.startSupplyCreateTransition(getContext(), null);
    }

    /**
     * Must follow showQrCodeDialog, which sets qrCodeContainer and qrCodeDialog. It captures the
     * container as a bitmap, uploads it under the company name, and closes the dialog.
     */
    private void uploadCompanyPoster(String companyname) {
        LogUtil.debug("ST--->公司名", companyname);
        View view = qrCodeContainer;

        Bitmap bitmap = captureView(view);
        UploadImageUtil.uploadImage(getContext(), bitmap, companyname);
        qrCodeContainer.destroyDrawingCache();
        qrCodeDialog.dismiss();


    }


    /**
     * The selection callback gives the dialog text, the warehouse number and the item. Only the
     * number is used, to open publishing.
     */
    private void pickWarehouseForPublish() {
        DialogManagerCommon.getInstance().showWarehouseSelectDialog((first, second, myTreeWareHouseItemBean) -> onPublishSelected(
                first, second, myTreeWareHouseItemBean
        ));
    }

    private void onPublishSelected(String waText, String wareNo, MyTreeWareHouseItemBean bean) {
        publishWithCompany(wareNo);
    }

    private void publishWithCompany(String wareNo) {
        FastPublishActivity02.startPublish(appContext, wareNo, null, null, null);
    }


    private void openCompanyPage() {
        CompanyNewActivity.startCompanyActivity(getContext(), companyNumber, false, "", "");
    }

    /**
     * Both tiles that call this open the same create-or-modify screen.
     */
    private void openCompanyEdit(boolean isHasCompany) {
        startActivity(new Intent(getActivity(), CompanyCreateOrModifyActivity.class));
    }

    private void openCompanyAuth() {
        Intent intent = new Intent(getContext(), CompanyAuthActivity.class);
        intent.putExtra("companyNumber", companyNumber);
        startActivity(intent);
    }

    /**
     * Opens the call records screen with the vip level, so the screen can vary by level.
     */
    private void openCallMessages() {
        Intent intent = new Intent();
        intent.setClass(getContext(), BeCallMessageActivityCopy.class);
        intent.putExtra("VIPLEVEL", vipLevel);
        getContext().startActivity(intent);

    }

    private void openCommentList() {
        NetRequestHelper.getInstance().reportEvent("ping_lun_qu_guanMiao");
        CommentListActivity.start(getContext(), companyNumber);
    }

    private void openChildAccountList() {
        Intent intent = new Intent(getActivity(), ChildAccountListActivity.class);
        startActivity(intent);
    }

    /**
     * Same screen as openCollectList, but with isCollect false and the vip level attached.
     */
    private void openCollectMessages() {
        Intent intent = new Intent();

        intent.setClass(getContext(), BroAndColMessageActivity.class);
        intent.putExtra("VIPLEVEL", vipLevel);
        intent.putExtra("isCollect", false);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.ll_comApprove)
    public void onComApproveClicked() {
        // Ignored until a list response has supplied a company number.
        if (companyNumber != null) {
            openCompanyAuth();
        }
    }

    /**
     * Index matches fillNoteInfo0's order: 0 opens visitor messages, 1 the fan list, 2 call
     * records.
     */
    private void onNoteInfo0Click(AdapterView adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                openCollectMessages();
                break;
            case 1:
                openCollectList();
                break;
            case 2:
                openCallMessages();
                break;
            default:
                break;
        }

    }

    /**
     * First layout before the message response. The visitor badge starts at "0", which Sadapter
     * hides because it is not above zero.
     */
    private void initNoteInfo0() {
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "0");
                put("ivPicture", 2131233544);
                put("tvTitleDec", "");
                put("tvTitle", "最近访客");
            }
        });
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232614);
                put("tvTitle", "我的粉丝");
            }
        });
        noteInfo0Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("ivPicture", 2131233548);
                put("tvTitleDec", "");
                put("tvTitle", "来电记录");
            }
        });
        noteInfo0Adapter = new Sadapter(
                getContext(),
                noteInfo0Data,
                R.layout.item_guanmiao_note_1,
                new String[]{
                        "tvRedPoint",
                        "tvTitleDec",
                        "ivPicture",
                        "tvTitle"
                },
                new int[]{R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        noteInfo0.setAdapter(noteInfo0Adapter);
        noteInfo0.setOnItemClickListener((adapterView, view, i, l) -> onNoteInfo0Click(adapterView, view, i, l));
    }

    private void initNoteInfo1() {
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233549);
                put("tvTitle", "发布苗木");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131233309);
                put("tvTitle", "苗木管理");
            }
        });

        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.com_preview);
                put("tvTitle", "预览企业");
            }
        });

        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232963);
                put("tvTitle", "营销工具");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", 2131232780);
                put("tvTitle", "一键更新");
            }
        });
        noteInfo1Data.add(new HashMap<String, Object>() {
            {
                put("tvRedPoint", "");
                put("tvTitleDec", "");
                put("ivPicture", R.drawable.generate_poster);
                put("tvTitle", "生成海报");
            }
        });
        noteInfo1Adapter = new Sadapter(
                getContext(),
                noteInfo1Data,
                R.layout.item_guanmiao_note_1,
                new String[]{
                        "tvRedPoint",
                        "tvTitleDec",
                        "ivPicture",
                        "tvTitle"
                },
                new int[]{R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.jc.mycommonbase.R.id.tvTitle});
        noteInfo1.setAdapter(noteInfo1Adapter);
        noteInfo1.setOnItemClickListener((adapterView, view, i, l) -> onNoteInfo1Click(adapterView, view, i, l));
    }

    /**
     * Positions follow initOtherGrid's tile order. Case 8 exists only after onMsgResponse has
     * added the cell tile and its action.
     */
    private void onOtherGridClick(AdapterView adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                openCompanyEdit(!companyResponse.isHas_company());
                break;
            case 1:
                openCompanyAuth();
                break;
            case 2:
                MiaopuListActivity.start(getContext());
                break;
            case 3:
                openChildAccountList();
                break;
            case 4:
                openCommentList();
                break;
            case 5:
                showQrCodeDialog();
                break;
            case 6:
                openShare();
                break;
            case 7:
                showMiaoPuPicker();
                break;
            case 8:
                SchemeUtils.getInstance().goToAcByScheme(cellAction);
                break;
            default:
                break;
        }
    }

    private void onSellerGridClick(AdapterView parent, View view, int i, long l) {
        Intent intent = new Intent(getContext(), TreeShoppingManageAc.class);
        intent.putExtra("status", 0);
        intent.putExtra("position", i);
        startActivity(intent);
    }

    /**
     * Index matches fillNoteInfo1's order: publish, manage, preview, promote, one-key update,
     * poster.
     */
    private void onNoteInfo1Click(AdapterView parent, View view, int i, long l) {
        switch (i) {
            case 0:
                pickWarehouseForPublish();
                break;
            case 1:
                openWarehouseDetail();
                break;
            case 2:
                openCompanyPage();
                break;
            case 3:
                openPromotion();
                break;
            case 4:
                confirmStockUpdate();
                break;
            case 5:
                openPosterPage();
                break;
            default:
                break;
        }
    }

    /**
     * toolsData.size() tells the two layouts apart. Example: with four tiles, index 0 opens the
     * touching screen with status 0; with two tiles, index 0 is the ask-to-buy tile and opens that
     * screen. Indexes 2 and 3 exist only in the four-tile layout.
     */
    private void onToolsGridClick(AdapterView parent, View view, int i, long l) {
        switch (i) {
            case 0:/* 采购制单 */
                if (toolsData.size() > 2 ) {
                    Intent intent0 = new Intent(getContext(), SellerAndBuyerTouching.class);
                    intent0.putExtra("status", 0);
                    startActivity(intent0);
                } else {
                    MyAskToBuyManageActivity.start(appContext);
                }

                break;
            case 1:/* 销售制单 */
                if (toolsData.size() > 2 ) {
                    Intent intent1 = new Intent(getContext(), SellerAndBuyerTouching.class);
                    intent1.putExtra("status", 1);
                    startActivity(intent1);
                } else {
                    PostPriceManageActivity.start(getContext());
                }
                break;
            case 2:/* 我的求购 */
                MyAskToBuyManageActivity.start(appContext);
                break;
            case 3:
                PostPriceManageActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * The company schema is opened only when seedlings are on sale. Otherwise a no-seedling dialog
     * is shown.
     */
    private void onSeedlingPromoClick() {
        if (companyResponse.getOnsale_seedling_qty() > 0) {
            SchemeUtils.getInstance().goToAcByScheme(companySchema);
        } else {
            AnyLayerDia.getInstance().showNoSeedlingDialog();
        }
    }

    private void onWarehouseClick(View v) {
        openWarehouseDetail();
    }

    private void shareByUrl() {
        StUtils.shareImage(getContext(), shareUrl);
    }

    /**
     * Reads shareType and the data set by openShare or loadShareForm. Type 0 returns empty
     * parameters.
     */
    private ShareParams createShareParams() {
        ShareParams sp = new ShareParams();
        if (shareType == 1) {//公司
            sp.setTitle(companyResponse.getCompany_name());
            sp.setShareUrl(companyResponse.getShare_url());
            sp.setImageUrl(companyResponse.getCompany_logo());
            String fansQty = companyResponse.getFans_qty();
            // Integer.valueOf throws on a non-numeric fan count. Example: "3" gives empty text,
            // and "12" gives two spaces, the fans label and 12.
            if (Integer.valueOf(fansQty)<5){
                sp.setContent("");
            }else {
                sp.setContent("  粉丝数"+fansQty);
            }
            // Mini-program page path with the company number and open=true, used by the WeChat
            // branch for type 1.
            sp.setPath("pages/company/company?company_number="+companyResponse.getCompany_number()+"&open=true");
        } else if (shareType == 2) {
            sp.setTitle("");
            sp.setShareUrl(shareUrl);
            sp.setImageUrl(shareUrl);
            sp.setContent("");
        } else if (shareType == 3) {
            sp.setTitle(shareResponse.getShare_title());
            sp.setShareUrl(shareResponse.getUrl());
            sp.setImageUrl(shareResponse.getShare_icon());
            sp.setContent(shareResponse.getShare_content());
        }
        return sp;
    }

    /**
     * A new dialog is built on every call, and its container replaces qrCodeContainer, so
     * uploadCompanyPoster captures the latest dialog.
     */
    private void showQrCodeDialog() {
        qrCodeDialog = new QrCodeDialog((BaseBindActivity) getActivity(), companyNumber, vipLevel);
        qrCodeContainer = (LinearLayout) qrCodeDialog.findViewById(R.id.qr_code_container);
        if (!qrCodeDialog.isShowing()) {
            qrCodeDialog.show();
        }
    }

    /**
     * SimpleAdapter that, after the normal binding, shows or hides the badge, subtitle and marker
     * views based on the row's map values.
     */
    public static class Sadapter extends SimpleAdapter {

        ArrayList<HashMap<String, String>> items;

        public Sadapter(Context context, List data, int resource, String[] from,
                        int[] to) {
            super(context, data, resource, from, to);
            // Keeps the same list reference the fragment mutates, so notifyDataSetChanged sees the
            // new rows.
            items = (ArrayList<HashMap<String, String>>) data;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // Values are read as Strings, so every badge, subtitle and title stored in the maps
            // must be a String.
            String title = items.get(position).get("tvTitle");
            String redPoint = items.get(position).get("tvRedPoint");
            String subTitle = items.get(position).get("tvTitleDec");
            String isOn = items.get(position).get("isOn");
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view_0492);

            // The marker image shows only for "1". None of the maps built in this fragment sets
            // the "isOn" key, so it stays hidden for them.
            if ("1".equals(isOn)) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            TextView tvRedPoint = view.findViewById(R.id.tvRedPoint);
            // Despite its name, this holds the subtitle view, tvTitleDec.
            TextView tvTitle = view.findViewById(R.id.tvTitleDec);
            // An empty or null badge value hides the badge. A numeric
            // value above 0 shows the badge, and 0 or below hides it. A value that is not a
            // decimal integer makes parseInt throw.
            if (!TextUtils.isEmpty(redPoint)) {
                if (Integer.parseInt(redPoint) > 0) {
                    tvRedPoint.setVisibility(View.VISIBLE);
                    tvRedPoint.setBackgroundResource(com.netease.nim.uikit.R.drawable.red_point_single_no_white);
                    // Counts up to 99 keep the text bound by SimpleAdapter. Above 99, the badge
                    // reads "99", or is left empty for the marketing tile. Example: 150 shows
                    // "99".
                    if (Integer.parseInt(redPoint) > 99) {
                        if ("营销工具".equals(title)) {
                            tvRedPoint.setText("");
                        } else {
                            tvRedPoint.setText("99");
                        }

                    }
                } else {
                    tvRedPoint.setVisibility(View.GONE);
                }
            } else {
                tvRedPoint.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(subTitle)) {
                tvTitle.setVisibility(View.VISIBLE);
                // Subtitles are HTML, so tags sent in the message response are rendered.
                tvTitle.setText(Html.fromHtml(subTitle));
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Order matters: the presenter exists before any load, the grids and to-do adapter exist
     * before any response fills them, and the dialogs exist before showPromptDialogIfReady checks
     * stDialog.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        presenter = new MyTreeWareHousePresenter(this);

        initViews();
        initOtherGrid();
        initLaterList();
        initShareViews();
    }

    private void initShareViews() {
        shareCallback = new ShareInterface() {

            @Override
            public void shareToWechat() {
                // Company shares, type 1, go to the mini program. Types 2 and 3 go to a normal
                // WeChat share.
                if (shareType == 1) {
                    ShareContorller.shareToMiniProgram(getActivity(), createShareParams());
                } else {
                    ShareContorller.shareToWechat(getActivity(), createShareParams());
                }

            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareToMoments(getActivity(), createShareParams());
            }

            @Override
            public void shareToAddressBook() {
                ShareHelper.showShareDialog(this);
            }

            @Override
            public void copyLink() {

                ShareHelper.dismissShareDialog(this);

            }
        };
        // Both buttons record the time through saveDialogDate. The positive one also opens the
        // company editor first.
        stDialog = new SimpleStDialog((BaseBindActivity) getActivity(), 2131232616, new IAskDo() {
            @Override
            public void doCancThing() {
                saveDialogDate();
            }

            @Override
            public void doPosiThing() {
                startActivity(new Intent(getContext(), CompanyCreateOrModifyActivity.class));
                saveDialogDate();
            }
        });

        shareDialog = new ShareDialog(() -> shareByUrl());

        shareDialogPro = new ShareDialogPro(shareCallback);

        picTipDialog = new McPicTipDialog((BaseActivity) getActivity(), new IAskDo() {
            @Override
            public void doPosiThing() {
                CommonWebViewActivity.start(getContext(), "市场数据", dataStsUrl);
            }

            @Override
            public void doCancThing() {

            }
        });
    }

    private void fetchVersionInfo() {

        // Stores modeEdge, then handles the prompt ad. No ad object means nothing is shown, an ad
        // without a name shows the growth dialog after 500 ms, and a named ad with a click action
        // is built and shown when ready.
        ServiceSender.sendWithFragment(this, new postSysDataRequest(getActivity()), new IwjwRespListener<AddUserVersionResp>() {


            @Override
            public void onJsonSuccess(AddUserVersionResp data) {
                modeEdge = data.getKu_cun_biao_mode_edge();
                if (data.getPrompt_adv() != null) {
                    if (data.getPrompt_adv().getAdv_name() == null) {
                        new Handler().postDelayed(() -> {
                            showGrowUp();
                        }, 500);
                    } else {
                        if (data.getPrompt_adv().getClick_action() != null) {
                            promptDialog = new AaDialog((BaseActivity) getActivity(), data.getPrompt_adv());
                            showPromptDialogIfReady();

                        }
                    }
                }
            }


            private void showGrowUp() {
                NetRequestHelper.getInstance().showGrowUp((BaseActivity) getActivity());
            }
        });
    }

    private void showTipDialog() {
        picTipDialog.setContentImage(2131232617);
        if (!picTipDialog.isShowing()) {
            picTipDialog.show();
        }
    }

    /**
     * Vip levels "2" and "3" open the industry scheme. Any other level, or none, shows the tip
     * image dialog.
     */
    private void handleCompanyAction() {
        if (vipLevel != null) {
            if ("2".equals(vipLevel) || "3".equals(vipLevel)) {
                SchemeUtils.getInstance().goToAcByScheme(industrySchema);
            } else {
                showTipDialog();
            }
        } else {
            showTipDialog();
        }

    }

    /**
     * Sends the app version and build. On success it posts RefreshOnSaleAndWaitEvent so other
     * screens reload their on-sale lists.
     */
    public void submitOneKeyUpdate() {
        UpdateOneKeyRequest request_tree = new UpdateOneKeyRequest();
        request_tree.setApp_version("android" + SystemUtil.getVersionName());
        request_tree.setBuild(IwjwHttp.getBuild());
        ServiceSender.sendWithFragment(this, request_tree, new IwjwRespListener<AddUserVersionResp>() {


            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(AddUserVersionResp data) {
                showContentView();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                String time = simpleDateFormat.format(date);

                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());

                // Without an integral alert, a toast confirms with today's date. Otherwise the
                // integral dialog replaces the toast.
                if (data.getIntegral_alert() == null) {
                    ToastUtil.showMessage(getActivity(), "更新成功，苗木发布时间更新为" + time);
                } else {
                    DialogBuilder.showIntegralDialog(getActivity(), data);
                }

                // Caches a tree-action response built from this reply only when the reply carries
                // content with lab1.
                if (data.getContent() != null && data.getContent().getLab1() != null) {
                    NetTreeActionResponse netTreeActionResponse = new NetTreeActionResponse();
                    netTreeActionResponse.setTitle(data.getTitle());
                    netTreeActionResponse.setImage_url(data.getImage_url());
                    netTreeActionResponse.setContent(data.getContent());
                    netTreeActionResponse.setShare_url(data.getShare_url());
                    CacheHelper.INSTANCE.cacheTreeResponse(netTreeActionResponse);
                    "200".equals(data.getCode());
                }
                // Messages reload only on a "200" code, and only when UserBiz.isLogin() returns
                // false.
                if ("200".equals(data.getCode())) {
                    if (!UserBiz.isLogin()) {
                        fetchMessages();
                    }
                }
            }


            @Override
            public void onFailInfo(String failMsg) {
                super.onFailInfo(failMsg);
                showErrorView(failMsg);

            }
        });
    }

    @OnClick(R.id.btn_publish)
    void onPublishClick() {
        openPublish();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or the cast throws ClassCastException. The tab group is
        // read later by showPromptDialogIfReady.
        mainTabGroup = ((MainActivity) context).findViewById(R.id.tab_group);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        if (!UserBiz.isLogin()) {
            presenter.loadTreeList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getActivity();
        // Registered here and unregistered in onDestroy, so events keep arriving while the
        // fragment exists, even between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Events event) {
        LogUtil.debug("ST>>>onEventMainThread", event.getWhat());
        if ("addMiaomu".equals(event.getWhat())) {
            openWarehouseDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMyWareHouseEvent event) {
        if (!UserBiz.isLogin()) {
            presenter.loadTreeList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareParams shareParams) {
        // Any ShareParams posted on the bus is recorded as a company share, using
        // companyResponse's number.
        SimpleWorkPostServ.postShareRecord((BaseActivity) getActivity(), "company", companyResponse.getCompany_number());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        // The permission results come back as events. Success uploads the QR poster, and failure
        // shows the storage-permission toast.
        if (!"changeComName".equalsIgnoreCase(event.getWhat())) {
            if ("getPermissionSuccessDo".equalsIgnoreCase(event.getWhat())) {
                uploadCompanyPoster(companyName);
            } else if ("getPermissionFailDo".equalsIgnoreCase(event.getWhat())) {
                ToastUtil.showResMessage(getContext(), com.netease.nim.uikit.R.string.permission_no_storage_tips);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reuses the hidden-change logic, so a resume after a pause reloads when pendingRefresh is
        // set.
        onHiddenChanged(false);

        if (showTips) {
            // The image is looked up by name. getIdentifier returns 0 when no such drawable
            // exists.
            int id = getResources().getIdentifier("vip_be_tips", "drawable", getContext().getPackageName());
            DialogBuilder.showImageDialog(getContext(), id);
        }

        resumed = true;
        if (!UserBiz.isLogin()) {
            loadTabCountNumber();
            fetchMessages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment hidden, which sets pendingRefresh so the next resume reloads.
        onHiddenChanged(true);
        resumed = false;
        canRefresh = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_company_logo)
    void onCompanyLogoClick() {
        // Needs companyResponse to be set. Otherwise the call dereferences null.
        openCompanyEdit(!companyResponse.isHas_company());
    }

    @OnClick(R.id.tv_fans_count)
    void onFansClick() {
        openCollectList();
    }

    @OnClick(2131299373)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), LaterActionAc.class));
    }

    // Shows the prompt ad only while the company dialog exists and is hidden, and the mine tab is selected
    private void showPromptDialogIfReady() {
        // stDialog is built in initShareViews, so this returns early only before init or while
        // that dialog is open.
        if (stDialog != null && !stDialog.isShowing()) {
            if (promptDialog != null) {
                if (promptDialog.isShowing()) {
                    return;
                }
                if (mainTabGroup != null && mainTabGroup.getCheckedRadioButtonId() == R.id.tab_mine) {
                    // The 200 ms delay defers show() to a later main-thread message.
                    new Handler().postDelayed(() -> showUpdateDialog(), 200);
                }
            }
        }
    }


    private void showUpdateDialog() {
        promptDialog.show();
    }

    /**
     * Writes the current time string under "datedia" in the "mytreehousedia" preferences. commit
     * writes synchronously.
     */
    private void saveDialogDate() {
        SharedPreferences sp = getActivity().getSharedPreferences("mytreehousedia", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        DateUtil.resetTime();
        String updateTime = DateUtil.getTimeString(15);

        editor.putString("datedia", updateTime);
        editor.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only while pendingRefresh is set. Example: hide sets it, the next show loads
        // once and clears it, and a second show without a hide does nothing.
        if (!hidden) {
            if (!UserBiz.isLogin() && pendingRefresh) {
                presenter.loadTreeList();
                pendingRefresh = false;
                // The version request is skipped when the fragment is hidden, for example when
                // onResume runs for a hidden fragment.
                if (!isHidden()) {
                    fetchVersionInfo();
                }
                fetchMessages();
            }

        } else {
            pendingRefresh = true;
        }
    }

    private void fetchMessages() {
        // The response is handled by onMsgResponse, which returns early on null.
        NetRequestHelper.getInstance().loadWareHouseMsg(response -> onMsgResponse(response));
    }

    @Override
    public int getLayout() {
        return R.layout.fg_my_tree_warehouse_style_pro;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Loads only for a login event whose getLoggedIn returns true.
        if (event.getLoggedIn()) {
            presenter.loadTreeList();
        }
    }

    @OnClick(R.id.btn_add_miaomu)
    public void onAddWareHouseClicked() {
        Intent intent = new Intent(getActivity(), AddMyWareHouseAdminActivity.class);
        // A null or empty name becomes "", so the extra is never null.
        if (TextUtils.isEmpty(companyResponse.getCompany_name())) {
            companyResponse.setCompany_name("");
        }
        intent.putExtra("compnayName", companyResponse.getCompany_name());
        // Province and city are joined with a space. Null parts concatenate as "null".
        intent.putExtra("location", companyResponse.getProvince_name() + " " + companyResponse.getCity_name());
        // Marks a first creation when there is no name, the placeholder name, no warehouse flag,
        // or no warehouses. Otherwise neither extra is set.
        if (companyResponse.getCompany_name() == null || "暂无企业".equals(companyResponse.getCompany_name()) || !companyResponse.isHas_warehouse() || companyResponse.getWarehouse_ist() == null || companyResponse.getWarehouse_ist().isEmpty()) {
            intent.putExtra("firstCreate", true);
            intent.putExtra("isEdit", false);
        }
        startActivity(intent);
    }

    private void showMiaoPuPicker() {
        NetRequestHelper.getInstance().reportEvent("ku_cun_biao");
        // Needs stock on sale. The dialog's selection yields nursery numbers for loadShareForm.
        if (Boolean.TRUE.equals(hasWarehouseOnsale)) {
            DialogManagerCommon.getInstance().showMiaoPuListDialog(modeEdge, new ListMyMiaoPuImpl() {
                @Override
                public void onMiaoPuListSelected(List list) {
                    if (list != null) {
                        // Multiple selections are joined with commas. Example: ["A1", "B2"] gives
                        // "A1,B2". An empty list makes list.get(0) throw
                        // IndexOutOfBoundsException.
                        String miaopuNos = (String) list.get(0);
                        for (int i = 1; i < list.size(); i++) {
                            miaopuNos += "," + (String) list.get(i);
                        }
                        loadShareForm((BaseBindActivity) getActivity(), miaopuNos);
                    }
                }

                @Override
                public void onMiaoPuSelected(String info) {
                    loadShareForm((BaseBindActivity) getActivity(), info);
                }
            });
        } else {
            DialogBuilder.showMessageDialog(getContext(), null, "抱歉，您暂时没有已登记苗木，请尽快上传苗木", "知道了", "取消", new DialogCallback() {
                @Override
                public void onPositiveClick() {
                }


                @Override
                public void onNegativeClick() {

                }
            }, false);
        }
    }

    @OnClick({R.id.ll_com_data, 2131298403, R.id.tv_more0, R.id.tv_more1})
    public void onViewClicked(View view) {
        // The two "more" links open the shopping-manage screen at position 0, seller with status 0
        // and buyer with status 1.
        switch (view.getId()) {
            case R.id.ll_com_data:
                onSeedlingPromoClick();
                break;
            case 2131298403:
                handleCompanyAction();
                break;
            case R.id.tv_more0:
                Intent intent0 = new Intent(getContext(), TreeShoppingManageAc.class);
                intent0.putExtra("status", 0);
                intent0.putExtra("position", 0);
                startActivity(intent0);
                break;
            case R.id.tv_more1:
                Intent intent = new Intent(getContext(), TreeShoppingManageAc.class);
                intent.putExtra("status", 1);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Any RefreshTreeDetailEvent opens the warehouse detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTreeDetailEvent event) {
        openWarehouseDetail();
    }
}
