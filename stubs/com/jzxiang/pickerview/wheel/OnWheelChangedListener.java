// Stand-in for OnWheelChangedListener of TimePickerDialog (com.jzxiang.pickerview), which no
// registry here serves.
package com.jzxiang.pickerview.wheel;

/**
 * Told when a wheel moves from one item to another.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
