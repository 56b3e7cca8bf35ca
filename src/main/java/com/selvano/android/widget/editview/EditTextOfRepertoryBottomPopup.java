/*
 * Shows a centered XPopup dialog with a number field and confirm and cancel buttons. The buttons
 * are styled and wired each time the popup is shown, and callers put and read the number through
 * setValue and getValue.
 */
package com.selvano.android.widget.editview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jc.mycommonbase.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvano.android.util.DrawableHelper;

public class EditTextOfRepertoryBottomPopup extends CenterPopupView {

    public EditTextOfRepertoryBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edittext_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        // This runs on every show, so the button backgrounds and click listeners are set again
        // each time the dialog opens.
        super.onShow();
        findViewById(R.id.btn_confirm).setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8f, "#00ae66", "#00ae66"));
        findViewById(R.id.btn_cancel).setBackgroundDrawable(DrawableHelper.instance.getDrawableWithStroke(8f, "#ff6666", "#ff6666"));
        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * Neither click handler reads the field; both only close the dialog.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public int getValue() {
        EditText et_operating_volume = findViewById(R.id.et_operating_volume);
        // An empty field gives 0; otherwise the text is parsed as a decimal int, so "25" gives 25.
        if (et_operating_volume.getText().toString() == null || et_operating_volume.getText().toString().length() <= 0) {
            return 0;
        } else {
            return Integer.parseInt(et_operating_volume.getText().toString());
        }
    }

    public void setValue(int value) {
        EditText et_operating_volume = findViewById(R.id.et_operating_volume);
        et_operating_volume.setText(String.valueOf(value));
        // Puts the cursor after the last digit; for example, after setValue(120) the selection
        // sits at index 3.
        et_operating_volume.setSelection(String.valueOf(value).length());
    }

}
