/*
 * Binds a TicketCoverActivity's view fields and click handlers to views found under a source view,
 * and later releases them. The constructor finds each required view by id, casts it to the field's
 * type, and attaches debounced click listeners that call onFinish and onDelete. unbind must follow
 * once to null every field and detach both listeners.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TicketCoverActivity_ViewBinding implements Unbinder {
  private TicketCoverActivity boundActivity;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivBackView;

  private View ivDeleteView;

  @UiThread
  public TicketCoverActivity_ViewBinding(TicketCoverActivity target, View source) {
    this.boundActivity = target;
    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinish'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    // The debouncing listener ignores a click that arrives right after one already handled, so a
    // quick double tap runs onFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    this.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    target.imageCoverViewPage = Utils.findRequiredViewAsType(source, R.id.image_cover_view_page, "field 'imageCoverViewPage'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicator_num, "field 'indicatorNum'", TextView.class);
    target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketCoverActivity target = this.boundActivity;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    target.ivBack = null;
    target.ivDelete = null;
    target.imageCoverViewPage = null;
    target.indicator = null;
    target.indicatorNum = null;
    target.tvInfos = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.ivDeleteView.setOnClickListener(null);
    this.ivDeleteView = null;
  }
}
