/*
 * Holds one shared thread pool for short background input/output jobs, created lazily on the first
 * getInstance call through the nested holder class. The pool keeps no idle core threads and has no
 * waiting queue, so each task either goes to an idle thread or gets a new thread, up to a cap set
 * from the processor count. When the cap is reached, the empty rejection handler discards the task
 * without running it.
 */
package com.meizu.cloud.pushsdk.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class IoExecutor implements Executor {
    private final ThreadPoolExecutor pool;

    private static class InstanceHolder {
        private static IoExecutor instance = new IoExecutor();
    }

    public static IoExecutor getInstance() {
        return InstanceHolder.instance;
    }

    private IoExecutor() {
        // Dividing by (1 - 0.8), about 0.2, gives roughly five threads per processor: 4 processors
        // give 20 and 8 give 40.
        int corePoolSize = (int) (Runtime.getRuntime().availableProcessors() /
                (1 - 0.8));
        if (corePoolSize < 0) {
            corePoolSize = 10;
        }
        ThreadFactory threadFactory = new ThreadFactory() {
            private AtomicInteger threadCounter = new AtomicInteger(0);

            public Thread newThread(Runnable r) {
                // Resets the counter before it reaches the int maximum, so the thread-name suffix
                // "IOTask#n" never overflows to a negative number.
                if (threadCounter.get() == Integer.MAX_VALUE) {
                    threadCounter.set(0);
                }
                return new Thread(r, "IOTask#" + threadCounter.getAndIncrement());
            }
        };
        RejectedExecutionHandler handler = (r, executor) -> rejectTask(r, executor);
        // Core size 0 with a 30-second keep-alive lets every thread end after 30 idle seconds. The
        // SynchronousQueue hands each task straight to a thread instead of holding it.
        pool = new ThreadPoolExecutor(0, corePoolSize, 30, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory, handler);
    }

    private static void rejectTask(Runnable r, ThreadPoolExecutor executor) {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
