package com.selvano.android;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric with the app's server: the stand-in server runs on this machine before the app
 * starts, and the app's base-URL setting (system property selvano.rootUrl) points at it. The
 * server's classes (and fastjson, whose objects it keeps) are shared with the test, so a test
 * reads what the server keeps. Each test starts and ends through AppTests (inside the test's
 * sandbox): the screens it opened are closed, its answers let in and its user logged out, so the
 * next test starts as from a fresh app.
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

    @Override
    protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass)
            throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodBlock(FrameworkMethod method) {
                Statement test = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        // AppTests as the sandbox loaded it, the one the test's app code sees
                        Class<?> tests = bootstrappedTestClass.getClassLoader().loadClass(AppTests.class.getName());
                        call(tests, "beginTest");
                        try {
                            test.evaluate();
                        } finally {
                            call(tests, "endTest");
                        }
                    }
                };
            }
        };
    }

    private static void call(Class<?> type, String method) throws Throwable {
        try {
            type.getMethod(method).invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
