/*
 * Butter Knife binder for CommentListReplyActivity. The constructor looks up each required view in
 * source, assigns it to the activity's fields, and routes the publish, add and close clicks to
 * onViewClicked through debouncing listeners. unbind clears those fields and detaches the
 * listeners; calling it a second time throws.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

public class CommentListReplyActivity_ViewBinding implements Unbinder {
  private CommentListReplyActivity target;

  /**
   * These click views are kept so that unbind can remove their listeners.
   */
  private View publishView;

  private View addView;

  private View closeView;

  @UiThread
  public CommentListReplyActivity_ViewBinding(final CommentListReplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout or the view has a different type, so the layout
    // must contain all of these views.
    target.mRecyclerViewContentList = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewContentList, "field 'mRecyclerViewContentList'", SuperRecyclerView.class);
    target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.et_messageEditText, "field 'mEditTextMessage'", EditText.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTopTitleView'", TextView.class);
    // tv_publish is both a field and a click source, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishView = view;
    // Debouncing drops rapid repeat clicks, so a double tap on publish does not call sendComment
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentListReplyActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContentList = null;
    target.mEditTextMessage = null;
    target.emoticonPickerView = null;
    target.mTopTitleView = null;
    target.tvPublish = null;

    publishView.setOnClickListener(null);
    publishView = null;
    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
