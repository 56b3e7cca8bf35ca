/*
 * Connects a BroAndColMessageDetailActivity to its layout. The constructor finds each required
 * view under source, stores it in the activity's fields, and attaches debounced click listeners
 * that call onCollect, onItemClick and onBack. unbind undoes this once: it nulls the activity
 * fields and detaches the three listeners, and it throws if called a second time.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class BroAndColMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private BroAndColMessageDetailActivity target;

  /**
   * Holds the tv_collect_or_not view so that unbind can remove its click listener.
   */
  private View view2131300128;

  /**
   * Holds the ll view so that unbind can remove its click listener.
   */
  private View view2131298120;

  private View viewIvBack;

  /**
   * Each findRequired call throws if source lacks the id or the view has another type. The quoted
   * strings only label that error.
   */
  @UiThread
  public BroAndColMessageDetailActivity_ViewBinding(final BroAndColMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTreeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'tvTreeLocation'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    // This view is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_collect_or_not, "field 'tvCollectOrNot' and method 'onCollect'");
    target.tvCollectOrNot = Utils.castView(view, R.id.tv_collect_or_not, "field 'tvCollectOrNot'", TextView.class);
    view2131300128 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a fast double tap calls onCollect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onItemClick'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
    // ivBack is only a click target and has no activity field, so viewIvBack is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BroAndColMessageDetailActivity target = this.target;
    // target is cleared just below, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
    target.tvPersonName = null;
    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvTreeLocation = null;
    target.tvFansCount = null;
    target.tvCollectOrNot = null;
    target.ll = null;

    // The listeners are detached as well as the references dropped, because each anonymous
    // listener reaches the activity through target.
    view2131300128.setOnClickListener(null);
    view2131300128 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
