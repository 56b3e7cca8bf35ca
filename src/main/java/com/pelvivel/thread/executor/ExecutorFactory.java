/*
 * Hands out the one shared IOExecutor for every ThreadType, or null when the static enabled flag
 * is false; GeekThreadManager and SerialExecutor treat null as a disabled pool.
 */
package com.pelvivel.thread.executor;

import com.pelvivel.thread.ThreadPoolConst;
import com.pelvivel.thread.ThreadPoolParams;
import com.pelvivel.thread.ThreadType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: ExecutorFactory
 */
public abstract class ExecutorFactory {
    private static AtomicBoolean enabled = new AtomicBoolean(true);

    public static BaseExecutor getExecutor(ThreadType threadType) {
        if (!enabled.get()) {
            return null;
        }
        BaseExecutor executor = null;
        // Every branch returns the same pool, so serial and real-time work share threads and queue
        // with normal work.
        switch (threadType) {
            case SERIAL_THREAD:
                executor = IOExecutorInstanceHolder.getInstance();
                break;
            case REAL_TIME_THREAD:
                executor = IOExecutorInstanceHolder.getInstance();
                break;
            default:
                executor = IOExecutorInstanceHolder.getInstance();
                break;
        }
        return executor;
    }

    /**
     * 使用固定线程池的服务
     */
    private abstract static class IOExecutorInstanceHolder {
        /**
         * Built on the first getInstance call: core and max sizes come from ThreadPoolConst,
         * keep-alive is 1 second, and the queue starts with room for 64 tasks.
         */
        private final static IOExecutor instance = new IOExecutor(createParams());

        private static ThreadPoolParams createParams() {
            ThreadPoolParams params = new ThreadPoolParams();
            params.corePoolSize = ThreadPoolConst.corePoolSize;
            params.keepAliveTimeSec = 1;
            params.maxPoolSize = ThreadPoolConst.maxPoolSize;
            params.queueSize = 64;
            return params;
        }

        public static IOExecutor getInstance() {
            return instance;
        }

    }
}
