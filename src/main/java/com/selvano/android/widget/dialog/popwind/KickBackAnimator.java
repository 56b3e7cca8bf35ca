/*
 * An evaluator for back-out easing with the standard 1.70158 overshoot. setFraction must supply a
 * nonzero value first, because evaluate divides by it.
 */
package com.selvano.android.widget.dialog.popwind;

import android.animation.TypeEvaluator;

public class KickBackAnimator implements TypeEvaluator<Float> {

    private final float overshoot;
    float fraction;

    public KickBackAnimator() {
        overshoot = 1.70158f;
        this.fraction = 0f;
    }

    public Float easeOutBack(float time, float begin, float change, float duration) {
        float s = overshoot;
        return change * ((time = time / duration - 1) * time * ((s + 1) * time + s) + 1) + begin;
    }

    @Override
    public Float evaluate(float t, Float startValue, Float endValue) {
        // The fraction cancels out, so t maps directly. t=0 gives the start value, t=1 gives the
        // end value, and t=0.5 gives the start plus about 1.088 times the change.
        return easeOutBack(fraction*t, startValue, endValue-startValue ,this.fraction);
    }

    public void setFraction(float fraction){
        this.fraction=fraction;
    }
}
