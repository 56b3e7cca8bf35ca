package com.selvano.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selvano.android.common.dialog.YFDataSender;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.CommonUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the job tests share: waiting for the server's answers, and signing in as the app does. */
public final class AppTests {

    /** The screens open in the running test and how far each got: 1 created, 2 started, 3 resumed. */
    private static final Map<Activity, Integer> OPEN = new LinkedHashMap<>();

    private AppTests() {
    }

    /** Starts a test (AppTestRunner): follows the screens it opens. */
    public static void beginTest() {
        OPEN.clear();
        // ButterKnife lets one click through per frame: a test that ended mid-frame must not
        // swallow the next test's first click
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // nor may the app's own guard (CommonUtil.isRapidClick) count the last test's clicks
        CommonUtil.lastActionTime = 0;
        // the guides' helpers keep what they showed and saw for the life of the process: each test is a new launch
        setStatic(GuideHelper.class, "instance", null);
        setStatic(YFDataSender.class, "instance", null);
        // nor does it get the sticky events an earlier test posted (the login screen's phone number)
        EventBus.getDefault().removeAllStickyEvents();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                OPEN.put(activity, 1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                OPEN.put(activity, 2);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                OPEN.put(activity, 3);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                OPEN.put(activity, 2);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                OPEN.put(activity, 1);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                OPEN.remove(activity);
            }
        });
    }

    /**
     * Ends a test (AppTestRunner) as leaving the app does: its open screens are closed, last
     * first (which cancels their requests, unregisters them from the event bus and takes them off
     * the app's activity stack), the answers still on their way are let in, and the user is
     * logged out. What goes wrong here is the app's old state, not the test's: it is printed,
     * not thrown.
     */
    public static void endTest() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // the dialogs still shown are closed first, as the back key does, so that one the app
        // keeps (AnyLayerDiaBase's note) is closed, not left to close in a later test
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            try {
                dialog.dismiss();
            } catch (RuntimeException | Error e) {
                System.err.println("closing " + dialog + ": " + e);
            }
        }
        List<Activity> open = new ArrayList<>(OPEN.keySet());
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            Integer state = OPEN.get(activity);
            try {
                if (state != null && state == 3) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (state != null && state >= 2) {
                    instrumentation.callActivityOnStop(activity);
                }
                if (state != null) {
                    instrumentation.callActivityOnDestroy(activity);
                }
            } catch (RuntimeException | Error e) {
                System.err.println("closing " + activity.getClass().getSimpleName() + ": " + e);
            }
        }
        OPEN.clear();
        // and their windows (and popups left on them) are taken off the screen, as the system
        // does, so that nothing of this test is laid out in the next one
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : windows.getWindowViews()) {
            try {
                windows.removeView(window, true);
            } catch (RuntimeException | Error e) {
                System.err.println("closing " + window + ": " + e);
            }
        }
        quiet();
        UserBiz.logout();
    }

    private static void setStatic(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the server has answered everything and no request came for
     * 100 ms (5 s at most).
     */
    private static void quiet() {
        long end = System.currentTimeMillis() + 5_000;
        long still = System.currentTimeMillis();
        int calls = StubServer.calls().size();
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException | Error e) {
                System.err.println("late answer: " + e);
            }
            int now = StubServer.calls().size();
            if (now != calls || StubServer.inFlight() > 0) {
                calls = now;
                still = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - still >= 100) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until done holds or 10 s pass; answers whether it holds. Each check
     * follows an idle of the looper. The time is counted in real sleeps: the app's clock is
     * Robolectric's, which the app's code can move on.
     */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The view of screen a user taps: shown as laid out, with a size. */
    public static View shown(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = screen.findViewById(id);
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** v scrolled into its window as a finger would, and shown there with a size. */
    public static View scrolledTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect()));
        return v;
    }

    /**
     * The shown views under root that take a tap but show nothing to tap: no text or hint, no
     * picture (an image, a drawn background, a compound drawable) and nothing inside that shows one.
     */
    public static List<View> blankControls(View root) {
        List<View> blank = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root.hasOnClickListeners() && !showsSomething(root)) {
                blank.add(root);
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                blank.addAll(blankControls(((ViewGroup) root).getChildAt(i)));
            }
        }
        return blank;
    }

    /** Whether v, shown, shows anything: words, a hint, a picture or a drawn background (its own, or one inside it). */
    public static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.getBackground() != null && !(v.getBackground() instanceof ColorDrawable)) {
            return true;
        }
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            for (Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The words a view shows as laid out: a text view's text (its hint while it has none), or those of the shown views in it. */
    public static String words(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            return text == null ? "" : text.toString();
        }
        StringBuilder words = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            words.append(words(((ViewGroup) v).getChildAt(i)));
        }
        return words.toString();
    }

    /** Draws root's next 60 frames, 16 ms apart: what moves as frames are drawn (a drawer's slide, a pager's) gets there. */
    public static void drawFrames(View root) {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(frame);
        }
    }

    /** Lets the app's pending requests answer (up to wait ms). */
    public static void settle(long wait) {
        long end = System.currentTimeMillis() + wait;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in with mobile and password through the login screen's own request. Whoever an earlier
     * test left signed in is logged out first, and the answers still on their way are let in, so
     * that a late "not signed in" answer can't undo this login.
     */
    public static void signIn(String mobile, String password) {
        UserBiz.logout();
        settle(300);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity.login(login, mobile, password, null, null);
        if (!waitFor(() -> !UserBiz.isLogin())) {
            throw new AssertionError("not signed in as " + mobile);
        }
    }

    /** The first seed account (13800000000). */
    public static void signIn() {
        signIn("13800000000", "123456");
    }
}
