/*
 * Binds AdvToolAct's annotated fields to views in a root view: the constructor looks up each id,
 * casts it to the field's type and attaches debounced click listeners that call saveAndContinue
 * and onViewClicked. It keeps the target and both clicked views so unbind can clear the activity's
 * fields and detach those listeners. unbind works once; a second call throws because the target is
 * already null.
 */
package com.selvano.android.treeManager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AdvToolAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AdvToolAct target;
    /**
     * The two clicked views are kept only so unbind can remove their listeners.
     */
    private View saveAndContinueView;
    private View descriptionView;

    @UiThread
    public AdvToolAct_ViewBinding(final AdvToolAct advToolAct, View view) {
        this.target = advToolAct;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        advToolAct.qinghuo_rest_count_lab = Utils.findRequiredViewAsType(view, R.id.qinghuo_rest_count_lab, "field 'qinghuo_rest_count_lab'", TextView.class);
        advToolAct.qinghuo_use_count_lab = Utils.findRequiredViewAsType(view, R.id.qinghuo_use_count_lab, "field 'qinghuo_use_count_lab'", TextView.class);
        advToolAct.jp_rest_count_lab = Utils.findRequiredViewAsType(view, R.id.jp_rest_count_lab, "field 'jp_rest_count_lab'", TextView.class);
        advToolAct.jp_use_count_lab = Utils.findRequiredViewAsType(view, R.id.jp_use_count_lab, "field 'jp_use_count_lab'", TextView.class);
        advToolAct.adv_use_count = Utils.findRequiredViewAsType(view, R.id.adv_use_count, "field 'adv_use_count'", TextView.class);
        advToolAct.xiaomishu_row = Utils.findRequiredViewAsType(view, R.id.xiaomishu_row, "field 'xiaomishu_row'", LinearLayout.class);
        advToolAct.xiaomishu_desc_lab = Utils.findRequiredViewAsType(view, R.id.xiaomishu_desc_lab, "field 'xiaomishu_desc_lab'", TextView.class);
        advToolAct.adv_need_name_lab = Utils.findRequiredViewAsType(view, R.id.adv_need_name_lab, "field 'adv_need_name_lab'", TextView.class);
        advToolAct.adv_need_icon = Utils.findRequiredViewAsType(view, R.id.adv_need_icon, "field 'adv_need_icon'", ImageView.class);
        advToolAct.adv_need_param_lab = Utils.findRequiredViewAsType(view, R.id.adv_need_param_lab, "field 'adv_need_param_lab'", TextView.class);
        advToolAct.adv_need_price_lab = Utils.findRequiredViewAsType(view, R.id.adv_need_price_lab, "field 'adv_need_price_lab'", TextView.class);
        advToolAct.adv_need_row = Utils.findRequiredViewAsType(view, R.id.adv_need_row, "field 'adv_need_row'", RelativeLayout.class);
        advToolAct.empty_view = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
        advToolAct.add_tree_btn = Utils.findRequiredViewAsType(view, R.id.add_tree_btn, "field 'add_tree_btn'", Button.class);
        advToolAct.iv_price_yh = Utils.findRequiredViewAsType(view, R.id.iv_price_yh, "field 'iv_price_yh'", ImageView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_save_and_continue, "field 'tv_save_and_continue' and method 'saveAndContinue'");
        advToolAct.tv_save_and_continue = Utils.castView(findRequiredView, R.id.tv_save_and_continue, "field 'tv_save_and_continue'", TextView.class);
        this.saveAndContinueView = findRequiredView;
        // Debounced listener, so a rapid second tap does not call saveAndContinue again.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                advToolAct.saveAndContinue();
            }
        });
        // This view gets only a click binding and no field; its id matches AdvToolAct's @OnClick
        // value.
        View findRequiredView2 = Utils.findRequiredView(view, 2131297807, "method 'onViewClicked'");
        this.descriptionView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                advToolAct.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AdvToolAct advToolAct = this.target;
        // Guards against a second unbind after the target was cleared.
        if (advToolAct == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only fields assigned in the constructor are cleared; rows that AdvToolAct looks up
        // itself are left alone.
        advToolAct.qinghuo_rest_count_lab = null;
        advToolAct.qinghuo_use_count_lab = null;
        advToolAct.jp_rest_count_lab = null;
        advToolAct.jp_use_count_lab = null;
        advToolAct.adv_use_count = null;
        advToolAct.xiaomishu_row = null;
        advToolAct.xiaomishu_desc_lab = null;
        advToolAct.adv_need_name_lab = null;
        advToolAct.adv_need_icon = null;
        advToolAct.adv_need_param_lab = null;
        advToolAct.adv_need_price_lab = null;
        advToolAct.adv_need_row = null;
        advToolAct.empty_view = null;
        advToolAct.add_tree_btn = null;
        advToolAct.iv_price_yh = null;
        advToolAct.tv_save_and_continue = null;
        // Listeners are detached before the references are dropped so the views no longer point
        // back at the activity.
        this.saveAndContinueView.setOnClickListener(null);
        this.saveAndContinueView = null;
        this.descriptionView.setOnClickListener(null);
        this.descriptionView = null;
    }
}
