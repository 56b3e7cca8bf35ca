/*
 * Connects the activity's annotated view fields to the views in source and sends clicks on the
 * submit and cancel buttons to its onClick, then clears them all in unbind. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time, and the message names the
 * field.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.StarBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderMiaoAgreeAc_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as cleared.
     */
    private OrderMiaoAgreeAc target;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View apperalView;
    private View cancelView;

    @UiThread
    public OrderMiaoAgreeAc_ViewBinding(final OrderMiaoAgreeAc target, View source) {
        this.target = target;

        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
        target.llAppraiseBetail = Utils.findRequiredView(source, R.id.llAppraiseBetail, "field 'llAppraiseBetail'");
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvAppraiseTiem = Utils.findRequiredViewAsType(source, R.id.tv_appraiseTiem, "field 'tvAppraiseTiem'", TextView.class);
        target.tvAppraiseInfo = Utils.findRequiredViewAsType(source, R.id.tv_appraiseInfo, "field 'tvAppraiseInfo'", TextView.class);
        target.rbAppraiseMystar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_mystar, "field 'rbAppraiseMystar'", StarBar.class);
        target.rbAppraiseTdstar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_tdstar, "field 'rbAppraiseTdstar'", StarBar.class);
        target.recyAppraisePic = Utils.findRequiredViewAsType(source, R.id.recy_appraisePic, "field 'recyAppraisePic'", RecyclerView.class);
        target.scrollview = Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.recyPic = Utils.findRequiredViewAsType(source, R.id.recyPic, "field 'recyPic'", RecyclerView.class);
        target.tvPicLenTips = Utils.findRequiredViewAsType(source, R.id.tv_picLenTips, "field 'tvPicLenTips'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", EditText.class);
        target.tvMessageLen = Utils.findRequiredViewAsType(source, R.id.tvMessageLen, "field 'tvMessageLen'", TextView.class);
        target.tagReasons = Utils.findRequiredViewAsType(source, R.id.tagReasons, "field 'tagReasons'", TagFlowLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
        target.llAppraise1 = Utils.findRequiredView(source, R.id.llAppraise1, "field 'llAppraise1'");
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
        // bt_apperal is both a field and a click target, so it is found once, then cast for the
        // field, and the listener is attached to the same view.
        apperalView = Utils.findRequiredView(source, R.id.bt_apperal, "field 'btApperal' and method 'onClick'");
        target.btApperal = Utils.castView(apperalView, R.id.bt_apperal, "field 'btApperal'", Button.class);
        // The debouncing listener ignores further clicks until a re-enable posted to the view's
        // queue has run, so a quick double tap sends one submit.
        apperalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_cancel has no field in the activity; it is bound only so its clicks reach onClick.
        this.cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        this.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderMiaoAgreeAc target = this.target;
        // A second unbind throws instead of failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleView = null;
        target.llAppraiseBetail = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvAppraiseTiem = null;
        target.tvAppraiseInfo = null;
        target.rbAppraiseMystar = null;
        target.rbAppraiseTdstar = null;
        target.recyAppraisePic = null;
        target.scrollview = null;
        target.recyPic = null;
        target.tvPicLenTips = null;
        target.tvMessage = null;
        target.tvMessageLen = null;
        target.tagReasons = null;
        target.tvTitle1 = null;
        target.llAppraise1 = null;
        target.tvRemarkTitle = null;
        target.btApperal = null;

        // Detaching the listeners stops the views from keeping a reference to the activity after
        // unbind.
        apperalView.setOnClickListener(null);
        apperalView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
