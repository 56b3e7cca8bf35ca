/*
 * Keeps the app running after uncaught exceptions and hands each one to a single CrashHandler.
 * Exceptions thrown on the main thread are caught by a loop that keeps restarting the main looper.
 * Those thrown on other threads arrive through the process-wide default handler. setCrashHandler
 * is the only entry point, and it creates the instance lazily.
 */
package com.king.thread.nevercrash;

import android.os.Handler;
import android.os.Looper;

public class NeverCrash {

    private CrashHandler crashHandler;

    private NeverCrash() {

    }

    private static NeverCrash instance;

    private static NeverCrash getInstance() {
        if (instance == null) {
            synchronized (NeverCrash.class) {
                if (instance == null) {
                    instance = new NeverCrash();
                }
            }
        }
        return instance;
    }

    public static void setCrashHandler(CrashHandler crashHandler) {
        getInstance().installHandler(crashHandler);
    }

    private void installHandler(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
        // The runnable runs later on the main thread, and from then on its nested Looper.loop()
        // handles main-thread messages. Until it runs, a main-thread exception reaches only the
        // default handler installed below.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Restart the main looper whenever an exception escapes it
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        if (NeverCrash.this.crashHandler != null) {
                            // The handler is given the main thread. When it returns, the while
                            // loop starts Looper.loop() again.
                            NeverCrash.this.crashHandler.uncaughtException(Looper.getMainLooper().getThread(), e);
                        }
                    }
                }
            }
        });

        // Replaces any earlier default handler without calling it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // With no CrashHandler set, the exception is dropped silently.
                if (NeverCrash.this.crashHandler != null) {
                    NeverCrash.this.crashHandler.uncaughtException(t, e);
                }
            }
        });
    }

    public interface CrashHandler {
        /**
         *
         * @param t 发生异常的线程
         * @param e 异常信息
         */
        void uncaughtException(Thread t, Throwable e);
    }
}
