/*
 * Lets the user tick entries in a list of Bean items and passes their warehouse numbers to a
 * ListImpl listener on submit. The constructor fills the screen-sized window and attaches a
 * DialogSelectAdapter over the caller's list. It then clears every item's checked flag so the list
 * opens with nothing selected. The submit handler reads the same Bean objects the adapter changes
 * and collects the warehouse number of each checked one.
 */
package com.selvano.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.adapter.DialogSelectAdapter;
import com.selvano.android.widget.dialog.impl.ListImpl;
import com.selvano.android.widget.dialog.singlecheckDia.Bean;

import java.util.ArrayList;
import java.util.List;

public class MyTreeHouseMiaopuCheckDialog extends Dialog {


    private ListView listMiaopu;
    private Button btnSubmit;
    private DialogSelectAdapter selectAdapter;
    private Button btnCancel;

    public MyTreeHouseMiaopuCheckDialog(final Activity context, final ArrayList staffedList, final int type, final ListImpl andListener) {
        super(context, 2131952892);
        setContentView(R.layout.dialog_single_check);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getHeight();
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);

        listMiaopu = (ListView) findViewById(R.id.listMiaopu);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        selectAdapter = new DialogSelectAdapter(context, staffedList, type);
        listMiaopu.setAdapter(selectAdapter);

        // Each element is cast to Bean, so a list holding anything else throws ClassCastException
        // here.
        for (Object item : staffedList) {
            Bean bean = (Bean) item;
            bean.setChecked(false);
            LogUtil.log("St>>>初始化", String.valueOf(bean.isChecked()));
        }

        // Created once and captured by the submit listener, so it is shared by every submit tap
        // and keeps the entries added by earlier taps.
        final List memberChecked = new ArrayList<String>();
        btnSubmit.setOnClickListener(view -> submitChecked(staffedList, memberChecked, andListener, view));

        btnCancel.setOnClickListener(view -> onCancelClick(view));
    }

    private void submitChecked(final ArrayList staffedList, final List memberChecked, final ListImpl andListener, final View view) {

        // With an empty list nothing happens and the listener is not called. Otherwise setItems
        // runs even when no item is checked, and the dialog closes only if at least one item is
        // checked.
        if (staffedList.size() > 0) {
            for (Object item : staffedList) {
                Bean bean = (Bean) item;
                LogUtil.log("St>>>提交", String.valueOf(bean.isChecked()));
                if (bean.isChecked()) {
                    memberChecked.add(bean.getWarehouseNumber());
                    dismiss();
                }
            }

            andListener.setItems(memberChecked);
        }
    }

    private void onCancelClick(final View view) {
        dismiss();
    }


}
