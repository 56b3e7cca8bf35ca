/*
 * Reuses the parent ask-to-buy screen's layout and bound views as a quote-management page. The
 * page hides the publish button, sets the title, and shows two tabs, "待报价" and "已报价", backed by
 * UserAskBuyFragment and UserAskBuyYetFragment. setupPage, run from init, wires the
 * official-account tap and asks the server for the subscription status, which shows or hides
 * llOfficialAccount. If the caller passed a preceding event name, it also records a tracking
 * event. A tap opens a WeChat mini program carrying the user's uid.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.yunxin.bean.SubscribeOfficialRequest;
import com.selvano.android.yunxin.bean.SubscribeOfficialResponse;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * description: 我的报价
 */
public class PostPriceManageActivity extends MyAskToBuyManageActivity {

    /**
     * The request is asynchronous, so the banner keeps its layout visibility until the reply
     * arrives; 1 hides it and any other value shows it.
     */
    private void loadSubscribeStatus() {
        ServiceSender.sendWithContext(mContext,
                new SubscribeOfficialRequest(),
                new IwjwRespListener<SubscribeOfficialResponse>() {
                    @Override
                    public void onJsonSuccess(SubscribeOfficialResponse responseObject) {
                        if (1 == responseObject.getSubscribe()) {
                            //已关注，不显示
                            llOfficialAccount.setVisibility(View.GONE);
                        } else {
                            //未关注，显示
                            llOfficialAccount.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void openOfficialAccountMiniProgram(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // Without WeChat only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(this, "您未安装微信或未开启应用读取权限");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";

            // The uid is appended to the query string as is.
            req.path = "pages/official-account/qrcode?uid=" + UserBiz.getUid();
            // A base URL containing "t2" yields 2, the SDK's preview type; any other yields 0, the
            // release type.
            req.miniprogramType = MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? 2 : 0;
            api.sendReq(req);
        }
    }

    private void bindOfficialAccountClick() {
        tvAccountOfficial.setOnClickListener((v) -> openOfficialAccountMiniProgram(v));
    }

    public static void start(Context context) {
        // An empty name makes setupPage skip tracking, since TextUtils.isEmpty is true for it.
        start(context, "");
    }

    public static void start(Context context, String preEventName) {
        Intent intent = new Intent(context, PostPriceManageActivity.class);
        intent.putExtra(CommonUtil.preEventPath, preEventName);
        context.startActivity(intent);
    }

    /**
     * super.init is not called, so the parent's own page setup does not run for this screen.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setupPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupPage() {
        bindOfficialAccountClick();
        loadSubscribeStatus();
        String eventName = getIntent().getStringExtra(CommonUtil.preEventPath);
        if (!TextUtils.isEmpty(eventName)) {
            // setEventPath is called before trackEvent sends the inherited eventPath.
            setEventPath(eventName, "bjgl");
            CommonUtil.trackEvent(eventPath, "");
        }


        // SlidingTabLayout requires the number of titles to equal the number of fragments, and the
        // orders must match: tab 0 is pending, tab 1 is quoted.
        titles = new String[]{"待报价",
                "已报价"};
        originalTitles = new String[]{"待报价",
                "已报价"};
        mBtPublishBuy.setVisibility(View.GONE);
        mTopTitleView.setTitleText("报价商机");
        // The anonymous ArrayList's order sets each fragment's page index.
        mStTab.setViewPager(mViewPager, titles, this, new ArrayList<Fragment>() {{
            add(new UserAskBuyFragment());
            add(new UserAskBuyYetFragment());
        }});
    }


}
