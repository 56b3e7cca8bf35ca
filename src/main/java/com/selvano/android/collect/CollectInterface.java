/*
 * Callback that the collect and follow toggles call after a successful request.
 */
package com.selvano.android.collect;

public interface CollectInterface {
    void onSuccess();
}
