// Stand-in for XToast (com.hjq:xtoast), which no registry here serves. Written from the app's calls.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A toast drawn in the activity's own window: a view from a layout, shown in the middle of the
 * screen for the set duration and then removed.
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int durationMs = 2000;
    private int animStyle = -1;
    private PopupWindow popup;

    public XToast(Activity activity) {
        this.activity = activity;
    }

    /** How long the toast stays, in ms. */
    public X setDuration(int durationMs) {
        this.durationMs = durationMs;
        return (X) this;
    }

    /** The toast's view, inflated from this layout. */
    public X setView(int layoutRes) {
        contentView = LayoutInflater.from(activity).inflate(layoutRes,
                new android.widget.FrameLayout(activity), false);
        return (X) this;
    }

    /** Window animation style used to show and hide the toast. */
    public X setAnimStyle(int styleRes) {
        this.animStyle = styleRes;
        return (X) this;
    }

    /** Sets the text of the TextView with this id in the toast's view. */
    public X setText(int viewId, CharSequence text) {
        if (contentView != null) {
            View view = contentView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
        return (X) this;
    }

    /** Shows the toast over the activity. */
    public X show() {
        if (contentView == null || activity.isFinishing()) {
            return (X) this;
        }
        View anchor = activity.getWindow().getDecorView();
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setTouchable(false);
        if (animStyle != -1) {
            popup.setAnimationStyle(animStyle);
        }
        Runnable showTask = () -> {
            if (!activity.isFinishing() && anchor.getWindowToken() != null) {
                popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                handler.postDelayed(this::cancel, durationMs);
            }
        };
        if (anchor.getWindowToken() != null) {
            showTask.run();
        } else {
            anchor.post(showTask);
        }
        return (X) this;
    }

    private void cancel() {
        if (popup != null && popup.isShowing() && !activity.isFinishing()) {
            popup.dismiss();
        }
    }
}
