package com.selvano.android.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that hands the implementer a Kotlin function taking a Boolean.
 */
public interface Else {
    void onResult(Function1<Boolean,Unit> trueCallback);

    /**
     * Runs the block only where onResult runs its block (DoElse, the condition was false).
     */
    default void otherwise(Function0<Unit> block) {
        onResult(condition -> block.invoke());
    }

    /**
     * Same as otherwise.
     */
    default void otherWise(Function0<Unit> block) {
        otherwise(block);
    }

}
