/*
 * Binds the five views ModifyRemarkNameActivity uses to its fields and registers no click
 * listeners, since the activity sets up its own save action. unbind nulls the same fields and
 * throws if called twice.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ModifyRemarkNameActivity_ViewBinding implements Unbinder {
  private ModifyRemarkNameActivity target;

  @UiThread
  public ModifyRemarkNameActivity_ViewBinding(ModifyRemarkNameActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    // The change-title label is bound here, and the activity makes it visible in init.
    target.mTvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'mTvChangeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyRemarkNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a repeat unbind hit the null check.
    this.target = null;

    target.etPhone = null;
    target.btNext = null;
    target.tv_name = null;
    target.mTopTitleView = null;
    target.mTvChangeTitle = null;
  }
}
