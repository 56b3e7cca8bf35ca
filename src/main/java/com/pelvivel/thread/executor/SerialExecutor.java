/*
 * Runs tasks one at a time in submission order on the shared pool. execute queues a GeekTask and
 * starts the chain if nothing is current. scheduleNext submits the queue's head and posts a
 * WaitRunnable to the monitor executor, which blocks on that task's Future and then calls
 * scheduleNext again, until the queue is empty. The queue and current task are shared between
 * callers and pool threads under this object's monitor.
 */
package com.pelvivel.thread.executor;

import com.pelvivel.thread.ThreadPoolConst;
import com.pelvivel.thread.ThreadPriority;
import com.pelvivel.thread.ThreadType;
import com.pelvivel.thread.task.GeekTask;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

/**
 * @Description: SerialExecutor
 * 串行的线程池, 用于需要按照任务提交顺序执行的需求. 和普通的线程池不同的点在于, 无论线程池中线程数量是多少, 提交到该线程池的任务按照提交顺序执行
 */
public class SerialExecutor {

    // 任务队列，用于堆积worker
    private final ArrayDeque taskQueue;

    // 当前正在执行的GeekTask
    private GeekTask currentTask;

    // 当前正在执行的GeekTask对应的future，用于监听是否执行完成
    private Future currentFuture;

    // 线程池是否正在执行
    private volatile boolean running;

    // 用于监听任务是否执行完成的常驻runnable
    private WaitRunnable waiter;

    // 用于监听任务的executor
    private final Executor monitorExecutor;

    /**
     * Creates a SerialExecutor that uses the default executor
     */
    public SerialExecutor() {
        this.running = true;
        this.taskQueue = new ArrayDeque();
        this.monitorExecutor = ExecutorFactory.getExecutor(ThreadType.NORMAL_THREAD);
        this.waiter = new WaitRunnable();
    }

    /**
     * 添加任务到队列
     *
     * @param runnable 实现Runnable的任务
     * @param priority 任务的优先级
     */
    public synchronized void execute(Runnable runnable, ThreadPriority priority) {
        taskQueue.offer(new GeekTask(runnable, null, priority));
        // currentTask stays non-null until the chain finds the queue empty, so while a task is
        // pending this call only queues.
        if (currentTask == null) {
            scheduleNext();
        }
    }

    /**
     * 调度下一个Task，只在任务监视器执行或者execute方法被调用时。
     */
    protected synchronized void scheduleNext() {
        if (!running) {
            return;
        }
        // Sets currentTask to null when the queue is empty, which ends the chain so the next
        // execute restarts it.
        if ((currentTask = (GeekTask) taskQueue.poll()) != null) {
            BaseExecutor baseExecutor = ExecutorFactory.getExecutor(ThreadType.NORMAL_THREAD);
            if (baseExecutor == null) {
                shutdown();
                return;
            }

            currentFuture = baseExecutor.submit(currentTask);
            // The monitor takes a second thread of the same shared pool while it waits.
            monitorExecutor.execute(new GeekTask(waiter, null, currentTask.getPriority()));
        }
    }

    /**
     * 让SerialExecutor失效，用于释放资源。
     */
    public synchronized void shutdown() {
        try {
            // Stops further scheduling, drops queued tasks unrun and interrupts the current one
            // through cancel(true).
            this.running = false;
            this.taskQueue.clear();
            if (this.currentTask != null) {
                this.currentTask.cancel(true);
            }
        } catch (Throwable throwable) {
        }
    }


    private class WaitRunnable implements Runnable {
        @Override
        public void run() {
            try {
                if (currentFuture != null) {
                    // Waits up to 50 seconds; on timeout, cancellation or interrupt, finally
                    // cancels the task and schedules the next.
                    currentFuture.get(50L, ThreadPoolConst.timeUnit);
                }
            } catch (CancellationException | InterruptedException e) {
                e.getMessage();
            } catch (ExecutionException e) {
                // finally schedules the next task before this propagates, so one failing task does
                // not stop the chain.
                throw new RuntimeException("An error occurred while executing SerialExecutor", e.getCause());
            } catch (TimeoutException e) {
                e.getMessage();
            } finally {
                try {
                    if (currentFuture != null) {
                        currentFuture.cancel(true);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                scheduleNext();
            }
        }
    }
}
