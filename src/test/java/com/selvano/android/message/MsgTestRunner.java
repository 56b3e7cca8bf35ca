package com.selvano.android.message;

import java.lang.reflect.Field;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import com.selvano.android.AppTestRunner;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app's test runner, with fastjson shared between the test and the stand-in server as well, so
 * a test can hand the server a row and read the rows it keeps.
 */
public class MsgTestRunner extends AppTestRunner {

    public MsgTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Lets ButterKnife's click listeners take clicks again. After a click they ignore clicks until
     * the main looper has run the task that click posted; a test that ended right after a click
     * leaves that task unrun (the looper is emptied between tests), and every later click of every
     * test would be dropped.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.alibaba.fastjson")
                .build();
    }
}
