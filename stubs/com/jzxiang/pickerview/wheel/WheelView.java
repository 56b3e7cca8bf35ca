// Stand-in for WheelView of TimePickerDialog (com.jzxiang.pickerview), which no registry here
// serves. Built on the platform NumberPicker.
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of text items taken from an AbstractWheelTextAdapter. The item count is read
 * again whenever the wheel is refreshed, so an adapter whose count depends on another wheel stays
 * in step.
 */
public class WheelView extends NumberPicker {
    private AbstractWheelTextAdapter adapter;
    private PickerConfig config = new PickerConfig();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, oldVal, newVal);
            }
        });
    }

    public void setConfig(PickerConfig config) {
        if (config != null) {
            this.config = config;
        }
        applyStyle();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        invalidateWheel(true);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        invalidateWheel(false);
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    /** Adds a listener told when the wheel moves to another item. */
    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Reads the adapter's items again; the current item is kept when it still exists. */
    public void invalidateWheel(boolean clearCaches) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            texts[i] = text == null ? "" : text.toString();
        }
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.min(current, texts.length - 1));
        applyStyle();
    }

    private void applyStyle() {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        setTextColor(config.mWheelTVSelectorColor);
        if (adapter != null) {
            TextView styled = adapter.styledTextView();
            setTextSize(styled.getTextSize());
        } else {
            setTextSize(config.mWheelTVSize * getResources().getDisplayMetrics().scaledDensity);
        }
    }
}
