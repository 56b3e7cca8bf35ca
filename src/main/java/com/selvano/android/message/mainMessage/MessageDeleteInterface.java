/*
 * Callback that deleteMessage calls after the server accepts a deletion.
 */
package com.selvano.android.message.mainMessage;

public interface MessageDeleteInterface {

    void onDeleteSuccess();

}
