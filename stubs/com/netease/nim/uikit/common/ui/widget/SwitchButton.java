// Stand-in for NIM UIKit's SwitchButton (com.netease.nim.uikit.common.ui.widget), NetEase's chat UI
// library that was never published: an on/off switch.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

/**
 * An on/off switch. The listener hears the user's toggles only; setCheck changes the state quietly.
 */
public class SwitchButton extends Switch {

    private OnChangedListener listener;
    private boolean quiet;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, checked) -> {
            if (!quiet && listener != null) {
                listener.OnChanged(this, checked);
            }
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the state without telling the listener. */
    public void setCheck(boolean check) {
        quiet = true;
        setChecked(check);
        quiet = false;
    }

    /** Hears the user switching on or off. */
    public interface OnChangedListener {
        void OnChanged(View view, boolean checkState);
    }
}
