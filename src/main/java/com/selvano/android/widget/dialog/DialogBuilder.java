/*
 * Builds and shows the app's dialogs, a download progress dialog and a point toast, all through
 * static methods that keep no state between calls. Most methods inflate a layout, fill its texts
 * and visibility from the arguments or from response data, call builder.show(), and then attach
 * click listeners that close the dialog and report to a caller-supplied callback. Window width and
 * offsets are changed on the shown dialog's window after show(). The quota dialog reads VIP status
 * and level from UserBiz. Its row handlers open the auth or VIP screens and then close the dialog
 * by clicking its back view, so the back handler's callback also runs on those paths. downloadApk
 * links a progress dialog to DownloadUtil callbacks and installs the saved file when the download
 * succeeds. The methods at the end of the class forward their arguments unchanged to the methods
 * above.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.R;
import com.selvano.android.MyApplication;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.Route;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;
import com.selvano.android.personal.bean.VipEquityQuotaRequest;
import com.selvano.android.personal.bean.VipEquityQuotaResponse;
import com.selvano.android.util.DownloadUtil;
import com.selvano.android.util.KeyboardStatusDetector;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.download.version.Version;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;

/**
 * Only static members and no fields; being abstract stops direct instantiation with new.
 */
public abstract class DialogBuilder {


