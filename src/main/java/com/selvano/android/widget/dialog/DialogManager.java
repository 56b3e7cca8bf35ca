/*
 * Declares an empty class with no fields or methods.
 */
package com.selvano.android.widget.dialog;

public class DialogManager {
}
