// Stand-in for AbstractWheelTextAdapter of TimePickerDialog (com.jzxiang.pickerview), which no
// registry here serves.
package com.jzxiang.pickerview.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;

/**
 * Gives a wheel its item count and the text of each item. Subclasses may restyle the item text
 * in configureTextView; the wheel copies that style.
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    private PickerConfig config = new PickerConfig();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setConfig(PickerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /** Styles an item's text view: by default the configured size and normal colour. */
    protected void configureTextView(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.mWheelTVSize);
        textView.setTextColor(config.mWheelTVNormalColor);
    }

    /** Builds a text view styled by configureTextView, from which the wheel takes its text size. */
    public TextView styledTextView() {
        TextView textView = new TextView(context);
        configureTextView(textView);
        return textView;
    }
}
