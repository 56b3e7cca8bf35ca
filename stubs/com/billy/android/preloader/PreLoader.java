// Stand-in for PreLoader (com.billy.android.preloader.PreLoader): starts a load on a worker thread
// before the screen that needs it exists, and hands the result to that screen's listeners on the
// main thread once both the data and a listener are there.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Preloads keyed by the id {@link #preLoad} returns. */
public final class PreLoader {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Task<?>> TASKS = new ConcurrentHashMap<>();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PreLoader() {
    }

    /** Starts loader on a worker thread and returns the id to listen with. */
    public static <T> int preLoad(DataLoader<T> loader) {
        final int id = NEXT_ID.getAndIncrement();
        final Task<T> task = new Task<>(loader);
        TASKS.put(id, task);
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                task.load();
            }
        });
        return id;
    }

    /** Adds a listener to preload id; it gets the data on the main thread (at once if already loaded). */
    @SuppressWarnings("unchecked")
    public static <T> boolean listenData(int id, DataListener<T> listener) {
        Task<T> task = (Task<T>) TASKS.get(id);
        if (task == null) {
            return false;
        }
        task.listen(listener);
        return true;
    }

    /** Forgets preload id and its listeners. */
    public static boolean destroy(int id) {
        Task<?> task = TASKS.remove(id);
        if (task == null) {
            return false;
        }
        task.destroy();
        return true;
    }

    private static final class Task<T> {
        private final DataLoader<T> loader;
        private final List<DataListener<T>> listeners = new ArrayList<>();
        private final List<DataListener<T>> delivered = new ArrayList<>();
        private boolean loaded;
        private boolean destroyed;
        private T data;

        Task(DataLoader<T> loader) {
            this.loader = loader;
        }

        void load() {
            T result = loader.loadData();
            synchronized (this) {
                data = result;
                loaded = true;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }

        synchronized void listen(final DataListener<T> listener) {
            listeners.add(listener);
            if (loaded) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliverTo(listener);
                    }
                });
            }
        }

        private void deliver() {
            List<DataListener<T>> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (DataListener<T> listener : current) {
                deliverTo(listener);
            }
        }

        private void deliverTo(DataListener<T> listener) {
            T value;
            synchronized (this) {
                if (destroyed || !listeners.contains(listener) || delivered.contains(listener)) {
                    return;
                }
                delivered.add(listener);
                value = data;
            }
            listener.onDataArrived(value);
        }

        synchronized void destroy() {
            destroyed = true;
            listeners.clear();
            delivered.clear();
        }
    }
}
