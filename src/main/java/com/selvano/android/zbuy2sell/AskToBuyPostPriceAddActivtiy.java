/*
 * Shows one purchase request (a buyer's "ask to buy") and lets the viewer act on it: quote, chat,
 * call, mark it not suitable, delete their own quote, share it, or pick pictures for upload. init
 * takes the purchase number from an offer_detail deep link or the "buyId" extra. It then loads
 * data by one of two presenter calls, and both feed loadSuccessful. loadSuccessful stores the
 * result in the response field, which nearly every click, share, chat and call handler reads
 * afterwards, so those handlers depend on a finished load. A second strand keeps parallel
 * picture-slot lists that camera or album results fill through upload callbacks. EventBus is
 * registered in init and unregistered in onDestroy; its events close the screen or remove a
 * picture.
 */
package com.selvano.android.zbuy2sell;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mmin18.widget.RealtimeBlurView;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommResponse;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.impl.ViewClickCallBack;
import com.selvano.android.find.treedetail.PhoneStateBroadcastReceiver;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.find.treedetail.bean.PicInfoResponse;
import com.selvano.android.find.treedetail.bean.PostShareRequest;
import com.selvano.android.http.UploadPresenter;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SimpleWorkPostServ;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.util.UploadFileUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.adapter.AskToBuyingAdapter;
import com.selvano.android.zbuy2sell.adapter.SpecAskToBuyDetailAdapter;
import com.selvano.android.zbuy2sell.bean.PostPriceAddFinishResponse;
import com.selvano.android.zbuy2sell.bean.PostPriceAddResponse;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.confirmOffer.OfferAc.OfferAc;
import com.selvano.android.zbuy2sell.presenter.AskToBuyPostPriceDetailPresenter;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zfriendsycircle.adapter.PublishGridViewAdapter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.zfriendsycircle.utils.BaiduMapUtils;
import com.selvano.miaolib.http.Response;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own LoadData callback for requestQuoteDetail, its own UploadInterface for picture
 * uploads, and the ShareInterface passed to ShareView.show(this, this), so results from those
 * collaborators come back into the methods below.
 */
