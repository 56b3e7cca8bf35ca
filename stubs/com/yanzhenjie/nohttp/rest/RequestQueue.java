/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.RequestQueue (the NoHttp HTTP client is not
 * served).
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.HandlerDelivery;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on worker threads and delivers their listener callbacks on the main thread.
 */
public class RequestQueue {

    private final int mThreadPoolSize;
    private final Set<Request<?>> mRequests = ConcurrentHashMap.newKeySet();
    private ExecutorService mExecutor;

    public RequestQueue(int threadPoolSize) {
        this.mThreadPoolSize = Math.max(1, threadPoolSize);
    }

    private synchronized ExecutorService executor() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newFixedThreadPool(mThreadPoolSize);
        }
        return mExecutor;
    }

    /**
     * Queues request; listener hears of it on the main thread with what.
     */
    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        mRequests.add(request);
        executor().execute(() -> run(what, request, listener));
    }

    private <T> void run(int what, Request<T> request, OnResponseListener<T> listener) {
        try {
            if (request.isCanceled()) return;
            HandlerDelivery delivery = HandlerDelivery.getInstance();
            delivery.post(() -> listener.onStart(what));
            Response<T> response = RequestHandler.INSTANCE.handle(request);
            // A cancelled request reports nothing but its end, so a dialog opened by onStart closes.
            if (!request.isCanceled()) {
                if (response.getException() == null) {
                    delivery.post(() -> listener.onSucceed(what, response));
                } else {
                    delivery.post(() -> listener.onFailed(what, response));
                }
            }
            delivery.post(() -> listener.onFinish(what));
        } finally {
            mRequests.remove(request);
        }
    }

    /**
     * Cancels every queued or running request.
     */
    public void cancelAll() {
        for (Request<?> request : mRequests) {
            request.cancel();
        }
    }

    /**
     * Cancels the requests whose cancel sign is sign.
     */
    public void cancelBySign(Object sign) {
        for (Request<?> request : mRequests) {
            if (sign != null && sign.equals(request.getCancelSign())) request.cancel();
        }
    }

    /**
     * Cancels everything and stops the worker threads; a later request starts new ones.
     */
    public synchronized void stop() {
        cancelAll();
        if (mExecutor != null) mExecutor.shutdownNow();
    }
}
