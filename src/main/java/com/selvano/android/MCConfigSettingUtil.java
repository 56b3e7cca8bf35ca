/*
 * Holds one global switch that any code can read or change, and it starts out enabled.
 */
package com.selvano.android;

public abstract class MCConfigSettingUtil {
    public static boolean enabled = true;

}
