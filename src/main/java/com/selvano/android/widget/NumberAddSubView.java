/*
 * Builds a quantity stepper from an inflated layout: a minus button, a plus button and a tappable
 * number whose int value the buttons move by one between minValue and maxValue. The value is kept
 * both in the value field and in the TextView text. setValue writes both, and getValue re-parses
 * the text back into the field. Tapping the number opens a bottom popup for typed entry. Button
 * taps report through onAdd/onSubtract once the value is updated, and typed entries through
 * onValueChanged.
 */
package com.selvano.android.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.AppManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selvano.android.R;
import com.selvano.android.widget.editview.EditTextOfRepertoryBottomPopup;

public class NumberAddSubView extends LinearLayout implements View.OnClickListener {

    private TextView valueView;
    private LinearLayout addLayout, minusLayout;
    /**
     * Starts at 1, but the constructor overwrites it with the parsed layout text and then with any
     * positive value attribute.
     */
    private int value = 1;
    private int minValue = 1;
    /**
     * These bounds are only used by the buttons and the popup; the setters store them without
     * touching the current value.
     */
    private int maxValue = 10;
    private OnNumberChangeListener listener;


    /**
     * Every callback fires after the value has been updated, so the value argument is already the
     * new one.
     */
    public interface OnNumberChangeListener{
        void onAdd(View view, int value);
        void onSubtract(View view, int value);
        void onValueChanged(int value);
    }

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public NumberAddSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_number_add_sub_view, this);
        minusLayout = (LinearLayout) findViewById(R.id.sub);
        addLayout = (LinearLayout) findViewById(R.id.add);
        valueView = (TextView) findViewById(R.id.value);
        // Parses the inflated TextView's text, so the layout must start with integer text;
        // Integer.valueOf throws NumberFormatException otherwise.
        value = getValue();

        addLayout.setOnClickListener(this);
        minusLayout.setOnClickListener(this);
        valueView.setOnClickListener(this);

        if(attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(context,
                    attrs, R.styleable.NumberAddSubView);
            // attribute indices: 2 = value, 1 = minimum, 0 = maximum
            int value = a.getInt(2, 0);
            // An absent attribute reads as 0, so only positive values replace the defaults of 1, 1
            // and 10; zero or negative XML values are ignored.
            if(value > 0) {
                setValue(value);
            }
            int minValue = a.getInt(1, 0);
            if(minValue > 0) {
                setMinValue(minValue);
            }
            int maxValue = a.getInt(0, 0);
            if(maxValue > 0) {
                setMaxValue(maxValue);
            }
            a.recycle();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                increment();
                // The listener is called even when the value sat at a bound and did not change:
                // with value 10 and maxValue 10, onAdd still receives 10.
                if (listener != null) {
                    listener.onAdd(view, value);
                }
                break;
            case R.id.sub:
                decrement();
                if (listener != null) {
                    listener.onSubtract(view, value);
                }
                break;
            case R.id.value:
                // Typed entries are reported through onValueChanged, never through onAdd or
                // onSubtract.
                showInputPopup();
                break;
        }
    }


    private void increment() {
        if (value < maxValue) {
            value++;
        }
        // setValue runs even when the bound stopped the step, so the text is always rewritten from
        // the field.
        setValue(value);
    }

    private void showInputPopup(){

        // The popup is built on whatever activity AppManager reports as current, not on this
        // view's context.
        final EditTextOfRepertoryBottomPopup popup = new EditTextOfRepertoryBottomPopup(AppManager.getAppManager().currentActivity());
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss() {
                        int repertory = popup.getValue();
                        // A result of -1 is ignored. Above maxValue, a toast is shown and the
                        // value is kept. From 1 to maxValue, the entry is applied and reported. 0
                        // shows a different toast, and other negatives do nothing. With maxValue
                        // 10, typing 12 leaves the value alone and typing 7 sets it to 7.
                        if(repertory != -1){
                            if(repertory > maxValue){
                                ToastUtil.show(getContext(),"超出商品的库存");
                            }else if(repertory > 0 && repertory <= maxValue){
                                value = repertory;
                                setValue(value);
                                if (listener != null) {
                                    listener.onValueChanged(value);
                                }
                            }else if(repertory == 0){
                                ToastUtil.show(getContext(),"库存最低为1");
                            }
                        }
                    }

                    @Override
                    public void onShow() {
                        // Pre-fills the popup with the number currently shown.
                        popup.setValue(getValue());
                    }
                })
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show();
    }

    private void decrement() {
        if (value > minValue) {
            value--;
        }
        setValue(value);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }


    /**
     * Re-parses the text on every call and writes the result into value as a side effect; trim()
     * lets surrounding spaces through.
     */
    public int getValue() {
        String val = valueView.getText().toString().trim();
        if(val != null) {
             value = Integer.valueOf(val);
        }
        return value;
    }

    /**
     * No clamping: with value 8, setMaxValue(5) leaves 8 shown, a later increment keeps 8, and a
     * decrement moves it to 7.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Stores any int as given; bounds are applied only by the buttons and the popup.
     */
    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }
}
