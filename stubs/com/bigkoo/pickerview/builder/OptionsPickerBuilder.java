// Stand-in for OptionsPickerBuilder of Android-PickerView (com.bigkoo.pickerview), which no registry
// here serves. Written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the look and behaviour of an options picker, then builds it.
 */
public class OptionsPickerBuilder {
    private final OptionsPickerView.Options options = new OptionsPickerView.Options();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.selectListener = listener;
    }

    /**
     * Uses this layout for the picker's top part instead of the default title bar. The listener
     * gets the inflated view to wire its buttons. A ViewGroup with the id name "optionspicker"
     * in it receives the wheels; otherwise they go below the layout.
     */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /** Title shown in the default title bar. */
    public OptionsPickerBuilder setTitleText(String title) {
        options.title = title;
        return this;
    }

    /** Text size of the wheel items, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeSp) {
        options.textSizeSp = textSizeSp;
        return this;
    }

    /** Positions the first two wheels start on. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        return this;
    }

    /** Colour of the lines around the picked row. */
    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Text colour of the picked row. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** Text colour of the rows above and below the picked one. */
    public OptionsPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    /** Background colour of the picker. */
    public OptionsPickerBuilder setBgColor(int color) {
        options.backgroundColor = color;
        return this;
    }

    /** Whether only the picked row shows a label; kept for the call, the wheels have no labels. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /** Whether the wheels wrap around from the last item to the first. */
    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** Shows the picker as a centred dialog instead of a sheet at the bottom. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outsideCancelable = cancelable;
        return this;
    }

    /** Told whenever a wheel stops on another item. */
    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.selectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
