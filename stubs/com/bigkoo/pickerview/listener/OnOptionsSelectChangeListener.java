// Stand-in for OnOptionsSelectChangeListener of Android-PickerView (com.bigkoo.pickerview), which no
// registry here serves.
package com.bigkoo.pickerview.listener;

/**
 * Told each time a wheel of the picker stops on another item.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
