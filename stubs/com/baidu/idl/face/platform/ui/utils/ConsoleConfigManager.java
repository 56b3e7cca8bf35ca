// Stand-in for the Baidu face liveness UI module's ConsoleConfigManager (com.baidu.idl.face.platform.
// ui.utils), which is not served: hands out the console thresholds.
package com.baidu.idl.face.platform.ui.utils;

import android.content.Context;

/**
 * Holds the one {@link ConsoleConfig}, made with the stand-in's defaults.
 */
public class ConsoleConfigManager {

    private static ConsoleConfigManager instance;

    private final ConsoleConfig config = new ConsoleConfig();

    private ConsoleConfigManager() {
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager();
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
