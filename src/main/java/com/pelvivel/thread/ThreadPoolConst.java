/*
 * Pool sizes derived from the processor count: at least 2 base threads plus 6, so a 4-core device
 * gets 10 core and 10 maximum threads, and a 1-core device gets 8.
 */
package com.pelvivel.thread;

import java.util.concurrent.TimeUnit;

/**
 * @Description: 线程池相关常量
 */
public abstract class ThreadPoolConst {
    /**
     * cpu核心数
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * 基准线程数
     */
    private static final int baseThreadCount = cpuCount < 2 ? 2 : cpuCount;

    /**
     * 核心线程池大小 baseThreadCount + 6
     */
    public static final int corePoolSize = baseThreadCount + 6;

    /**
     * 最大线程池大小 baseThreadCount + 6
     */
    public static final int maxPoolSize = baseThreadCount + 6;

    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
}
