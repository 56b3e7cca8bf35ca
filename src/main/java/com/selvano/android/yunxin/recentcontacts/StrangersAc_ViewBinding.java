package com.selvano.android.yunxin.recentcontacts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Finds the strangers screen's views and wires the head icon click. unbind clears them again.
 */
public class StrangersAc_ViewBinding implements Unbinder {
  private StrangersAc target;

  private View headIconView;

  @UiThread
  public StrangersAc_ViewBinding(StrangersAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrangersAc_ViewBinding(final StrangersAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_head_icon, "field 'mRlHeadIcon' and method 'onViewClicked'");
    target.mRlHeadIcon = Utils.castView(view, R.id.rl_head_icon, "field 'mRlHeadIcon'", RelativeLayout.class);
    headIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlvStrangers = Utils.findRequiredViewAsType(source, R.id.rlv_strangers, "field 'mRlvStrangers'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mlListStrangers = Utils.findRequiredViewAsType(source, R.id.rl_list_strangers, "field 'mlListStrangers'", RelativeLayout.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mLlLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'mLlLoadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrangersAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlHeadIcon = null;
    target.mRlvStrangers = null;
    target.mFlContent = null;
    target.mlListStrangers = null;
    target.mTopTitleView = null;
    target.mLlLoadingView = null;

    headIconView.setOnClickListener(null);
    headIconView = null;
  }
}
