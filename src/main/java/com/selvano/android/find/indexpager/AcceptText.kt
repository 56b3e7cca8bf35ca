/*
 * Function object that takes a string; invoke forwards it to acceptText, whose body is empty.
 */
package com.selvano.android.find.indexpager

// 空方法，占位
internal object AcceptText : (String) -> Unit {
    override fun invoke(p1: String) {
        acceptText(p1)
    }

    fun acceptText(text: String) {
    }
}
