/*
 * Binds the QR card fragment's ten views to its fields and attaches debounced click handlers for
 * saving and style changes. unbind reverses every step.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class QRcodeIdCardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as released.
     */
    private QRcodeIdCardActivity target;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View viewSaveQrcode;
    private View viewChangeStyle;

    @UiThread
    public QRcodeIdCardActivity_ViewBinding(final QRcodeIdCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, so layout
        // changes surface here.
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.tvConpanyName = Utils.findRequiredViewAsType(source, R.id.tv_conpany_name, "field 'tvConpanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_qrcode, "field 'saveQrcode' and method 'setSaveQrcode'");
        target.saveQrcode = Utils.castView(view, R.id.save_qrcode, "field 'saveQrcode'", Button.class);
        viewSaveQrcode = view;
        // A debounced listener ignores rapid repeat taps, so a double tap starts only one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSaveQrcode();
            }
        });
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", ImageView.class);
        target.mTvVerif = Utils.findRequiredViewAsType(source, R.id.tv_verif, "field 'mTvVerif'", TextView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change_style, "field 'tvChangeStyle' and method 'onViewClicked'");
        target.tvChangeStyle = Utils.castView(view, R.id.tv_change_style, "field 'tvChangeStyle'", TextView.class);
        viewChangeStyle = view;
        // Each debounced tap advances the style by one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_name_info, "field 'llNameInfo'", LinearLayout.class);
        target.ivQrcodeBg = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_bg, "field 'ivQrcodeBg'", ImageView.class);
        target.flShow = Utils.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        QRcodeIdCardActivity target = this.target;
        // A second unbind call is rejected instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qrCode = null;
        target.tvConpanyName = null;
        target.saveQrcode = null;
        target.mIvHeadIcon = null;
        target.mTvVerif = null;
        target.mLl = null;
        target.tvChangeStyle = null;
        target.llNameInfo = null;
        target.ivQrcodeBg = null;
        target.flShow = null;

        // Removing listeners stops the views from holding a reference to the fragment.
        viewSaveQrcode.setOnClickListener(null);
        viewSaveQrcode = null;
        viewChangeStyle.setOnClickListener(null);
        viewChangeStyle = null;
    }
}
