// Stand-in for TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog), which no registry here
// serves. Written from the app's calls.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

/**
 * A bottom dialog with a title bar (cancel, title, sure) over a year wheel and a month wheel,
 * limited to the builder's minimum and maximum time. Sure hands the first day of the picked month
 * to the OnDateSetListener. The bar's views take the app's id names toolbar, tv_cancel, tv_title
 * and tv_sure, so callers can restyle them through getDialog().
 */
public class TimePickerDialog extends DialogFragment {

    /** Collects the picker's settings. */
    public static class Builder {
        private final PickerConfig config = new PickerConfig();
        private OnDateSetListener callBack;
        private Type type = Type.YEAR_MONTH;
        private String title = "";
        private boolean cyclic = true;
        private long minMillis;
        private long maxMillis;
        private long currentMillis = System.currentTimeMillis();
        private int toolBarTextColor = Color.WHITE;

        public Builder() {
            config.mThemeColor = 0xFF00ae66;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        /**
         * The type is stored but never read, so this dialog always shows a year wheel and a month
         * wheel. The library lays out the wheels that the Type names, for example adding day, hour
         * and minute wheels for ALL.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** Title shown between cancel and sure. */
        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** Earliest time that can be picked. */
        public Builder setMinMillseconds(long millis) {
            this.minMillis = millis;
            return this;
        }

        /** Latest time that can be picked. */
        public Builder setMaxMillseconds(long millis) {
            this.maxMillis = millis;
            return this;
        }

        /** Time the wheels start on. */
        public Builder setCurrentMillseconds(long millis) {
            this.currentMillis = millis;
            return this;
        }

        /** Theme colour: the title bar background. */
        public Builder setThemeColor(int color) {
            config.mThemeColor = color;
            return this;
        }

        /** Text colour of cancel, title and sure. */
        public Builder setToolBarTextColor(int color) {
            this.toolBarTextColor = color;
            return this;
        }

        /** Text colour of the rows that are not picked. */
        public Builder setWheelItemTextNormalColor(int color) {
            config.mWheelTVNormalColor = color;
            return this;
        }

        /** Text colour of the picked row. */
        public Builder setWheelItemTextSelectorColor(int color) {
            config.mWheelTVSelectorColor = color;
            return this;
        }

        /** Text size of the rows, in sp. */
        public Builder setWheelItemTextSize(int sizeSp) {
            config.mWheelTVSize = sizeSp;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }

    private Builder builder = new Builder();
    private WheelView yearWheel;
    private WheelView monthWheel;
    private Calendar min;
    private Calendar max;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        min = Calendar.getInstance();
        max = Calendar.getInstance();
        min.setTimeInMillis(builder.minMillis);
        max.setTimeInMillis(builder.maxMillis > 0 ? builder.maxMillis : System.currentTimeMillis());
        if (max.before(min)) {
            max.setTimeInMillis(min.getTimeInMillis());
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setId(idOf(context, "toolbar"));
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(builder.config.mThemeColor);
        TextView cancel = barText(context, "取消", "tv_cancel");
        TextView title = barText(context, builder.title, "tv_title");
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(context, "确定", "tv_sure");
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (builder.callBack != null) {
                builder.callBack.onDateSet(this, pickedMillis());
            }
            dismiss();
        });
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure);
        root.addView(toolbar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        yearWheel.setConfig(builder.config);
        monthWheel.setConfig(builder.config);
        yearWheel.setWrapSelectorWheel(false);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        yearWheel.setViewAdapter(new TextAdapter(context, min.get(Calendar.YEAR), max.get(Calendar.YEAR), "年"));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(Math.max(min.getTimeInMillis(), Math.min(builder.currentMillis, max.getTimeInMillis())));
        yearWheel.setCurrentItem(start.get(Calendar.YEAR) - min.get(Calendar.YEAR));
        fillMonths(context, start.get(Calendar.MONTH));
        yearWheel.addChangingListener((wheel, oldValue, newValue) -> fillMonths(context, currentMonth()));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static int idOf(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : android.view.View.generateViewId();
    }

    private TextView barText(Context context, String text, String idName) {
        TextView view = new TextView(context);
        view.setId(idOf(context, idName));
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(builder.toolBarTextColor);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private int pickedYear() {
        return min.get(Calendar.YEAR) + yearWheel.getCurrentItem();
    }

    private int firstMonth() {
        return pickedYear() == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : 0;
    }

    private int currentMonth() {
        return firstMonth() + monthWheel.getCurrentItem();
    }

    /** Fills the month wheel for the picked year, keeping the given month when it is allowed. */
    private void fillMonths(Context context, int month) {
        int year = pickedYear();
        int first = firstMonth();
        int last = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : 11;
        monthWheel.setViewAdapter(new TextAdapter(context, first + 1, last + 1, "月"));
        monthWheel.setWrapSelectorWheel(builder.cyclic);
        monthWheel.setCurrentItem(Math.max(first, Math.min(month, last)) - first);
    }

    private long pickedMillis() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(pickedYear(), currentMonth(), 1, 0, 0, 0);
        return picked.getTimeInMillis();
    }

    /** Numbers from first to last with a unit, e.g. "2024年". */
    private class TextAdapter extends AbstractWheelTextAdapter {
        private final int first;
        private final int last;
        private final String unit;

        TextAdapter(Context context, int first, int last, String unit) {
            super(context);
            this.first = first;
            this.last = last;
            this.unit = unit;
            setConfig(builder.config);
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public CharSequence getItemText(int index) {
            return (first + index) + unit;
        }
    }
}
