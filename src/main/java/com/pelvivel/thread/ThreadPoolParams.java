package com.pelvivel.thread;

/**
 * @Description: 线程池参数
 */
public class ThreadPoolParams {
    /**
     * 核心线程数
     */
    public int corePoolSize;
    /**
     * 最大线程数
     */
    public int maxPoolSize;
    /**
     * 空闲线程存活时间（秒）
     */
    public long keepAliveTimeSec;
    /**
     * 任务队列初始容量
     */
    public int queueSize;
}
