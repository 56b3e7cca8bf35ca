/*
 * FutureTask that carries a ThreadPriority, so pool queues can order it and BaseExecutor can set
 * the worker priority from it. On completion, done reads its own outcome: interrupt or
 * cancellation is ignored, a thrown failure is rethrown as a RuntimeException on the finishing
 * thread, and in each case GeekThreadManager.removeTask is called with taskId.
 */
package com.pelvivel.thread.task;

import com.pelvivel.thread.GeekThreadManager;
import com.pelvivel.thread.ThreadPriority;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * @Description: GeekTask
 * 任务的基类，封装了任务的优先级
 */
@SuppressWarnings("unchecked")
public class GeekTask<T> extends FutureTask<T> implements GeekPriorityComparable {

    private ThreadPriority priority;

    /**
     * removeTask ignores -1, because it skips negative ids.
     */
    private int taskId = -1;

    public GeekTask(Runnable runnable, Object value, ThreadPriority priority) {
        super(runnable, (T) value);
        this.priority = priority;
    }

    @Override
    public ThreadPriority getPriority() {
        return priority;
    }

    @Override
    public int compareTo(GeekPriorityComparable o) {
        if (o == null) {
            return 1;
        }

        return this.getPriority().getPriorityValue() - o.getPriority().getPriorityValue();
    }

    @Override
    protected void done() {
        try {
            // done runs after completion, so get returns at once instead of blocking.
            this.get();
        } catch (InterruptedException | CancellationException ce) {
            ce.getMessage();
        } catch (ExecutionException ee) {
            throw new RuntimeException("An error occurred while executing MJFutureTask", ee.getCause());
        } finally {
            GeekThreadManager.getInstance().removeTask(taskId);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null &&
                o instanceof GeekPriorityComparable &&
                ((GeekPriorityComparable) o).getPriority() == this.getPriority() &&
                super.equals(o);
    }

}
