// Stand-in for Type of TimePickerDialog (com.jzxiang.pickerview), which no registry here serves.
package com.jzxiang.pickerview.data;

/**
 * Which wheels the time picker shows.
 */
public enum Type {
    /** A year wheel and a month wheel. */
    YEAR_MONTH
}
