/*
 * A view whose background is a frame animation that starts as soon as the view is constructed.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

public class LoadingViewMC2 extends View {

    public LoadingViewMC2(Context context) {
        this(context,null);
    }

    public LoadingViewMC2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingViewMC2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(R.drawable.loading_view_selvano_gree);
        // The cast needs the resource to be an animation-list drawable, or construction throws
        // ClassCastException; both shorter constructors reach here.
        AnimationDrawable ad = (AnimationDrawable) getBackground();
        ad.start();

    }


}
