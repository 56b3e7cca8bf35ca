// Stand-in for OnDateSetListener of TimePickerDialog (com.jzxiang.pickerview), which no registry
// here serves.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * Gets the time picked in a TimePickerDialog, in milliseconds since the epoch.
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
