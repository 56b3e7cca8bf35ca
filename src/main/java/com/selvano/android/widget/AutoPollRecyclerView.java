/*
 * A RecyclerView that scrolls itself every three seconds by the height of its first visible child
 * and ignores all touch input. The Disposable of an Rx interval is its polling state, and
 * startPolling replaces any existing subscription. Detaching from the window stops polling but
 * records whether it was running, and reattaching restarts it only in that case.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AutoPollRecyclerView extends RecyclerView {

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    private Disposable disposable;

    /**
     * True only between a detach that stopped an active poll and the next attach.
     */
    private boolean resumePolling;

    public void startPolling(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // RxJava's interval emits first after 3000 ms and then every 3000 ms on its computation
        // scheduler. observeOn moves each tick to the main thread, where views may be touched.
        disposable = Observable.interval(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Child 0 is the topest laid-out child. When rows share its height,
                        // scrolling by that height advances exactly one row. Example: 120 px rows
                        // scroll 120 px per tick. With no children the tick only logs.
                        View childAt = getChildAt(0);
                        if (childAt != null) {
                            int itemHeitht = childAt.getMeasuredHeight();
                            smoothScrollBy(0, itemHeitht, new LinearInterpolator());
                            LogUtil.log("autoRecycler", "itemHeitht:" + itemHeitht);
                        }
                        else {
                            LogUtil.log("autoRecycler2", "itemHeitht:" + 0);
                        }
                    }

                });


    }

    public void stopPolling() {
        // Clearing the flag keeps an explicit stop made while detached from being undone on the
        // next attach.
        resumePolling = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Returns true without calling super, so neither the children nor the scroller ever see a
        // touch, and items cannot be dragged or tapped.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumePolling) {
            resumePolling = false;
            startPolling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before stopPolling, which nulls the disposable.
        boolean active = disposable != null && !disposable.isDisposed();
        stopPolling();
        resumePolling = active;
        super.onDetachedFromWindow();
    }

    /** Same as startPolling. */
    public void start() {
        startPolling();
    }

    /** Same as stopPolling. */
    public void stop() {
        stopPolling();
    }
}
