/*
 * Shows a full-width promotional popup described by an AddUserVersionResp.PromptAdvBean. The
 * constructor inflates dialog_ad, loads the ad image with Glide while a network is available, runs
 * an optional countdown before the close control appears, and fills an optional title block with
 * colored text lines. A click on the image goes to handleAdClick, which reports the ad through
 * NetRequestHelper.closeMonthlyReportAdv with false in most branches and opens a page chosen by
 * the click action string. A click on the close area goes to handleCloseClick, which reports it
 * with true. Each dismiss runs the dismiss listener, which sets the activity window alpha back to
 * 1.0.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.NetworkUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.company.MainBusinessTreeSetActivity;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zbuy2sell.PostPriceManageActivity;
import com.selvano.android.zbuy2sell.UserAskBuyListActivity;

import org.greenrobot.eventbus.EventBus;

public class AaDialog extends Dialog {

    private TextView titleView;
    private ImageView advImage;
    private ImageView closeImage;
    private SingleCountDownView countDownView;
    private TextView line1View;
    private TextView line2View;
    private TextView line3View;
    private TextView line4View;
    private RelativeLayout contentLayout;
    private RelativeLayout clickLayout;

    /**
     * Only the activity is used; the dialog argument is there to fit the OnDismissListener
     * callback shape.
     */
    private static void restoreBackgroundAlpha(BaseActivity context, DialogInterface dialog) {
        UiUtil.setWindowAlpha(context, 1.0f);
    }

    public AaDialog(final BaseActivity context, final AddUserVersionResp.PromptAdvBean prompt) {
        // The second argument is passed straight to Dialog's theme parameter, and setContentView
        // must run before any findViewById below can find the layout's views.
        super(context, 2131952917);
        //dialog的自定义样式  setContentView给AaDialog设置自己的view样式

        setContentView(R.layout.dialog_ad);

        LogUtil.log("ST--->弹窗图片1",prompt.getAdv_url());

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        LogUtil.log("ST--->弹窗图片2",prompt.getAdv_url());
        //dialog的尺寸
        Display display = context.getWindowManager().getDefaultDisplay();
        // The window width is set to the display width, so the popup spans the screen; p.width is
        // reused below to size the ad image.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
        //设置触摸dialog外围不消失
        setCancelable(false);

        // Registered before any click handler can call dismiss, so every way of closing resets the
        // window alpha.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                restoreBackgroundAlpha(context, dialog);
            }
        });

        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        titleView = (TextView) findViewById(com.jc.mycommonbase.R.id.tv_title);
        line1View = (TextView) findViewById(R.id.tv_line1);
        line2View = (TextView) findViewById(R.id.tv_line2);
        line3View = (TextView) findViewById(R.id.tv_line3);
        line4View = (TextView) findViewById(R.id.tv_line4);

        advImage = (ImageView) findViewById(R.id.img_ad);
        closeImage = (ImageView) findViewById(R.id.img_close);
        countDownView = (SingleCountDownView) findViewById(R.id.cdv_countdown);
        clickLayout = (RelativeLayout) findViewById(R.id.rl_click);

        // The image load happens only while a network is available.
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The size is derived from the window width with integer math, multiplying before
            // dividing. For a width of 1080, the image becomes 864 wide (80%) and 996 tall (12960
            // / 13, truncated).
            advImage.getLayoutParams().width = (p.width * 80 / 100);
            advImage.getLayoutParams().height = (p.width * 12 / 13);

            setCanceledOnTouchOutside(false);
            // A null URL skips the Glide request, and the image keeps whatever the layout gives
            // it.
            if (prompt.getAdv_url() != null ) {
                LogUtil.log("ST--->弹窗图片",prompt.getAdv_url());
                // Both listener methods return false, which per Glide's contract lets Glide go on
                // to put the loaded drawable, or its error handling, into advImage as usual.
                Glide.with(context).load(prompt.getAdv_url()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(advImage);
            }
        }

        // A null or "0" stay time shows the close icon at once. Any other value must be an integer
        // string, or parseInt throws.
        if (prompt.getStay_seconds() == null || prompt.getStay_seconds().equals("0")) {
            countDownView.setVisibility(View.GONE);
            closeImage.setVisibility(View.VISIBLE);
        } else {
            countDownView.setVisibility(View.VISIBLE);
            // For a stay time of "5", the countdown shows white text with an "s" suffix, counting
            // down from 5, while the close icon stays hidden.
            countDownView.setTime(Integer.parseInt(prompt.getStay_seconds())).setTimePrefixText("").setTimeColorHex("#ffffff").setTimePrefixText("").setTimeSuffixText("s").start();
            closeImage.setVisibility(View.GONE);
            // When the countdown ends, the views swap back, so the close icon becomes visible and
            // handleCloseClick starts to act.
            countDownView.setSingleCountDownEndListener(() -> {
                countDownView.setVisibility(View.GONE);
                closeImage.setVisibility(View.VISIBLE);
            });
        }

        // The title block is filled only when a title is present. Otherwise contentLayout keeps
        // the visibility the layout gives it.
        if (!TextUtils.isEmpty(prompt.getTitle())){

            contentLayout.setVisibility(View.VISIBLE);

            titleView.setText(prompt.getTitle());
            // Each color string goes through Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse. The title and all four line colors
            // must therefore be valid whenever a title is present.
            titleView.setTextColor(Color.parseColor(prompt.getTitleColor()));

            line1View.setText(prompt.getLine1());
            line1View.setTextColor(Color.parseColor(prompt.getLine1Color()));
            line2View.setText(prompt.getLine2());
            line2View.setTextColor(Color.parseColor(prompt.getLine2Color()));
            line3View.setText(prompt.getLine3());
            line3View.setTextColor(Color.parseColor(prompt.getLine3Color()));
            line4View.setText(prompt.getLine4());
            line4View.setTextColor(Color.parseColor(prompt.getLine4Color()));
        }

        // Clicks on the image and on the close area go to separate handlers, both capturing the
        // same prompt and activity.
        advImage.setOnClickListener(view -> handleAdClick(prompt, context, view));

        clickLayout.setOnClickListener(view -> handleCloseClick(prompt, context, view));
    }

    private void handleAdClick(AddUserVersionResp.PromptAdvBean prompt, BaseActivity context, View view) {
        // A null action only reports the ad and closes. The null check must come first, because
        // every later branch calls a method on the action.
        if (prompt.getClick_action()==null){
            //为空
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            dismiss();
        }else if (prompt.getClick_action().equals("goToVipPage")) {
            //跳转到专属页
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            NetRequestHelper.getInstance().checkVipGradeRoute(context);
            dismiss();
        } else if (prompt.getClick_action().equals("goToGuanMiaoPage")) {
            // The branch depends on UserBiz.isLogin(). Only the false branch posts an Events
            // message to the default EventBus before reporting and closing.
            if (UserBiz.isLogin()) {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                UserBiz.login(context);
                dismiss();
            } else {
                EventBus.getDefault().post(new Events("this_is_a_message_click_action"));
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                dismiss();
            }
        } else if (prompt.getClick_action().equals("goToQiuGouDaTingPage")) {
            //跳转到求购大厅
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            UserAskBuyListActivity.start(context);
            dismiss();
        } else if (prompt.getClick_action().equals("goToCanYuBaoJiaPage")) {
            //跳转到求购大厅报价
            if (UserBiz.isLogin()) {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                UserBiz.login(context);
                dismiss();
            } else {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                PostPriceManageActivity.start(context);
                dismiss();
            }
        } else if (prompt.getClick_action().equals("gotoWebPage")) {
            //跳转到对应网页
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            Intent intent;
            intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("url", prompt.getWebPage());
            intent.putExtra("title", prompt.getWebTitle());
            context.startActivity(intent);
            dismiss();
        } else if (prompt.getClick_action().equals("gotoCanYuBaoJia")) {
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            if (UserBiz.isLogin()) {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                UserBiz.login(context);
                dismiss();
            } else {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                PostPriceManageActivity.start(context);
                dismiss();
            }
            dismiss();
        } else if (prompt.getClick_action().equals("goToFaBuQiuGouPage")){
            if (UserBiz.isLogin()) {
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                UserBiz.login(context);
                dismiss();
            } else {
                //发布求购
                NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
                Intent myAskBuyListIntent = new Intent(context, MyAskToBuyManageActivity.class);
                context.startActivity(myAskBuyListIntent);
                dismiss();
            }
        }else if (prompt.getClick_action().contains("main_tree_setting")) {
            MainBusinessTreeSetActivity.start(context);
            dismiss();
        } else if (prompt.getClick_action().equals("")) {
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            dismiss();
        }else if (prompt.getClick_action().contains("selvano://")) {
            //打开app网页
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), false);
            if(!TextUtils.isEmpty(prompt.getWebPage())&&prompt.getWebPage().contains("MainSeedling")) {
                Intent intent;
                intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", prompt.getWebPage());
                intent.putExtra("title", prompt.getWebTitle());
                context.startActivity(intent);
            }else{
                // startActivity throws ActivityNotFoundException when no activity can handle the
                // parsed Uri.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prompt.getClick_action()));
                context.startActivity(intent);
            }
            dismiss();
        }
    }

    /**
     * Clicks on the close area count only while the close icon is visible, so taps during a
     * running countdown are ignored. The report passes true here, where the image-click paths pass
     * false.
     */
    private void handleCloseClick(AddUserVersionResp.PromptAdvBean prompt, BaseActivity context, View view) {
        if (closeImage.getVisibility() == View.VISIBLE && prompt!=null) {
            NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(prompt.getAdv_id()), true);
            dismiss();
        }
    }

}
