// Stand-in for NIM UIKit's EmoticonPickerView (com.netease.nim.uikit.session.emoji), NetEase's chat UI
// library that was never published: the emoji panel under a text input.
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A grid of emoji and a delete key; a tap hands the emoji's text (or "/DEL") to the listener.
 */
public class EmoticonPickerView extends LinearLayout {

    private static final String[] EMOJI = {
            "😀", "😁", "😂", "😊", "😍", "😘", "😎", "🤔", "😅", "😭", "😡", "😱",
            "👍", "👎", "👏", "🙏", "💪", "🤝", "🌱", "🌳", "🌲", "🌸", "🎉", "❤"
    };

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Fills the panel for the listener. */
    public void show(final IEmoticonSelectedListener listener) {
        removeAllViews();
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        for (String emoji : EMOJI) {
            grid.addView(key(emoji, emoji, listener));
        }
        grid.addView(key("⌫", "/DEL", listener));
        addView(grid);
    }

    private TextView key(String label, final String value, final IEmoticonSelectedListener listener) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        key.setPadding(pad, pad, pad, pad);
        key.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSelected(value);
            }
        });
        return key;
    }
}
