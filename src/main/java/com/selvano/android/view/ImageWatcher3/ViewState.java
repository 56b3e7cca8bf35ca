/*
 * Records a view's size, translation, scale, rotation and alpha as a ViewState kept in the view's
 * tag under an integer key, so one view can hold several snapshots under different keys.
 * captureState fills or refreshes the snapshot for a key from the live view, and getState reads it
 * back. applyState pushes a snapshot onto the view at once, and animateState tweens over 300 ms
 * from a fresh capture to the snapshot under the given key. The chainable setters edit a snapshot
 * in place, so a target can be built by capturing or copying a state, adjusting it, and then
 * applying or animating it.
 */
package com.selvano.android.view.ImageWatcher3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewState {
    /**
     * Key under which this object is meant to sit in a view's tags; only captureState actually
     * stores it there.
     */
    int tagKey;
    int width;
    int height;
    float translationX;
    float translationY;
    float scaleX;
    float scaleY;
    float rotation;
    float alpha;

    /**
     * Private, so instances come only from captureState and copy.
     */
    private ViewState(int tagKey) {
        this.tagKey = tagKey;
    }

    static void clearState(View view, int tagKey) {

        if (view == null) {

            return;
        }

        // After this, getState and applyState see nothing for the key, and the next captureState
        // creates a new object.
        view.setTag(tagKey, null);
    }

    /**
     * Returns a detached copy labelled with destTagKey. Nothing attaches it to a view, so getState
     * only finds it once the caller stores it with setTag under that key.
     */
    static ViewState copy(ViewState sourceState, int destTagKey) {

        ViewState destState = new ViewState(destTagKey);
        destState.width = sourceState.width;
        destState.height = sourceState.height;
        destState.translationX = sourceState.translationX;
        destState.translationY = sourceState.translationY;
        destState.scaleX = sourceState.scaleX;
        destState.scaleY = sourceState.scaleY;
        destState.rotation = sourceState.rotation;
        destState.alpha = sourceState.alpha;
        return destState;
    }

    static ViewState getState(View view, int tagKey) {

        if (view == null) {

            return null;
        }

        // Yields null when nothing is tagged under the key; the cast assumes anything stored there
        // is a ViewState.
        return view.getTag(tagKey) != null ? (ViewState) view.getTag(tagKey) : null;
    }

    static void applyState(View view, int tagKey) {

        // Does nothing when no snapshot is stored under the key.
        ViewState state = getState(view, tagKey);

        if (state == null) {
            return;
        }

        view.setTranslationX(state.translationX);
        view.setTranslationY(state.translationY);
        view.setScaleX(state.scaleX);
        view.setScaleY(state.scaleY);
        view.setRotation(state.rotation);
        view.setAlpha(state.alpha);

        // Layout params are written, and a layout pass requested, only when the stored size
        // differs, so applying an unchanged size causes no relayout.
        if (view.getLayoutParams().width != state.width ||
                view.getLayoutParams().height != state.height) {

            view.getLayoutParams().width = state.width;
            view.getLayoutParams().height = state.height;
            view.requestLayout();
        }
    }

    static ValueAnimatorBuilder animateState(final View target, int tagKey) {

        ValueAnimator animator = null;

        // With a null target, or no end state under tagKey, the builder wraps a null animator, so
        // getAnimator returns null and addListener does nothing.
        if (target != null) {

            // capture the view's current state as the animation start
            final ViewState startState = captureState(target, 2131299724);

            if (startState.width == 0 && startState.height == 0) {

                // view not laid out yet: fall back to the size of the saved source state
                ViewState savedStartState = getState(target, 2131299726);

                if (savedStartState != null) {

                    startState.setWidth(savedStartState.width).setHeight(savedStartState.height);
                }
            }

            final ViewState endState = getState(target, tagKey);

            if (endState != null) {

                // The animated value runs from 0 to 1 and serves as the blend fraction for every
                // property.
                animator = ValueAnimator
                        .ofFloat(0F, 1F)
                        .setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                        float fraction = (float) valueAnimator.getAnimatedValue();

                        target.setTranslationX(startState.translationX + (endState.translationX - startState.translationX) * fraction);
                        target.setTranslationY(startState.translationY + (endState.translationY - startState.translationY) * fraction);
                        target.setScaleX(startState.scaleX + (endState.scaleX - startState.scaleX) * fraction);
                        target.setScaleY(startState.scaleY + (endState.scaleY - startState.scaleY) * fraction);
                        // Wrapped with % 360, so going from 350 to 380 ends at 20; negative
                        // results keep their sign, as Java's % does.
                        target.setRotation((startState.rotation + (endState.rotation - startState.rotation) * fraction) % 360);
                        target.setAlpha(startState.alpha + (endState.alpha - startState.alpha) * fraction);

                        // Size is tweened only when both width and height differ and the end size
                        // is non-zero; 100x200 to 300x400 at fraction 0.5 gives 200x300.
                        if (startState.width != endState.width && startState.height != endState.height) {

                            if (endState.width != 0 && endState.height != 0) {

                                target.getLayoutParams().width = (int) (startState.width + (endState.width - startState.width) * fraction);
                                target.getLayoutParams().height = (int) (startState.height + (endState.height - startState.height) * fraction);
                                target.requestLayout();
                            }
                        }
                    }
                });
            }
        }

        return new ValueAnimatorBuilder(animator);
    }

    /**
     * Reuses the object already tagged under the key, so earlier references to that snapshot see
     * the refreshed values; returns null only for a null view.
     */
    static ViewState captureState(View view, int tagKey) {

        if (view == null) {

            return null;
        }

        ViewState state = getState(view, tagKey);

        if (state == null) {

            state = new ViewState(tagKey);
            view.setTag(tagKey, state);
        }

        // These are the laid-out size, which is zero before the first layout pass.
        state.width = view.getWidth();
        state.height = view.getHeight();
        state.translationX = view.getTranslationX();
        state.translationY = view.getTranslationY();
        state.scaleX = view.getScaleX();
        state.scaleY = view.getScaleY();
        state.rotation = view.getRotation();
        state.alpha = view.getAlpha();

        return state;
    }

    ViewState setAlpha(float alpha) {

        this.alpha = alpha;
        return this;
    }

    ViewState setHeight(int height) {

        this.height = height;
        return this;
    }

    ViewState setScaleX(float scaleX) {

        this.scaleX = scaleX;
        return this;
    }

    /**
     * Multiplies rather than replaces, so scaleXBy(2) on a scale of 1.5 gives 3.
     */
    ViewState scaleXBy(float scaleX) {

        this.scaleX *= scaleX;
        return this;
    }

    ViewState setScaleY(float scaleY) {

        this.scaleY = scaleY;
        return this;
    }

    ViewState scaleYBy(float scaleY) {

        this.scaleY *= scaleY;
        return this;
    }

    ViewState setTranslationX(float translationX) {

        this.translationX = translationX;
        return this;
    }

    ViewState setTranslationY(float translationY) {

        this.translationY = translationY;
        return this;
    }

    ViewState setWidth(int width) {

        this.width = width;
        return this;
    }

    /**
     * Lets callers chain addListener and then fetch the animator, which may be null; starting it
     * is left to the caller.
     */
    static class ValueAnimatorBuilder {

        ValueAnimator animator;

        ValueAnimatorBuilder(ValueAnimator animator) {

            this.animator = animator;
        }

        ValueAnimatorBuilder addListener(Animator.AnimatorListener listener) {

            if (this.animator != null) {
                this.animator.addListener(listener);
            }
            return this;
        }

        ValueAnimator getAnimator() {

            return this.animator;
        }
    }
}
