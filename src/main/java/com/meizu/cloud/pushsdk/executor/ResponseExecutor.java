/*
 * Runs submitted tasks one at a time on a single lazily created thread named "ResponseTask", in
 * the order they were submitted. Tasks wait in an unbounded queue while the thread is busy. The
 * empty rejection handler discards any task the pool refuses.
 */
package com.meizu.cloud.pushsdk.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ResponseExecutor implements Executor {
    private final ThreadPoolExecutor pool;

    private static class InstanceHolder {
        private static ResponseExecutor instance = new ResponseExecutor();
    }

    public static ResponseExecutor getInstance() {
        return InstanceHolder.instance;
    }

    private ResponseExecutor() {
        int corePoolSize = 1;
        ThreadFactory threadFactory = (r) -> createThread(r);
        RejectedExecutionHandler handler = (r, executor) -> rejectTask(r, executor);
        // Core and maximum size are both 1, so a second thread is never created. The keep-alive of
        // 0 does not apply to that core thread.
        pool = new ThreadPoolExecutor(corePoolSize, corePoolSize, 0,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                threadFactory, handler);
    }

    private static Thread createThread(Runnable r) {
        return new Thread(r, "ResponseTask");
    }

    private static void rejectTask(Runnable r, ThreadPoolExecutor executor) {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
