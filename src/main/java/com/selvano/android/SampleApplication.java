/*
 * Starts the app through Tinker, which creates MyApplication as the real application and loads
 * patches with MyTinkerLoader.
 */
package com.selvano.android;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * 由 Tinker 代理启动 MyApplication，并使用 MyTinkerLoader 加载补丁
 */
public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(15, "com.selvano.android.MyApplication",
                "com.selvano.android.MyTinkerLoader", false);
    }
}
