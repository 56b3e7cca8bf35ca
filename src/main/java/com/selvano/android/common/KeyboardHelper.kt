/*
 * Attaches a new custom keyboard to each given EditText, with an insert callback that does
 * nothing.
 */
package com.selvano.android.common

import android.widget.EditText
import com.chhd.customkeyboard.CustomKeyboard

object KeyboardHelper {

    fun bindKeyboard(vararg editText: EditText) {
        for (et in editText) {
            CustomKeyboard.newInstance().insert { doNothing() }.bind(et)
        }
    }

    private fun doNothing() {

    }
}
