/*
 * Callbacks through which Version reports the start, success and failure of an update check.
 */
package com.selvano.android.widget.download.version;

public interface VersionInterface {

    void onFail(String str);

    void onStart();

    void onSuccess();

}
