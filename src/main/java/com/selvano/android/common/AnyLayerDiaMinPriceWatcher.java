package com.selvano.android.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches the lowest-price field of the price range: while the other field is empty, its hint
 * follows the text typed here.
 */
class AnyLayerDiaMinPriceWatcher implements TextWatcher {
    AnyLayerDiaMinPriceWatcher(AnyLayerDia This, EditText editText) {
        outer = This;
        this.editText = editText;
    }

    final AnyLayerDia outer;
    final EditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * While editText holds no text, its hint is set to the edited text s. Once editText has text,
     * the hint is left alone.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        if ("".equals(editText.getText().toString())) {
            editText.setHint(s.toString());
        }
    }
}
