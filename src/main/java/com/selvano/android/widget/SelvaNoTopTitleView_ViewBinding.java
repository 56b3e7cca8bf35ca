package com.selvano.android.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the view fields of a SelvaNoTopTitleView from a source view. unbind() releases them
 * again.
 */
public class SelvaNoTopTitleView_ViewBinding implements Unbinder {
    @UiThread
    public SelvaNoTopTitleView_ViewBinding(SelvaNoTopTitleView target, View source) {
        this.target = target;
        // Each required lookup throws if the view is missing from source, and the quoted field
        // name appears in that error. The AsType variants also cast the view to the given class.
        target.titleLayout = Utils.findRequiredView(source,2131299947,"field 'titleLayout'");
        target.backLeftIcon = Utils.findRequiredViewAsType(source, 2131299941, "field 'backLeftIcon'", ImageButton.class);
        target.backTxtView = Utils.findRequiredViewAsType(source, 2131299987, "field 'backTxtView'", TextView.class);
        target.titleLeftCustomLayout = Utils.findRequiredViewAsType(source, 2131299942, "field 'titleLeftCustomLayout'", LinearLayout.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, 2131299993, "field 'rightIcon'", ImageView.class);
        target.rightText = Utils.findRequiredViewAsType(source, 2131299994, "field 'rightText'", TextView.class);
        target.divider = Utils.findRequiredView(source, 2131299989, "field 'divider'");
        target.titleMiddleTextView = Utils.findRequiredViewAsType(source, 2131299945, "field 'titleMiddleTextView'", TextView.class);
        target.titleMiddleCustom = Utils.findRequiredViewAsType(source, 2131299944, "field 'titleMiddleCustom'", LinearLayout.class);
        target.titleRightLayout = Utils.findRequiredViewAsType(source,2131299946,"field 'titleRightLayout'",FrameLayout.class);
    }

    @Override
    public void unbind() {
        SelvaNoTopTitleView target = this.target;
        // Unbinding works only once. A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields so that any later unbind call fails fast.
            this.target = null;
            target.titleLayout = null;
            target.backLeftIcon = null;
            target.backTxtView = null;
            target.titleLeftCustomLayout = null;
            target.rightIcon = null;
            target.rightText = null;
            target.divider = null;
            target.titleMiddleTextView = null;
            target.titleMiddleCustom = null;
            target.titleRightLayout = null;
        }
    }

    private SelvaNoTopTitleView target;
}
