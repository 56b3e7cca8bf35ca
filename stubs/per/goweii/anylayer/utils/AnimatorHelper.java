// Stand-in for AnyLayer (per.goweii.anylayer.utils.AnimatorHelper): ready-made entry and exit
// animators for a layer's content.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Content animators for Layer.AnimatorCreator. */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Fades in. */
    public static Animator createAlphaInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
    }

    /** Fades out. */
    public static Animator createAlphaOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f);
    }

    /** Fades out while shrinking a little. */
    public static Animator createZoomAlphaOutAnim(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f));
        return set;
    }

    /** Slides up from below its place. */
    public static Animator createBottomInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", slideDistance(target), 0f);
    }

    /** Slides down out of its place. */
    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), slideDistance(target));
    }

    /** Slides down from above its place. */
    public static Animator createTopInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", -slideDistance(target), 0f);
    }

    /** Unfolds downwards from its top edge, fading in. */
    public static Animator createUnfoldInAnim(View target) {
        target.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
        return set;
    }

    /** Folds up to its top edge, fading out. */
    public static Animator createFoldOutAnim(View target) {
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
