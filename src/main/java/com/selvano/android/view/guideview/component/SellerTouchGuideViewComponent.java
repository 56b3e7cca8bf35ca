/*
 * Provides a guide-overlay piece for the guideview library's Component interface, inflating the
 * seller touch-hint layout and placing it centred and anchored to the bottom of the highlighted
 * target with zero offset.
 */
package com.selvano.android.view.guideview.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.selvano.android.R;

public class SellerTouchGuideViewComponent implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the inflater does not apply the layout root's layout_ attributes.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_seller_write_unworthy_touch, null);
        return linearLayout;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }


    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }
}
