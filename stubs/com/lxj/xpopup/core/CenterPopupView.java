// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup whose layout sits in the
// middle of the window, fading and growing in when shown.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Centred popup. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }

    @Override
    Animator contentInAnimator(View content) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(content, "scaleX", 0.85f, 1f),
                ObjectAnimator.ofFloat(content, "scaleY", 0.85f, 1f),
                ObjectAnimator.ofFloat(content, "alpha", 0f, 1f));
        return set;
    }

    @Override
    Animator contentOutAnimator(View content) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(content, "scaleX", 1f, 0.85f),
                ObjectAnimator.ofFloat(content, "scaleY", 1f, 0.85f),
                ObjectAnimator.ofFloat(content, "alpha", content.getAlpha(), 0f));
        return set;
    }
}
