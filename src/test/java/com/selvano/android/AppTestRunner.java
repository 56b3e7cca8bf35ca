package com.selvano.android;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric with the app's server: the stand-in server runs on this machine before the app
 * starts, and the app's base-URL setting (system property selvano.rootUrl) points at it. The
 * server's classes (and fastjson, whose objects it keeps) are shared with the test, so a test
 * reads what the server keeps.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("selvano.rootUrl", StubServer.start());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.alibaba.fastjson")
                .build();
    }
}
