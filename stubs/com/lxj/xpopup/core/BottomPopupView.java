// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): a popup whose layout sits at the
// bottom of the window, full width, sliding up when shown.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Bottom sheet popup. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    Animator contentInAnimator(View content) {
        return ObjectAnimator.ofFloat(content, "translationY", content.getHeight(), 0f);
    }

    @Override
    Animator contentOutAnimator(View content) {
        return ObjectAnimator.ofFloat(content, "translationY", content.getTranslationY(), content.getHeight());
    }
}
