/*
 * LiveData that hands each value given to setValue to at most one observer callback. setValue
 * raises a pending flag, and each observer is wrapped so that it forwards a value only if it can
 * atomically clear that flag first.
 */
package com.selvano.android.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 可保证通知事件不会被处理多次
 */

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        hasActiveObservers();

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // Only the first wrapper to run after a setValue gets true here. With two
                // observers, the second one sees false and is skipped. A newly attached observer
                // that receives the latest value is also skipped, because the flag was already
                // cleared.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue because the wrappers are dispatched from inside
        // that call and must already see it.
        pending.set(true);
        super.setValue(t);
    }
}
