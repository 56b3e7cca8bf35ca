/*
 * Binds LogOutActivity's views and click handlers, using ButterKnife for the annotations declared
 * in that activity. The constructor looks up every view in source, assigns it to the matching
 * activity field, and attaches debounced click listeners that forward to sendVerifyCode, submit,
 * logoutFinish and logout. It keeps its own references to the four clickable views, two of which
 * have no field in the activity. unbind reverses all of this and can succeed only once.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class LogOutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null afterwards marks the binding as used up.
     */
    private LogOutActivity target;

    /**
     * Clickable views held here so unbind can detach their listeners; tv_logout_finish and
     * bt_logout have no matching activity field.
     */
    private View viewLogout;
    private View viewSubmit;
    private View viewSendVerifyCode;
    private View viewLogoutFinish;

    @UiThread
    public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variants throw if the id is missing from source, naming
        // the quoted description in the message, so a layout without any of these views fails at
        // bind time.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'sendVerifyCode'");
        // One lookup serves both the field and the click handler; castView checks that the view is
        // a TextView.
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
        viewSendVerifyCode = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVerifyCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submit'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        viewSubmit = view;
        // The same debouncing keeps a double tap from submitting the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
        target.error_code_tips = Utils.findRequiredView(source, R.id.error_code_tips, "field 'error_code_tips'");
        target.llLogOut = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogOut'");
        target.tvLogoutPhone = Utils.findRequiredViewAsType(source, R.id.tv_logout_phone, "field 'tvLogoutPhone'", TextView.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        target.llVipCom = Utils.findRequiredView(source, R.id.ll_vip_com, "field 'llVipCom'");
        target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.llVerifyCode = Utils.findRequiredView(source, R.id.ll_verify_code, "field 'llVerifyCode'");
        // Method-only binding: the view is found just to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_logout_finish, "method 'logoutFinish'");
        viewLogoutFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_logout, "method 'logout'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
    }

    @Override
    public void unbind() {
        LogOutActivity target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views.
        target.tvHint = null;
        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;
        target.btSubmit = null;
        target.mTopTitleView = null;
        target.mEtPhone = null;
        target.mLlName = null;
        target.error_code_tips = null;
        target.llLogOut = null;
        target.tvLogoutPhone = null;
        target.tvProtocol = null;
        target.llVipCom = null;
        target.tvCom = null;
        target.tvVip = null;
        target.llVerifyCode = null;

        // Detaching the listeners drops the anonymous classes that capture target.
        viewSendVerifyCode.setOnClickListener(null);
        viewSendVerifyCode = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewLogoutFinish.setOnClickListener(null);
        viewLogoutFinish = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
