/*
 * Binds the appraisal screen's views into fields of an OrderMiaoAppraiseAc and sends clicks on
 * three views to its single onClick, under ButterKnife's Unbinder contract. The constructor must
 * run on the UI thread with a source view that contains every id below. unbind works once: it
 * clears everything the constructor set and removes all three listeners.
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

public class OrderMiaoAppraiseAc_ViewBinding implements Unbinder {
  private OrderMiaoAppraiseAc target;

  /**
   * btPublishView, firstClickView and secondClickView hold the clickable views only so that unbind
   * can detach their listeners.
   */
  private View btPublishView;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public OrderMiaoAppraiseAc_ViewBinding(final OrderMiaoAppraiseAc target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view that is not the named class, throws
    // instead of leaving a null field, and the quoted text names the field in that error. An error
    // partway through leaves the earlier fields already set.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.llAppraiseBetail = Utils.findRequiredView(source, R.id.ll_appraise_betail, "field 'llAppraiseBetail'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAppraiseTiem = Utils.findRequiredViewAsType(source, R.id.tv_appraise_tiem, "field 'tvAppraiseTiem'", TextView.class);
    target.tvAppraiseInfo = Utils.findRequiredViewAsType(source, R.id.tv_appraise_info, "field 'tvAppraiseInfo'", TextView.class);
    target.rbAppraiseMystar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_mystar, "field 'rbAppraiseMystar'", StarBar.class);
    target.rbAppraiseTdstar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_tdstar, "field 'rbAppraiseTdstar'", StarBar.class);
    target.recyAppraisePic = Utils.findRequiredViewAsType(source, R.id.recy_appraise_pic, "field 'recyAppraisePic'", RecyclerView.class);
    target.llAppraiseSucc = Utils.findRequiredView(source, R.id.ll_appraise_succ, "field 'llAppraiseSucc'");
    target.scrollview = Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.rbMystar = Utils.findRequiredViewAsType(source, R.id.rb_mystar, "field 'rbMystar'", StarBar.class);
    target.tvStarMytype = Utils.findRequiredViewAsType(source, R.id.tv_star_mytype, "field 'tvStarMytype'", TextView.class);
    target.rbTdstar = Utils.findRequiredViewAsType(source, R.id.rb_tdstar, "field 'rbTdstar'", StarBar.class);
    target.tvStarTdtype = Utils.findRequiredViewAsType(source, R.id.tv_star_tdtype, "field 'tvStarTdtype'", TextView.class);
    target.recyPic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recyPic'", RecyclerView.class);
    target.tvPicLenTips = Utils.findRequiredViewAsType(source, R.id.tv_pic_len_tips, "field 'tvPicLenTips'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", EditText.class);
    target.tvMessageLen = Utils.findRequiredViewAsType(source, R.id.tv_message_len, "field 'tvMessageLen'", TextView.class);
    // This view serves both a field and a click handler. It is found once as a plain View, cast
    // for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_publish, "field 'btPublish' and method 'onClick'");
    target.btPublish = Utils.castView(view, R.id.bt_publish, "field 'btPublish'", Button.class);
    btPublishView = view;
    // After letting one click through, the debouncing listener drops clicks until the re-enable it
    // posted to the main thread has run. A quick double tap on publish therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target. Clearing that
        // field alone would not release the target.
        target.onClick(v);
      }
    });
    // Only the method is bound here, so onClick must tell back, tv_submit and bt_publish apart by
    // the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_submit, like back, has no target field, so the reference kept here is unbind's only
    // handle on its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMiaoAppraiseAc target = this.target;
    // The check, together with nulling this.target next, makes a second call throw before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the target's view fields are null, so target code that runs later must not use
    // them.
    target.topTitleView = null;
    target.llAppraiseBetail = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAppraiseTiem = null;
    target.tvAppraiseInfo = null;
    target.rbAppraiseMystar = null;
    target.rbAppraiseTdstar = null;
    target.recyAppraisePic = null;
    target.llAppraiseSucc = null;
    target.scrollview = null;
    target.rbMystar = null;
    target.tvStarMytype = null;
    target.rbTdstar = null;
    target.tvStarTdtype = null;
    target.recyPic = null;
    target.tvPicLenTips = null;
    target.tvMessage = null;
    target.tvMessageLen = null;
    target.btPublish = null;

    // Only detaching each listener breaks the link from the view back to the target.
    btPublishView.setOnClickListener(null);
    btPublishView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
