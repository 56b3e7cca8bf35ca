/*
 * Full-screen single-choice list of Bean rows that, on confirm, opens the publish screen for the
 * chosen warehouse or shows a permission message instead. It shares the caller's list with a
 * SingleAdapter: row taps rewrite the Beans' checked flags and ask the adapter to redraw. The
 * source string given to the constructor is passed on unchanged to
 * FastPublishActivity02.startPublish. Confirm also closes the app's bottom dialog through
 * MainActivity, while cancel closes only this dialog.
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
import com.selvano.android.MainActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;

import java.util.ArrayList;

public class SingleCheckDialog extends Dialog {

    private ListView listView;
    private Button confirmButton;
    private Button cancelButton;

    private SingleAdapter adapter;

    private String source;

    public SingleCheckDialog(Activity context, ArrayList items,String source) {
        super(context, R.style.check_dialog);
        initViews(context, items);
        // Set after initViews, which still works because the confirm listener reads the field when
        // clicked, not when it is registered.
        this.source =source;
    }

    private void initViews(Activity context, ArrayList items) {

        setContentView(R.layout.single_dialog);

        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
        confirmButton.setOnClickListener(v -> onConfirmClick(items, context, v));
        //取消按钮
        cancelButton.setOnClickListener(v -> onCancelClick(v));

    }


    /**
     * Unchecks all rows, then checks the tapped one, keeping at most one Bean checked before the
     * adapter redraws.
     */
    private void onItemClick(ArrayList items, AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < items.size(); i++) {
            ((Bean)items.get(i)).setChecked(false);
        }
        ((Bean)items.get(position)).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(ArrayList items, Activity context, View v) {
        for (int i = 0; i < items.size(); i++) {
            // A row counts only if it is checked and its warehouse is enabled; with no such row
            // the tap does nothing and both dialogs stay open. For an enabled row, admins get the
            // publish screen and others only a message, yet both paths close this dialog and the
            // bottom dialog.
            if (((Bean)items.get(i)).isChecked() && ((Bean)items.get(i)).getBean().isEnableWarehouse()) {
                if (((Bean)items.get(i)).getBean().is_admin()) {
                    FastPublishActivity02.startPublish(context, ((Bean)items.get(i)).getWarehouseNumber(), ((Bean)items.get(i)).getBean(),source,null);
                } else {
                    AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
                }

                dismiss();
                MainActivity.dismissBottomDialog();
            }

        }
    }


    private void onCancelClick(View v) {
        dismiss();
    }



}
