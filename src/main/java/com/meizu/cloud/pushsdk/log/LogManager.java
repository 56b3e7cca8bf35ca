/*
 * Buffers formatted log lines in memory and writes them to daily files through LogFileWriter, with
 * the disk writes done on IoExecutor threads. init must run first. Until it does, writer is null
 * and every log call returns at once. A batch is flushed either when the buffer reaches
 * maxBuffered lines or when a timer on the main-looper handler fires. That timer is armed by the
 * first line added to an empty buffer. The buffer list also serves as the lock shared by the
 * logging callers and the flushing thread.
 */
package com.meizu.cloud.pushsdk.log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.meizu.cloud.pushsdk.encrypt.Encoder;
import com.meizu.cloud.pushsdk.executor.IoExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LogManager {
    /**
     * Guards init so that only the first call configures the fields; later calls return at once.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static int pid;
    private static long flushDelay;
    private static int maxBuffered;
    private static LogFileWriter writer;
    private static Encoder encoder;

    /**
     * Shared buffer of formatted lines. Every read and write of it happens while synchronized on
     * it, and it is capped at 500 entries by appendLog.
     */
    private static ArrayList<String> buffer = new ArrayList<String>();
    private static Handler handler = new Handler(Looper.getMainLooper());


    public static void init(Context context, String tag) {
        // compareAndSet lets exactly one caller pass, even when several threads call init at the
        // same time.
        if (!initialized.compareAndSet(false, true))
            return;
        pid = Process.myPid();
        // A 60-second delay for the timed flush, a size-triggered flush at 10 buffered lines, and
        // 7 daily files kept on disk.
        flushDelay = 60 * 1000;
        maxBuffered = 10;
        writer = new LogFileWriter(context, 7, tag);
        encoder = new Encoder("");

    }


    /**
     * Builds a space-separated line of time, process id, thread id, level, tag and message. The
     * line is passed through the encoder whenever init has created one.
     */
    private static String formatLog(String logLevel, String tag, String log) {
        StringBuilder builder = new StringBuilder();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        String time = simpleDateFormat.format(new Date());
        builder.append(time).append(" ");
        builder.append(pid).append(" ");
        builder.append(Thread.currentThread().getId()).append(" ");
        builder.append(logLevel).append(" ");
        builder.append(tag).append(" ");
        builder.append(log);
        if (encoder == null) {
            return builder.toString();
        } else
            return encoder.encode(builder.toString().getBytes());
    }

    /**
     * Ordering matters: scheduleDelayedFlush must test the buffer before appendLog adds to it, so
     * only the first line of a batch arms the timer.
     */
    private static void log(String logLevel, String tag, String log) {
        if (writer == null || !writer.isReady())
            return;
        synchronized (buffer) {
            scheduleDelayedFlush();
            appendLog(logLevel, tag, log);
            flushIfNeeded();
        }
    }

    // The first buffered line arms a timer that flushes the buffer later.
    private static void scheduleDelayedFlush() {
        if (buffer.size() != 0) {
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedFlush();
            }
        }, flushDelay);
    }

    private static void appendLog(String logLevel, String tag, String log) {
        try {
            // When 500 lines are pending, the oldest line is dropped, which bounds memory if
            // flushing stops working.
            if (buffer.size() >= 500) {
                buffer.remove(0);
            }
            String logInfo = formatLog(logLevel, tag, log);
            buffer.add(logInfo);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("add logInfo error ").append(e.getMessage());
        }
    }

    private static void flushIfNeeded() {
        // Once 10 or more lines are buffered, each further log call submits another flush until a
        // flush empties the buffer.
        if (buffer.size() < maxBuffered)
            return;
        flushTask();
    }

    private static void onDelayedFlush() {
        flushTask();
    }

    private static void flushTask() {
        if (writer == null || !writer.isReady())
            return;
        // Hands the disk write to the I/O pool, so neither the logging thread nor the main-thread
        // timer waits on file I/O.
        IoExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                flushBuffer();
            }
        });
    }

    /**
     * Takes a copy and clears the buffer while holding the lock, then writes outside the lock, so
     * logging callers are never blocked by disk I/O. The next line logged finds the buffer empty
     * and arms a new timer.
     */
    private static void flushBuffer() {
        List<String> clone;
        synchronized (buffer) {
            if (buffer.size() == 0)
                return;
            // Cancels the pending timed flush, since this batch is now being written. Only
            // callbacks posted to this handler instance are removed.
            handler.removeCallbacksAndMessages(null);
            clone = new ArrayList<String>(buffer);
            buffer.clear();
        }
        if (writer == null)
            return;
        writer.writeAll(clone);
    }


    /**
     * Each of the four public level methods passes straight through to log.
     */
    public static void logDebug(String tag, String log) {
        log("", tag, log);
    }

    public static void logError(String tag, String log) {
        log("", tag, log);
    }

    public static void logWarn(String tag, String log) {
        log("", tag, log);
    }

    public static void logInfo(String tag, String log) {
        log("", tag, log);
    }


}
