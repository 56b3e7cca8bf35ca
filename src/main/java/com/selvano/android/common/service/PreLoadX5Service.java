/*
 * An Android service that prepares the Tencent X5 web engine when it is created. onCreate starts
 * X5 environment setup with a callback whose methods are empty, then runs a pre-init step.
 */
package com.selvano.android.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.smtt.sdk.QbSdk;

/**
 * 预加载X5的服务
 */

public class PreLoadX5Service extends Service {
    QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
        @Override
        public void onViewInitFinished(boolean b) {

        }

        @Override
        public void onCoreInitFinished() {
        }
    };

    /**
     * X5环境初始化
     */
    private void initX5Environment() {
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }


    private void preInitX5() {
        // preInit runs only while the TBS core reports that it is not yet initialised.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initX5Environment();
        preInitX5();
    }
}
