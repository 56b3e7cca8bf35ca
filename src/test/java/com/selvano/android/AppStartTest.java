package com.selvano.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.android.baselib.MiaoLibApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.selvano.miaolib.http.IwjwHttp;

/**
 * The app starts as Android starts it: the manifest's SampleApplication hands on, through Tinker,
 * to MyApplication, which gives the rest of the code its Context.
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationHandsOnToMyApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertNotNull(MiaoLibApplication.getContext());
        assertTrue(IwjwHttp.rootUrl.startsWith("http://127.0.0.1:"));
    }
}
