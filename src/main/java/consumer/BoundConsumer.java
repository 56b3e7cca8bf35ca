/*
 * Adapts a three-argument action to the one-argument Consumer interface. The first two arguments
 * are fixed when the object is built, and the third arrives with each accept call.
 */
package consumer;

import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.lang.func.Consumer3;

import java.util.function.Consumer;

public final class BoundConsumer implements Consumer {
    public final Object t;
    public final Object u;
    public final Consumer3 action;

    public BoundConsumer(Consumer3 action, Object t, Object u) {
        this.action = action;
        this.t = t;
        this.u = u;
    }

    // the passed Consumer3 is kept and handed to the static helper
    @Override
    public final void accept(Object v) {
        // Arguments go out in a fixed order: the action, then t, then u, then the value just
        // accepted.
        GenericBuilder.c(this.action, this.t, this.u, v);
    }
}
