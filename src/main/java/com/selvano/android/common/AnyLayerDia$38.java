/*
 * TextWatcher that, after each edit, updates a character counter in textView and sets the enabled
 * look of view. The view counts as enabled when a tag is selected or the field has text.
 */
package com.selvano.android.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvano.android.util.CommonUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

class AnyLayerDia$38 implements TextWatcher {
    AnyLayerDia$38(AnyLayerDia This, TextView textView, View view, TagFlowLayout tagFlowLayout, EditText editText) {
        outer = This;
        this.textView = textView;
        this.view = view;
        this.tagFlowLayout = tagFlowLayout;
        this.editText = editText;
    }

    final AnyLayerDia outer;
    final TextView textView;
    final View view;
    final TagFlowLayout tagFlowLayout;
    final EditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows s's length over a fixed 100. For example, 42 characters shows
        // "42/100".
        textView.setText(s.length() + "/100");
        // Either condition is enough. No selected tags with "ab" typed gives true, and one
        // selected tag with an empty field also gives true. Only both empty gives false.
        boolean isEnable = tagFlowLayout.getSelectedList().size() >
                0 || !TextUtils.isEmpty(editText.getText());
        CommonUtil.setViewEnabledAlpha(view, isEnable);
    }
}