public class AskToBuyPostPriceAddActivtiy extends BaseBindActivity
        implements View.OnClickListener, UploadPresenter.UploadInterface, LoadData<PostPriceAddResponse>, ShareInterface {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.tv_post_price_ask_buy_item_com_name)
    TextView mTvItemCompanyName;
    @BindView(R.id.rb_call_101220)
    RadioButton mTvCall;
    @BindView(R.id.iv_com_bg)
    ImageView mIvComBg;
    @BindView(R.id.tv_com_location_101220)
    TextView mTvComLocation;
    @BindView(R.id.tv_desc_101220)
    TextView mTvDesc;
    @BindView(R.id.ll_pic_101220)
    LinearLayout llPic;
    @BindView(R.id.tv_tree_name_101220)
    TextView mTvTreeName;
    @BindView(R.id.tv_attr_101220)
    TextView mTvAttr;

    @BindView(R.id.iv_vip_status_101220)
    ImageView ivVipStatus;
    @BindView(R.id.rb_reject_buy_and_sell_101220)
    RadioButton mRbNotFit;
    @BindView(R.id.rb_post_price_ask_buy_item_101220)
    RadioButton mRbPostPrice;
    @BindView(R.id.rb_chat_101220)
    RadioButton mChat;
    @BindView(R.id.rb_ta_warehouse_101220)
    RadioButton mRbTaWarehouse;

    @BindView(R.id.tv_1_101220)
    TextView mIv01;
    @BindView(R.id.tv_2_101220)
    TextView mIv02;
    @BindView(R.id.tv_3_101220)
    TextView mIv03;
    @BindView(R.id.ll_detail_101220)
    LinearLayout llDetails;
    @BindView(R.id.ll_do_101220)
    LinearLayout llDo;
    @BindView(R.id.ll_remark_101220)
    LinearLayout llRemark;
    @BindView(R.id.ll_user_info_101220)
    LinearLayout mLlUserInfo;
    @BindView(R.id.view_pic_sample_101220)
    View mLlPicSample;
    @BindView(R.id.view_not_suitable_101220)
    View llNotSuitable;

    @BindView(R.id.tv_qty_101220)
    TextView tvQty;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.tv_count_ask_to_buying)
    TextView tvCountAskToBuying;
    @BindView(R.id.rv_ask_to_buying)
    RecyclerView rvAskToBuying;
    @BindView(R.id.tv_RecentPurchase_101220)
    TextView tvRecentPurchase;
    @BindView(R.id.tv_hope_location_101220)
    TextView tvHopeLocation;


    @BindView(R.id.ll_btn_101220)
    LinearLayout llAdviserTip;
    @BindView(R.id.ll_post_adviser_101220)
    LinearLayout llAskToBuying;
    @BindView(R.id.iv_btn_post_adviser)
    ImageView ivBtnPostAdviser;
    @BindView(R.id.tv_average_price_ask_to_buy)
    TextView tvAveragePriceAskToBuy;
    @BindView(R.id.tv_source_area_ask_to_buy)
    TextView tvSourceAreaAskToBuy;

    @BindView(R.id.iv_1_1_101220)
    TextView mIvUserNoAuth;


    @BindView(R.id.tv_not_see_company_name_101220)
    TextView tvNotSeeCompanyName;

    @BindView(R.id.iv_frame_101220)
    ImageView ivFrame;
    @BindView(R.id.blurringView_101220)
    RealtimeBlurView blurringView;

    /**
     * Set by locateCity only when the location fix has both a city and a province; regionId may
     * later be replaced by a SelectCityFinishEvent.
     */
    private String city;
    private String regionId;

    /**
     * Null until loadSuccessful runs; chat, call, share, delete and quote handlers all dereference
     * it.
     */
    private PostPriceAddResponse response;
    /**
     * Taken from the deep-link query or the "buyId" extra; it keys both detail requests, and
     * onNewIntent can replace it.
     */
    private String purchaseNumber;
    private PublishGridViewAdapter photoAdapter;
    /**
     * Full-size and small image lists from quote_info, assigned in bindResponseViews; they stay
     * null when quote_info is absent, and the album branch of onActivityResult reads both.
     */
    private List imageUrls;
    private List smallImageUrls;
    /**
     * Index of the next picture slot to fill; addPicSlot appends the slot views first, then
     * onUploadSuccess fills photoNails[picCount] and advances it.
     */
    private int picCount = 0;
    private int slotIndex = 0;
    /**
     * Full-size URLs of pictures already shown, in display order; findPictureIndex and the preview
     * screen index into it.
     */
    private List selectedImages = new ArrayList();
    /**
     * photoNails and deleteButtons are parallel: entry n of each comes from the same inflated
     * slot, so every add or remove touches both at the same index.
     */
    private List photoNails = new ArrayList();
    private List deleteButtons = new ArrayList();
    private StringBuffer textBuffer = new StringBuffer();
    /**
     * Side length in pixels of one square thumbnail, computed once by setPicMargins.
     */
    private int picSize = 0;
    /**
     * Stays "0" until loadPostPriceDetail copies purchaseNumber into it; startChat sends it as the
     * quote id and deletePostPrice deletes by it.
     */
    private String purchaseId = "0";
    /**
     * Collects sample picture URLs on each loadSuccessful call, for the long-press preview in
     * showPicList.
     */
    private ArrayList picUrls = new ArrayList<>();
    /**
     * Copied from the response; the not-suitable button opens its confirm dialog only while this
     * is true.
     */
    private boolean suitable = true;
    /**
     * 1 marks a Moments share; postShareRecord reads it and resets it to 0.
     */
    private int shareChannel = 0;
    private String sourceChannel;

    /**
     * Non-null only while a phone-state receiver is registered.
     */
    private BroadcastReceiver phoneReceiver;

    /**
     * Nulls the field after unregistering so registerBrodcastPhone can register a fresh receiver;
     * the null check makes a second call, from onDestroy or from the receiver's own callback, do
     * nothing.
     */
    public void unRegisterBrodcastPhone() {
        if (phoneReceiver != null) {
            unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }
    }


    /**
     * Only the first requested permission is checked. CALL_PHONE registers the phone receiver
     * before dialing so the coming call's state changes reach it, then calls response.getMobile()
     * directly. Any other permission (storage, from onClick) opens the picture chooser with room
     * for 4 minus the pictures already chosen, e.g. 1 chosen leaves 3.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {
        if (permissions[0].equalsIgnoreCase(Manifest.permission.CALL_PHONE)) {
            registerBrodcastPhone();
            AnalysisClient.onEvent(this, "treeDetail_phoneBtnClick", "release");
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + response.getMobile());
            intent.setData(data);
            startActivity(intent);

        } else {
            ChoosePictureActivity.start(this, (ArrayList<String>) smallImageUrls, 4 - selectedImages.size());
        }
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_ask_to_buy_post_price_101220;
    }

    /**
     * Registers on EventBus before any request so events during loading are not missed. A scheme
     * link is used only when its host is offer_detail and it carries purchase_number; otherwise
     * purchaseNumber stays null in that branch. A plain launch reads "buyId" instead.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        LogUtil.info("push_id", "push_id_oppo:" + intent.getStringExtra("push_id"));
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (uri != null && "offer_detail".equals(uri.getHost())) {
                if (uri.getQueryParameter("purchase_number") != null) {
                    purchaseNumber = uri.getQueryParameter("purchase_number");
                    sourceChannel = uri.getQueryParameter("source_channel");
                    LogUtil.info("scheme", purchaseNumber);
                }

            }
        } else {
            purchaseNumber = getIntent().getStringExtra("buyId");
        }

        // Called here only for its side effect of computing picSize.
        setPicMargins(UiUtil.dipToPixelsWithContext(this, 12),
                UiUtil.dipToPixelsWithContext(this, 12));
        // "is_post_price" true means the viewer's own quote: owner buttons and the finished-quote
        // request. Otherwise the buyer view is used, with location lookup, the quote-detail
        // request with source 0, and a share action in the title bar.
        if (getIntent().getBooleanExtra("is_post_price", false)) {
            prepareOwnerView();
            loadPostPriceDetail();
        } else {
            locateCity();
            requestQuoteDetail(0);
            mTopTitleView.setRightTextColor(R.color._3C364B);
            mTopTitleView.setRightText("分享", this::openShareView);
        }
    }

    /**
     * When UserBiz.isLogin() returns true this opens LoginActivity and stops. Otherwise it builds
     * a chat card from the loaded response, with conOrAsk "2" and the details joined by
     * buildDetailsText. The card is posted as a sticky event before the P2P session starts, so the
     * session screen can still receive it after it registers.
     */
    private void startChat() {
        if (UserBiz.isLogin()) {
            LoginActivity.start(this);
            return;
        }
        PostPriceAttachment attachment = new PostPriceAttachment();
        attachment.setQuote_id(purchaseId);
        attachment.setQuote_user_id(Preferences.getUserAccount());
        attachment.setPurchase_number(response.getNumber());
        attachment.setBase_name(response.getBase_name());
        attachment.setDate(response.getTime());
        attachment.setDetails_str(buildDetailsText(response.getDetails()));
        attachment.setTimeLimit(String.valueOf(response.getPurchase_day()));
        attachment.setUnit_desc(response.getUnit());
        attachment.setConOrAsk("2");

        EventBus.getDefault().postSticky(attachment);
        SessionHelper.startP2PSession(this, response.getUid());

    }

    /**
     * On success it broadcasts "postpricedelsuccess" carrying purchaseId so other screens can
     * react, then closes this one; on failure it only shows the server message.
     */
    private void deletePostPrice() {
        PostPriceAddPresenter.deletePostPrice(this, new LoadData<Response>() {
            @Override
            public void loadSuccessful(Response bean) {
                ToastUtil.show(getApplicationContext(), "删除成功");
                EventBus.getDefault().post(new Events("postpricedelsuccess", purchaseId));
                finish();
            }

            @Override
            public void loadFail(String bean) {
                ToastUtil.show(AskToBuyPostPriceAddActivtiy.this, bean);
            }
        }, purchaseId);
    }

    /**
     * Wraps every formatted attribute in a newline before and after, so two entries A and B give
     * "\nA\n\nB\n", with a blank line between them; an empty list gives "".
     */
    private static String buildDetailsWithBreaks(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
        StringBuilder sb = new StringBuilder();
        for (PublishAskToBuyRequest.ModelValuesEntity modelValuesEntity : details) {
            sb.append("\n");
            sb.append(CommonUtil.formatAttrText(modelValuesEntity.getName(), modelValuesEntity.getValue(), modelValuesEntity.getValue_end(), modelValuesEntity.getUnit()));
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Joins the formatted attributes with no separator at all; used for the chat card text.
     */
    private static String buildDetailsText(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
        StringBuilder sb = new StringBuilder();
        for (PublishAskToBuyRequest.ModelValuesEntity modelValuesEntity : details) {
            sb.append(CommonUtil.formatAttrText(modelValuesEntity.getName(), modelValuesEntity.getValue(), modelValuesEntity.getValue_end(), modelValuesEntity.getUnit()));
        }
        return sb.toString();
    }

    /**
     * The finished-quote response nests the purchase; unit, number and time sit on the outer
     * object, so they are copied onto purchase_info before it is passed to the same loadSuccessful
     * the other path uses.
     */
    private void loadPostPriceDetail() {
        PostPriceAddPresenter.finishPostPriceAdd(this, new LoadData<PostPriceAddFinishResponse>() {

            @Override
            public void loadSuccessful(PostPriceAddFinishResponse bean) {
                // purchaseId must be set before loadSuccessful, because startChat and
                // deletePostPrice read it later.
                purchaseId = purchaseNumber;
                PostPriceAddResponse purchase_info = bean.getPurchase_info();
                purchase_info.setUnit(bean.getUnit());
                purchase_info.setNumber(bean.getPurchase_number());
                purchase_info.setTime(bean.getTime());
                AskToBuyPostPriceAddActivtiy.this.loadSuccessful(purchase_info);
                LogUtil.info("ST>>>loadSuccessful", bean.getRemark());
            }

            @Override
            public void loadFail(String bean) {
                ToastUtil.show(AskToBuyPostPriceAddActivtiy.this, bean);
            }
        }, purchaseNumber);
    }

    /**
     * Title, URL and content all come from the loaded response, so sharing works only after
     * loadSuccessful.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(response.getShare_url_title());
        shareParams.setShareUrl(response.getShare_url());
        shareParams.setContent(response.getShare_url_content());
        return shareParams;
    }

    /**
     * Owner layout: hides the not-fit and quote buttons and shows chat, call and the warehouse
     * button, which onViewClicked turns into a delete-quote action.
     */
    private void showWarehouseButtons() {
        mRbNotFit.setVisibility(View.GONE);
        mRbPostPrice.setVisibility(View.GONE);
        mRbTaWarehouse.setVisibility(View.VISIBLE);
        mChat.setVisibility(View.VISIBLE);
        mTvCall.setVisibility(View.VISIBLE);
    }

    /**
     * A tap does nothing; a long press opens the viewer over picUrls at the pressed position, with
     * deletion turned off.
     */
    private void showPicList(List<String> pics) {
        CommonUtil.addImagesToLayout(this, pics, llPic, new ViewClickCallBack() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
                Intent intent = new Intent(AskToBuyPostPriceAddActivtiy.this, TicketCoverActivity.class);
                intent.putExtra("data", picUrls);
                intent.putExtra("position", position);
                intent.putExtra("isDelete", false);
                startActivity(intent);
            }
        });
    }

    private void openShareView(View view) {
        ShareView.show(this, this);
    }

    /**
     * Title fallback: a non-empty company name, else the nickname, else the current user's own
     * nickname; the same rule names the card in bindResponseViews.
     */
    private void openBossListFromCount(PostPriceAddResponse response, View v) {
        BossAskToBuyListActivity.start(AskToBuyPostPriceAddActivtiy.this, response.getUid(), response.getCompany_name() != null && response.getCompany_name().length() > 0 ? response.getCompany_name() : response.getNick_name() != null ? response.getNick_name() : UserBiz.getNick_name());

    }

    /**
     * Same target and title rule as openBossListFromCount; this one is attached to the "see more"
     * footer.
     */
    private void openBossListFromFooter(PostPriceAddResponse response, View v) {
        BossAskToBuyListActivity.start(AskToBuyPostPriceAddActivtiy.this, response.getUid(), response.getCompany_name() != null && response.getCompany_name().length() > 0 ? response.getCompany_name() : response.getNick_name() != null ? response.getNick_name() : UserBiz.getNick_name());

    }

    /**
     * Position 0 is ignored. Any other item reopens this activity in buyer mode for that item's
     * purchase number.
     */
    private void onPurchaseItemClick(AskToBuyingAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        if (position != 0) {
            launchActivity(this, adapter.getData().get(position).getNumber(), null, false);
        }
    }

    /**
     * Any logic code other than 200 still starts the quote screen. A 200 result that needs name
     * verification shows the real-name dialog instead of the quote screen.
     */
    private void handleAuthResult(Intent intent, Result result) {
        if (result.getLogicCode() != 200) {
            startActivity(intent);
            return;
        }

        if (((CommResponse) result.get()).needNameAuth()) {
            PersonalAuthActivity.showRealNameDialog(this);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Maps the tapped thumbnail URL to its full-size URL, then to its position in selectedImages.
     * A copy of the list is passed, and deletion is enabled; a delete there returns here as a
     * DeleteImageEvent.
     */
    private void openPicturePreview(String pictureUrl, View view) {
        Intent intent = new Intent(this, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList(selectedImages));
        intent.putExtra("position", findPictureIndex(findMatchingUrl(pictureUrl, imageUrls)));
        intent.putExtra("isDelete", true);
        startActivity(intent);
    }

    /**
     * src is 0 on first load and 3 after the quota dialog; the result returns through this
     * activity's loadSuccessful or loadFail.
     */
    private void requestQuoteDetail(int src) {
        PostPriceAddPresenter.addPostPriceHead(this, this, purchaseNumber, src, sourceChannel);
    }

    private void addUploadSlot() {
        addPicSlot();
    }

    private void prepareOwnerView() {
        showWarehouseButtons();
    }

    /**
     * Reports the share to the server. The channel is "1" only right after shareToMoments and is
     * reset at once, so a later WeChat share reports "0".
     */
    private void postShareRecord() {
        PostShareRequest request = new PostShareRequest();
        request.setNumber(response.getNumber());
        request.setType("purchase");
        request.setShare_code(response.getShare_code());
        if (this.shareChannel == 1) {
            request.setShare_channel("1");
            this.shareChannel = 0;
        } else {
            request.setShare_channel("0");
        }

        request.setShare_carrier("APP");
        SimpleWorkPostServ.sendRequest(this, request);
    }

    /**
     * Square side = (screen width − 60dp) / 4, four thumbnails per row; e.g. a 1080 px screen at
     * density 3 gives (1080 − 180) / 4 = 225 px, stored in picSize.
     */
    private void setPicMargins(int top, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4, (UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4);
        params.setMargins(0, top, 0, bottom);
        picSize = params.height;
    }


    /**
     * The callback writes city and regionId only when both city and province are non-empty;
     * regionId comes from matching the city name through ProvinceCityDistrictBiz.
     */
    private void locateCity() {
        BaiduMapUtils mapUtils = BaiduMapUtils.getInstance();
        mapUtils.requestLocation(this, new BaiduMapUtils.TencentCallBack() {
            @Override
            public void onLocationResult(TencentLocation tencentLocation) {
                if (tencentLocation != null && !TextUtils.isEmpty(tencentLocation.getCity()) && !TextUtils.isEmpty(tencentLocation.getProvince())) {
                    ProvinceCityDistrictBiz distirct = new ProvinceCityDistrictBiz(AskToBuyPostPriceAddActivtiy.this);
                    regionId = distirct.findCityByName(tencentLocation.getCity()).getRegion_id();
                    city = tencentLocation.getCity();
                }


            }


        });
    }

    /**
     * The adviser button follows isShow(). The tip row is hidden when no reference details exist;
     * otherwise it shows the average price line plus description and the source area.
     */
    private void showAdviserTip(PostPriceAddResponse response) {

        if (response.isShow()) {

            ivBtnPostAdviser.setVisibility(View.VISIBLE);
        } else {
            ivBtnPostAdviser.setVisibility(View.GONE);
        }

        if (response.getReference_details_vo() == null) {
            llAdviserTip.setVisibility(View.GONE);

        } else {
            String tipsString = "¥" + response.getReference_details_vo().getAvg() + "/" + response.getUnit() + '\n' + response.getReference_details_vo().getDescribed();
            SpannableString ss = new SpannableString(tipsString);
            // Span end = 2 + avg length + unit length, covering "¥", the price, "/" and the unit;
            // e.g. avg "12.5" and unit "株" give "¥12.5/株", 7 characters, so only the first line is
            // tinted.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._00ae66)), 0, 2 + response.getReference_details_vo().getAvg().length() + response.getUnit().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvAveragePriceAskToBuy.setText(ss);
            tvSourceAreaAskToBuy.setText(response.getReference_details_vo().getQuote_address());
            llAdviserTip.setVisibility(View.VISIBLE);

        }


    }


    /**
     * bean and response are the same object here, because loadSuccessful assigns response before
     * calling this method.
     */
    private void bindResponseViews(PostPriceAddResponse bean) {
        mLlPicSample.setVisibility(bean.getImagesInfo() != null ? View.VISIBLE : View.GONE);

        mTvItemCompanyName.setText(bean.getCompany_name() != null && bean.getCompany_name().length() > 0 ? bean.getCompany_name() :
                bean.getNick_name() != null ? bean.getNick_name() : UserBiz.getNick_name());
        GlideClient.loadCircle(mIvComBg, bean.getAvatar(), R.drawable.default_tx);

        // Levels 1–4 each pick their own avatar frame, 9 and 10 share one, and any other value,
        // including null, hides the frame.
        if ("1".equals(bean.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.tb_frame_baiyin);
        } else if ("2".equals(bean.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.tb_frame_huangjin);
        } else if ("3".equals(bean.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.tb_frame_zuanshi);
        } else if ("4".equals(bean.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.tb_frame_huangguan);
        } else if ("9".equals(bean.getVip_level()) || "10".equals(bean.getVip_level())) {
            ivFrame.setVisibility(View.VISIBLE);
            ivFrame.setImageResource(R.drawable.tb_frame_cgsh);
        } else {
            ivFrame.setVisibility(View.GONE);
        }


        // When quote_info is missing, imageUrls and smallImageUrls keep whatever values they
        // already held.
        if (response.getQuote_info() != null) {
            imageUrls = response.getQuote_info().getList_image();
            smallImageUrls = response.getQuote_info().getList_image_small();

        }


        // The badge shows the level name followed by getVip_age_limit() and "年"; an empty or
        // unknown level hides it, using the same level codes as the frame.
        if (!TextUtils.isEmpty(bean.getVip_level())) {

            mIv01.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getVip_level())) {

                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_baiyin, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(this, R.color._738CB1));
                mIv01.setText("白银" + response.getVip_age_limit() + "年");
            } else if ("2".equals(bean.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_huangjin, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(this, R.color._D5AA48));
                mIv01.setText("黄金" + response.getVip_age_limit() + "年");
            } else if ("3".equals(bean.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_zuanshi, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(this, R.color._7B8EE1));
                mIv01.setText("钻石" + response.getVip_age_limit() + "年");
            } else if ("4".equals(bean.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_huangguan, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(this, R.color._E35E5E));
                mIv01.setText("皇冠" + response.getVip_age_limit() + "年");
            } else if ("9".equals(bean.getVip_level()) || "10".equals(bean.getVip_level())) {
                mIv01.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_canggou, 0, 0, 0);
                mIv01.setTextColor(ContextCompat.getColor(this, R.color._00ae66));
                mIv01.setText("采购" + response.getVip_age_limit() + "年");
            } else {

                mIv01.setVisibility(View.GONE);

            }
        } else {
            mIv01.setVisibility(View.GONE);

        }

        // Three independent tags: user verification, company verification, and the "needs auth"
        // tag.
        mIv02.setVisibility(response.getUser_auth_status() ? View.VISIBLE : View.GONE);
        mIv03.setVisibility(response.getAuth_status() ? View.VISIBLE : View.GONE);
        mIvUserNoAuth.setVisibility(response.isNeed_show_auth_tag() ? View.VISIBLE : View.GONE);


        // Only the URLs are taken from each PicInfoResponse, in order, and passed to showPicList.
        if (bean.getImagesInfo() != null) {
            List<String> sampleImagePathList = new ArrayList<>();
            for (PicInfoResponse eachPic : bean.getImagesInfo()) {
                sampleImagePathList.add(eachPic.getImgUrl());
                LogUtil.info("ST>>>bean.getSample_pics()", eachPic.getImgUrl());
            }
            showPicList(sampleImagePathList);
        }
    }

    @Override
    public void loadSuccessful(PostPriceAddResponse bean) {
        // Must run first, since bindResponseViews and every later click handler read this field.
        response = bean;
        suitable = bean.isSuitable();
        if (!TextUtils.isEmpty(response.getRemark())) {
            mTvDesc.setText(bean.getRemark());
            llRemark.setVisibility(View.VISIBLE);
        } else {
            llRemark.setVisibility(View.GONE);
        }if (response.getImagesInfo() != null) {

            for (PicInfoResponse eachPic : bean.getImagesInfo()) {

                picUrls.add(eachPic.getImgUrl());
            }
        }
        // A null status leaves the not-suitable banner as it was; any non-null status other than
        // "notSuitable" hides it.
        if (response.getStatus() != null) {
            if ("notSuitable".equals(response.getStatus())) {
                llNotSuitable.setVisibility(View.VISIBLE);
            } else {
                llNotSuitable.setVisibility(View.GONE);
            }
        }


        // Plain concatenation, e.g. inventory 200 and unit "株" give "200株".
        tvQty.setText(response.getInventory() + response.getUnit());


        // A copy, so the extra planting-type and quality rows below do not alter the list inside
        // bean.
        List<PublishAskToBuyRequest.ModelValuesEntity> details = new ArrayList<>(bean.getDetails());
        String detailsStr = buildDetailsWithBreaks(bean.getDetails());
        if (bean.getQuality() != null || bean.getPlanting_type() != null) {

            //显示没有在details的附属属性 种植类型和品质要求
            if (bean.getPlanting_type() != null) {
                // Both bounds hold the same text and the unit is empty, so the row carries one
                // value rather than a range.
                PublishAskToBuyRequest.ModelValuesEntity typePM = new PublishAskToBuyRequest.ModelValuesEntity();
                typePM.setName("种植类型");
                typePM.setValue(bean.getPlanting_type());
                typePM.setValue_end(bean.getPlanting_type());
                typePM.setUnit("");
                details.add(typePM);
                detailsStr += "种植类型:" + bean.getPlanting_type();
            }

            if (bean.getQuality() != null) {
                PublishAskToBuyRequest.ModelValuesEntity pm = new PublishAskToBuyRequest.ModelValuesEntity();
                pm.setName("品质");
                pm.setValue(bean.getQuality());
                pm.setValue_end(bean.getQuality());
                pm.setUnit("");
                details.add(pm);
                detailsStr += "品质要求:" + bean.getQuality();
            }
        }

        SpecAskToBuyDetailAdapter specAskToBuyDetailAdapter = new SpecAskToBuyDetailAdapter();
        // Specs are laid out two per row.
        rvSpec.setLayoutManager(new GridLayoutManager(this, 2));
        specAskToBuyDetailAdapter.bindToRecyclerView(rvSpec);
        specAskToBuyDetailAdapter.setNewData(details);

        tvCountAskToBuying.setText("求购中：" + bean.getPurchasing_count() + "单");
        // The count label opens the full list only when more than one purchase exists.
        if (bean.getPurchase_list().size() > 1) {
            tvCountAskToBuying.setOnClickListener(v -> openBossListFromCount(bean, v));
        }
        AskToBuyingAdapter askToBuyingAdapter = new AskToBuyingAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAskToBuying.setLayoutManager(manager);
        askToBuyingAdapter.bindToRecyclerView(rvAskToBuying);
        askToBuyingAdapter.setNewData(bean.getPurchase_list());
        // Five or more purchases add a "see more" footer at the end of the horizontal list.
        if (bean.getPurchase_list().size() >= 5) {
            View foot = LayoutInflater.from(this).inflate(R.layout.rv_foot_see_more_boss, null);
            foot.setOnClickListener(v -> openBossListFromFooter(bean, v));
            askToBuyingAdapter.addFooterView(foot, -1, LinearLayout.HORIZONTAL);
        }
        askToBuyingAdapter.setOnItemClickListener((adapter, view, position) -> onPurchaseItemClick(askToBuyingAdapter, adapter, view, position));
        String tips = (CommonUtil.getPeriodName(bean.getPurchase_day()) + "");
        mTvAttr.setText(tips);
        mTvTreeName.setText(bean.getBase_name());
        SpannableString link = new SpannableString("累计求购 " + bean.getPurchase_count() + "单");
        // Characters 0–4 are "累计求购", which gets the green tint; the count and "单" keep the default
        // colour.
        link.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._00723D)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRecentPurchase.setText(link);

        mTvComLocation.setText(bean.getLocation());
        // An empty send-out province shows "全国", meaning anywhere in the country; otherwise
        // province and city are joined by a space.
        if (TextUtils.isEmpty(bean.getSend_out_province_name())) {

            tvHopeLocation.setText("全国");
        } else {
            tvHopeLocation.setText(bean.getSend_out_province_name() + " " + bean.getSend_out_city_name());

        }

        bindResponseViews(bean);
        showAdviserTip(bean);
        // In the branch where UserBiz.isLogin() is false, status and already-quoted toasts appear.
        // A user with no VIP level (empty or "0") on a request with 10 or more quotes sees the
        // guide dialog. The consult guide is then checked. In the other branch UserBiz.login is
        // called.
        if (!UserBiz.isLogin()) {
            if ("delete".equals(response.getStatus())) {
                ToastUtil.showTip(this, "求购已删除，看看其他求购吧");
            }
            if ("over".equals(response.getStatus())) {
                ToastUtil.showTip(this, "求购已结束，看看其他求购吧");
            }

            if (response.isIs_quoted_price()) {
                ToastUtil.showTip(this, "您已报价，请勿重复报价");
            }
            if ((TextUtils.isEmpty(UserBiz.getVip_levle()) || "0".equals(UserBiz.getVip_levle())) && response.getQuote_count() >= 10) {
                AnyLayerDia.getInstance().showGuideDialog(this);

            }
            // Asked once per stored preference: the server answer is saved under the key whatever
            // it is, and the guide shows only when that answer is "true".
            if (TextUtils.isEmpty(FastSharedPreference.getString(this, "consult_purchase_quote_guide")) && !UserBiz.isLogin()) {
                NetRequestHelper.getInstance().showNoviceGuide("consult_purchase_quote_guide", new NetData<String>() {
                    @Override
                    public void loadSuccessful(String bean) {
                        if ("true".equals(bean)) {
                            showConsultGuide();

                        }
                        FastSharedPreference.putString(AskToBuyPostPriceAddActivtiy.this, "consult_purchase_quote_guide", bean);
                    }
                });
            }

        } else {
            UserBiz.login(this);

        }

    }

    /**
     * Records the display on the server first, then anchors a popup on the action bar llDo with a
     * 6dp offset.
     */
    private void showConsultGuide() {
        NetRequestHelper.getInstance().recordGuideShowHistory("consult_purchase_quote_guide");
        AnyLayerDia.getInstance().showViewPopup(llDo,
                R.drawable.consult_offer,
                R.drawable.androidaj_img_toast_up,
                UiUtil.dipToPixels(6), 0, true, true, null);
    }


    /**
     * The dialog shows the quota total and remaining count; any confirmation ignores the chosen
     * strings and reloads the detail with source 3, which refreshes the whole screen through
     * loadSuccessful.
     */
    private void showQuotaDialog() {
        AnyLayerDia.getInstance().showMultiChoiceDialog(response.getQuota_counts(), response.getResidue_degree(), new AnylayerCallBack() {
            @Override
            public void setAnylayerCallBack(String... strings) {
                requestQuoteDetail(3);
            }
        });
    }

    @Override
    public void loadFail(String bean) {
        ToastUtil.show(this, bean);
    }

    /**
     * Every branch except ll_user_info reads response, so these actions assume loadSuccessful has
     * run.
     */
    @OnClick({
            R.id.ll_user_info_101220,
            R.id.rb_reject_buy_and_sell_101220,
            R.id.rb_post_price_ask_buy_item_101220,
            R.id.rb_ta_warehouse_101220,
            R.id.rb_chat_101220,
            R.id.rb_call_101220,
            R.id.ll_com_location_101220,
            R.id.iv_btn_post_adviser
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_post_adviser:
                showQuotaDialog();
                break;
            case R.id.ll_user_info_101220:
                break;
            // Deleted or ended requests stop with a toast; otherwise the confirm dialog opens only
            // while suitable is true.
            case R.id.rb_reject_buy_and_sell_101220: {
                if ("delete".equals(response.getStatus())) {
                    ToastUtil.showTip(this, "求购已删除，看看其他求购吧");
                    return;
                }
                if ("over".equals(response.getStatus())) {
                    ToastUtil.showTip(this, "求购已结束，看看其他求购吧");
                    return;
                }
                if (suitable) {
                    showTipDialog();
                }
                break;
            }
            // Checks run in this order: no role goes to the company-creation flow; then deleted,
            // ended and already-quoted stop with a toast. The quota rule is the complement of the
            // one in loadSuccessful: a VIP level other than empty or "0", or fewer than 10 quotes,
            // may proceed. So a non-VIP at 9 quotes gets the auth window, and at 10 gets the guide
            // dialog.
            case R.id.rb_post_price_ask_buy_item_101220: {

                if (!UserBiz.isLogin()) {
                    if (TextUtils.isEmpty(UserBiz.getRole())) {
                        CreateCompanyActivity.startSupplyCreateTransition(this, null);
                        return;
                    }
                    if ("delete".equals(response.getStatus())) {
                        ToastUtil.showTip(this, "求购已删除，看看其他求购吧");
                        return;
                    }
                    if ("over".equals(response.getStatus())) {
                        ToastUtil.showTip(this, "求购已结束，看看其他求购吧");
                        return;
                    }
                    if (response.isIs_quoted_price()) {
                        ToastUtil.showTip(this, "您已报价，请勿重复报价");
                        return;
                    }
                    if ((!TextUtils.isEmpty(UserBiz.getVip_levle()) && !"0".equals(UserBiz.getVip_levle())) || response.getQuote_count() < 10) {
                        LogUtil.info("ST>>BUYID", purchaseNumber);
                        Intent intent = new Intent(this, OfferAc.class);
                        intent.putExtra("Response", response);
                        intent.putExtra("buyId", purchaseNumber);
                        // The quote screen opens only after the auth window answers;
                        // handleAuthResult decides between it and the real-name dialog.
                        PersonalAuthActivity.requestAuthWindow("purchaseQuotaSeedling", (result) -> {
                            handleAuthResult(intent, result);
                        });


                    } else {
                        AnyLayerDia.getInstance().showGuideDialog(this);

                    }


                } else {
                    UserBiz.login(this);

                }
                break;
            }
            // In the owner layout this button deletes the user's quote after a confirm dialog;
            // cancelling does nothing.
            case R.id.rb_ta_warehouse_101220:
                DialogBuilder.showHtmlMessageCancelable(this, "确认删除报价吗？", "确认", "取消", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        deletePostPrice();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
            // Chat is refused for deleted or ended requests; startChat needs the loaded response.
            case R.id.rb_chat_101220: {
                if ("delete".equals(response.getStatus())) {
                    ToastUtil.showTip(this, "求购已删除，看看其他求购吧");
                    return;
                }
                if ("over".equals(response.getStatus())) {
                    ToastUtil.showTip(this, "求购已结束，看看其他求购吧");
                    return;
                }
                startChat();

                break;
            }
            // When UserBiz.isLogin() returns true this opens LoginActivity and stops.
            // CallQuotaUtil takes two confirm callbacks; the second spends a call quota through
            // JiFenPresenter before asking for CALL_PHONE. Granting it leads to
            // getPermissionSuccessDo, which registers the receiver and dials.
            case R.id.rb_call_101220: {
                if (UserBiz.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                CallQuotaUtil.checkCallQuota(this, new DialogCallback() {

                    @Override
                    public void onPositiveClick() {
                        requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        JiFenPresenter.consumeCallQuota(mContext);
                        requestPermissions(BaseActivity.RequestCode._CALL_PHONE);

                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

                break;
            }
            // Passes the reference price details and unit, both from the loaded response.
            case R.id.ll_com_location_101220:
                AdviserPriceActivity.start(this, response.getReference_details_vo(), response.getUnit());

                break;
        }
    }

    /**
     * Results other than RESULT_OK are dropped before any data is read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each camera photo first gets a slot, then a compressed upload. The slot must exist
        // before the upload returns, because onUploadSuccess fills photoNails[picCount].
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
            Bundle bundle = data.getExtras();
            ArrayList<PhotoItem> list = bundle.getParcelableArrayList("imgs");
            for (int i = 0; i < list.size(); i++) {
                addUploadSlot();
                UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, list.get(i).getImgPath()), UploadPresenter.uploadUrl);
            }

        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
            // Album paths already in imageUrls or smallImageUrls count as network images and go
            // straight to onUploadSuccess; other paths are compressed and uploaded. Both lists
            // must be non-null here.
            ArrayList<String> list = data.getStringArrayListExtra("imgs");
            for (int i = 0; i < list.size(); i++) {
                addUploadSlot();
                String pic = list.get(i);
                // 如果为网络图片,则直接返回
                if (imageUrls.contains(pic) || smallImageUrls.contains(pic)) {
                    onUploadSuccess(pic);
                } else {
                    UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, pic), UploadPresenter.uploadUrl);
                }
            }

        }
    }

    /**
     * With the flag set and a purchaseId other than "0" (null also counts as not "0"), the
     * offered-detail screen opens through AskToBuyOfferedActivtiy.launchDetail. Otherwise this
     * activity starts in buyer mode with id as "buyId".
     */
    public static void launchActivity(Context context, String id, String purchaseId, boolean isPostPriceAdd) {
        Intent intent = new Intent(context, AskToBuyPostPriceAddActivtiy.class);
        if (isPostPriceAdd && !"0".equals(purchaseId)) {
            intent.putExtra("buyId", purchaseId);
            intent.putExtra("is_post_price", true);
            AskToBuyOfferedActivtiy.launchDetail(context, id, purchaseId, true);
        } else {
            intent.putExtra("buyId", id);
            intent.putExtra("is_post_price", false);
            context.startActivity(intent);
        }

    }

    /**
     * Strips the trailing extension from each candidate with the regex "\.\w+$" and returns the
     * first candidate whose remainder occurs inside pictureUrl. E.g. "a/pic.jpg" becomes "a/pic",
     * which "a/pic_small.jpg" contains, so "a/pic.jpg" is returned. With no match or an empty
     * list, pictureUrl comes back unchanged; the list itself must be non-null.
     */
    public static String findMatchingUrl(String pictureUrl, List<String> imagePathList) {
        if (!imagePathList.isEmpty()) {
            for (String imagePath : imagePathList) {
                if (pictureUrl.indexOf(imagePath.replaceAll("\\.\\w+$", ""), 0) != -1) {
                    pictureUrl = imagePath;
                    break;
                }
            }
        }
        return pictureUrl;
    }

    /**
     * Fills the slot at picCount, then advances the counter so the next result goes into the next
     * slot.
     */
    @Override
    public void onUploadSuccess(String url) {
        showPicture(url, picCount, false);
        picCount++;
    }

    /**
     * Drops the unfilled slot at picCount from both parallel lists; the counter stays put because
     * that slot was never filled.
     */
    @Override
    public void uploadFailed() {
        photoNails.remove(picCount);
        deleteButtons.remove(picCount);
        refreshPictureAdapter();
    }

    /**
     * Records the mapped full-size URL rather than the shown one, so preview and delete work with
     * the same URL as the other full-size lists. The delete handler captures the slot index at
     * display time.
     */
    public void showPicture(String url, int i, boolean showdelete) {
        final String pictureUrl = url;
        final int index = i;
        GlideClient.loadWithError(((ImageView) photoNails.get(i)), pictureUrl, com.netease.nim.uikit.R.drawable.headicon);
        selectedImages.add(findMatchingUrl(pictureUrl, imageUrls));
        ((ImageView) deleteButtons.get(i)).setEnabled(true);
        ((ImageView) deleteButtons.get(i)).setVisibility(View.VISIBLE);
        ((ImageView) deleteButtons.get(i)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePicture(pictureUrl, index);
            }
        });
        ((ImageView) photoNails.get(i)).setOnClickListener(v -> openPicturePreview(pictureUrl, v));
        refreshPictureAdapter();
    }

    /**
     * Returns 0 both for a match at position 0 and for no match at all.
     */
    public int findPictureIndex(String pictureUrl) {
        int index = 0;
        for (int n = 0; n < selectedImages.size(); n++) {
            if (pictureUrl.equals(selectedImages.get(n))) {
                index = n;
                break;
            }
        }
        return index;
    }

    /**
     * Same search as findPictureIndex with the equality reversed; it also returns 0 when nothing
     * matches.
     */
    private int findSelectedIndex(String pictureUrl) {
        int index = 0;
        for (int n = 0; n < selectedImages.size(); n++) {
            if (selectedImages.get(n).equals(pictureUrl)) {
                index = n;
                break;
            }
        }
        return index;
    }

    /**
     * Removes from selectedImages by value (the first equal entry) but from the two slot lists by
     * index, then steps picCount back so the next upload reuses the freed position.
     */
    private void removePicture(String pictureUrl, int index) {
        selectedImages.remove(pictureUrl);
        photoNails.remove(index);
        deleteButtons.remove(index);
        picCount--;
        refreshPictureAdapter();
    }

    // 增加图片上传的slot
    public void addPicSlot() {
        // Inflates a slot and sizes its thumbnail with the same (screen width − 60dp) / 4 square
        // used by setPicMargins, plus a 12dp right margin. It appends to photoNails and
        // deleteButtons together so their indices stay aligned.
        View itemView = getLayoutInflater().inflate(R.layout.item_release_grid, null);
        ImageView deleteIcon = (ImageView) itemView.findViewById(R.id.iv_release_bt_delete);
        ImageView photoNail = (ImageView) itemView.findViewById(R.id.iv_release_item_photo);
        ViewGroup.MarginLayoutParams lp = new RelativeLayout.LayoutParams((UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4, (UiUtil.getScreenWidth(this) - UiUtil.dipToPixelsWithContext(this, 60)) / 4);
        lp.setMargins(0, 0, UiUtil.dipToPixelsWithContext(this, 12), 0);
        photoNail.setLayoutParams(lp);
        photoNails.add(photoNail);
        deleteButtons.add(deleteIcon);
        refreshPictureAdapter();
    }

    private void refreshPictureAdapter() {
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Share first, then log it with channel "0", since shareChannel is still 0 here.
     */
    @Override
    public void shareToWechat() {
        ShareContorller.shareWechat(this, buildShareParams());
        postShareRecord();
    }

    @Override
    public void shareToMoments() {
        // Must be set before postShareRecord, which reads it as the Moments marker and clears it.
        shareChannel = 1;
        ShareContorller.shareWechatMoments(this, buildShareParams());
        postShareRecord();
    }

    @Override
    public void copyLink() {

        // The toast appears only when StUtils.copyToClipboard reports success.
        if (StUtils.copyToClipboard(this, response.getShare_url())) {
            ToastUtil.showTip(this, "成功复制到剪贴板");
        }
    }

    @Override
    public void shareToAddressBook() {

        ShareHelper.showShareDialog(this);
    }

    @Override
    public void onClick(View v) {
        // Requests storage access; when granted, getPermissionSuccessDo opens the picture chooser
        // through its non-call branch.
        requestPermissions(BaseActivity.RequestCode._WRITE_EXTENRNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Both "not_fit" and "postpricesuccess" close this screen; other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        if (event.getWhat().equals("not_fit")) {
            finish();
        }
        if (event.getWhat().equals("postpricesuccess")) {
            finish();
        }

    }

    /**
     * Sent from the preview when a picture is deleted there. The URL is turned into its position
     * in selectedImages, which is then used as the slot index for removePicture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteImageEvent event) {
        String pictureUrl = event.getImagePath();
        if (pictureUrl != null) {
            int index = findSelectedIndex(pictureUrl);
            removePicture(pictureUrl, index);
        }
    }

    /**
     * Posts the scheme event for any URI with a scheme, then only replaces purchaseNumber for an
     * offer_detail link; no request is started in this method.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (uri != null) {
                EventBus.getDefault().post(new Events("this_is_a_message_of_scheme"));
                if ("offer_detail".equals(uri.getHost())) {
                    if (uri.getQueryParameter("purchase_number") != null) {
                        LogUtil.debug("purchase_number", uri.getQueryParameter("purchase_number"));
                        String purchase_number = uri.getQueryParameter("purchase_number");
                        purchaseNumber = uri.getQueryParameter("purchase_number");

                    }

                }

            }
        }
    }


    /**
     * Only regionId follows the picked city; the city name field is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectCityFinishEvent event) {

        if (!event.getRegionId().equals(regionId)) {
            regionId = event.getRegionId();
        }
    }

    /**
     * Unregisters from EventBus, the phone receiver and the open dialogs, undoing what init,
     * registerBrodcastPhone and the dialog helpers set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //注销手机拨打按钮监听
        unRegisterBrodcastPhone();
        DialogManagerCommon.getInstance().clearDialogs();
    }

    /**
     * Confirming marks the request not suitable by its number through
     * AskToBuyPostPriceDetailPresenter; cancel does nothing.
     */
    private void showTipDialog() {


        DialogManagerCommon.getInstance().showSureOrCancelDialog("确定求购不合适?", "确认后,报价管理列表", "将清除该条求购信息~", new IAskDo() {
            @Override
            public void doPosiThing() {
                AskToBuyPostPriceDetailPresenter.markPostPriceNotFit(AskToBuyPostPriceAddActivtiy.this, response.getNumber());
            }

            @Override
            public void doCancThing() {

            }
        });
    }

    /**
     * Registers at most one receiver at a time. It listens for outgoing calls and phone-state
     * changes, and gets the buyer's id, mobile and company number plus unRegisterBrodcastPhone, so
     * it can unregister itself.
     */
    private void registerBrodcastPhone() {
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneStateBroadcastReceiver(this, response.getUid(), response.getMobile(), response.getCompany_number(), null, this::unRegisterBrodcastPhone);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            filter.addAction(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(phoneReceiver, filter);
        }
    }
}
