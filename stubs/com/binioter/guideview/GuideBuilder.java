// Stand-in for GuideBuilder of GuideView (com.binioter:guideview), which no registry here serves.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a guide: a dimmed overlay over the whole activity with a clear hole around one target
 * view, plus component views placed beside the hole. A tap anywhere closes it.
 */
public class GuideBuilder {

    /** Told when the guide appears and when it is closed. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View targetView;
    private int alpha = 150;
    private int cornerDp;
    private int paddingDp;
    private OnVisibilityChangedListener listener;
    private final List<Component> components = new ArrayList<>();

    /** The view to highlight. */
    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Darkness of the overlay, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the hole, in dp. */
    public GuideBuilder setHighTargetCorner(int cornerDp) {
        this.cornerDp = cornerDp;
        return this;
    }

    /** Space between the target and the edge of the hole, in dp. */
    public GuideBuilder setHighTargetPadding(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Adds a view to show beside the hole. */
    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /** Builds the guide; Guide.show shows it. */
    public Guide createGuide() {
        return new Guide(targetView, alpha, cornerDp, paddingDp, listener, new ArrayList<>(components));
    }

    /** A built guide. */
    public static class Guide {
        private final View target;
        private final int alpha;
        private final int cornerDp;
        private final int paddingDp;
        private final OnVisibilityChangedListener listener;
        private final List<Component> components;
        private Overlay overlay;

        Guide(View target, int alpha, int cornerDp, int paddingDp, OnVisibilityChangedListener listener,
                List<Component> components) {
            this.target = target;
            this.alpha = alpha;
            this.cornerDp = cornerDp;
            this.paddingDp = paddingDp;
            this.listener = listener;
            this.components = components;
        }

        /** Shows the guide over the activity's window. */
        public void show(Activity activity) {
            if (overlay != null || target == null) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            overlay = new Overlay(activity);
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onShown();
            }
        }

        /** Closes the guide. */
        private void dismiss() {
            if (overlay == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            overlay = null;
            if (listener != null) {
                listener.onDismiss();
            }
        }

        private int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }

        @SuppressLint("ViewConstructor")
        private class Overlay extends FrameLayout {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final RectF hole = new RectF();
            private final List<View> componentViews = new ArrayList<>();

            Overlay(Context context) {
                super(context);
                setWillNotDraw(false);
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                LayoutInflater inflater = LayoutInflater.from(context);
                for (Component component : components) {
                    View view = component.getView(inflater);
                    componentViews.add(view);
                    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }

            private void computeHole() {
                int[] targetLoc = new int[2];
                int[] selfLoc = new int[2];
                target.getLocationInWindow(targetLoc);
                getLocationInWindow(selfLoc);
                float pad = dp(getContext(), paddingDp);
                float left = targetLoc[0] - selfLoc[0];
                float top = targetLoc[1] - selfLoc[1];
                hole.set(left - pad, top - pad, left + target.getWidth() + pad, top + target.getHeight() + pad);
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                computeHole();
                for (int i = 0; i < componentViews.size(); i++) {
                    View view = componentViews.get(i);
                    Component component = components.get(i);
                    int w = view.getMeasuredWidth();
                    int h = view.getMeasuredHeight();
                    float x;
                    float y;
                    switch (component.getAnchor()) {
                        case Component.ANCHOR_LEFT:
                            x = hole.left - w;
                            y = fit(component.getFitPosition(), hole.top, hole.bottom, h);
                            break;
                        case Component.ANCHOR_TOP:
                            x = fit(component.getFitPosition(), hole.left, hole.right, w);
                            y = hole.top - h;
                            break;
                        case Component.ANCHOR_RIGHT:
                            x = hole.right;
                            y = fit(component.getFitPosition(), hole.top, hole.bottom, h);
                            break;
                        case Component.ANCHOR_OVER:
                            x = fit(component.getFitPosition(), hole.left, hole.right, w);
                            y = fit(component.getFitPosition(), hole.top, hole.bottom, h);
                            break;
                        default:
                            x = fit(component.getFitPosition(), hole.left, hole.right, w);
                            y = hole.bottom;
                            break;
                    }
                    x += dp(getContext(), component.getXOffset());
                    y += dp(getContext(), component.getYOffset());
                    view.layout((int) x, (int) y, (int) x + w, (int) y + h);
                }
            }

            private float fit(int fit, float start, float end, int size) {
                if (fit == Component.FIT_START) {
                    return start;
                }
                if (fit == Component.FIT_END) {
                    return end - size;
                }
                return (start + end - size) / 2f;
            }

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(Color.argb(alpha, 0, 0, 0));
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                float corner = dp(getContext(), cornerDp);
                canvas.drawRoundRect(hole, corner, corner, paint);
                paint.setXfermode(null);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        }
    }
}
