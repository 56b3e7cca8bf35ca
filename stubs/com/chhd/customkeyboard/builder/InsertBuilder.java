// Stand-in for InsertBuilder of CustomKeyboard (com.chhd.customkeyboard), which no registry here
// serves.
package com.chhd.customkeyboard.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Binds a number keyboard to EditTexts. While a bound field has focus, the system keyboard stays
 * hidden and a digit pad slides up from the bottom; its keys insert at the cursor, delete removes
 * the character before it, and OK closes the pad and tells the listener.
 */
public class InsertBuilder {

    /** Told when the OK key is pressed. */
    public interface OnKeyClickListener {
        void onOkClick();
    }

    private OnKeyClickListener listener;
    private PopupWindow popup;
    private EditText target;

    public InsertBuilder(OnKeyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the keyboard to this field. It opens when the field gains focus or is touched, and
     * closes when focus moves elsewhere. The field's own focus and click listeners stay untouched.
     */
    @SuppressLint("ClickableViewAccessibility")
    public InsertBuilder bind(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus == editText) {
                show(editText);
            } else if (oldFocus == editText && target == editText) {
                hide();
            }
        });
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                show(editText);
            }
            return false;
        });
        return this;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void show(EditText editText) {
        target = editText;
        Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (popup == null) {
            popup = new PopupWindow(buildPad(context), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
        }
        if (!popup.isShowing() && editText.getWindowToken() != null && !isFinishing(context)) {
            popup.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isFinishing();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }

    private void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private View buildPad(Context context) {
        LinearLayout pad = new LinearLayout(context);
        pad.setOrientation(LinearLayout.VERTICAL);
        pad.setBackgroundColor(0xFFd2d5db);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "⌫"};
        int width = context.getResources().getDisplayMetrics().widthPixels / 3;
        for (String key : keys) {
            grid.addView(key(context, key, width, v -> onKey(key)));
        }
        pad.addView(grid);
        pad.addView(key(context, "确定", ViewGroup.LayoutParams.MATCH_PARENT, v -> {
            hide();
            if (listener != null) {
                listener.onOkClick();
            }
        }));
        return pad;
    }

    private static TextView key(Context context, String label, int width, View.OnClickListener click) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, dp(context, 48));
        params.setMargins(1, 1, 1, 1);
        key.setLayoutParams(params);
        key.setOnClickListener(click);
        return key;
    }

    private void onKey(String key) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        int start = Math.max(0, target.getSelectionStart());
        int end = Math.max(0, target.getSelectionEnd());
        if ("⌫".equals(key)) {
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }
}
