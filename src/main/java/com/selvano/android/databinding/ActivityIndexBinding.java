/*
 * Holds the views of the index layout: the ad frame with its countdown and skip row, the guide
 * overlay, and the bottom tab group. The protected constructor sets up ViewDataBinding first, then
 * stores every view in a final public field. No variables are bound, so the class has no setters
 * and its only state is these references.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;
import com.selvano.android.widget.RaidoButtonRed;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for the index screen: the splash ad with its skip countdown, and the tab bar
 * of the main page. It has no bound variables.
 */
public abstract class ActivityIndexBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final ImageView cancelView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final ImageView customerView;

    /**
     * Typed as plain View, so only View methods are reachable through it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final RelativeLayout guideLayout;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final RelativeLayout homeLayout;

    /**
     * Countdown widget from an outside library; the binding keeps the reference only and starts
     * nothing.
     */
    @NonNull
    public final SingleCountDownView indexCountDown;

    @NonNull
    public final RelativeLayout indexLayout;

    /**
     * Plain RadioButton, while rbMessage, rbMine and rbSupply use RaidoButtonRed; code written
     * against the RaidoButtonRed type cannot take this one.
     */
    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RaidoButtonRed rbMessage;

    @NonNull
    public final RaidoButtonRed rbMine;

    @NonNull
    public final RaidoButtonRed rbSupply;

    @NonNull
    public final RadioGroup rgTabs;

    @NonNull
    public final LinearLayout skipLayout;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView timeText;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, CircleImageView avatarView, FrameLayout bottomLayout,
            ImageView cancelView, ImageView closeView, ImageView coverView, ImageView customerView,
            View dividerView, LinearLayout dotLayout, ViewFlipper viewFlipper, RelativeLayout guideLayout,
            TextView guideText, RelativeLayout homeLayout, SingleCountDownView indexCountDown,
            RelativeLayout indexLayout, RadioButton rbHome, RaidoButtonRed rbMessage, RaidoButtonRed rbMine,
            RaidoButtonRed rbSupply, RadioGroup rgTabs, LinearLayout skipLayout, TextView skipText,
            TextView timeText) {
        // Must come first, as Java requires the superclass constructor before this class touches
        // its own fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.avatarView = avatarView;
        this.bottomLayout = bottomLayout;
        // Matched by position: cancelView, closeView, coverView and customerView are all
        // ImageView, so swapping two of them here still compiles but gives each field the other's
        // view.
        this.cancelView = cancelView;
        this.closeView = closeView;
        this.coverView = coverView;
        this.customerView = customerView;
        this.dividerView = dividerView;
        this.dotLayout = dotLayout;
        this.viewFlipper = viewFlipper;
        this.guideLayout = guideLayout;
        this.guideText = guideText;
        this.homeLayout = homeLayout;
        this.indexCountDown = indexCountDown;
        this.indexLayout = indexLayout;
        this.rbHome = rbHome;
        this.rbMessage = rbMessage;
        this.rbMine = rbMine;
        this.rbSupply = rbSupply;
        this.rgTabs = rgTabs;
        this.skipLayout = skipLayout;
        this.skipText = skipText;
        this.timeText = timeText;
    }
}
