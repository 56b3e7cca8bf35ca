// Stand-in for SingleCountDownView of ZCountDownView, whose package the app renamed to
// cc.solrevel.zcountdownviewlib; no registry serves it. Written from the app's calls.
package cc.solrevel.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts down seconds, e.g. for "resend code" buttons. While counting it shows
 * prefix, the seconds left (in the time colour) and suffix, and ignores clicks; at zero it becomes
 * clickable again and tells the end listener, which usually sets the text back.
 */
public class SingleCountDownView extends AppCompatTextView {

    /** Told when the count reaches zero. */
    public interface SingleCountDownEndListener {
        void onSingleCountDownEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int time;
    private int remaining;
    private String prefix = "";
    private String suffix = "s";
    private Integer timeColor;
    private boolean counting;
    private SingleCountDownEndListener endListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                destorySingleCountDownView();
                if (endListener != null) {
                    endListener.onSingleCountDownEnd();
                }
            } else {
                showRemaining();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SingleCountDownView(Context context) {
        this(context, null);
    }

    public SingleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SingleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Seconds to count down from. */
    public SingleCountDownView setTime(int seconds) {
        this.time = seconds;
        return this;
    }

    public int getTime() {
        return time;
    }

    /** Text before the seconds. */
    public SingleCountDownView setTimePrefixText(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        return this;
    }

    /** Colour of the seconds, as "#rrggbb". */
    public SingleCountDownView setTimeColorHex(String colorHex) {
        this.timeColor = Color.parseColor(colorHex);
        return this;
    }

    /** Text after the seconds. */
    public SingleCountDownView setTimeSuffixText(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        return this;
    }

    public void setSingleCountDownEndListener(SingleCountDownEndListener listener) {
        this.endListener = listener;
    }

    /** Starts counting down from the set time. */
    public void start() {
        if (time <= 0) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining = time;
        counting = true;
        setClickable(false);
        setEnabled(false);
        showRemaining();
        handler.postDelayed(tick, 1000);
    }

    /** Stops counting; the text stays as it is. */
    public void destorySingleCountDownView() {
        handler.removeCallbacks(tick);
        if (counting) {
            counting = false;
            setEnabled(true);
            setClickable(true);
        }
    }

    private void showRemaining() {
        SpannableStringBuilder text = new SpannableStringBuilder(prefix);
        int start = text.length();
        text.append(String.valueOf(remaining));
        if (timeColor != null) {
            text.setSpan(new ForegroundColorSpan(timeColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(suffix);
        setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
