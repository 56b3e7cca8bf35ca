/*
 * Connects an activity's view fields and click handling to a view hierarchy, and later disconnects
 * them. The constructor looks up each view in the source view by resource id and assigns it to the
 * matching field on the target activity. Two buttons are wired to the target's onClick through
 * debouncing listeners, and the binding keeps their views so it can detach those listeners later.
 * unbind clears every field it filled and both listeners, and it may run only once per binding.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Holds the target activity between construction and unbind; a null target means the bindings have
 * been cleared.
 */
public class OrderMiaoAppealOrAgreeAc_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a second unbind fails its null check
   * instead of clearing fields again.
   */
  private OrderMiaoAppealOrAgreeAc target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View appealButtonView;

  private View cancelButtonView;

  /**
   * Runs on the UI thread because it touches views. Every field lookup is required, so a layout
   * missing any of these ids fails here, not later.
   */
  @UiThread
  public OrderMiaoAppealOrAgreeAc_ViewBinding(final OrderMiaoAppealOrAgreeAc target,
      View source) {
    this.target = target;

    // Reused as a scratch variable for the two views that need both a field and a listener, or a
    // listener alone.
    View view;
    // The typed lookup also checks that the found view is of the given class, so a layout that
    // uses a different widget type for this id fails at bind time.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.llAppraiseBetail = Utils.findRequiredView(source, R.id.ll_appraise_betail, "field 'llAppraiseBetail'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAppraiseTiem = Utils.findRequiredViewAsType(source, R.id.tv_appraise_tiem, "field 'tvAppraiseTiem'", TextView.class);
    target.tvAppraiseInfo = Utils.findRequiredViewAsType(source, R.id.tv_appraise_info, "field 'tvAppraiseInfo'", TextView.class);
    target.rbAppraiseMystar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_mystar, "field 'rbAppraiseMystar'", StarBar.class);
    target.rbAppraiseTdstar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_tdstar, "field 'rbAppraiseTdstar'", StarBar.class);
    target.recyAppraisePic = Utils.findRequiredViewAsType(source, R.id.recy_appraise_pic, "field 'recyAppraisePic'", RecyclerView.class);
    target.scrollview = Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.recyPic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recyPic'", RecyclerView.class);
    target.tvPicLenTips = Utils.findRequiredViewAsType(source, R.id.tv_pic_len_tips, "field 'tvPicLenTips'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", EditText.class);
    target.tvMessageLen = Utils.findRequiredViewAsType(source, R.id.tvMessageLen, "field 'tvMessageLen'", TextView.class);
    target.tagReasons = Utils.findRequiredViewAsType(source, R.id.tag_reasons, "field 'tagReasons'", TagFlowLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.llAppraise1 = Utils.findRequiredView(source, R.id.ll_appraise1, "field 'llAppraise1'");
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    // The quoted description names both the field and the handler, so a missing view reports both
    // of the things it was needed for.
    view = Utils.findRequiredView(source, R.id.bt_apperal, "field 'btApperal' and method 'onClick'");
    target.btApperal = Utils.castView(view, R.id.bt_apperal, "field 'btApperal'", Button.class);
    appealButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the target, so fast
    // double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.flReasonsOther = Utils.findRequiredViewAsType(source, R.id.fl_reasons_other, "field 'flReasonsOther'", FrameLayout.class);
    target.tvReasonsOther = Utils.findRequiredViewAsType(source, R.id.tv_reasons_other, "field 'tvReasonsOther'", EditText.class);
    target.tvMsgLenReasonsOther = Utils.findRequiredViewAsType(source, R.id.tvMessageLen_reasons_other, "field 'tvMsgLenReasonsOther'", TextView.class);
    // This button has no field on the target; it is looked up only so it can carry a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMiaoAppealOrAgreeAc target = this.target;
    // Calling unbind twice lands here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so the binding is marked cleared even
    // while the clearing steps are still running.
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
    target.flReasonsOther = null;
    target.tvReasonsOther = null;
    target.tvMsgLenReasonsOther = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // listeners.
    appealButtonView.setOnClickListener(null);
    appealButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
