/*
 * Shows a full-screen list of Bean rows where at most one can be checked, and reports the
 * confirmed row to a GetMiaopuNumImpl callback. The caller's list goes to a SingleAdapter and is
 * also changed by the click handlers, so the checked flags live in the Beans and the adapter only
 * redraws them. Tapping a row moves the check, confirm passes the checked row's fields to the
 * callback and closes, and cancel closes without calling back.
 */
package com.selvano.android.widget.dialog.singlecheckDia;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.dialog.singlecheckDia.I.GetMiaopuNumImpl;

import java.util.ArrayList;

public class MyTreeHouseMiaopuSingleCheckDialog extends Dialog {

    private ListView listView;
    private Button confirmButton;
    private Button cancelButton;
    private SingleAdapter adapter;

    public MyTreeHouseMiaopuSingleCheckDialog(Activity context, ArrayList items, GetMiaopuNumImpl callback) {
        super(context, R.style.check_dialog);
        setContentView(R.layout.single_dialog);


        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes the full width and height reported by the default display.
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);

        listView = (ListView) findViewById(R.id.list_view);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cancel);


        adapter = new SingleAdapter(context, items);
        listView.setAdapter(adapter);
        //listview item点击事件
        listView.setOnItemClickListener((parent, view, position, id) ->
                onItemClick(items, parent, view, position, id));

        //确认按钮事件
        confirmButton.setOnClickListener(v -> onConfirmClick(items, callback, v));
        //取消按钮
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Clears every flag before setting the tapped one, which keeps at most one Bean checked;
     * tapping row 2 after row 0 leaves only row 2 true. Every element must be a Bean or the cast
     * throws ClassCastException.
     */
    private void onItemClick(ArrayList items, AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < items.size(); i++) {
            ((Bean) items.get(i)).setChecked(false);
        }
        ((Bean) items.get(position)).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing and keeps the dialog open when no row is checked; otherwise the checked row's
     * name, number and item go to the callback before dismiss.
     */
    private void onConfirmClick(ArrayList items, GetMiaopuNumImpl callback, View v) {
        for (int i = 0; i < items.size(); i++) {
            if (((Bean) items.get(i)).isChecked()) {
                callback.onSelected(((Bean) items.get(i)).getWarehouseName(), ((Bean) items.get(i)).getWarehouseNumber(), ((Bean) items.get(i)).getBean());
                dismiss();
            }
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }


}
