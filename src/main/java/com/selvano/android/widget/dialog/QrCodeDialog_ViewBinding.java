/*
 * Binds QrCodeDialog's view fields to the views in its inflated layout and routes two clicks to
 * its methods: tv_change_style goes to onViewClicked and save_qrcode goes to onQrCodeSaveClicked.
 * ButterKnife.bind in the dialog finds this class by the dialog's class name, and unbind reverses
 * the binding once.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class QrCodeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private QrCodeDialog target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View changeStyleView;

  private View saveQrcodeView;

  @UiThread
  public QrCodeDialog_ViewBinding(final QrCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception whose message names the field and method if the id is not in the layout,
    // so every listed id must exist.
    view = Utils.findRequiredView(source, R.id.tv_change_style, "field 'tvChangeStyle' and method 'onViewClicked'");
    target.tvChangeStyle = Utils.castView(view, R.id.tv_change_style, "field 'tvChangeStyle'", TextView.class);
    changeStyleView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvConpanyName = Utils.findRequiredViewAsType(source, R.id.tv_conpany_name, "field 'tvConpanyName'", TextView.class);
    target.tvVerif = Utils.findRequiredViewAsType(source, R.id.tv_verif, "field 'tvVerif'", TextView.class);
    target.llNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_name_info, "field 'llNameInfo'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.ivQrcodeBg = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_bg, "field 'ivQrcodeBg'", ImageView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save_qrcode, "field 'saveQrcode' and method 'onQrCodeSaveClicked'");
    target.saveQrcode = Utils.castView(view, R.id.save_qrcode, "field 'saveQrcode'", Button.class);
    saveQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeSaveClicked();
      }
    });
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
  }

  @Override
  public void unbind() {
    QrCodeDialog target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeStyle = null;
    target.ivCompanyLogo = null;
    target.tvConpanyName = null;
    target.tvVerif = null;
    target.llNameInfo = null;
    target.textView5 = null;
    target.qrCode = null;
    target.ivQrcodeBg = null;
    target.rlShow = null;
    target.saveQrcode = null;
    target.cvContent = null;

    // Removing the listeners means the views no longer hold a reference to the dialog.
    changeStyleView.setOnClickListener(null);
    changeStyleView = null;
    saveQrcodeView.setOnClickListener(null);
    saveQrcodeView = null;
  }
}
