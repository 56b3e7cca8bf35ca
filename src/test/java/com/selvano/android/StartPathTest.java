/*
 * Checks the two paths of the launcher WelcomeActivity. With no first_open value stored, it
 * finishes at once and starts GuideActivity. Once first_open is stored as false, it starts nothing
 * until REDIRECT_TIME of main-looper time has passed, then starts MainActivity with an "option"
 * extra of 2.
 */
package com.selvano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.welcome.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Opening the app: the launcher's first-run and later-run paths, and the main screen it leads to.
 */
@RunWith(AppTestRunner.class)
public class StartPathTest {

    @Test
    public void firstRunGoesToTheGuideAndLaterRunsToMainAfterTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Nothing is started right after setup, so the redirect to the main screen is delayed, not
        // immediate.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Advances the paused main looper clock by exactly REDIRECT_TIME milliseconds, which runs
        // the posted redirect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.REDIRECT_TIME));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(2, main.getIntExtra("option", 0));
    }
}
