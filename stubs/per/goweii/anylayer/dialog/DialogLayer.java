// Stand-in for AnyLayer (per.goweii.anylayer.dialog.DialogLayer): a layer that shows a layout over
// a dimmed background, placed by gravity (or just below a target view for a popup), with
// outside-touch, animation and swipe-to-dismiss options.
package per.goweii.anylayer.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Dialog-style layer: the layout from {@link #contentView(int)} sits in a full-window background
 * ({@link #backgroundColorRes(int)}), placed by {@link #gravity(int)}, or under the target view
 * for a popup.
 */
public class DialogLayer extends Layer {

    /** Swipe directions for {@link #swipeDismiss(int)}, as flags (2 is upwards). */
    private static final int SWIPE_LEFT = 1;
    private static final int SWIPE_TOP = 2;
    private static final int SWIPE_RIGHT = 4;
    private static final int SWIPE_BOTTOM = 8;

    private final View target;
    private int contentLayoutId;
    private int backgroundColorRes;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean outsideInterceptTouchEvent = true;
    private boolean avoidStatusBar;
    private int statusBarViewId;
    private int swipeDirection;
    private AnimStyle animStyle;
    private Layer.AnimatorCreator contentAnimator;
    private OutsideTouchedListener outsideTouchedListener;
    private OnSwipeListener swipeListener;

    public DialogLayer(Activity activity) {
        this(activity, null);
    }

    /** A popup placed just below target. */
    public DialogLayer(Activity activity, View target) {
        super(activity);
        this.target = target;
    }

    /** How the content comes in and goes out when no {@link #contentAnimator} creator is set. */
    public enum AnimStyle {
        ALPHA, ZOOM, LEFT, TOP, RIGHT, BOTTOM
    }

    /** Told when the background outside the content is touched. */
    public interface OutsideTouchedListener {
        void outsideTouched();
    }

    /** Told about a swipe-to-dismiss: {@code onStart} at its start, {@code onSwiping} while moving, {@code onEnd} when it dismissed. */
    public interface OnSwipeListener {
        void onSwiping(DialogLayer dialog, int direction, float fraction);

        void onEnd(DialogLayer dialog, int direction);

        void onStart(DialogLayer dialog);
    }

    // ----- building -----

    /** The layout of the content. */
    public DialogLayer contentView(int layoutId) {
        this.contentLayoutId = layoutId;
        return this;
    }

    /** The background colour resource behind the content (the dim). */
    public DialogLayer backgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /** Where the content sits in the window (a Gravity value). */
    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether a touch outside the content dismisses the layer. */
    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** The content's entry and exit animations. */
    public DialogLayer contentAnimator(Layer.AnimatorCreator creator) {
        this.contentAnimator = creator;
        return this;
    }

    /** A preset entry and exit animation. */
    public DialogLayer animStyle(AnimStyle style) {
        this.animStyle = style;
        return this;
    }

    /** Told when the background outside the content is touched. */
    public DialogLayer outsideTouched(OutsideTouchedListener listener) {
        this.outsideTouchedListener = listener;
        return this;
    }

    /**
     * Whether touches outside the content stop at the layer (default true); false lets them reach
     * the activity underneath.
     */
    public DialogLayer outsideInterceptTouchEvent(boolean intercept) {
        this.outsideInterceptTouchEvent = intercept;
        return this;
    }

    /** Whether the content keeps clear of the status bar (default false). */
    public DialogLayer avoidStatusBar(boolean avoid) {
        this.avoidStatusBar = avoid;
        return this;
    }

    /** The view with this id in the content takes the status bar's height. */
    public DialogLayer asStatusBar(int viewId) {
        this.statusBarViewId = viewId;
        return this;
    }

    /** Lets the content be swiped away in these directions (SWIPE_* flags). */
    public DialogLayer swipeDismiss(int direction) {
        this.swipeDirection = direction;
        return this;
    }

    /** Told about swipe-to-dismiss. */
    public DialogLayer onSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
        return this;
    }

    // ----- content -----

    @Override
    protected View onCreateContent(FrameLayout root) {
        if (backgroundColorRes != 0) {
            root.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        }
        View content = LayoutInflater.from(activity).inflate(contentLayoutId, root, false);
        FrameLayout.LayoutParams params = asFrameParams(content.getLayoutParams());
        if (target != null) {
            // a popup: just below the target, from its left edge
            int[] location = new int[2];
            target.getLocationInWindow(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0];
            params.topMargin = location[1] + target.getHeight();
        } else {
            params.gravity = gravity;
        }
        int statusBarHeight = statusBarHeight();
        if (avoidStatusBar && target == null) {
            params.topMargin += statusBarHeight;
        }
        root.addView(content, params);
        if (statusBarViewId != 0) {
            View statusBar = content.findViewById(statusBarViewId);
            if (statusBar != null) {
                ViewGroup.LayoutParams barParams = statusBar.getLayoutParams();
                barParams.height = statusBarHeight;
                statusBar.setLayoutParams(barParams);
            }
        }
        return content;
    }

    private static FrameLayout.LayoutParams asFrameParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new FrameLayout.LayoutParams(params);
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onAttached(final FrameLayout root, final View content) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return outsideInterceptTouchEvent;
                }
                if (isInside(content, event)) {
                    return true;
                }
                if (outsideTouchedListener != null) {
                    outsideTouchedListener.outsideTouched();
                }
                if (cancelableOnTouchOutside) {
                    dismiss();
                    return true;
                }
                return outsideInterceptTouchEvent;
            }
        });
        if (!outsideInterceptTouchEvent) {
            root.setClickable(false);
        }
        if (swipeDirection != 0) {
            content.setOnTouchListener(new SwipeHandler());
        }
    }

    private static boolean isInside(View content, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= content.getLeft() + content.getTranslationX() && x < content.getRight() + content.getTranslationX()
                && y >= content.getTop() + content.getTranslationY() && y < content.getBottom() + content.getTranslationY();
    }

    // ----- animation -----

    @Override
    protected Animator onCreateInAnimator(FrameLayout root, View content) {
        Animator contentIn;
        if (contentAnimator != null) {
            contentIn = contentAnimator.createInAnimator(content);
        } else if (target != null) {
            contentIn = AnimatorHelper.createUnfoldInAnim(content);
        } else {
            contentIn = presetIn(content);
        }
        return together(ObjectAnimator.ofFloat(root, "alpha", 0f, 1f), contentIn);
    }

    @Override
    protected Animator onCreateOutAnimator(FrameLayout root, View content) {
        Animator contentOut;
        if (contentAnimator != null) {
            contentOut = contentAnimator.createOutAnimator(content);
        } else if (target != null) {
            contentOut = AnimatorHelper.createFoldOutAnim(content);
        } else {
            contentOut = presetOut(content);
        }
        return together(ObjectAnimator.ofFloat(root, "alpha", root.getAlpha(), 0f), contentOut);
    }

    private Animator presetIn(View content) {
        AnimStyle style = animStyle != null ? animStyle : styleForGravity();
        switch (style) {
            case BOTTOM:
                return AnimatorHelper.createBottomInAnim(content);
            case TOP:
                return AnimatorHelper.createTopInAnim(content);
            case RIGHT:
                return ObjectAnimator.ofFloat(content, "translationX", content.getWidth(), 0f);
            case LEFT:
                return ObjectAnimator.ofFloat(content, "translationX", -content.getWidth(), 0f);
            case ALPHA:
                return AnimatorHelper.createAlphaInAnim(content);
            default:
                return zoom(content, 0.9f, 1f, 0f, 1f);
        }
    }

    private Animator presetOut(View content) {
        AnimStyle style = animStyle != null ? animStyle : styleForGravity();
        switch (style) {
            case BOTTOM:
                return AnimatorHelper.createBottomOutAnim(content);
            case TOP:
                return ObjectAnimator.ofFloat(content, "translationY", content.getTranslationY(), -content.getHeight());
            case RIGHT:
                return ObjectAnimator.ofFloat(content, "translationX", content.getTranslationX(), content.getWidth());
            case LEFT:
                return ObjectAnimator.ofFloat(content, "translationX", content.getTranslationX(), -content.getWidth());
            case ALPHA:
                return AnimatorHelper.createAlphaOutAnim(content);
            default:
                return AnimatorHelper.createZoomAlphaOutAnim(content);
        }
    }

    private AnimStyle styleForGravity() {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                return AnimStyle.BOTTOM;
            case Gravity.TOP:
                return AnimStyle.TOP;
            default:
                return AnimStyle.ZOOM;
        }
    }

    private static Animator zoom(View view, float fromScale, float toScale, float fromAlpha, float toAlpha) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha));
        return set;
    }

    private static Animator together(Animator background, Animator content) {
        AnimatorSet set = new AnimatorSet();
        if (content == null) {
            set.play(background);
        } else {
            set.playTogether(background, content);
        }
        set.setDuration(220);
        return set;
    }

    // ----- swipe to dismiss -----

    /** Drags the content in the allowed direction; past a third of its size it is dismissed. */
    private final class SwipeHandler implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int direction;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    direction = 0;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (direction == 0) {
                        direction = pickDirection(dx, dy);
                        if (direction != 0 && swipeListener != null) {
                            swipeListener.onStart(DialogLayer.this);
                        }
                    }
                    if (direction == SWIPE_TOP || direction == SWIPE_BOTTOM) {
                        v.setTranslationY(dy);
                    } else if (direction != 0) {
                        v.setTranslationX(dx);
                    }
                    if (direction != 0 && swipeListener != null) {
                        swipeListener.onSwiping(DialogLayer.this, direction, fraction(v));
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (direction != 0 && fraction(v) >= 1f / 3) {
                        int swiped = direction;
                        dismiss();
                        if (swipeListener != null) {
                            swipeListener.onEnd(DialogLayer.this, swiped);
                        }
                    } else {
                        v.animate().translationX(0).translationY(0).setDuration(150).start();
                        if (direction == 0) {
                            v.performClick();
                        }
                    }
                    direction = 0;
                    return true;
                default:
                    return false;
            }
        }

        private int pickDirection(float dx, float dy) {
            int slop = 16;
            if (Math.abs(dy) > Math.abs(dx)) {
                if (dy < -slop && (swipeDirection & SWIPE_TOP) != 0) {
                    return SWIPE_TOP;
                }
                if (dy > slop && (swipeDirection & SWIPE_BOTTOM) != 0) {
                    return SWIPE_BOTTOM;
                }
            } else {
                if (dx < -slop && (swipeDirection & SWIPE_LEFT) != 0) {
                    return SWIPE_LEFT;
                }
                if (dx > slop && (swipeDirection & SWIPE_RIGHT) != 0) {
                    return SWIPE_RIGHT;
                }
            }
            return 0;
        }

        private float fraction(View v) {
            if (direction == SWIPE_TOP || direction == SWIPE_BOTTOM) {
                return v.getHeight() == 0 ? 0f : Math.abs(v.getTranslationY()) / v.getHeight();
            }
            return v.getWidth() == 0 ? 0f : Math.abs(v.getTranslationX()) / v.getWidth();
        }
    }
}
