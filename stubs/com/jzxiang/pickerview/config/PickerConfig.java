// Stand-in for PickerConfig of TimePickerDialog (com.jzxiang.pickerview), which no registry here
// serves.
package com.jzxiang.pickerview.config;

/**
 * Look of the wheel items, shared by wheels and their adapters.
 */
public class PickerConfig {
    /** Theme colour: the background of the time picker's title bar. */
    public int mThemeColor = 0xFFe60012;
    /** Text colour of the rows that are not picked. */
    public int mWheelTVNormalColor = 0xFF999999;
    /** Text colour of the picked row. */
    public int mWheelTVSelectorColor = 0xFF404040;
    /** Text size of the rows, in sp. */
    public int mWheelTVSize = 12;
}
