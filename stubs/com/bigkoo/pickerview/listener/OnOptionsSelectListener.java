// Stand-in for OnOptionsSelectListener of Android-PickerView (com.bigkoo.pickerview), which no
// registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the picked position of each wheel when the picker returns its data.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
