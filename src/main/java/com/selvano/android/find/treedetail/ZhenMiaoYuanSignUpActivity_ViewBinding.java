/*
 * Binds the sign-up activity's views and click handlers to a layout and later releases them. The
 * constructor looks up each required view in the source layout by resource id and stores it in the
 * matching field of the target. It then attaches debounced click listeners to three controls, and
 * all three forward to the same target.onClick. unbind reverses this: it clears the target
 * reference, nulls every bound field and detaches the three listeners. It may run only once,
 * because a second call finds the target already null and throws.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ZhenMiaoYuanSignUpActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as cleared, and unbind relies on
     * that to reject a repeated call.
     */
    private ZhenMiaoYuanSignUpActivity target;

    /**
     * These references to the clickable views are kept only so unbind can remove their listeners,
     * since the view fields on the target are nulled separately.
     */
    private View view2131296633;
    private View view2131300891;
    private View view2131300890;

    @UiThread
    public ZhenMiaoYuanSignUpActivity_ViewBinding(final ZhenMiaoYuanSignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted field name appears in that error.
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
        target.tvFieldAuthTips = Utils.findRequiredViewAsType(source, R.id.tv_field_auth_tips, "field 'tvFieldAuthTips'", TextView.class);
        target.etComName = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'etComName'", EditText.class);
        target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);
        target.etContactTel = Utils.findRequiredViewAsType(source, R.id.et_contact_tel, "field 'etContactTel'", EditText.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // This one is fetched as a plain View with no type check, so the target field can hold any
        // view type.
        target.tvTips = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.rvAuthFieldNeedData = Utils.findRequiredViewAsType(source, R.id.rv_auth_field_need_data, "field 'rvAuthFieldNeedData'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.flExpiredDate = Utils.findRequiredViewAsType(source, R.id.fl_expired_date, "field 'flExpiredDate'", FrameLayout.class);
        target.tvExpiredDate = Utils.findRequiredViewAsType(source, R.id.tv_expired_date, "field 'tvExpiredDate'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        // The back button, the condition link and the example link all call the same
        // target.onClick, so any difference in handling rests on the View passed in.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131296633 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_condition, "method 'onClick'");
        view2131300891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_example, "method 'onClick'");
        view2131300890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhenMiaoYuanSignUpActivity target = this.target;
        // Throwing here instead of returning quietly exposes a second unbind, which would
        // otherwise hit null listener fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding counts as unbound
        // from this point on.
        this.target = null;

        target.topTitleView = null;
        target.tvFieldAuthTips = null;
        target.etComName = null;
        target.etPersonalName = null;
        target.etContactTel = null;
        target.sv = null;
        target.tvTips = null;
        target.rvAuthFieldNeedData = null;
        target.tvStatus = null;
        target.flExpiredDate = null;
        target.tvExpiredDate = null;
        target.tvAttention = null;
        target.cbAgree = null;

        // The listener is removed before the field is nulled, because this field is the only
        // handle this class keeps to that view.
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131300891.setOnClickListener(null);
        view2131300891 = null;
        view2131300890.setOnClickListener(null);
        view2131300890 = null;
    }
}
