// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, basesdk), whose served AAR
// needs native libraries and NetEase's cloud. Not an SDK class: it is what stands in for the cloud.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared state of the local IM client: which account is logged in, and the delivery of answers
 * and events on the main thread. Messages, sessions and friends are kept by the services, for every
 * account that used this process, so that what one account sends reaches the others.
 */
public final class MemoryStore {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String account;
    private static final List<Runnable> LOGIN_SYNCS = new CopyOnWriteArrayList<>();

    private MemoryStore() {
    }

    /** The logged-in account, or null. */
    public static String account() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }

    /** Has the task run after each login, as the cloud hands over what came in meanwhile. */
    public static void onLogin(Runnable sync) {
        LOGIN_SYNCS.add(sync);
    }

    /** Runs the login tasks on the main thread, after the current work there. */
    public static void loggedIn() {
        for (Runnable sync : LOGIN_SYNCS) {
            post(sync);
        }
    }

    /** Runs the task on the main thread, after the current work there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Adds (register true) the observer to the list, once, or removes it. */
    public static <T> void change(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** Hands the event, on the main thread, to the list's observers still registered then. */
    public static <T> void deliver(List<Observer<T>> list, T event) {
        List<Observer<T>> targets = new ArrayList<>(list);
        post(() -> {
            for (Observer<T> observer : targets) {
                // One removed meanwhile no longer hears it.
                if (list.contains(observer)) {
                    observer.onEvent(event);
                }
            }
        });
    }

    /** A request that succeeded with the value. */
    public static <T> AbortableFuture<T> success(T value) {
        return new Result<>(ResponseCode.RES_SUCCESS, value, null);
    }

    /** A request that failed with the code. */
    public static <T> AbortableFuture<T> failure(int code) {
        return new Result<>(code, null, null);
    }

    /** A request that ended with the exception. */
    public static <T> AbortableFuture<T> exception(Throwable exception) {
        return new Result<>(ResponseCode.RES_EXCEPTION, null, exception);
    }

    /** An answer already known, handed to the callback on the main thread. */
    private static final class Result<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;
        private final Throwable exception;
        private boolean aborted;

        Result(int code, T value, Throwable exception) {
            this.code = code;
            this.value = value;
            this.exception = exception;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (aborted) {
                    return;
                }
                if (exception != null) {
                    callback.onException(exception);
                } else if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }
}
