/*
 * Generic event handler contract; onDenyEvent returns false unless an implementation overrides it.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T context, android.content.Context context1, EventCallback<T> eventCallback);

    default boolean onDenyEvent(Context context, T event) {
        return false;
    }
}
