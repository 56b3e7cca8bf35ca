package com.selvano.android.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.AppTests;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.loginmanager.UserBiz;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the find and search job tests share: reading what a screen shows and opening a started screen. */
public final class Views {

    private Views() {
    }

    /** The texts a view tree shows (visible or not). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first view in the tree showing exactly text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps v as a user does, with the frames before and after it run: a debounced click listener
     * (ButterKnife's lets one click through per frame) takes it and is ready for the next one.
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view showing text in the tree (waiting for it to show), or the list row holding
     * it, as a tap there does; fails when there is none.
     */
    public static void click(View root, String text) {
        AppTests.waitFor(() -> withText(root, text) != null);
        View v = withText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView && !v.isClickable()) {
                v = row;
                break;
            }
        }
        tap(v);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * The server's kept rows of a kind, newest first, read as maps: the server's classes live
     * outside the test's sandbox, so its JSON type is reached only through java.util.Map.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String kind) {
        List<?> all = StubServer.store().all(kind);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object row : all) {
            out.add((Map<String, Object>) row);
        }
        return out;
    }

    /** The kept row of kind whose field is value, or null. */
    public static Map<String, Object> row(String kind, String field, String value) {
        for (Map<String, Object> r : rows(kind)) {
            if (value.equals(String.valueOf(r.get(field)))) {
                return r;
            }
        }
        return null;
    }

    /** Waits until the screen shows text (the server has answered); fails listing what it shows. */
    public static void waitShows(Activity screen, String text) {
        assertTrue(text + " not in " + texts(root(screen)), AppTests.waitFor(() -> texts(root(screen)).contains(text)));
    }

    /**
     * Signs in as the seed account with its identity verified (auth status P), and lets the app
     * sync the profile as its main screen does after a sign-in.
     */
    public static void signInVerified() {
        row("account", "uid", "U1").put("auth_status", "P");
        AppTests.signIn();
        NetRequestHelper.getInstance().loadPersonalInfo();
        assertTrue("profile not synced: " + UserBiz.getAuth_status() + " " + StubServer.calls(),
                AppTests.waitFor(() -> "P".equals(UserBiz.getAuth_status())));
    }

    /**
     * A fresh start for a test: the server back to its seed, and no one signed in (the app keeps
     * the signed-in user in a static, which would outlive the previous test).
     */
    public static void freshStart() {
        StubServer.reset();
        UserBiz.logout();
    }

    /** A screen to start others from, as the app's callers do from their own screens. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the first activity of type that from has started since the last look (the started
     * list is the app's, so screens left open by an earlier step may have added others).
     */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return open(type, i);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** Builds the activity a screen started, checking it is of type. */
    public static <T extends Activity> T open(Class<T> type, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
