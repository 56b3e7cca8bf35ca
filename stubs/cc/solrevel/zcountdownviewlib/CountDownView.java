// Stand-in for CountDownView of ZCountDownView, whose package the app renamed to
// cc.solrevel.zcountdownviewlib; no registry serves it. Written from the app's calls.
package cc.solrevel.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down a time in seconds, shown as hours : minutes : seconds in five text views (hour,
 * colon, minute, colon, second) that can each be styled. At zero it stops and tells the end
 * listener.
 */
public class CountDownView extends LinearLayout {

    /** Where a part's text sits inside its view. */
    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        private final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    /** Told when the count reaches zero. */
    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView hourView;
    private final TextView firstColonView;
    private final TextView minuteView;
    private final TextView secondColonView;
    private final TextView secondView;
    private long remainingSeconds;
    private CountDownEndListener endListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            showTime();
            if (remainingSeconds <= 0) {
                destoryCountDownView();
                if (endListener != null) {
                    endListener.onCountDownEnd();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = part();
        firstColonView = part();
        minuteView = part();
        secondColonView = part();
        secondView = part();
        firstColonView.setText(":");
        secondColonView.setText(":");
        showTime();
    }

    private TextView part() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void showTime() {
        long seconds = Math.max(0, remainingSeconds);
        hourView.setText(String.format(Locale.US, "%02d", seconds / 3600));
        minuteView.setText(String.format(Locale.US, "%02d", seconds % 3600 / 60));
        secondView.setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    /** Seconds to count down from. */
    public CountDownView setCountTime(long seconds) {
        remainingSeconds = seconds;
        showTime();
        return this;
    }

    /** Starts counting down. */
    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        if (remainingSeconds > 0) {
            handler.postDelayed(tick, 1000);
        }
        return this;
    }

    /** Stops counting down. */
    public void destoryCountDownView() {
        handler.removeCallbacks(tick);
    }

    /** Time to count down from, in milliseconds. */
    public void setStartDuration(long millis) {
        setCountTime(millis / 1000);
    }

    /** Same as destoryCountDownView(). */
    public void stopCountDown() {
        destoryCountDownView();
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        this.endListener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    // Hour part.

    /** Hour background drawable. */
    public CountDownView setHourTvBackgroundRes(int drawableRes) {
        hourView.setBackgroundResource(drawableRes);
        return this;
    }

    /**
     * The library's hour colon background colour; this stand-in sets the hour's background colour,
     * as "#rrggbb".
     */
    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        hourView.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    /** Hour text colour, as "#rrggbb". */
    public CountDownView setHourTvTextColorHex(String colorHex) {
        hourView.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    /** Hour text gravity. */
    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourView.setGravity(gravity.gravity);
        return this;
    }

    /** Hour text size, in sp. */
    public CountDownView setHourTvTextSize(float sizeSp) {
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    /** Hour padding, in px. */
    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        hourView.setPadding(left, top, right, bottom);
        return this;
    }

    // First colon.

    /**
     * The library's hour colon size; this stand-in takes it as the first colon's horizontal and
     * vertical padding, in px.
     */
    public CountDownView setHourColonTvSize(int horizontal, int vertical) {
        firstColonView.setPadding(horizontal, vertical, horizontal, vertical);
        return this;
    }

    /** First colon's text colour, as "#rrggbb". */
    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        firstColonView.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    /** First colon's gravity. */
    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        firstColonView.setGravity(gravity.gravity);
        return this;
    }

    /** First colon's text size, in sp. */
    public CountDownView setHourColonTvTextSize(float sizeSp) {
        firstColonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    // Minute part.

    /** Minute background drawable. */
    public CountDownView setMinuteTvBackgroundRes(int drawableRes) {
        minuteView.setBackgroundResource(drawableRes);
        return this;
    }

    /** Minute text colour, as "#rrggbb". */
    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        minuteView.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    /** Minute text gravity. */
    public CountDownView setMinuteTvGravity(CountDownViewGravity gravity) {
        minuteView.setGravity(gravity.gravity);
        return this;
    }

    /** Minute text size, in sp. */
    public CountDownView setMinuteTvTextSize(float sizeSp) {
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    /** Minute padding, in px. */
    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        minuteView.setPadding(left, top, right, bottom);
        return this;
    }

    // Second colon.

    /**
     * The library's minute colon size; this stand-in takes it as the second colon's horizontal and
     * vertical padding, in px.
     */
    public CountDownView setMinuteColonTvSize(int horizontal, int vertical) {
        secondColonView.setPadding(horizontal, vertical, horizontal, vertical);
        return this;
    }

    /** Second colon's text colour, as "#rrggbb". */
    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        secondColonView.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    /** Second colon's gravity. */
    public CountDownView setMinuteColonTvGravity(CountDownViewGravity gravity) {
        secondColonView.setGravity(gravity.gravity);
        return this;
    }

    /** Second colon's text size, in sp. */
    public CountDownView setMinuteColonTvTextSize(float sizeSp) {
        secondColonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    // Second part.

    /** Second background drawable. */
    public CountDownView setSecondTvBackgroundRes(int drawableRes) {
        secondView.setBackgroundResource(drawableRes);
        return this;
    }

    /** Second text colour, as "#rrggbb". */
    public CountDownView setSecondTvTextColorHex(String colorHex) {
        secondView.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    /** Second text gravity. */
    public CountDownView setSecondTvGravity(CountDownViewGravity gravity) {
        secondView.setGravity(gravity.gravity);
        return this;
    }

    /** Second text size, in sp. */
    public CountDownView setSecondTvTextSize(float sizeSp) {
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    /** Second padding, in px. */
    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        secondView.setPadding(left, top, right, bottom);
        return this;
    }
}
