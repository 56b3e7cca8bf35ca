/*
 * Creates a new DoubleAdder on each call, with its sum starting at zero.
 */
package time;

import java.util.concurrent.atomic.DoubleAdder;

public abstract class DoubleAdders {
    public static DoubleAdder newDoubleAdder() {
        return new DoubleAdder();
    }
}
