package com.pelvivel.thread.task;

import com.pelvivel.thread.ThreadPriority;

/**
 * @Description: GeekPriorityComparable
 * 任务优先级比较接口
 */

public interface GeekPriorityComparable extends Comparable<GeekPriorityComparable> {
    /**
     * 获取优先级
     *
     * @return {@link ThreadPriority}
     */
    ThreadPriority getPriority();

}
