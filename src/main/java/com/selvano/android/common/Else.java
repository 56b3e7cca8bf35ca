package com.selvano.android.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that hands the implementer a Kotlin function taking a Boolean.
 */
public interface Else {
    void onResult(Function1<Boolean,Unit> trueCallback);

}
