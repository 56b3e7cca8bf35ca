package com.selvano.android.widget.photo;

/**
 * Hands a result back, e.g. the folder picked in the album's folder list. Override only what is
 * needed.
 */
public class ResultCallback<T> {

    public void onResult(T result) {
    }
}
