/*
 * Callbacks for one file upload: start, finish, failure message and success result.
 */
package com.selvano.android.http;

public interface UpLoadHttpResponseListener {

    void onStart();

    void onFinish();

    void onFailure(String message);

    void onSuccess(String result);
}
