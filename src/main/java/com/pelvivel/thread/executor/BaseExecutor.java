/*
 * ThreadPoolExecutor base that orders queued work by priority and sets each worker thread's
 * priority from the task it is about to run. Its PriorityBlockingQueue orders queued runnables by
 * their compareTo, and submit wraps plain Runnables in a NORMAL GeekTask, which is comparable. The
 * constructor installs the thread factory and rejection handler from the two abstract hooks over
 * the defaults passed to super.
 */
package com.pelvivel.thread.executor;

import android.os.Looper;

import com.pelvivel.thread.ThreadPoolParams;
import com.pelvivel.thread.ThreadPriority;
import com.pelvivel.thread.factory.BaseThreadFactory;
import com.pelvivel.thread.task.GeekPriorityComparable;
import com.pelvivel.thread.task.GeekTask;

import java.lang.reflect.Field;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description: BaseExecutor, 默认配置
 */
@SuppressWarnings("unchecked")
public abstract class BaseExecutor extends ThreadPoolExecutor {

    public BaseExecutor(ThreadPoolParams threadPoolParams) {
        // queueSize is only the initial capacity of the unbounded PriorityBlockingQueue, so offers
        // never fail, the pool does not grow past corePoolSize, and the rejection handler runs
        // only after shutdown.
        super(threadPoolParams.corePoolSize, threadPoolParams.maxPoolSize,
                threadPoolParams.keepAliveTimeSec, TimeUnit.SECONDS,
                new PriorityBlockingQueue(threadPoolParams.queueSize),
                new BaseThreadFactory(),
                new DiscardOldestPolicy());

        setThreadFactory(createThreadFactory());
        setRejectedExecutionHandler(createRejectionHandler());
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);

        // Removes this worker's entry from Looper's static sThreadLocal, so a Looper prepared by
        // one task is not seen by the next task on the same thread; any reflection failure is
        // swallowed.
        try {
            Field sThreadLocal = Looper.class.getDeclaredField("sThreadLocal");
            if (sThreadLocal != null) {
                sThreadLocal.setAccessible(true);
                Object threadLocalValue = sThreadLocal.get(null);
                if (threadLocalValue != null && threadLocalValue instanceof ThreadLocal) {
                    ((ThreadLocal<?>) threadLocalValue).remove();
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);

        if (runnable == null) {
            return;
        }

        // A runnable that is not GeekPriorityComparable, or has a null priority, keeps whatever
        // priority the thread already has, possibly one set for an earlier task.
        ThreadPriority priority = null;
        if (runnable instanceof GeekPriorityComparable) {
            priority = ((GeekPriorityComparable) runnable).getPriority();
        }

        if (priority != null) {
            // Values are Linux nice levels for the current thread, where lower means more CPU, so
            // REAL_TIME gets 0 and BACKGROUND gets 11.
            switch (priority) {
                case BACKGROUND:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 11);
                    break;
                case REAL_TIME:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 0);
                    break;
                case HIGH:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 1);
                    break;
                case NORMAL:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 5);
                    break;
                case LOW:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 10);
                    break;
                default:
                    android.os.Process.setThreadPriority(android.os.Process.myTid(), 5);
                    break;
            }
        }

    }

    @Override
    public Future submit(Runnable runnable) {
        if (runnable == null) throw new NullPointerException();
        RunnableFuture<Runnable> ftask;
        // A GeekTask is already a RunnableFuture, so it is queued as is and returned as its own
        // Future.
        if (runnable instanceof GeekTask) {
            execute(runnable);
            ftask = (RunnableFuture<Runnable>) runnable;
        } else {
            ftask = new GeekTask<Runnable>(runnable, null, ThreadPriority.NORMAL);
            execute(ftask);
        }
        return ftask;
    }

    /**
     * 创建线程工厂
     */
    abstract BaseThreadFactory createThreadFactory();

    /**
     * 拒绝策略
     */
    abstract RejectedExecutionHandler createRejectionHandler();

}
