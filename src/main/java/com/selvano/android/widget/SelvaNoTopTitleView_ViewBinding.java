/*
 * Looks up ten title-bar views by id in a source view and stores them straight into
 * package-visible fields of SelvaNoTopTitleView, so those fields must not be private.
 */
package com.selvano.android.widget;

import com.selvano.android.R;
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
        // Butter Knife's findRequiredView throws IllegalStateException, using the given field
        // description, when an id is missing. The AsType variants also fail when the view has a
        // different class.
        target.titleLayout = Utils.findRequiredView(source,R.id.title_layout,"field 'titleLayout'");
        target.backLeftIcon = Utils.findRequiredViewAsType(source, R.id.back_left_icon, "field 'backLeftIcon'", ImageButton.class);
        target.backTxtView = Utils.findRequiredViewAsType(source, R.id.back_txt_view, "field 'backTxtView'", TextView.class);
        target.titleLeftCustomLayout = Utils.findRequiredViewAsType(source, R.id.title_left_custom_layout, "field 'titleLeftCustomLayout'", LinearLayout.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon_0e99, "field 'rightIcon'", ImageView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text_0e9a, "field 'rightText'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.titleMiddleTextView = Utils.findRequiredViewAsType(source, R.id.title_middle_text_view, "field 'titleMiddleTextView'", TextView.class);
        target.titleMiddleCustom = Utils.findRequiredViewAsType(source, R.id.title_middle_custom, "field 'titleMiddleCustom'", LinearLayout.class);
        target.titleRightLayout = Utils.findRequiredViewAsType(source,R.id.title_right_layout,"field 'titleRightLayout'",FrameLayout.class);
    }

    @Override
    public void unbind() {
        SelvaNoTopTitleView target = this.target;
        if (target == null) {
            // A second unbind call lands here because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields, so the object stays marked as unbound even if a
            // later step fails.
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
