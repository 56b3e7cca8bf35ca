// Stand-in for AnyLayer (per.goweii.anylayer.utils.AnimatorHelper): ready-made entry and exit
// animators for a layer's content, called by their one-letter names.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Content animators for Layer.AnimatorCreator. */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Fades in (called as {@code c}). */
    public static Animator c(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
    }

    /** Fades out (called as {@code L}). */
    public static Animator L(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f);
    }

    /** Fades out while shrinking a little (called as {@code a}). */
    public static Animator a(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f));
        return set;
    }

    /** Slides up from below its place (called as {@code m}). */
    public static Animator m(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", slideDistance(target), 0f);
    }

    /** Slides down out of its place (called as {@code k}). */
    public static Animator k(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), slideDistance(target));
    }

    /** Slides down from above its place (called as {@code O}). */
    public static Animator O(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", -slideDistance(target), 0f);
    }

    /** Unfolds downwards from its top edge, fading in (called as {@code T}). */
    public static Animator T(View target) {
        target.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
        return set;
    }

    /** Folds up to its top edge, fading out (called as {@code R}). */
    public static Animator R(View target) {
        target.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleY", target.getScaleY(), 0f),
                ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f));
        return set;
    }

    private static float slideDistance(View target) {
        if (target.getHeight() > 0) {
            return target.getHeight();
        }
        return target.getResources().getDisplayMetrics().heightPixels;
    }
}
