/*
 * Callback that reports the position of a selected filter item.
 */
package com.selvano.android.widget.filter;

public interface OnFilterItemSelectListener {
    void onSelect(int position);
}
