package com.selvano.android.mytreewarehouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Taps as a user makes them, and a plain screen to start others from. */
final class Ui {

    private Ui() {
    }

    /**
     * Clicks v, then lets the main looper run. ButterKnife takes one click per frame: a static
     * flag that a main-thread post opens again. A test that ended before that post ran (its queue
     * is dropped between tests) would leave it shut for the next, so each tap starts a frame.
     */
    static void tap(View v) {
        try {
            Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
            open.setAccessible(true);
            open.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A running screen whose context starts the next ones, as the app's callers do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
