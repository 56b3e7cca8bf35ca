/*
 * Maps integer resource names to the IDs that Android resource lookups take, so callers read each
 * value through the ID rather than using these numbers directly.
 */
package com.android.baselib;

public abstract class R$integer {
    public static final int default_circle_indicator_orientation = 2131361799;
    public static final int default_title_indicator_footer_indicator_style = 2131361800;
    public static final int default_title_indicator_line_position = 2131361801;
    public static final int default_underline_indicator_fade_delay = 2131361802;
    public static final int default_underline_indicator_fade_length = 2131361803;
    /**
     * This constant is an ID, not a duration; the millisecond count comes from the resource it
     * names.
     */
    public static final int vibrate_millis = 2131361860;
}
