/*
 * Creates a new LongAdder on each call, with its sum starting at zero.
 */
package time;

import java.util.concurrent.atomic.LongAdder;

public abstract class LongAdders {
    public static LongAdder newLongAdder() {
        return new LongAdder();
    }
}
