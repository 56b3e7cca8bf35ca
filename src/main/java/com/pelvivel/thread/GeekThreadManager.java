/*
 * Process-wide singleton that routes GeekRunnable tasks by ThreadType. execute checks the static
 * running flag, rejects a null task, treats a null type as NORMAL_THREAD and raises
 * REAL_TIME_THREAD tasks to REAL_TIME priority. SERIAL_THREAD tasks then go to one SerialExecutor
 * that runs them in submission order, and all other types go to the pool ExecutorFactory returns.
 * The serial executor, counter and pending map are replaced on each init call.
 */
package com.pelvivel.thread;

import com.pelvivel.thread.executor.ExecutorFactory;
import com.pelvivel.thread.executor.SerialExecutor;
import com.pelvivel.thread.task.GeekRunnable;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: GeekThreadManager
 * 核心线程管理类
 */
@SuppressWarnings("unchecked")
public class GeekThreadManager {

    private static final Object lock = new Object();

    private static AtomicBoolean running = new AtomicBoolean(false);

    private AtomicInteger taskCounter;

    private SerialExecutor serialExecutor;

    private HashMap pendingTasks;

    /**
     * 单例实例
     */
    private abstract static class InstanceHolder {
        /**
         * The JVM builds the instance once, on the first getInstance call.
         */
        private static final GeekThreadManager instance = new GeekThreadManager();
    }

    /**
     * 单例实现
     */
    public static GeekThreadManager getInstance() {
        return InstanceHolder.instance;
    }


    private GeekThreadManager() {
        running.set(false);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        this.serialExecutor = new SerialExecutor();
        this.taskCounter = new AtomicInteger(0);
        this.pendingTasks = new HashMap();

        running.set(true);
    }

    /**
     * 加入任务队列
     *
     * @param threadType {@linkplain ThreadType}
     * @param runnable   {@linkplain GeekRunnable}
     */
    public void execute(GeekRunnable runnable, ThreadType threadType) {
        if (!running.get()) {
            throw new RuntimeException("Thread pool has been shutdown");
        }

        if (runnable == null) {
            throw new NullPointerException("GeekRunnable should not be null");
        }

        if (threadType == null) {
            threadType = ThreadType.NORMAL_THREAD;
        }

        // Changes the caller's runnable, so the raised priority stays with it after this call.
        if (threadType == ThreadType.REAL_TIME_THREAD) {
            runnable.setPriority(ThreadPriority.REAL_TIME);
        }

        if (threadType != ThreadType.SERIAL_THREAD) {
            dispatch(runnable, threadType);
        } else {
            executeSerial(runnable);
        }

    }

    /**
     * 正常任务提交
     *
     * @param threadType {@linkplain ThreadType}
     * @param runnable   {@linkplain GeekRunnable}
     */
    private void dispatch(GeekRunnable runnable, ThreadType threadType) {
        Executor executor = ExecutorFactory.getExecutor(threadType);
        // A disabled ExecutorFactory returns null, and the task is then dropped without error.
        if (executor == null) {
            return;
        }
        executor.execute(runnable);
    }

    /**
     * 串行任务提交
     *
     * @param runnable {@linkplain GeekRunnable}
     */
    private void executeSerial(GeekRunnable runnable) {
        serialExecutor.execute(runnable, runnable.getPriority());
    }

    public void removeTask(int taskId) {
        // Negative ids, such as a GeekTask's default -1, are ignored.
        if (!running.get() || taskId < 0) {
            return;
        }
        // The static lock guards the HashMap, since GeekTask.done calls this from pool threads.
        synchronized (lock) {
            pendingTasks.remove(taskId);
        }
    }

}
