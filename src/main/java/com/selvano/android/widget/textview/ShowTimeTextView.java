/*
 * Counts down once per second and shows remaining through the format string from setStrText. start
 * clears pending callbacks and runs at once, and each run formats, shows, decrements and reposts
 * itself 1000 ms later. setStrText, setTime and setStopListener must all be called before start.
 */
package com.selvano.android.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ShowTimeTextView extends TextView implements Runnable {
    public ShowTimeTextView(Context context) {
        super(context);
    }

    public ShowTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int remaining;
    private boolean running = false;
    private String format;
    private StopListener stopListener;

    /**
     * With setTime(3) the view shows 3, 2, 1 and 0, and the tick after 0 drops remaining to -1 and
     * calls stop.
     */
    private void tick() {
        remaining--;
        if (remaining < 0) {
            stop();
        }
    }

    public void start() {
        removeCallbacks(this);
        running = true;
        run();
    }

    /**
     * Notifies the listener before clearing running; the run in progress still posts once more,
     * and that last run only removes callbacks.
     */
    public void stop() {
        stopListener.onTimeout();
        running = false;
    }

    @Override
    public void run() {
        if (running) {
            String text = String.format(format, remaining);
            setText(text);
            tick();
            postDelayed(this, 1000L);
        } else {
            removeCallbacks(this);
        }
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setStrText(String format) {
        this.format = format;
    }

    public void setTime(int time) {
        this.remaining = time;
    }

    public interface StopListener {
        void onTimeout();
    }

}
