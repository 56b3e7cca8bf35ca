package com.selvano.android.locateAndMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.netease.nim.uikit.NimUIKit;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.locateAndMap.location.activity.NavigationAmapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A location shared in a chat opens the map at its place (the chat's location provider). */
@RunWith(AppTestRunner.class)
public class ChatLocationJobsTest {

    @Test
    public void aLocationInChatOpensTheMapAtItsPlace() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        NimUIKit.getLocationProvider().openMap(host, 120.15, 30.28, "杭州市西湖区");

        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationAmapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.28, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("杭州市西湖区", map.getStringExtra("address"));
        assertFalse(Robolectric.buildActivity(NavigationAmapActivity.class, map).setup().get().isFinishing());
    }
}
