/*
 * Builds a vertical stack in code: a numeric password field capped at six digits, a tip line and
 * an end-aligned forget link. A text watcher calls onInputFinish when the field reaches six
 * characters, and the link calls onForgetClick. A screen registers its listener with
 * setOnFinishInput, reads the digits with getStrPassword and calls setClear to start over. Until a
 * listener is set, full entries and taps are ignored.
 */
package com.selvano.android.widget.passwd;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-digit payment password input: the digits (shown as dots), a tip line for a wrong or
 * mismatched entry and the "忘记密码" link. Once six digits are in, OnPasswordInputFinish hears it.
 */
public class PasswordView extends LinearLayout {

    /**
     * The LengthFilter and the finish check share this value, so the field can reach six
     * characters but never go past it.
     */
    private static final int LENGTH = 6;

    /** The tip line, hidden until a screen shows it. */
    public TextView tvTip;
    /** The "忘记密码" link. */
    public TextView tvForget;
    private final EditText input;
    /**
     * Null until setOnFinishInput is called; both callbacks check it before use.
     */
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12dp in pixels, e.g. 24px at density 2.0; the tip gets half of it above, and the link
        // gets all of it above and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        input = new EditText(context);
        // The number class with the password variation brings up a numeric keyboard and masks the
        // digits as dots.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Any character past the sixth is rejected here.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.setLetterSpacing(1f);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvTip = new TextView(context);
        tvTip.setTextColor(Color.parseColor("#FF6666"));
        tvTip.setPadding(0, padding / 2, 0, 0);
        // GONE rather than INVISIBLE, so the tip takes no space until it is shown.
        tvTip.setVisibility(GONE);
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvForget = new TextView(context);
        tvForget.setText("忘记密码？");
        tvForget.setTextColor(Color.parseColor("#3399FF"));
        tvForget.setPadding(0, padding, 0, padding);
        tvForget.setOnClickListener(v -> {
            if (onFinishInput != null) {
                onFinishInput.onForgetClick();
            }
        });
        LayoutParams forgetParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // In a vertical LinearLayout, END gravity pushes the link to the trailing edge.
        forgetParams.gravity = Gravity.END;
        addView(tvForget, forgetParams);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs each time the length becomes six, so deleting a digit and typing
                // another calls onInputFinish again.
                if (s.length() == LENGTH && onFinishInput != null) {
                    onFinishInput.onInputFinish();
                }
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    /**
     * The digits entered so far.
     */
    public String getStrPassword() {
        // Holds at most six characters because of the filter, and is empty after setClear.
        return input.getText().toString();
    }

    /**
     * Empties the input for the next entry.
     */
    public void setClear() {
        // The watcher sees length 0 here, so clearing never reports a finish.
        input.setText("");
    }
}
