/*
 * Shows one price quote on a purchase request, looked up by the "quoteId" extra that start puts in
 * the Intent. init registers with EventBus and asks AskToBuyPostPriceDetailPresenter for the
 * detail. loadSuccessful then fills the views and stores the response in detailResponse, which the
 * chat, call, profile and company actions read, so they depend on that load having finished. A
 * first-visit guide of two chained popups runs only while no "view_purchase_quote_guide"
 * preference is stored. Calls pass through a permission request and a quota check before dialing,
 * and a "price_not_fit" event closes the screen.
 */
package com.selvano.android.zbuy2sell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ApplicationUtil;
import com.selvano.android.R;
import com.selvano.android.MyApplication;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.NetData;
import com.selvano.android.common.impl.ViewClickCallBack;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceDetailResponse;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.presenter.AskToBuyPostPriceDetailPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the LoadData callback for its own presenter, so the detail request's outcome arrives in
 * loadSuccessful or loadFail on this activity.
 */
public class AskToBuyPostPriceDetailActivity extends BaseBindActivity implements LoadData<AskToBuyPostPriceDetailResponse> {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_company_name_1149)
    TextView mTvCompanyName;
    @BindView(R.id.tv_user_names)
    TextView mTvUserNames;
    @BindView(R.id.tv_location_1280)
    TextView mTvLocation;
    @BindView(R.id.tv_desc)
    TextView mTvMessage;
    @BindView(R.id.llipcture)
    LinearLayout mLlPicture;
    @BindView(R.id.rb_notFit)
    RadioButton mRbNotFit;
    @BindView(R.id.rb_postPrice)
    RadioButton mRbPostPrice;
    @BindView(R.id.rb_taWareHouse)
    RadioButton mRbTaWarehouse;
    @BindView(R.id.chat)
    RadioButton mChat;
    @BindView(R.id.tv_call)
    RadioButton mTvCall;
    @BindView(R.id.tv_vip_year_post_price_detail)
    TextView tvVipYears;
    @BindView(R.id.tv_person_auth)
    TextView tvPersonAuth;
    @BindView(R.id.tv_company_years)
    TextView tvCompanyYears;
    @BindView(R.id.tv_company_auth)
    TextView tvCompanyAuth;
    @BindView(R.id.tv_price_1383)
    TextView tvPrice;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.tv_no_user_auth)
    TextView tvNoUserAuth;
    @BindView(R.id.ll_price_info)
    LinearLayout llPriceInfo;

    @BindView(R.id.ll_do)
    LinearLayout llDo;
    /**
     * Null until loadSuccessful runs; the chat, dial, call record, profile and company handlers
     * all dereference it.
     */
    private AskToBuyPostPriceDetailResponse detailResponse;
    private BroadcastReceiver phoneReceiver;
    /**
     * Copy of the latest image list, kept so a long press can hand the whole list to the image
     * viewer together with the pressed position.
     */
    private ArrayList imageList = new ArrayList();


    /**
     * The id passed here is the key that reloadData, startChat and the not-fit action read back
     * from the Intent, so every request on this screen is about this one quote.
     */
    public static void start(Context context, String quoteId) {
        Intent intent = new Intent(context, AskToBuyPostPriceDetailActivity.class);
        intent.putExtra("quoteId", quoteId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.bs_activity_ask_tobuy_postprice_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        // Registration here is balanced by the unregister in onDestroy; without it the
        // price_not_fit event would never reach onEventMainThread.
        EventBus.getDefault().register(this);
        reloadData();
        // The preference is set to "true" once the guide ends, so any non-empty value skips both
        // the server check and the guide on later visits.
        if (TextUtils.isEmpty(FastSharedPreference.getString(this, "view_purchase_quote_guide"))) {
            NetRequestHelper.getInstance().showNoviceGuide("view_purchase_quote_guide", new NetData<String>() {
                @Override
                public void loadSuccessful(String requestTag) {
                    // The server's answer arrives as the tag string; only the exact value "true"
                    // shows the guide, and anything else leaves the screen unchanged.
                    if ("true".equals(requestTag)) {
                        showPriceInfoGuide();
                    }
                }
            });
        }

    }


    /**
     * Builds a PostPriceAttachment describing this quote from detailResponse, then opens the
     * peer-to-peer session with the quoting user. When UserBiz.isLogin() returns true, the login
     * screen opens instead and nothing is posted.
     */
    private void startChat() {

        if (UserBiz.isLogin()) {
            LoginActivity.start(this);
        } else {
            PostPriceAttachment attachment = new PostPriceAttachment();
            attachment.setQuote_user_id(detailResponse.getUid());
            attachment.setQuote_id(getIntent().getStringExtra("quoteId"));
            // conOrAsk is "2" when the quoteId extra is null or empty, and an empty string
            // otherwise.
            attachment.setConOrAsk(TextUtils.isEmpty(getIntent().getStringExtra("quoteId")) ? "2" : "");
            attachment.setPurchase_number(detailResponse.getPurchase_number());
            attachment.setBase_name(detailResponse.getPurchase_info().getBase_name());
            attachment.setDate(detailResponse.getTime());
            // The purchase details are flattened into one string by
            // PublishAskToBuyRequest.getDetailString so the attachment carries plain text.
            attachment.setDetails_str(PublishAskToBuyRequest.getDetailString(detailResponse.getPurchase_info().getDetails()));
            attachment.setPrice(detailResponse.getPrice());
            attachment.setTimeLimit(String.valueOf(detailResponse.getPurchase_info().getPurchase_day()));
            attachment.setUnit_desc(detailResponse.getUnit());

            // Posted as sticky before the session starts, so EventBus keeps the attachment and
            // still delivers it to a subscriber that registers after the chat screen opens.
            EventBus.getDefault().postSticky(attachment);
            SessionHelper.startP2PSession(this, detailResponse.getUid());
        }

    }

    private void initView() {
    }

    /**
     * Runs after the CALL_PHONE permission requested by the call button is granted. Both quota
     * callbacks dial with ACTION_CALL on a positive click, and the second one first calls
     * JiFenPresenter.consumeCallQuota. Negative clicks do nothing, so declining either dialog
     * places no call.
     */
    @Override
    protected void getPermissionSuccessDo(String[] permissions) {

        CallQuotaUtil.checkCallQuota(this, new DialogCallback() {

            @Override
            public void onPositiveClick() {
                dialWithAction(Intent.ACTION_CALL);
            }

            @Override
            public void onNegativeClick() {

            }
        }, new DialogCallback() {

            @Override
            public void onPositiveClick() {
                JiFenPresenter.consumeCallQuota(mContext);
                dialWithAction(Intent.ACTION_CALL);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Sends the call record and the analytics event before starting the dial Intent, so both go
     * out whether or not the call connects. The number is detailResponse.getMobile() with a "tel:"
     * prefix.
     */
    private void dialWithAction(String action) {
        registerBrodcastPhone();
        AnalysisClient.onEvent(AskToBuyPostPriceDetailActivity.this, "treeDetail_phoneBtnClick", "release");

        Intent intent = new Intent(action);
        intent.setData(Uri.parse("tel:" + detailResponse.getMobile()));
        startActivity(intent);
    }

    @Override
    protected void getPermissionFailDo(String[] permissions) {

    }

    /**
     * Undoes the EventBus registration made in init and releases the phone receiver if one is
     * held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unRegisterBrodcastPhone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events) {
        // Any other event name is ignored, so only "price_not_fit" closes this screen.
        if (events.getWhat().equals("price_not_fit")) {
            finish();
        }
    }


    @Override
    public void reloadData() {
        // Passes this activity both as the context and as the LoadData callback, so the response
        // lands in loadSuccessful or loadFail below.
        AskToBuyPostPriceDetailPresenter.loadPostPriceDetail(this, this, getIntent().getStringExtra("quoteId"));
    }

    @Override
    public void loadSuccessful(AskToBuyPostPriceDetailResponse result) {
        // Stored first because the VIP, auth and click code below read detailResponse rather than
        // result.
        this.detailResponse = result;
        GlideClient.loadRoundedWithPlaceholder(mIvUserHead, result.getAvatar(), R.drawable.chat_head_man, 4);
        mTvUserNames.setText(result.getNick_name());
        result.getCompany_name();

        mTvCompanyName.setText(result.getCompany_name());
        mTvLocation.setText(result.getLocation());


        // Builds "¥", the price, "/" and the unit into one string, so the price's characters start
        // at index 1, right after the currency sign.
        SpannableString spannableString = new SpannableString("¥" + result.getPrice() + "/" + result.getUnit());
        // Bold and 1.2x size cover index 1 up to price length plus one. For example, "¥12.5/kg"
        // gets both spans over indexes 1 to 5, which is "12.5", while the sign, slash and unit
        // stay plain.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, result.getPrice().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 1, result.getPrice().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvPrice.setText(spannableString);
        // A quote_type equal to "daohuojia" in any letter case shows the 【到货价】 label, and every
        // other value, including null, shows 【上车价】.
        tvPriceType.setText("daohuojia".equalsIgnoreCase(result.getQuote_type()) ? "【到货价】" : "【上车价】");

        mTvMessage.setText(result.getRemark());
        // A null or empty delta_time hides the company-years label entirely instead of showing it
        // blank.
        if (TextUtils.isEmpty(result.getDelta_time())) {
            tvCompanyYears.setVisibility(View.GONE);
        } else {
            tvCompanyYears.setVisibility(View.VISIBLE);
            tvCompanyYears.setText(result.getDelta_time());
        }

        // Null, empty or "0" hides the VIP label. Any other level makes it visible, and the switch
        // then sets an icon, a color and the tier name followed by vip_age_limit and 年.
        if (!TextUtils.isEmpty(result.getVip_level()) && !"0".equals(result.getVip_level())) {
            tvVipYears.setVisibility(View.VISIBLE);
            // A level that matches none of "1" to "4", "9" or "10" leaves the label visible with
            // whatever icon, color and text it already had.
            switch (result.getVip_level()) {
                case "1":
                    tvVipYears.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iocn_vip_tag_by, 0, 0, 0);
                    tvVipYears.setTextColor(ContextCompat.getColor(this, R.color._66828B));
                    tvVipYears.setText("白银" + detailResponse.getVip_age_limit() + "年");
                    break;
                case "2":
                    tvVipYears.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iocn_vip_tag_hj, 0, 0, 0);
                    tvVipYears.setTextColor(ContextCompat.getColor(this, R.color.ef8e00));
                    tvVipYears.setText("黄金" + detailResponse.getVip_age_limit() + "年");
                    break;
                case "3":

                    tvVipYears.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iocn_vip_tag_zs, 0, 0, 0);
                    tvVipYears.setTextColor(ContextCompat.getColor(this, R.color._6B2FB2));

                    tvVipYears.setText("钻石" + detailResponse.getVip_age_limit() + "年");
                    break;

                case "4":
                    tvVipYears.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iocn_vip_tag_wz, 0, 0, 0);
                    tvVipYears.setTextColor(ContextCompat.getColor(this, R.color._ff6666));

                    tvVipYears.setText("皇冠" + detailResponse.getVip_age_limit() + "年");
                    break;
                case "9":
                case "10":
                    tvVipYears.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iocn_vip_tag_cg, 0, 0, 0);
                    tvVipYears.setTextColor(ContextCompat.getColor(this, R.color._00ae66));

                    tvVipYears.setText("采购" + detailResponse.getVip_age_limit() + "年");
                    break;
            }
        } else {
            tvVipYears.setVisibility(View.GONE);
        }

        // Three independent flags each toggle their own label: company auth, user auth and the
        // no-user-auth tag.
        if (detailResponse.getAuth_status()) {
            tvCompanyAuth.setVisibility(View.VISIBLE);
        } else {
            tvCompanyAuth.setVisibility(View.GONE);
        }

        if (detailResponse.getUser_auth_status()) {
            tvPersonAuth.setVisibility(View.VISIBLE);
        } else {
            tvPersonAuth.setVisibility(View.GONE);
        }

        if (detailResponse.isNeed_show_auth_tag()) {
            tvNoUserAuth.setVisibility(View.VISIBLE);
        } else {
            tvNoUserAuth.setVisibility(View.GONE);
        }

        // Cleared before adding, so a reload replaces the previous images instead of appending to
        // them.
        imageList.clear();
        imageList.addAll(result.getList_image());
        // Short taps do nothing. A long press opens TicketCoverActivity on the pressed image, with
        // deletion turned off.
        CommonUtil.addImagesToLayout(AskToBuyPostPriceDetailActivity.this, result.getList_image(), mLlPicture, new ViewClickCallBack() {
            @Override
            public void onItemClick(int position) {


            }

            @Override
            public void onItemLongClick(int position) {
                Intent intent = new Intent(AskToBuyPostPriceDetailActivity.this, TicketCoverActivity.class);
                intent.putExtra("data", imageList);
                intent.putExtra("position", position);
                intent.putExtra("isDelete", false);
                startActivity(intent);
            }
        });

    }

    @Override
    public void loadFail(String errorCodeDesc) {

    }


    /**
     * First guide step, anchored on the price block. A "NEXT" result chains to showDoGuide. Any
     * other result ends the guide and marks it as shown both on the server and in the local
     * preference, so it does not run again.
     */
    private void showPriceInfoGuide() {
        AnyLayerDia.getInstance().showViewPopup(llPriceInfo,
                2131232884,
                2131232885,
                0,
                0f,
                false,
                false,
                new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        if ("NEXT".equals(strings[0])) {
                            showDoGuide();
                        } else {
                            NetRequestHelper.getInstance().recordGuideShowHistory("view_purchase_quote_guide");
                            FastSharedPreference.putString(AskToBuyPostPriceDetailActivity.this, "view_purchase_quote_guide", "true");

                        }
                    }
                });

    }

    /**
     * Second and last guide step, anchored on the action row with a 6dp offset. Whatever the
     * callback returns, it marks the guide as shown in the same two places as the first step.
     */
    private void showDoGuide() {
        AnyLayerDia.getInstance().showViewPopup(llDo,
                2131232886,
                2131232887,
                UiUtil.dp2px(6),
                0f,
                true,
                false,
                new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... strings) {
                        NetRequestHelper.getInstance().recordGuideShowHistory("view_purchase_quote_guide");
                        FastSharedPreference.putString(AskToBuyPostPriceDetailActivity.this, "view_purchase_quote_guide", "true");

                    }
                });

    }


    /**
     * Dispatches bound clicks by view id. The two numeric ids are handled like the named ones: one
     * opens the quoting user's profile, and the other opens the same company page as
     * rb_taWareHouse.
     */
    @OnClick({2131299442, R.id.rb_notFit, R.id.rb_postPrice, R.id.rb_taWareHouse, R.id.chat, R.id.tv_call, 2131299340})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_notFit:
                //not fit
                AskToBuyPostPriceDetailPresenter.markBuyerPriceNotFit(this, getIntent().getStringExtra("quoteId"));

                break;
            case 2131299442:
                MessageInfoActivity.startActivity(this, detailResponse.getUid());
                break;
            case R.id.rb_taWareHouse:
                AnalysisClient.onEvent(this, "gotoMiaoPu", "release");
                // Opens the quoting company's page by company_number after logging the
                // "gotoMiaoPu" event; the last numeric case repeats these exact two steps.
                CompanyNewActivity.startCompanyActivity(this, detailResponse.getCompany_number(), false, "", "");

                break;
            case R.id.chat:
                //chat
                startChat();
                break;
            case R.id.tv_call:
                //call
                if (UserBiz.isLogin()) {
                    LoginActivity.start(this);
                } else {
                    // The permission result comes back through getPermissionSuccessDo, which runs
                    // the quota check and dialing, or through getPermissionFailDo, which does
                    // nothing.
                    requestPermissions(BaseActivity.RequestCode._CALL_PHONE);
                }
                break;

            case 2131299340:
                AnalysisClient.onEvent(this, "gotoMiaoPu", "release");
                CompanyNewActivity.startCompanyActivity(this, detailResponse.getCompany_number(), false, "", "");

                break;
            default:
                break;
        }
    }

    /**
     * Sends one call record through NetRequestHelper.sendCallMessage: the callee's uid and mobile,
     * the app version, the time, the caller's mobile, the current page name and the call type.
     */
    private void registerBrodcastPhone() {
        Map<String, Object> callParam = new HashMap<>();
        callParam.put("be_called_uid", detailResponse.getUid());
        callParam.put("be_called_mobile", detailResponse.getMobile());
        callParam.put("version", ApplicationUtil.getVersionName(this));

        // Milliseconds divided by 1000 gives whole seconds, with the remainder dropped; for
        // example, 5999 ms becomes 5.
        callParam.put("call_time", System.currentTimeMillis() / 1000);
        callParam.put("from_mobile", UserBiz.getMobile());
        callParam.put("from_page", MyApplication.currentPageName);
        // be_called_name carries the company number, not a display name.
        callParam.put("be_called_name", detailResponse.getCompany_number());
        callParam.put("call_type", "from_purchase");

        NetRequestHelper.getInstance().sendCallMessage(callParam);
    }

    public void unRegisterBrodcastPhone() {
        // The field is nulled after unregistering, so a second call skips the unregister.
        if (phoneReceiver != null) {
            unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }
    }
}
