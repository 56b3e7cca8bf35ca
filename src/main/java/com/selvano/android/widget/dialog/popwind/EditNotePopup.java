/*
 * A bottom popup built on XPopup's BottomPopupView, with a text box and Cancel and Finish entries.
 * onCreate finds the views and creates a keyboard-state helper on the root layout. onShow attaches
 * the click handlers and a keyboard listener, so hiding the soft keyboard closes the popup just as
 * Cancel does.
 */
package com.selvano.android.widget.dialog.popwind;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selvano.android.common.SoftKeyboardStateHelper;

/**
 * Bottom popup for editing a note. Finish passes the text to the callback only when it is
 * non-empty, and Cancel or hiding the keyboard closes it through dismiss().
 */
public class EditNotePopup extends BottomPopupView {

    /**
     * Created on the root layout in bindViews, it reports the keyboard being shown or hidden to
     * the listener added in bindListeners.
     */
    private SoftKeyboardStateHelper keyboardHelper;
    private OnDataCallBack callBack;
    private EditText contentEdit;
    private TextView cancelText;
    private TextView finishText;
    private LinearLayout rootLayout;

    public EditNotePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_note_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected void onShow() {
        super.onShow();
        bindListeners();
    }


    private void bindViews() {
        contentEdit = findViewById(R.id.contentEdit);
        cancelText = findViewById(R.id.cancelText);
        finishText = findViewById(R.id.finishText);
        rootLayout = findViewById(R.id.root);
        keyboardHelper = new SoftKeyboardStateHelper(rootLayout);
    }

    private void bindListeners() {

        cancelText.setOnClickListener(this::onCancelClicked);
        finishText.setOnClickListener(this::onFinishClicked);
        // Each show calls addListener again on the same helper that was created in onCreate.
        keyboardHelper.addListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardHidden() {
                // Closes the popup without passing the text on, just like Cancel.
                dismiss();
            }

            @Override
            public void onKeyboardShown(int i) {

            }
        });
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onFinishClicked(View view) {
        LogUtil.debug("ST--->tvFinish", "initViewListener");
        // Empty text is not reported, but dismiss() still runs. The callback must be set whenever the
        // text can be non-empty.
        if (contentEdit.getText().toString() != null && contentEdit.getText().toString().length() > 0) {
            callBack.onResult(contentEdit.getText().toString());
        }
        dismiss();
    }

    public void setEtContent(String content) {
        // The text is set only after onCreate has bound contentEdit; a call made earlier, or with
        // null or empty text, does nothing. The cursor then moves to the end, so after "abc" it
        // sits at index 3.
        if (content != null && content.length() > 0 && contentEdit != null) {
            contentEdit.setText(content);
            contentEdit.setSelection(content.length());
        }
    }

    public interface OnDataCallBack {
        void onResult(String value);
    }

    public void setOnDataCallBack(OnDataCallBack back) {
        callBack = back;
    }
}
