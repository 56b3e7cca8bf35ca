// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup view that is added over the
// current activity's window with a shaded background, and removed again on dismiss.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Base of the popups. {@link #show()} adds the popup to its activity's window; the layout of
 * {@link #getImplLayoutId()} is inflated the first time and {@link #onCreate()} runs, then {@link #onShow()}
 * and the callback's onShow on every show. {@link #dismiss()} removes it; then {@link #onDismiss()} and the
 * callback's onDismiss run.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7f000000;

    boolean autoOpenSoftInput;
    boolean dismissOnTouchOutside = true;
    boolean dismissOnBackPressed = true;
    boolean hasShadowBg = true;
    boolean animate = true;
    SimpleCallback callback;

    private View contentView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /** The popup's layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The most height the content may take, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Builds the content view; by default it inflates {@link #getImplLayoutId()}. */
    View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the window (a Gravity value). */
    abstract int contentGravity();

    /** The content's entry animation. */
    abstract Animator contentInAnimator(View content);

    /** The content's exit animation. */
    abstract Animator contentOutAnimator(View content);

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called after the popup is removed. */
    protected void onDismiss() {
    }

    /** Called each time the popup is shown. */
    protected void onShow() {
    }

    /** The view that holds the popup's layout. */
    View getContentView() {
        return contentView;
    }

    /** Adds the popup over its activity. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("XPopup: the popup's context is not an activity");
        }
        if (!created) {
            contentView = createContent();
            FrameLayout.LayoutParams params = asFrameParams(contentView.getLayoutParams());
            params.gravity = contentGravity();
            addView(contentView, params);
            created = true;
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        // In this stub, onShow and the callback's onShow run at once, before the entry animation
        // posted below has begun; XPopup calls them only after the show animation has ended.
        onShow();
        if (callback != null) {
            callback.onShow();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!showing) {
                    return;
                }
                if (animate) {
                    // Durations are fixed at 200 ms in this stub, whereas XPopup takes its
                    // animation duration from a global setting.
                    ObjectAnimator.ofFloat(BasePopupView.this, "alpha", 0f, 1f).setDuration(200).start();
                    Animator in = contentInAnimator(contentView);
                    if (in != null) {
                        in.setDuration(200);
                        in.start();
                    }
                }
                if (autoOpenSoftInput) {
                    openSoftInput();
                }
            }
        });
        return this;
    }

    /** Removes the popup. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        hideSoftInput();
        Animator out = animate ? contentOutAnimator(contentView) : null;
        if (out == null) {
            removeFromWindow();
            return;
        }
        out.setDuration(200);
        out.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!done) {
                    done = true;
                    removeFromWindow();
                }
            }
        });
        out.start();
    }

    private void removeFromWindow() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        setAlpha(1f);
        onDismiss();
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && contentView != null && !isInside(contentView, event)
                && dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (contentView != null && maxHeight > 0 && contentView.getMeasuredHeight() > maxHeight) {
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    private static boolean isInside(View view, MotionEvent event) {
        return event.getX() >= view.getLeft() && event.getX() < view.getRight()
                && event.getY() >= view.getTop() + view.getTranslationY()
                && event.getY() < view.getBottom() + view.getTranslationY();
    }

    private void openSoftInput() {
        EditText editText = firstEditText(contentView);
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static FrameLayout.LayoutParams asFrameParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        if (params instanceof MarginLayoutParams) {
            return new FrameLayout.LayoutParams((MarginLayoutParams) params);
        }
        return new FrameLayout.LayoutParams(params);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
