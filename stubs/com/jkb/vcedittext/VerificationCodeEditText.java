// Stand-in for VerificationCodeEditText (com.jkb.vcedittext), which no registry here serves.
// Written from the app's calls.
package com.jkb.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code input drawn as a row of boxes, one digit per box (4 unless the layout's "figures"
 * attribute says otherwise). The listener hears each change and, once all boxes are filled, the
 * whole code.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int figures;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the "figures" attribute is read from the layout in this stub; the box gap, line
        // thickness, line colours and text look are fixed below, whereas the library also reads
        // attributes such as verCodeMargin, bottomLineHeight, bottomLineSelectedColor and
        // bottomLineNormalColor.
        figures = Math.max(1, intAttr(context, attrs, "figures", 4));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSelection(s.length());
                if (listener != null) {
                    listener.onVerCodeChanged(s, start, before, count);
                    if (s.length() == figures) {
                        listener.onInputCompleted(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Reads an integer attribute given in the layout under the app's namespace, by name. */
    private static int intAttr(Context context, AttributeSet attrs, String name, int fallback) {
        if (attrs == null) {
            return fallback;
        }
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        for (int i = 0; attrId != 0 && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attrId) {
                return attrs.getAttributeIntValue(i, fallback);
            }
        }
        return fallback;
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        float box = (width - gap * (figures - 1)) / figures;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = getPaddingTop() + height / 2f - (metrics.ascent + metrics.descent) / 2f;
        float lineY = getPaddingTop() + height - linePaint.getStrokeWidth();
        for (int i = 0; i < figures; i++) {
            float left = getPaddingLeft() + i * (box + gap);
            // The two underline colours are fixed here: green under the next empty box while the
            // field has focus, grey elsewhere. The library takes these colours from the layout's
            // bottomLineSelectedColor and bottomLineNormalColor attributes.
            linePaint.setColor(i == length && hasFocus() ? 0xFF00ae66 : 0xFFcccccc);
            canvas.drawLine(left, lineY, left + box, lineY, linePaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2f, baseline, textPaint);
            }
        }
    }
}
