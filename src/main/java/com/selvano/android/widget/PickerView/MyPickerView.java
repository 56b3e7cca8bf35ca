/*
 * Shows a modal dialog with a PickerView so the user can pick one value for a
 * SeedlingModelParamsBean. show stores the context and target TextView in static fields, copies
 * the options into the static items list and builds the dialog. showDialog preselects the item
 * equal to value_begin and tracks the live choice in currentValue; confirming writes that choice
 * to the bean and the TextView. Because all state is static, only one picker's state is held at a
 * time.
 */
package com.selvano.android.widget.PickerView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MyPickerView {
    private static Context context;
    /**
     * The same list object goes to PickerView.setData, so the picker's scroll rotations reorder
     * this list too.
     */
    public static List items = new ArrayList<>();
    public static String currentValue;
    private static TextView valueView;
    public static PickerView pickerView;

    static TextView getValueView() {
        return valueView;
    }

    public static void show(Context context, List items, SeedlingModelParamsBean bean, TextView textView) {
        MyPickerView.context = context;
        MyPickerView.valueView = textView;
        updateItems(items);
        showDialog(bean);
    }

    public static void showDialog(final SeedlingModelParamsBean bean) {
    	AlertDialog.Builder b = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
    	LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pickerview, null);
        View decorView = view.findViewById(R.id.contents);
        b.setView(decorView);

        final PickerView pickerView = (PickerView) decorView.findViewById(R.id.picker_view);
        MyPickerView.pickerView = pickerView;
        pickerView.setData(items);
        
        // setData has already chosen the midpoint; this loop replaces it with the first item equal
        // to value_begin, and keeps the midpoint if none matches.
        String selectPos = bean.getValue_begin();
        for (int i = 0; i < items.size(); i++) {
           if (selectPos.equals( items.get(i))) {
              pickerView.setSelected(i);
              break;
           }
        }
        // Seeded here so confirming without scrolling still returns the preselected item.
        currentValue = pickerView.getCurrentValue();
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                currentValue = text;
            }
        });
        
        
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both ends of the range get the single picked value.
                bean.setValue_begin(currentValue);
                bean.setValue_end(currentValue);
                getValueView().setText(currentValue);
            }
        });
        b.setNegativeButton("取消",null);
        Dialog d = b.create();
        d.setCanceledOnTouchOutside(false);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dialog shown later replaces the static pickerView, so an older dialog's
                // dismissal clears the statics only while they still belong to it.
                if (MyPickerView.pickerView == pickerView) {
                    MyPickerView.context = null;
                    MyPickerView.valueView = null;
                    MyPickerView.pickerView = null;
                }
            }
        });
        d.show();
        
        // The buttons are looked up only after show(), because the AlertDialog creates its button
        // views when it is shown.
        Button button1 = (Button)d.findViewById(android.R.id.button1);
        button1.setTextColor(Color.parseColor("#00ae66"));
        button1.setBackgroundResource(R.drawable.alertdialog_button_select_bg);
        button1.setPadding(UiUtil.dipToPixels(5), UiUtil.dipToPixels(3), UiUtil.dipToPixels(5), UiUtil.dipToPixels(3));
        
        Button button2 = (Button)d.findViewById(android.R.id.button2);
        button2.setTextColor(Color.parseColor("#999999"));
        button2.setBackgroundResource(R.drawable.alertdialog_button_select_bg);
        button2.setPadding(UiUtil.dipToPixels(5), UiUtil.dipToPixels(3), UiUtil.dipToPixels(5), UiUtil.dipToPixels(3));

    }


    private static void updateItems(List newItems) {
        // A null or empty list keeps the previous options instead of clearing them.
        if(newItems==null||newItems.isEmpty()){
            return;
        }
        items.clear();
        items.addAll(newItems);
       
    }

}
