/*
 * Builds a LayoutTransition for animating child changes in a ViewGroup. Each of the three
 * setAnimator calls puts back the animator that getAnimator has just returned for the same
 * transition type. The result therefore keeps the default animations of a new LayoutTransition.
 */
package com.selvano.android.widget.photo.util;

import android.animation.Animator;
import android.animation.LayoutTransition;

public abstract class ViewUtil {
    public static LayoutTransition createLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        Animator changeAppearingAnim = transition.getAnimator(LayoutTransition.CHANGE_APPEARING);
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, changeAppearingAnim);

        Animator disappearingAnim = transition.getAnimator(LayoutTransition.DISAPPEARING);
        transition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        Animator changeDisappearingAnim = transition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING);
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, changeDisappearingAnim);
        return transition;
    }
}
