package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.databinding.FragmentPersonalV2Binding;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The mine tab as a signed-in user reaches it: the main screen, sign-in, then its last tab. */
final class MineTab {

    final MainActivity main;
    final FragmentPersonalV2Binding views;

    /**
     * Opens the main screen, lets its first requests answer, then signs in (13800000000) and
     * goes to the mine tab.
     */
    MineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle(300);
        AppTests.signIn();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_mine);
        AppTests.settle(50);
        PersonalFg mine = (PersonalFg) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFg).findFirst().get();
        views = DataBindingUtil.getBinding(mine.requireView());
    }

    /**
     * Ends a test: lets pending clicks settle, and gives the next test a fresh event bus, so the
     * screens this test left open no longer answer the next test's events (sign-in, logout).
     */
    static void forgetScreens() {
        AppTests.settle(50);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the tab a user taps: shown on the laid-out tab, with a size. */
    View shown(int id) {
        AppTests.settle(50);
        View v = main.findViewById(id);
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** Builds the screen that the last click here started, from the intent it was started with. */
    <T extends Activity> T opened(Class<T> type) {
        return open(main, type);
    }

    /** Builds the screen that from last started, checking it is of the type expected. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