    /**
     * The text dialogs below (subtitle, HTML and plain title, HTML body) start from this builder
     * so they share the DialogStyle theme. The notice, quota, VIP, image and edit dialogs
     * construct their own builders with other styles.
     */
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.DialogStyle);
    }


    /**
     * Used as the result of an OnKeyListener. Returning true marks the event as handled, so any
     * Back event with repeat count 0 is consumed before the dialog's default Back handling. Other
     * keys, and Back events with a non-zero repeat count, return false and are handled normally.
     */
    private static boolean isBackKeyPressed(DialogInterface di, int keyCode, KeyEvent event) {
        boolean f = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            f = true;
        }
        return f;
    }

    /**
     * Shows a progress dialog and downloads url into a folder for the current app version under
     * the fixed name lvyuan.apk. On success it passes the full saved path to Version for
     * installing. The caller gets no return value or callback; the result is shown only through
     * the dialog.
     */
    public static void downloadApk(final Context context,final String url){
        final ApkDownLoadDialog downLoadDialog = new ApkDownLoadDialog(context);
        downLoadDialog.show();
        // The listener is set right after show(), and from then on Back presses do not close the
        // progress dialog. The download callbacks below are what close it.
        downLoadDialog.setOnKeyListener((dialog, keyCode, event) -> isBackKeyPressed(dialog, keyCode, event));
        // From API 29 (Q) on, the base directory is the app-specific external files dir "apk".
        // Below API 29 it is the shared external storage root. Both add
        // LvYuan/<appVersion>/download/ with a trailing separator, so savePath + fileName is a
        // full path. For example, appVersion "3.2" yields .../LvYuan/3.2/download/lvyuan.apk.
        final String savePath = Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q ? context.getExternalFilesDir("apk") +
                File.separator +  "LvYuan" + File.separator + FastSharedPreference.getString(context,"appVersion") + File.separator +"download" + File.separator :
                Environment.getExternalStorageDirectory() + File.separator +  "LvYuan" + File.separator + FastSharedPreference.getString(context,"appVersion") + File.separator +"download" + File.separator;
        // The name is fixed, so every download for the same stored appVersion writes to the same
        // path.
        final String fileName ="lvyuan.apk";
        DownloadUtil.getInstance().download(url, savePath, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The install runs only while the progress dialog is still showing. If the dialog
                // was already dismissed, the downloaded file stays on disk and no install is
                // started.
                if (downLoadDialog != null && downLoadDialog.isShowing()) {
                    downLoadDialog.dismiss();
                    // The install path is rebuilt from savePath and fileName rather than taken
                    // from the callback's file argument, so it must match the path given to
                    // download() above.
                    Version.getInstance().installApk(savePath + fileName);
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Each progress value from DownloadUtil goes to the dialog unchanged. Its range is
                // whatever DownloadUtil reports.
                downLoadDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Closes the dialog without installing anything. The exception goes no further,
                // and the caller receives no signal from this method.
                downLoadDialog.dismiss();
            }
        });
    }

    /**
     * Result callback for the edit and quota dialogs. onTextConfirm receives the entered text, or
     * for the quota dialog the remaining quota as a decimal string such as "2". onNegativeClick is
     * for the cancel or back action.
     */
    public interface EditDialogCallback {
        void onTextConfirm(String data);
        void onNegativeClick();
    }


    /**
     * Reuses the task-notice layout and hides its task rows, tip row, to-do text, third line,
     * divider and second button. What remains is an HTML subtitle plus the start and back views.
     * Start opens the VIP introduction and back closes the dialog. setCancelable is not called, so
     * the builder's default cancelable setting applies.
     */
    public static void showVipWantBuyDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_notice, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.close);
        ImageView back = view.findViewById(R.id.back);
        TextView login = view.findViewById(R.id.start);
        TextView register = view.findViewById(R.id.tv_6);
        TextView title = view.findViewById(R.id.tv_title);
        register.setVisibility(View.GONE);
        View companyTask = view.findViewById(R.id.ll_company_task_to_do);
        companyTask.setVisibility(View.GONE);
        View personalTask = view.findViewById(R.id.ll_personal_task_to_do);
        personalTask.setVisibility(View.GONE);
        View companyTip = view.findViewById(R.id.ll_company_task_tip);
        companyTip.setVisibility(View.GONE);
        TextView subTitle = view.findViewById(R.id.tv_2);
        View tv_task_to_do = view.findViewById(R.id.tv_task_to_do);
        tv_task_to_do.setVisibility(View.GONE);
        view.findViewById(R.id.tv_3).setVisibility(View.GONE);
        View divider =view.findViewById(com.netease.nim.uikit.R.id.divider);
        divider.setVisibility(View.GONE);
        subTitle.setVisibility(View.VISIBLE);
        // Html.fromHtml renders a grey span, a line break, a green middle span and a grey closing
        // span. The numeric entity &#32 encodes a space character.
        subTitle.setText(Html.fromHtml("<font color='#333333'>&#32" + "开通绿苑VIP即可享受" + "<br></font>"
                + "<font color='#00ae66'>" + "添加多个求购" + "</font>" +
                "<font color='#333333'>&#32" + "的特权哦~" + "</font>"));

        // show() creates and displays the dialog in one call. The listeners are attached after it
        // because they need this dialog instance in order to dismiss it.
        final AlertDialog dialog = builder.show();
        // Opens the VIP introduction through Route and then dismisses the dialog.
        login.setOnClickListener(v -> {
            Route.Companion.getInstance().goToVipIntroduce(context);
            dialog.dismiss();
        });
        back.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a full-width input dialog anchored to the bottom of the screen with the keyboard
     * raised, and returns it so the caller can also dismiss it. Send closes the dialog and passes
     * the current text to the callback. The dialog also closes by itself when the keyboard is
     * hidden, and any dismissal hides the keyboard. A null callback is allowed.
     */
    public static AlertDialog showEditDialog(final Context context, final String placeHold, final EditDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommentDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null);
        builder.setView(view);

        final TextView confirmView = view.findViewById(R.id.tv_send);

        final EditText editText = view.findViewById(R.id.et_comment);
        // Focus and showSoftInput run before the dialog window exists. The
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE mode set on the window further down also asks for the
        // keyboard when the window gains focus.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        final InputMethodManager inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);

        // A null or empty placeHold keeps the hint defined in the layout.
        if (!TextUtils.isEmpty(placeHold)) {
            editText.setHint(placeHold);
        }
        final AlertDialog dialog = builder.show();
        confirmView.setOnClickListener(v -> {
            // Send is disabled for 200 ms and re-enabled through the application's shared handler,
            // so a second tap inside that window has no effect.
            confirmView.setEnabled(false);
            MyApplication.handler.postDelayed(() -> confirmView.setEnabled(true),200);
            // The dialog is cancelled before the callback runs. editText still holds its text
            // afterwards, so the callback receives the typed value.
            dialog.cancel();
            if (callback != null) {
                callback.onTextConfirm(editText.getText().toString());
            }
        });
        // After show(), the window is moved to the bottom edge, stretched to
        // ScreenUtil.screenWidth pixels, and kept fully opaque (alpha 1).
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtil.screenWidth;
        params.alpha = 1f;
        dialog.getWindow().setAttributes(params);
        // Every dismissal path, including send and the keyboard-hidden check below, hides the
        // keyboard using the edit text's window token.
        dialog.setOnDismissListener(dialog1 -> inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0));
        // The detector watches layout changes on the decor view. When it reports the keyboard as
        // hidden while the dialog is still showing, the dialog is dismissed, so closing the
        // keyboard also closes the input dialog. The isShowing check skips a second dismiss after
        // send has already closed it.
        final KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.observeLayout(dialog.getWindow().getDecorView());
        keyboardStatusDetector.setVisibilityListener(keyboardVisible -> {
            if (!keyboardVisible && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * resId is applied as the tip view's background, not as its image source. A tap anywhere on
     * the inflated root view closes the dialog.
     */
    public static void showImageTipDialog(Context context, final int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_price_adjust, null);
        builder.setView(view);
        ImageView tipIv = view.findViewById(R.id.tip);
        tipIv.setBackgroundResource(resId);

        final AlertDialog dialog = builder.show();
        view.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a centred, long-duration toast with a custom point view. It returns without showing
     * anything when the response or its integral alert is null, or when the alert is not flagged
     * to show.
     */
    public static void showIntegralToast(Context context, AddUserVersionResp resp) {
        if (resp == null || resp.getIntegral_alert() == null || !resp.getIntegral_alert().getIs_show()) {
            return;
        }
        View pointView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_point, null);
        TextView pointTv = pointView.findViewById(R.id.tv_point);
        TextView pointTitle = pointView.findViewById(R.id.tv_title);
        TextView pointSubTitle = pointView.findViewById(R.id.tv_content);
        // The same integral value fills the large number and, through pointNumber, selects the
        // subtitle wording.
        pointTv.setText(String.valueOf(resp.getIntegral_alert().getIntegral_type_integral()));
        pointTitle.setText(resp.getIntegral_alert().getIntegral_type_name());
        int pointNumber = resp.getIntegral_alert().getIntegral_type_integral();
        // When the type name matches the fixed VIP label (case ignored), the subtitle is a fixed
        // text whatever the amount is. Otherwise zero or positive amounts read as granted, and
        // negative amounts read as deducted with the sign removed: -5 shows 5. Formatting the int
        // with %s prints the same digits as %d.
        if (resp.getIntegral_alert().getIntegral_type_name().equalsIgnoreCase("VIP求购")) {
            pointSubTitle.setText("VIP会员免扣苗币");
        } else {
            if (pointNumber >= 0) {
                pointSubTitle.setText(String.format("%s苗币已发放", pointNumber));
            } else {
                pointSubTitle.setText(String.format("%d苗币已扣减", pointNumber * -1));
            }
        }
        Toast toast = new Toast(context);
        toast.setView(pointView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 清货/精品名额提示弹窗
     */
    public static void showPublishQuotaDialog(final Context context, SeedlingPublishQuotaResponse response, String type, EditDialogCallback callback) {
        // Reuses the task-notice layout to show the remaining quota and three ways to get more:
        // VIP upgrade, personal auth and company auth. Each way has a row drawn grey with a tip
        // icon when its condition holds, or white with an arrow otherwise. callback must be
        // non-null, because both the confirm and back handlers call it without checking.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_notice, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.close);
        ImageView back = view.findViewById(R.id.back);
        TextView login = view.findViewById(R.id.start);
        TextView title = view.findViewById(R.id.tv_title);
        LinearLayout promotionSetting = view.findViewById(R.id.ll_company_task_to_do);
        ImageView promotionLevelIcon = view.findViewById(R.id.iv_company_dialog_task_icon_to_do);
        TextView promotionNum = view.findViewById(R.id.tv_setting_num_promotion);
        TextView promotionVip = view.findViewById(R.id.tv_setting_vip_promotion);
        ImageView vipNumTipIcon = view.findViewById(R.id.iv_company_setting_vip_tip_promotion);
        View vipNumTip = view.findViewById(R.id.tv_company_setting_vip_tip_text_promotion);
        LinearLayout settingPersonal = view.findViewById(R.id.ll_personal_task_to_do);
        ImageView settingPersonalLevelIcon = view.findViewById(R.id.iv_setting_icon_personal);
        TextView settingNumPersonal = view.findViewById(R.id.tv_setting_num_personal);
        TextView settingCompanyPersonal = view.findViewById(R.id.tv_setting_company_personal);
        ImageView numTipIcon = view.findViewById(R.id.iv_setting_tip_personal);
        View numTip = view.findViewById(R.id.tv_setting_tip_text_personal);
        LinearLayout settingCompany = view.findViewById(R.id.ll_company_task_tip);
        ImageView settingCompanyLevelIcon = view.findViewById(R.id.iv_company_dialog_task_icon_tip);
        TextView settingNumCompany = view.findViewById(R.id.tv_setting_num_company);
        TextView settingCompanyCompany = view.findViewById(R.id.tv_setting_company_company);
        ImageView settingNumTipIcon = view.findViewById(R.id.iv_company_setting_tip);
        View settingNumtip = view.findViewById(R.id.tv_company_setting_tip_text);

        ImageView promotionRightIcon = view.findViewById(R.id.iv_company_setting_right_promotion);
        ImageView personalRightIcon = view.findViewById(R.id.iv_company_setting_right_personal);
        ImageView companyRightIcon = view.findViewById(R.id.iv_company_setting_right_company);
        TextView tvTaskToDo = view.findViewById(R.id.tv_task_to_do);
        TextView tv2 = view.findViewById(R.id.tv_2);
        TextView tv3 = view.findViewById(R.id.tv_3);
        TextView tv6 = view.findViewById(R.id.tv_6);
        View divider = view.findViewById(com.netease.nim.uikit.R.id.divider);
        // The divider and the three rows start hidden.
        divider.setVisibility(View.GONE);
        promotionSetting.setVisibility(View.GONE);
        settingPersonal.setVisibility(View.GONE);
        settingCompany.setVisibility(View.GONE);
        // Tapping the to-do text reveals the three rows and the divider and then hides itself. It
        // is the only place in this method that makes them visible.
        tvTaskToDo.setOnClickListener(v -> {
            promotionSetting.setVisibility(View.VISIBLE);
            settingPersonal.setVisibility(View.VISIBLE);
            settingCompany.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tvTaskToDo.setVisibility(View.GONE);
        });
        String vipStatus = UserBiz.getVip_status();
        String vipLevl = UserBiz.getVip_levle();
        // An empty level becomes "", so the later equals checks on vipLevl and finalVipLevl
        // compare against a non-null string.
        if (TextUtils.isEmpty(vipLevl)) {
            vipLevl = "";
        }

        // Sums the company auth, personal auth and VIP counts from the response. Counts of 2, 1
        // and 3 give 6.
        int usedCount = response.getAuth_count() + response.getUser_auth_count() + response.getVip_count();
        int total;
        // In this if/else, type chooses only the two advice lines: "promotion" gets one pair, and
        // any other value, including "choicest", gets the other.
        if ("promotion".equals(type)) {
            total = response.getPromotion_rest_count();
            tv2.setText("建议：特惠或促销商品，有一定的");
            tv3.setText("价格优势。");
        } else {
            total = response.getChoicest_rest_count();
            tv2.setText("建议：适合展示区商品，有明显的");
            tv3.setText("质量优势。");
        }
        // 剩余名额始终按清货剩余名额计算
        total = response.getPromotion_rest_count();

        // With quota left, the confirm label reads (usedCount - total)/usedCount: usedCount 6 and
        // total 2 give "(4/6)". The title uses the choicest wording only when type is exactly
        // "choicest", and the tv6 link is shown.
        if (total > 0) {
            login.setText("确定使用(" + (usedCount - total) + "/" + usedCount + ")");
            if (type.equals("choicest")) {
                title.setText(String.format("您还有%d个精品名额", total));
            } else {
                title.setText(String.format("您还有%d个清货名额", total));
            }

            tv6.setVisibility(View.VISIBLE);
        } else {
            // With no quota left, a VIP user (status "p" in any case) at level 9 or 10 gets a
            // zero-quota title. Other VIP users get the usual count title showing 0. Both get the
            // get-more label and background. Non-VIP users get a not-a-VIP title and a
            // view-membership label. tv6 is hidden in every one of these cases.
            if (vipStatus.toLowerCase().equals("p")) {
                if (UserBiz.getVip_levle().equals("9") || UserBiz.getVip_levle().equals("10")) {
                    title.setText("您的清货/精品名额为0");
                } else {
                    if (type.equals("choicest")) {
                        title.setText(String.format("您还有%d个精品名额", total));
                    } else {
                        title.setText(String.format("您还有%d个清货名额", total));
                    }
                }
                login.setText("获取更多名额>");
                login.setBackgroundResource(R.drawable.unlock_now_bg);
            } else {
                title.setText("您还不是VIP会员");
                login.setText("查看会员>");
            }
            tv6.setVisibility(View.GONE);
        }

        String typeName;
        // typeName is inserted into all three row labels below. For types other than choicest and
        // promotion it is empty, so the labels leave that word out.
        if (type.equals("choicest") || type.equals("promotion")) {
            typeName = "清货/精品";
        } else {
            typeName = "";
        }
        // The VIP row is grey with its tip shown for VIP users below level 9 or 10. In every other
        // case it is white with an arrow, and users at level 9 or 10 also get the upgrade label
        // instead of the layout's text.
        if (UserBiz.getVip_status().toLowerCase().equals("p") && !vipLevl.equals("9") && !vipLevl.equals("10")) {
            promotionSetting.setBackgroundResource(R.drawable.uped_bg_type);
            promotionLevelIcon.setImageResource(R.drawable.icon_gary_promotion);
            vipNumTipIcon.setVisibility(View.VISIBLE);
            vipNumTip.setVisibility(View.VISIBLE);
            promotionNum.setTextColor(Color.parseColor("#333333"));
            promotionVip.setTextColor(Color.parseColor("#333333"));
            promotionRightIcon.setVisibility(View.GONE);
        } else {
            promotionSetting.setBackgroundResource(R.drawable.selectable_background_cookbook);
            promotionLevelIcon.setImageResource(R.drawable.promotion_setting_icon);
            vipNumTipIcon.setVisibility(View.GONE);
            vipNumTip.setVisibility(View.GONE);
            promotionNum.setTextColor(Color.parseColor("#ffffff"));
            promotionVip.setTextColor(Color.parseColor("#ffffff"));
            promotionRightIcon.setVisibility(View.VISIBLE);
            if (vipLevl.equals("9") || vipLevl.equals("10")) {
                promotionNum.setText("升级VIP会员");
            }
        }

        // Each row label uses its own *_setting count from the response. For example, a VIP
        // setting of 3 puts 3 into this label.
        promotionVip.setText("可增加" + response.getVip_count_setting() + "个" + typeName + "橱窗位");

        // The personal auth row switches to the grey style with a tip when the personal auth count
        // is above zero. Zero or below keeps it white with an arrow.
        if (response.getUser_auth_count() > 0) {
            settingPersonal.setBackgroundResource(R.drawable.uped_bg_type);
            settingPersonalLevelIcon.setImageResource(R.drawable.icon_gary_personal);
            numTipIcon.setVisibility(View.VISIBLE);
            numTip.setVisibility(View.VISIBLE);
            settingNumPersonal.setTextColor(Color.parseColor("#333333"));
            settingCompanyPersonal.setTextColor(Color.parseColor("#333333"));
            personalRightIcon.setVisibility(View.GONE);
        } else {
            settingPersonal.setBackgroundResource(R.drawable.selectable_background_cookbook);
            settingPersonalLevelIcon.setImageResource(R.drawable.user_setting_icon);
            numTipIcon.setVisibility(View.GONE);
            numTip.setVisibility(View.GONE);
            settingNumPersonal.setTextColor(Color.parseColor("#ffffff"));
            settingCompanyPersonal.setTextColor(Color.parseColor("#ffffff"));
            personalRightIcon.setVisibility(View.VISIBLE);
        }
        settingCompanyPersonal.setText("可增加" + response.getUser_auth_count_setting() + "个" + typeName + "橱窗位");

        // The company auth row follows the same rule, using the company auth count.
        if (response.getAuth_count() > 0) {
            settingCompany.setBackgroundResource(R.drawable.uped_bg_type);
            settingCompanyLevelIcon.setImageResource(R.drawable.icon_gary_company);
            settingNumTipIcon.setVisibility(View.VISIBLE);
            settingNumtip.setVisibility(View.VISIBLE);
            settingNumCompany.setTextColor(Color.parseColor("#333333"));
            settingCompanyCompany.setTextColor(Color.parseColor("#333333"));
            companyRightIcon.setVisibility(View.GONE);
        } else {
            settingCompany.setBackgroundResource(R.drawable.selectable_background_cookbook);
            settingCompanyLevelIcon.setImageResource(R.drawable.icon_up_company);
            settingNumTipIcon.setVisibility(View.GONE);
            settingNumtip.setVisibility(View.GONE);
            settingNumCompany.setTextColor(Color.parseColor("#ffffff"));
            settingCompanyCompany.setTextColor(Color.parseColor("#ffffff"));
            companyRightIcon.setVisibility(View.VISIBLE);
        }
        settingCompanyCompany.setText("可增加" + response.getAuth_count_setting() + "个" + typeName + "橱窗位");

        // Row clicks and the tv6 link close the dialog through back.performClick(). That runs
        // onBackClick, so each of these paths also calls callback.onNegativeClick. Changing back's
        // handler changes all of them.
        final AlertDialog dialog = builder.show();
        settingPersonal.setOnClickListener(v -> startPersonalAuth(context, back, v));
        settingCompany.setOnClickListener(v -> startCompanyAuth(context, back,v));
        // Lambdas may only capture effectively final locals. vipLevl and total are reassigned
        // above, so copies are captured instead.
        String finalVipLevl = vipLevl;
        promotionSetting.setOnClickListener(v -> openVipIntroduce(finalVipLevl, context, back,v));
        int finalTotal = total;
        login.setOnClickListener(v -> onConfirmQuota(finalTotal, callback, dialog, context, back,v));
        tv6.setOnClickListener(v -> showVipEquity(context, back,v));
        back.setOnClickListener(v -> onBackClick(callback, dialog,v));
        // Because the dialog is not cancelable, Back and outside taps do nothing. Each button path
        // that closes it goes through a handler that calls the callback first.
        dialog.setCancelable(false);
        // Stretches the window to ScreenUtil.screenWidth, lowers its y offset by 60 px, and raises
        // its x offset by 20 dp converted to pixels.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.screenWidth;
        params.y -= 60;
        params.x += UiUtil.dipToPixels(20);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Starts the personal auth screen, then clicks back, which calls onNegativeClick and dismisses
     * the quota dialog.
     */
    private static void startPersonalAuth(final Context context, final ImageView back,View view) {
        context.startActivity(new Intent(context, PersonalAuthActivity.class));
        back.performClick();
    }

    /**
     * Passes the user's company number to the company auth screen as the "companyNumber" extra,
     * then closes the quota dialog through back in the same way.
     */
    private static void startCompanyAuth(final Context context, final ImageView back,View view) {
        Intent intent = new Intent();
        intent.setClass(context, CompanyAuthActivity.class);
        intent.putExtra("companyNumber", UserBiz.getCompany_number());
        context.startActivity(intent);
        back.performClick();
    }

    /**
     * Level 9 or 10 opens the VIP page with the upgrade arguments. Any other level, including the
     * "" default, opens the plain introduction. Back is clicked afterwards to notify the callback
     * and close the dialog.
     */
    private static void openVipIntroduce(String vipLevl, final Context context, final ImageView back,View view) {
        if (vipLevl.equals("9") || vipLevl.equals("10")) {
            Route.Companion.getInstance().goToVipIntroduceWithLevel(context,"shengji","2");
        } else {
            Route.Companion.getInstance().goToVipIntroduce(context);
        }
        back.performClick();
    }

    /**
     * With quota left, it reports the count as text through onTextConfirm and dismisses without
     * calling onNegativeClick. With none left, it requests VIP equity data. On a successful
     * response it shows the list in a centred dialog and closes the quota dialog through back.
     * Until then the quota dialog stays open.
     */
    private static void onConfirmQuota(int finalTotal, EditDialogCallback callback, AlertDialog dialog, final Context context, final ImageView back,View view) {
        if (finalTotal > 0) {
            callback.onTextConfirm(String.valueOf(finalTotal));
            dialog.dismiss();
        } else {
            VipEquityQuotaRequest api = new VipEquityQuotaRequest();
            ServiceSender.sendWithContext(context, api, new IwjwRespListener<VipEquityQuotaResponse>() {
                @Override
                public void onJsonSuccess(VipEquityQuotaResponse resp) {
                    AnyLayerDia.getInstance().showCenterListDialog(context, resp.getDatas());
                    back.performClick();
                }
            });
        }
    }

    /**
     * Sends the same request and handles success the same way as the no-quota branch of
     * onConfirmQuota. It serves the tv6 link.
     */
    private static void showVipEquity(final Context context, final ImageView back,View view) {
        VipEquityQuotaRequest api = new VipEquityQuotaRequest();
        ServiceSender.sendWithContext(context, api, new IwjwRespListener<VipEquityQuotaResponse>() {
            @Override
            public void onJsonSuccess(VipEquityQuotaResponse resp) {
                AnyLayerDia.getInstance().showCenterListDialog(context, resp.getDatas());
                back.performClick();
            }
        });
    }

    /**
     * Notifies the callback before dismissing. Every close that goes through back.performClick()
     * ends here.
     */
    private static void onBackClick(EditDialogCallback callback, AlertDialog dialog,View view) {
        callback.onNegativeClick();
        dialog.dismiss();
    }

    /**
     * Shows a title and subtitle in a dialog that is not cancelable and is 90% of
     * ScreenUtil.screenWidth wide. After cancelling, the register view calls onNegativeClick and
     * the close button calls onPositiveClick. callback must be non-null.
     */
    public static void showSubTitleDialog(final Context context, final DialogCallback callback, String title, String subTitle) {

        AlertDialog.Builder builder = createBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_three_hand, null);
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
        ImageButton close = view.findViewById(R.id.ib_close);
        TextView tvCompile = view.findViewById(R.id.register);
        final AlertDialog dialog = builder.show();
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);

        tvCompile.setOnClickListener(v -> {
            dialog.cancel();
            callback.onNegativeClick();
        });
        close.setOnClickListener(v -> {
            dialog.cancel();
            callback.onPositiveClick();
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtil.screenWidth * 0.9);
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(false);

    }

    /**
     * With a message, the spannable goes into the body, and the title view becomes visible only
     * when title equals one fixed upgrade title; its text is not set. Without a message, title is
     * parsed as HTML into the body and the header shows a fixed prompt. Both button labels are
     * always parsed as HTML.
     */
    public static void showHtmlTitleDialog(final Context context, SpannableStringBuilder message, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {

        AlertDialog.Builder builder = createBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noraml_cancel_with_title, null);
        builder.setView(view);
        TextView tv_title = view.findViewById(R.id.tvTitle);
        TextView tvCompile = view.findViewById(R.id.tvCompile);
        TextView tv_positive = view.findViewById(R.id.tvOk);
        TextView tv_cancel = view.findViewById(R.id.tvCancel);

        if (message != null) {
            tvCompile.setText(message);

            if("软件升级提示".equals(title)){
                tv_title.setVisibility(View.VISIBLE);
            }

        } else {
            tvCompile.setText(Html.fromHtml(title));
            tv_title.setText("提示");
            tv_title.setVisibility(View.VISIBLE);
        }

        tv_cancel.setText(Html.fromHtml(negetive));
        tv_positive.setText(Html.fromHtml(positive));
        // With cancel false, the cancel button is hidden and setCancelable(false) makes the dialog
        // ignore Back and outside taps. That leaves the positive button as its only exit.
        if (!cancel) {
            tv_cancel.setVisibility(View.GONE);
        }
        final AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onNegativeClick();
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onPositiveClick();
            }
        });

        // context is cast to Activity to read the default display width, so callers must pass an
        // Activity. The dialog takes 80% of that width: 1080 px gives 864.
        Display display = ((Activity) context). getWindowManager(). getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display. getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(cancel);


    }

    public static void showCancelableHtmlTitleDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        // Passing a null message means title becomes the HTML body under the fixed header. Cancel
        // true shows both buttons and lets Back cancel the dialog without calling either callback
        // method.
        showHtmlTitleDialog(context, null, title, positive, negetive, callback, true);
    }

    /**
     * Same flow, layout and sizing as showHtmlTitleDialog, but title and button labels are set as
     * plain text. Any HTML tags in them are shown literally instead of being rendered.
     */
    public static void showTextTitleDialog(final Context context, SpannableStringBuilder message, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {

        AlertDialog.Builder builder = createBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noraml_cancel_with_title, null);
        builder.setView(view);
        TextView tv_title = view.findViewById(R.id.tvTitle);
        TextView tvCompile = view.findViewById(R.id.tvCompile);
        TextView tv_positive = view.findViewById(R.id.tvOk);
        TextView tv_cancel = view.findViewById(R.id.tvCancel);
        if (message != null) {
            tvCompile.setText(message);
            if("软件升级提示".equals(title)){
                tv_title.setVisibility(View.VISIBLE);
            }
        } else {
            tvCompile.setText(title);
            tv_title.setText("提示");
            tv_title.setVisibility(View.VISIBLE);
        }

        tv_cancel.setText(negetive);
        tv_positive.setText(positive);
        if (!cancel) {
            tv_cancel.setVisibility(View.GONE);
        }
        final AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onNegativeClick();
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.onPositiveClick();
            }
        });

        Display display = ((Activity) context). getWindowManager(). getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display. getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(cancel);

    }

    public static void showCancelableTextTitleDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        // A null message makes title the plain-text body. Both buttons are shown, and the dialog
        // stays cancelable.
        showTextTitleDialog(context, null, title, positive, negetive, callback, true);
    }


    /**
     * Body-only variant using its own layout. The body is HTML, button labels are replaced only
     * when non-empty, and the width is 80% of ScreenUtil.screenWidth. cancel false only hides the
     * cancel button; setCancelable is never called here, so the dialog keeps the builder's
     * default.
     */
    public static void showHtmlDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {

        AlertDialog.Builder builder = createBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noraml_cancel1, null);
        builder.setView(view);
        TextView tvCompile = view.findViewById(R.id.tvCompile);
        TextView tv_positive = view.findViewById(R.id.tvOk);
        TextView tv_cancel = view.findViewById(R.id.tvCancel);


        tvCompile.setText(Html.fromHtml(title));
        if (!TextUtils.isEmpty(negetive)) {
            tv_cancel.setText(Html.fromHtml(negetive));
        }
        if (!TextUtils.isEmpty(positive)) {
            tv_positive.setText(Html.fromHtml(positive));
        }
        if (!cancel) {
            tv_cancel.setVisibility(View.GONE);
        }
        final AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(v -> {
            dialog.cancel();
            callback.onNegativeClick();
        });
        tv_positive.setOnClickListener(v -> {
            dialog.cancel();
            callback.onPositiveClick();
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtil.screenWidth * 0.8);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 双按钮
     */
    public static void showNoticeDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, final DialogCallback callback) {

        // Notice dialog with an optional icon. The positive text is placed on the register view,
        // which calls onNegativeClick, and the negetive text on the start view, which calls
        // onPositiveClick. postiveOnly hides the register view and stretches start to full width,
        // leaving onPositiveClick as the only reachable callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_layout, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.close);
        TextView tv_positive = view.findViewById(R.id.start);
        final TextView tv_cancel = view.findViewById(R.id.register);
        final TextView tvTitle = view.findViewById(R.id.tv_notice_title);

        // Null or empty strings keep the layout's default texts.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(positive)) tv_cancel.setText(positive);

        if (postiveOnly) {
            tv_cancel.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_positive.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            tv_positive.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(negetive)) tv_positive.setText(negetive);
        // An icon of 0 keeps the close view's layout background.
        if (icon != 0) close.setBackgroundResource(icon);

        final AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(v -> {
            dialog.cancel();
            if (callback != null) callback.onNegativeClick();
        });
        tv_positive.setOnClickListener(v -> {
            dialog.cancel();
            if (callback != null) callback.onPositiveClick();
        });

        // Width is a fixed 200 dp converted with this context, the y offset is lowered by 60 px,
        // and the dialog is not cancelable, so only its buttons close it. A null callback just
        // closes it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtil.dipToPixelsWithContext(context, 200);
        params.y -= 60;
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(false);
    }

    /**
     * Uses the same text and callback pairing as showNoticeDialog, plus a content line and an edit
     * box. The start view returns the edit box's current text through onTextConfirm, and the
     * register view calls onNegativeClick.
     */
    public static void showNoticeEditDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, String content, String placeHold, final EditDialogCallback callback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_edit_layout, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.close);
        TextView tv_positive = view.findViewById(R.id.start);
        final TextView tv_cancel = view.findViewById(R.id.register);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        EditText versionDes = view.findViewById(R.id.et_versionDes);
        // placeHold is set as real text rather than a hint, so an unedited value is returned on
        // confirm. setSelection(length) puts the cursor after it: a 5-character value places it at
        // index 5.
        if (!TextUtils.isEmpty(placeHold)) {
            versionDes.setText(placeHold);
            versionDes.setSelection(placeHold.length());
        }

        if (!TextUtils.isEmpty(content)) tvContent.setText(content);
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(positive)) tv_cancel.setText(positive);
        if (postiveOnly) {
            tv_cancel.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_positive.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            tv_positive.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(negetive)) tv_positive.setText(negetive);
        if (icon != 0) close.setBackgroundResource(icon);

        final AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(v -> {
            dialog.cancel();
            if (callback != null) callback.onNegativeClick();
        });
        tv_positive.setOnClickListener(v -> {
            dialog.cancel();
            if (callback != null) callback.onTextConfirm(versionDes.getText().toString());
        });

        // Width is 80% of ScreenUtil.screenWidth, the y offset is lowered by 60 px, and the dialog
        // is not cancelable.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtil.screenWidth * 0.8);
        params.y -= 60;
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(false);
    }

    /** Same as createBuilder. */
    public static AlertDialog.Builder createDialogBuilder(Context context) {
        // The returned builder carries the DialogStyle theme and is not shown yet.
        return createBuilder(context);
    }

    /** Same as showCancelableHtmlTitleDialog. */
    public static void showHtmlMessageCancelable(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        // Reaches showHtmlTitleDialog with a null message and cancel true, so title is parsed as
        // HTML into the body and both buttons are shown.
        showCancelableHtmlTitleDialog(context, title, positive, negetive, callback);
    }

    /** Same as showCancelableHtmlTitleDialog. */
    public static void showConfirmDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        showCancelableHtmlTitleDialog(context, title, positive, negetive, callback);
    }

    /** Same as showCancelableHtmlTitleDialog. */
    public static void showTwoButtonDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        // Back cancels this dialog without calling either callback method, since no cancel
        // listener is set.
        showCancelableHtmlTitleDialog(context, title, positive, negetive, callback);
    }

    /** Same as showCancelableTextTitleDialog. */
    public static void showPlainMessageCancelable(final Context context, String title, String positive, String negetive, final DialogCallback callback) {
        // Reaches showTextTitleDialog with a null message, so title is plain body text under the
        // fixed header.
        showCancelableTextTitleDialog(context, title, positive, negetive, callback);
    }

    /** Same as showHtmlDialog. */
    public static void showHtmlConfirmDialog(final Context context, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {
        // cancel false here hides only the cancel button; Back still closes the dialog.
        showHtmlDialog(context, title, positive, negetive, callback, cancel);
    }

    /** Same as showTextTitleDialog. */
    public static void showMessageDialog(final Context context, SpannableStringBuilder message, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {
        // context must be an Activity, because showTextTitleDialog casts it to read the display
        // width.
        showTextTitleDialog(context, message, title, positive, negetive, callback, cancel);
    }

    /** Same as showTextTitleDialog. */
    public static void showSpannableMessageDialog(final Context context, SpannableStringBuilder message, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {
        showTextTitleDialog(context, message, title, positive, negetive, callback, cancel);
    }

    /** Same as showTextTitleDialog. */
    public static void showDialog(final Context context, SpannableStringBuilder message, String title, String positive, String negetive, final DialogCallback callback, boolean cancel) {
        showTextTitleDialog(context, message, title, positive, negetive, callback, cancel);
    }

    /** Same as showNoticeDialog. */
    public static void showDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, final DialogCallback callback) {
        // A null callback is accepted; the buttons then only close the dialog.
        showNoticeDialog(context, title, positive, negetive, icon, postiveOnly, callback);
    }

    /** Same as showNoticeDialog. */
    public static void showConfirmDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, final DialogCallback callback) {
        showNoticeDialog(context, title, positive, negetive, icon, postiveOnly, callback);
    }

    /** Same as showNoticeDialog. */
    public static void showIconDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, final DialogCallback callback) {
        // When icon is non-zero, it replaces the close view's background.
        showNoticeDialog(context, title, positive, negetive, icon, postiveOnly, callback);
    }

    /** Same as showNoticeEditDialog. */
    public static void showInputDialog(final Context context, String title, String positive, String negetive, int icon, boolean postiveOnly, String content, String placeHold, final EditDialogCallback callback) {
        // placeHold pre-fills the edit box as text, so an unchanged value comes back through
        // onTextConfirm.
        showNoticeEditDialog(context, title, positive, negetive, icon, postiveOnly, content, placeHold, callback);
    }

    /** Same as showSubTitleDialog. */
    public static void showTitledDialog(final Context context, final DialogCallback callback, String title, String subTitle) {
        showSubTitleDialog(context, callback, title, subTitle);
    }

    /** Same as showSubTitleDialog, for a permission the user has to grant in the settings. */
    public static void showPermissionSettingsDialog(final Context context, final DialogCallback callback, String title, String subTitle) {
        // The register view calls onNegativeClick and the close button calls onPositiveClick. The
        // dialog cannot be cancelled with Back.
        showSubTitleDialog(context, callback, title, subTitle);
    }

    /** Same as showImageTipDialog. */
    public static void showImageDialog(Context context, final int resId) {
        // resId is applied as the tip view's background; a tap on the dialog closes it.
        showImageTipDialog(context, resId);
    }

    /** Same as showIntegralToast. */
    public static void showIntegralAlert(Context context, AddUserVersionResp resp) {
        // Shows nothing unless the response's integral alert is present and flagged to show.
        showIntegralToast(context, resp);
    }

    /** Same as showIntegralToast. */
    public static void showIntegralDialog(Context context, AddUserVersionResp resp) {
        showIntegralToast(context, resp);
    }

    /** Same as showIntegralToast. */
    public static void showVersionDialog(Context context, AddUserVersionResp resp) {
        showIntegralToast(context, resp);
    }

    /** Same as showPublishQuotaDialog. */
    public static void showSaleQuotaDialog(final Context context, SeedlingPublishQuotaResponse response, String type, EditDialogCallback callback) {
        // callback must be non-null, because the confirm and back handlers call it without
        // checking.
        showPublishQuotaDialog(context, response, type, callback);
    }

    /** Same as showPublishQuotaDialog. */
    public static void showSeedlingQuotaDialog(final Context context, SeedlingPublishQuotaResponse response, String type, EditDialogCallback callback) {
        showPublishQuotaDialog(context, response, type, callback);
    }

    /** Same as showPublishQuotaDialog. */
    public static void showQuotaDialog(final Context context, SeedlingPublishQuotaResponse response, String type, EditDialogCallback callback) {
        // type "choicest" changes the title wording, and "promotion" selects its own advice lines.
        showPublishQuotaDialog(context, response, type, callback);
    }

    /** Same as showVipWantBuyDialog. */
    public static void showVipPurchaseDialog(final Context context) {
        // No callback is used. Start opens the VIP introduction, and back or the default cancel
        // behaviour closes the dialog.
        showVipWantBuyDialog(context);
    }

    /** Same as downloadApk. */
    public static void showApkDownloadDialog(final Context context, final String url) {
        // The progress dialog ignores Back and closes only when the download succeeds or fails.
        downloadApk(context, url);
    }

    /** Same as downloadApk. */
    public static void showUpdateDialog(final Context context, final String url) {
        // On success the app version folder's lvyuan.apk is handed to Version for installing.
        downloadApk(context, url);
    }
}
