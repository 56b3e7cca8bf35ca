package com.selvano.android.message;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import com.selvano.android.AppTestRunner;

/**
 * The app's test runner, with fastjson shared between the test and the stand-in server as well, so
 * a test can hand the server a row and read the rows it keeps.
 */
public class MsgTestRunner extends AppTestRunner {

    public MsgTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.alibaba.fastjson")
                .build();
    }
}
