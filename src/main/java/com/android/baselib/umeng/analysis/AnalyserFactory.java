/*
 * Keeps one analyser per class in a static map. The first request for a class creates an instance
 * by reflection and registers it under its runtime class; later requests return that cached
 * instance.
 */
package com.android.baselib.umeng.analysis;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnalyserFactory {
    public static Map analysers = new LinkedHashMap();


    public static BaseAnalyser getAnalyser(
            Class clazz) throws IllegalAccessException, InstantiationException {
        BaseAnalyser baseAnalyser = (BaseAnalyser) analysers.get(clazz);
        if (baseAnalyser == null) {
            synchronized (AnalyserFactory.class) {
                baseAnalyser = (BaseAnalyser) clazz.newInstance();
                register(baseAnalyser);
            }
        }
        // The result is read back from the map, so it is whatever instance is now registered under
        // clazz.
        return (BaseAnalyser) analysers.get(clazz);
    }

    private static void register(BaseAnalyser analyser) {
        analysers.put(analyser.getClass(), analyser);
    }
}
