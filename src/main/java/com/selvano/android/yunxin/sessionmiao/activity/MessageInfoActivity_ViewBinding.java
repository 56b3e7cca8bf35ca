/*
 * Looks up the views of a MessageInfoActivity layout, stores them in the activity's fields and
 * wires four click handlers to activity methods. The constructor does all lookups and listener
 * setup at once, and unbind() later undoes both. Four views with listeners are also kept in this
 * object's own fields, so their listeners can be removed after the activity fields are nulled.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MessageInfoActivity target;

  /**
   * Keeps the ll_circle view so unbind() can detach its click listener.
   */
  private View view2131298313;

  private View view2131301033;

  private View view2131297594;

  private View view2131299384;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or of the wrong type; the
    // quoted text names the field in that error.
    target.mTvMessageInitname = Utils.findRequiredViewAsType(source, R.id.tv_messageInitname, "field 'mTvMessageInitname'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'll_circle' and method 'onViewClickcircle'");
    target.ll_circle = Utils.castView(view, R.id.ll_circle, "field 'll_circle'", LinearLayout.class);
    view2131298313 = view;
    // The debouncing listener ignores a further click that arrives while an earlier one is still
    // being handled, so fast double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickcircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.remark, "field 'remark' and method 'onViewClicked'");
    target.remark = Utils.castView(view, R.id.remark, "field 'remark'", RadioButton.class);
    view2131301033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.llCareer = Utils.findRequiredViewAsType(source, R.id.ll_career, "field 'llCareer'", LinearLayout.class);
    target.tvComFriends = Utils.findRequiredViewAsType(source, R.id.tv_com_friends, "field 'tvComFriends'", TextView.class);
    target.cvMessageRemark = Utils.findRequiredViewAsType(source, R.id.cv_messageRemark, "field 'cvMessageRemark'", CardView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.black_tip_view = Utils.findRequiredViewAsType(source, R.id.black_tip_view, "field 'black_tip_view'", LinearLayout.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    // This view has no activity field; it is kept here only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.ll_cancel_blacklist, "method 'onViewClick'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onRemark'");
    view2131299384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemark();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // A second unbind() fails here instead of dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessageInitname = null;
    target.ll_parent = null;
    target.ll_circle = null;
    target.remark = null;
    target.tvCareer = null;
    target.llCareer = null;
    target.tvComFriends = null;
    target.cvMessageRemark = null;
    target.tvPhoneNumber = null;
    target.black_tip_view = null;
    target.mTopTitleView = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
    view2131301033.setOnClickListener(null);
    view2131301033 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131299384.setOnClickListener(null);
    view2131299384 = null;
  }
}
