/*
 * Upload lifecycle callback: start, finish with a resulting URL string, or cancel.
 */
package com.selvano.android.common.impl;

public interface UploadVideoImpl {
    void onUploadStart();

    void onUploadFinished(String url);

    void onUploadCancel();
}
