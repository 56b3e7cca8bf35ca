/*
 * Butter Knife binding that assigns the fragment's six bound views from its root view and clears
 * them on unbind, so the fragment must not use them after that. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ComCommentFragment_ViewBinding implements Unbinder {
  private ComCommentFragment target;

  @UiThread
  public ComCommentFragment_ViewBinding(ComCommentFragment target, View source) {
    this.target = target;

    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", PinnedSectionListView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEditTextMessage'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // This id comes from the com.netease.nim.uikit R class, matching the fragment's annotation.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvOrderMessage = Utils.findRequiredViewAsType(source, R.id.rv_order_message, "field 'rvOrderMessage'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ComCommentFragment target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlComment = null;
    target.mTvPublish = null;
    target.mEditTextMessage = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.rvOrderMessage = null;
  }
}
