/*
 * Shows a full-screen popup over a blurred capture of the activity: its menu items slide up one
 * after another, then slide back down before the popup closes. showMenu inflates the layout, wires
 * the backdrop and cancel icon to slideOutMenu, starts slideInItems, shows the window and, 400 ms
 * later, asks the server which notice badges to show. Each animated item sends its taps to
 * onClick. onClick logs an event and then opens a publishing, login or company-setup screen, or in
 * some states leaves the popup open. initWindow sizes the window and loads the cached warehouse
 * list that onClick reads, so it belongs before showMenu.
 */
package com.selvano.android.widget.dialog.popwind;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.android.baselib.helper.SpHelper;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.common.FastBlurHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.treeManager.Red396Response;
import com.selvano.android.treeManager.YFCloseNoticeHelper;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;
import com.selvano.android.zfriendsycircle.activity.PublishCircleActivity;
import com.yanzhenjie.nohttp.RequestMethod;

public class MenuPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity, used to inflate the layout, to start the next screens and as the source of
     * the screen capture behind the popup.
     */
    Activity activity;
    /**
     * Bound to the looper of the thread that builds the popup; every item animation and the
     * delayed dismiss are posted through it, so they run on that thread.
     */
    private Handler handler;
    /**
     * Cached warehouse list loaded by initWindow; it stays null if initWindow was never called,
     * and then the publish-tree tap skips the warehouse check.
     */
    private MyTreeWareHouseListResponse myWarehouseList;

    public MenuPopup(Activity paramAcivity) {
        this.handler = new Handler();
        this.activity = paramAcivity;
    }

    /**
     * Static entry point that the backdrop and cancel-icon listeners use to start the slide-out.
     */
    static void slideOutMenu(MenuPopup popup, ViewGroup menuLayout) {
        popup.slideOutItems(menuLayout);
    }

    // Items leave in reverse order; the popup closes once the publish-tree item has gone.
    private void slideOutItems(ViewGroup menuLayout) {
        // For N children, child i starts after 30*(N-1-i) ms, so the last child moves first. With
        // N = 6 and the publish-tree item at index 2, that item starts at 90 ms and dismiss is
        // posted for 80 + 30*4 = 200 ms.
        for (int i = 0; ; i++) {
            if (i >= menuLayout.getChildCount())
                return;
            final View child = menuLayout.getChildAt(i);
            // The cancel icon and the two notice badges are left out of the animation and never
            // get this popup as their click listener.
            if ((child.getId() != R.id.ivCancel) && (child.getId() != R.id.ivCancelPurchaseNotice) && (child.getId() != R.id.ivCancelArrivalNotice)) {
                child.setOnClickListener(this);
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        // Each item moves 600 px down over 200 ms; the evaluator gets fraction 100
                        // here and 150 on the way in.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", new float[]{0.0F, 600.0F}).setDuration(200L);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setFraction(100.0F);
                        animator.setEvaluator(kickBackAnimator);
                        animator.start();
                        animator.addListener(new Animator.AnimatorListener() {
                            public void onAnimationCancel(Animator anim) {
                            }

                            // Hidden once it has dropped out, which matches the INVISIBLE state
                            // that slideInItems starts from.
                            public void onAnimationEnd(Animator anim) {
                                child.setVisibility(View.INVISIBLE);
                            }

                            public void onAnimationRepeat(Animator anim) {
                            }

                            public void onAnimationStart(Animator anim) {
                            }
                        });
                    }
                }, 30 * (-1 + menuLayout.getChildCount() - i));
                // If no child has this id, nothing here calls dismiss, and the popup stays open
                // after the items drop.
                if (child.getId() == R.id.ll_publish_tree) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 80 + 30 * (menuLayout.getChildCount() - i));
                }
            }
        }
    }

    /**
     * Reached from the publish-tree tap when the user has a role, a company number and an enabled
     * company, and the cached list either reports a warehouse or is null. It branches on
     * UserBiz.isLogin() and dismisses the popup in both branches.
     */
    private void startCompanyPublish() {
        if (!UserBiz.isLogin()) {
            UserCompanyUtil.getInstance().addTreeWithLoad(activity);
            CommonUtil.trackEvent("fb.fbmm", "");
        } else {
            LoginActivity.start(activity);
        }
        dismiss();
    }

    /**
     * Reached only from the timeline item; it branches on UserBiz.isLogin() like the other publish
     * helpers and dismisses the popup afterwards.
     */
    private void openPublishCircle() {
        if (!UserBiz.isLogin()) {
            this.activity.startActivity(new Intent(this.activity, PublishCircleActivity.class));
        } else {
            LoginActivity.start(activity);
        }
        dismiss();
    }

    /**
     * Reached from the ask-to-buy item only when the company is enabled; it records the click
     * trace before opening the fast-publish screen with false as its flag.
     */
    private void openPublishAskToBuy() {
        if (!UserBiz.isLogin()) {
            NetRequestHelper.getInstance().recordBtnClickTrace("shouYe_faBu_qiuGou");
            PublishAskToBuyActivity.startFastPublish(this.activity, false);
        } else {
            LoginActivity.start(activity);
        }
        dismiss();
    }

    /**
     * A null result leaves both badges as the layout defines them. Otherwise a badge is VISIBLE
     * only when its flag's getOn() is exactly 1; 0 or any other value sets it to GONE, so it takes
     * no space.
     */
    private static void updateNoticeIcons(RelativeLayout menuLayout, Result result) {
        if (result != null) {
            ImageView purchaseNotice = (ImageView) menuLayout.findViewById(R.id.ivCancelPurchaseNotice);
            ImageView arrivalNotice = (ImageView) menuLayout.findViewById(R.id.ivCancelArrivalNotice);
            if (((Red396Response) result.get()).getSeedling_arrival_notice().getOn() == 1) {
                arrivalNotice.setVisibility(View.VISIBLE);
            } else {
                arrivalNotice.setVisibility(View.GONE);
            }
            if (((Red396Response) result.get()).getPurchase_button_notice().getOn() == 1) {
                purchaseNotice.setVisibility(View.VISIBLE);
            } else {
                purchaseNotice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts to the notice-icon endpoint with false as the request flag, and the callback hands
     * whatever Result arrives straight to updateNoticeIcons.
     */
    private static void requestNoticeIcons(final RelativeLayout menuLayout) {
        McRequest request = new McRequest<>("/uapi/get_notice_icon.htm", RequestMethod.POST, Red396Response.class);
        CallServer.getInstance().request(request, false, result -> {
            updateNoticeIcons(menuLayout, result);
        });
    }


    /**
     * Items are hidden first so that none shows at rest before its turn. Child i then rises 600 px
     * into place over 300 ms, starting after i*50 ms, so the third child (i = 2) starts at 100 ms
     * and finishes at 400 ms. The same three ids as in slideOutItems are skipped.
     */
    private void slideInItems(ViewGroup menuLayout) {
        for (int i = 0; ; i++) {
            if (i >= menuLayout.getChildCount())
                return;
            View itemView = menuLayout.getChildAt(i);
            if ((itemView.getId() != R.id.ivCancel) && (itemView.getId() != R.id.ivCancelPurchaseNotice) && (itemView.getId() != R.id.ivCancelArrivalNotice)) {
                final View child = itemView;
                itemView.setOnClickListener(this);
                itemView.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        ValueAnimator animator = ObjectAnimator.ofFloat(child, "translationY", new float[]{600.0F, 0.0F}).setDuration(300L);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setFraction(150.0F);
                        animator.setEvaluator(kickBackAnimator);
                        animator.start();
                    }
                }, i * 50);
            }
        }
    }

    public void initWindow() {
        // -1 is MATCH_PARENT for both sizes, and with clipping off the window may extend past the
        // screen edges, so the backdrop can cover the whole display.
        setWidth(-1);
        setHeight(-1);
        setClippingEnabled(false);
        // Read from shared preferences under this key, with an empty response as the default when
        // nothing has been stored.
        myWarehouseList = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
    }

    public void showMenu(View anchor, int bottomMargin) {
        // A new content view is inflated on every call, so the listeners and animations always act
        // on the view being shown.
        final RelativeLayout menuView = (RelativeLayout) LayoutInflater.from(this.activity).inflate(R.layout.popwind_animate_menu, null);
        setContentView(menuView);
        View cancelView = (ImageView) menuView.findViewById(R.id.ivCancel);
        View otherView = (RelativeLayout) menuView.findViewById(R.id.other);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = bottomMargin;
        // Taps on the backdrop and on the cancel icon start the slide-out only while the popup is
        // showing; the dismiss itself comes from slideOutItems.
        otherView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MenuPopup.this.isShowing())
                    MenuPopup.slideOutMenu(MenuPopup.this, menuView);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MenuPopup.this.isShowing())
                    MenuPopup.slideOutMenu(MenuPopup.this, menuView);
            }
        });
        // Animations are scheduled before the window is shown, and even the first item's runnable
        // only runs after this method returns.
        slideInItems(menuView);
        // The backdrop is a blurred capture of the activity taken at this moment, so it does not
        // follow later changes beneath the popup.
        setBackgroundDrawable(new BitmapDrawable(FastBlurHelper.captureBlurredScreen(this.activity)));
        setOutsideTouchable(true);
        setFocusable(true);
        showAtLocation(anchor, Gravity.BOTTOM, -1, -1);
        // The notice request starts 400 ms after showing, through a separate Handler created on
        // the calling thread.
        new Handler().postDelayed(() -> requestNoticeIcons(menuView), 400L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View clickedView) {
        // Ids that are not listed fall to default and only dismiss the popup. A case that ends in
        // break leaves the popup open with nothing started.
        switch (clickedView.getId()) {
            default:
                dismiss();
                break;
            case R.id.ll_publish_tree:
                // Records the home add-tree event and clears the seedling-arrival notice before
                // any of the checks below.
                TrackUtil.onEvent(this.activity, "mc_home_add_tree", "\u9996\u9875\u6dfb\u52a0\u82d7\u6728");
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.seedlingArrivalNotice);
                String companyNumber = UserBiz.getCompany_number();
                // A missing role or a missing company number both dismiss the popup and send the
                // user to company creation.
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    dismiss();
                    CreateCompanyActivity.startPublishTreeTransition(this.activity);
                    return;
                }
                if (TextUtils.isEmpty(companyNumber)) {
                    dismiss();
                    CreateCompanyActivity.startPublishTreeTransition(this.activity);
                    return;
                }
                // With a company that is not enabled, neither branch below runs and the switch
                // exits through break.
                if (UserBiz.isEnableCompany()) {
                    MyTreeWareHouseListResponse warehouseList = this.myWarehouseList;
                    // Only a loaded list that reports no warehouse diverts to the create-warehouse
                    // dialog with path "gm"; a null list goes on to startCompanyPublish.
                    if ((warehouseList != null) && (!warehouseList.isHas_warehouse())) {
                        dismiss();
                        DialogHelper.instance.showCreateWareHouseTipWithPath(this.activity, this.myWarehouseList, "gm");
                        return;
                    }
                    startCompanyPublish();
                    return;
                }
                break;
            case R.id.ll_buy_tree:
                TrackUtil.onEvent(this.activity, "mc_home_add_purchase", "\u9996\u9875\u6dfb\u52a0\u6c42\u8d2d");
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.purchaseButtonNotice);
                // Only an enabled company opens the ask-to-buy screen; otherwise the popup stays
                // open.
                if (UserBiz.isEnableCompany()) {
                    openPublishAskToBuy();
                    return;
                }
                break;
            case R.id.ll_buy_phone:
                // The timeline item has no company checks and always goes through
                // openPublishCircle.
                TrackUtil.onEvent(this.activity, "mc_home_add_timeline", "\u9996\u9875\u6dfb\u52a0\u670b\u53cb\u5708");
                openPublishCircle();
                return;
        }
    }
}
