/*
 * Every public method ends in one of two paths. Text goes straight to the three-argument show. A
 * resource id goes first through the three-argument showRes, which turns the id into text on the
 * calling thread and then passes it to that same show. That show is the one place that picks the
 * context, builds the Toast and chooses between running now and posting through the shared MAIN
 * handler. The other names only fix the duration, which is Toast.LENGTH_SHORT for all but showLong
 * and showLongToast.
 */
package com.android.baselib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.baselib.MiaoLibApplication;

/**
 * Shows a Toast with a text or a string resource. Calls from a background thread are posted to
 * the main thread; a null context falls back to the application context.
 */
public abstract class ToastUtil {

    /**
     * One handler on the main looper, made once when the class loads and shared by all calls.
     * Toast.makeText throws on a thread that has no looper, so a toast asked for on a worker
     * thread is posted here and built on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Shows text for the given duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void show(Context context, CharSequence text, int duration) {
        // Declared final so the Runnable below can capture it.
        final Context ctx = context != null ? context : MiaoLibApplication.getContext();
        // When the caller passes null and the application context is not set up either, the method
        // returns without showing anything or reporting an error.
        if (ctx == null) {
            return;
        }
        // Wrapped so the same code can run at once or later on the main thread; text and duration
        // are captured as they were at call time.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, text, duration).show();
            }
        };
        // Compares loopers, not threads: on a worker thread with no looper, myLooper() is null,
        // which never equals the main looper, so that call takes the post branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            // Runs after the messages already queued on the main thread, so this method returns
            // before the toast is shown.
            MAIN.post(r);
        }
    }

    /**
     * Shows a string resource for the given duration.
     */
    public static void showRes(Context context, int resId, int duration) {
        // Same fallback as in show, needed here because the resource is read from this context
        // before show is reached.
        Context ctx = context != null ? context : MiaoLibApplication.getContext();
        if (ctx == null) {
            return;
        }
        // getText keeps any styling in the string resource and runs on the calling thread, so only
        // the resolved text is posted. An id that names no string resource makes getText throw
        // Resources.NotFoundException here, before any toast is made.
        show(ctx, ctx.getText(resId), duration);
    }

    /** Short toast with text. */
    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** Short toast with a string resource. */
    public static void show(Context context, int resId) {
        // The argument is always read as a string resource id, never as a number to print, so a
        // count such as 5 must be made into text and passed to the CharSequence overload.
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    // The names below are the ones callers use; each shows a short toast like show().

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showError(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showMsg(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMsg(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showHint(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showTips(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showTips(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showNotice(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showNotice(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * This overload takes text and shows it directly, with no resource lookup; only the int
     * overload below goes through a resource.
     */
    public static void showRes(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Java picks the three-argument showRes here because of the extra duration argument, so this
     * method does not call itself.
     */
    public static void showRes(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showResToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showAlert(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showAlert(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResource(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showResource(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showMessageDetail(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMessageDetail(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * The failure and error variants look the same as every other short toast: same duration, no
     * styling or icon.
     */
    public static void showFailure(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showFailure(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccessMessage(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccessMessage(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showStringRes(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showStringRes(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showResMessage(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showResMessage(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_SHORT);
    }

    // These two show a long toast.

    public static void showLong(Context context, CharSequence text) {
        // Toast.LENGTH_LONG selects the system's longer display time; it is a flag, not a number
        // of milliseconds.
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, int resId) {
        showRes(context, resId, Toast.LENGTH_LONG);
    }
}
