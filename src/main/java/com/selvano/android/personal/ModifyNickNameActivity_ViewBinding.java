/*
 * Wires a ModifyNickNameActivity to its layout views. The constructor looks up each required view
 * by id and stores it in the activity's fields, and it hooks the next button to the activity's
 * finishs method. unbind later reverses all of it. Construction must come first, and unbind can
 * run only once per instance, because a second call finds the target already cleared and throws.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same button view.
   */
  private View btNextView;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Looked up as a plain View first so the same reference serves both the typed btNext field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'finishs'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishs();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btNext = null;
    target.tv_name = null;
    target.mTopTitleView = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
