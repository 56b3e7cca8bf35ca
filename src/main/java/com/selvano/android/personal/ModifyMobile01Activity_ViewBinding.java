/*
 * Binds a ModifyMobile01Activity to its views: the phone input, the title view and the next button
 * go into the target's fields, a debounced click on the button calls target.goNext, and a single
 * unbind clears all of it.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ModifyMobile01Activity_ViewBinding implements Unbinder {
  private ModifyMobile01Activity target;

  private View btNextView;

  @UiThread
  public ModifyMobile01Activity_ViewBinding(final ModifyMobile01Activity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the btNext field and the click binding; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'goNext'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    ModifyMobile01Activity target = this.target;
    // A second unbind call ends here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btNext = null;
    target.mTopTitleView = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
