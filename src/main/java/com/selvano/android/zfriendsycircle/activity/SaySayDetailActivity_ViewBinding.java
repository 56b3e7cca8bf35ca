/*
 * Binds SaySayDetailActivity's views for ButterKnife. The constructor looks up each required view
 * by id, stores it in the activity's field, and routes debounced clicks on the publish and
 * emoticon-toggle views to onViewClicked. unbind undoes this by clearing the fields and detaching
 * both listeners, and a second call throws IllegalStateException.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

public class SaySayDetailActivity_ViewBinding implements Unbinder {
  private SaySayDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewPublish;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewEmoticonToggle;

  @UiThread
  public SaySayDetailActivity_ViewBinding(final SaySayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewContentList = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewContentList, "field 'mRecyclerViewContentList'", SuperRecyclerView.class);
    target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.mEditTextMessage, "field 'mEditTextMessage'", EditText.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.mTopTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    // tv_publish is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view has no field, so only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_emoticon_toggle, "method 'onViewClicked'");
    viewEmoticonToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaySayDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContentList = null;
    target.mEditTextMessage = null;
    target.emoticonPickerView = null;
    target.mTopTitleView = null;
    target.tvPublish = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewEmoticonToggle.setOnClickListener(null);
    viewEmoticonToggle = null;
  }
}
