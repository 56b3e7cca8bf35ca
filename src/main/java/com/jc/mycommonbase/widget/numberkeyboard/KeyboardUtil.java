/*
 * Builds the pad once per instance: four rows of three keys and a full-width OK button, all in one
 * vertical LinearLayout. Keys do nothing until attachTo sets a field, because onKey ignores
 * presses while there is none. Each press edits the field's Editable at its selection, so typing
 * replaces a selection, and delete removes either the selection or the character before the
 * cursor. Attaching to another field moves the same pad view into that field's parent.
 */
package com.jc.mycommonbase.widget.numberkeyboard;

import android.app.Activity;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A number pad for entering amounts. attachTo puts the pad below the given field, in the field's
 * parent, and makes its keys type into that field; the system keyboard stays hidden. The OK key
 * calls the OnOkClick listener.
 */
public class KeyboardUtil {

    /**
     * Called when the OK key is pressed.
     */
    public interface OnOkClick {
        void onOkClick();
    }

    /**
     * Each inner array is one row, left to right. onKey matches "删除" by its text as the delete
     * key, so changing that label means changing the check too.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {".", "0", "删除"},
    };

    private final Activity mActivity;
    private final LinearLayout mKeyboardView;
    private EditText mEditText;
    private OnOkClick mOnOkClick;

    public KeyboardUtil(Activity activity) {
        this.mActivity = activity;
        this.mKeyboardView = buildKeyboard();
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.mOnOkClick = onOkClick;
    }

    /**
     * Makes the pad type into editText and shows the pad in editText's parent.
     */
    public void attachTo(EditText editText) {
        this.mEditText = editText;
        // Keeps the system keyboard from opening when the field gains focus; the hide call closes
        // one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        ViewGroup parent = (ViewGroup) editText.getParent();
        // A view can have only one parent, so the pad leaves its old parent before it joins the
        // new one, and it stays put when the parent is unchanged. It is added as the parent's last
        // child. With a null parent it is not added, but it is still made visible.
        if (mKeyboardView.getParent() != parent) {
            if (mKeyboardView.getParent() != null) {
                ((ViewGroup) mKeyboardView.getParent()).removeView(mKeyboardView);
            }
            if (parent != null) {
                parent.addView(mKeyboardView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    private LinearLayout buildKeyboard() {
        LinearLayout keyboard = new LinearLayout(mActivity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(mActivity);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                Button button = new Button(mActivity);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setOnClickListener(v -> onKey(key));
                // A width of 0 with weight 1 gives each of the three keys an equal third of the
                // row.
                rowLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            keyboard.addView(rowLayout);
        }
        Button ok = new Button(mActivity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (mOnOkClick != null) mOnOkClick.onOkClick();
        });
        keyboard.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return keyboard;
    }

    private void onKey(String key) {
        if (mEditText == null) return;
        Editable text = mEditText.getText();
        // getSelectionStart and getSelectionEnd return -1 when the field has no selection, and the
        // clamp turns that into 0.
        int start = Math.max(0, mEditText.getSelectionStart());
        int end = Math.max(0, mEditText.getSelectionEnd());
        if ("删除".equals(key)) {
            if (start != end) {
                // The start and end may be reversed when a selection was made backwards, hence min
                // and max. Example: with text "12.5" and the cursor at 4, delete removes "5", and
                // typing "0" there instead gives "12.50".
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }
}
