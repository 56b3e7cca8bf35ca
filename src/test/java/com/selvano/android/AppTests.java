package com.selvano.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What the job tests share: waiting for the server's answers, and signing in as the app does. */
public final class AppTests {

    private AppTests() {
    }

    /** Runs the main looper until done holds or 10 s pass; answers whether it holds. */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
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
