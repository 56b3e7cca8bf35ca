/*
 * Names each new thread with namePrefix plus a per-factory counter starting at 1, giving
 * "BaseThread #1", "BaseThread #2", and so on.
 */
package com.pelvivel.thread.factory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: BaseThreadFactory, 默认线程工厂
 */
public class BaseThreadFactory implements ThreadFactory {
    protected final AtomicInteger threadNumber = new AtomicInteger(1);
    protected String namePrefix = "BaseThread";

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, namePrefix + " #" + threadNumber.getAndIncrement());
    }

}
