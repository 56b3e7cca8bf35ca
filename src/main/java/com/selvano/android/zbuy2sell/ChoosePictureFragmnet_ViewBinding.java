/*
 * Looks up the fragment's views by id in the source view, stores five of them in the fragment's
 * fields and sets a debouncing click listener on four. The constructor runs once with the inflated
 * view. unbind then clears those fields and listeners and throws on any second call.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;

/**
 * Binds the views of ChoosePictureFragmnet and routes clicks on mRbOK, ivCancl, ivOK and
 * iv_photo_album to its onViewClicked(View), which tells them apart by these ids. The click views
 * are held here so that unbind can detach their listeners.
 */
public class ChoosePictureFragmnet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it so that a repeated unbind
   * fails fast.
   */
  private ChoosePictureFragmnet target;

  private View viewRbOk;

  private View viewRbCancl;

  private View viewRbMap;

  private View viewTvCatalog;

  @UiThread
  public ChoosePictureFragmnet_ViewBinding(final ChoosePictureFragmnet target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type throws, and the message includes
    // the quoted field description.
    target.mVpImageList = Utils.findRequiredViewAsType(source, R.id.mVpImageList, "field 'mVpImageList'", SuperRecyclerView.class);
    target.ll_vp = Utils.findRequiredViewAsType(source, R.id.ll_vp, "field 'll_vp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mRbOK, "field 'mRbOK' and method 'onViewClicked'");
    target.mRbOK = Utils.castView(view, R.id.mRbOK, "field 'mRbOK'", RadioButton.class);
    viewRbOk = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancl, "field 'mRbCancl' and method 'onViewClicked'");
    // The view with id ivCancl must really be a RadioButton, or castView throws here.
    target.mRbCancl = Utils.castView(view, R.id.ivCancl, "field 'mRbCancl'", RadioButton.class);
    viewRbCancl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTips is bound as a plain View with no cast, so any view type under view_tips is accepted.
    target.tvTips = Utils.findRequiredView(source, R.id.view_tips, "field 'tvTips'");
    // ivOK and iv_photo_album get no field on target. Only the views held here let unbind reach
    // them.
    view = Utils.findRequiredView(source, R.id.ivOK, "method 'onViewClicked'");
    viewRbMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_album, "method 'onViewClicked'");
    viewTvCatalog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePictureFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImageList = null;
    target.ll_vp = null;
    target.mRbOK = null;
    target.mRbCancl = null;
    target.tvTips = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewRbOk.setOnClickListener(null);
    viewRbOk = null;
    viewRbCancl.setOnClickListener(null);
    viewRbCancl = null;
    viewRbMap.setOnClickListener(null);
    viewRbMap = null;
    viewTvCatalog.setOnClickListener(null);
    viewTvCatalog = null;
  }
}
