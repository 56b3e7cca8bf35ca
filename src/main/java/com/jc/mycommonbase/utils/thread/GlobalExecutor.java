package com.jc.mycommonbase.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a pool shared by every instance, or on the main thread.
 */
public class GlobalExecutor implements Executor {

    private static final ExecutorService sPool = Executors.newCachedThreadPool();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public GlobalExecutor() {
    }

    /**
     * Runs command on the pool.
     */
    @Override
    public void execute(Runnable command) {
        sPool.execute(command);
    }

    /**
     * Runs command on the pool.
     */
    public void executeInBackground(Runnable command) {
        sPool.execute(command);
    }

    /**
     * Posts command to the main looper.
     */
    public void executeInUiThread(Runnable command) {
        sHandler.post(command);
    }
}
