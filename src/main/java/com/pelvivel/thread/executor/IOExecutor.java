/*
 * BaseExecutor variant whose workers are named by IOThreadFactory, and whose rejected tasks go to
 * DiscardOldestPolicy, which drops the queue's head and retries the new task.
 */
package com.pelvivel.thread.executor;

import com.pelvivel.thread.ThreadPoolParams;
import com.pelvivel.thread.factory.BaseThreadFactory;
import com.pelvivel.thread.factory.IOThreadFactory;

import java.util.concurrent.RejectedExecutionHandler;

/**
 * @Description: IOExecutor
 */

public class IOExecutor extends BaseExecutor {

    protected IOExecutor(ThreadPoolParams threadPoolParams) {
        super(threadPoolParams);
    }

    /**
     * 创建线程工厂
     */
    @Override
    BaseThreadFactory createThreadFactory() {
        return new IOThreadFactory();
    }

    /**
     * 拒绝策略
     */
    @Override
    RejectedExecutionHandler createRejectionHandler() {
        return new DiscardOldestPolicy();
    }

}
