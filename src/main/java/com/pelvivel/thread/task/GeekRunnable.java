/*
 * Base for caller tasks carrying a mutable ThreadPriority, which BaseExecutor reads to set the
 * worker's priority.
 */
package com.pelvivel.thread.task;

import com.pelvivel.thread.ThreadPriority;

/**
 * @Description: GeekRunnable
 * 封装线程优先级的线程包装类,外部的任务需声明对应的线程优先级
 * 然后继承此类
 */
public abstract class GeekRunnable implements Runnable, GeekPriorityComparable {

    private ThreadPriority priority;

    public GeekRunnable(ThreadPriority priority) {
        this.priority = ThreadPriority.REAL_TIME;
        // The REAL_TIME default is always overwritten, so a null argument leaves the priority
        // null.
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
        // Ascending by priority value: 1 against 3 gives -2, so that task sorts first in a
        // PriorityBlockingQueue.
        return this.getPriority().getPriorityValue() - o.getPriority().getPriorityValue();
    }

    public void setPriority(ThreadPriority priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals is Object identity, so this holds only for the same instance.
        return o != null &&
                o instanceof GeekPriorityComparable &&
                ((GeekPriorityComparable)o).getPriority() == this.getPriority() &&
                super.equals(o);
    }

}
