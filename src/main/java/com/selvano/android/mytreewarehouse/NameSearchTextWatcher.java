/*
 * Wraps another TextWatcher and forwards every callback to it. After each edit it also sends the
 * trimmed text to a Handler, so the receiver can react to the current search name on the handler's
 * thread.
 */
package com.selvano.android.mytreewarehouse;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

public class NameSearchTextWatcher implements TextWatcher {
    Handler handler;
    TextWatcher watcher;
    public NameSearchTextWatcher(Handler handler, TextWatcher watcher){
        this.handler=handler;
        this.watcher=watcher;
    }




    @Override
    public void afterTextChanged(Editable s) {
        // The wrapped watcher runs before the message is queued. Each edit queues its own message,
        // with obj holding the trimmed string and what left at 0.
        watcher.afterTextChanged(s);
        Message msg= this.handler.obtainMessage();
        msg.obj=s.toString().trim();
        this.handler.sendMessage(msg);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        watcher.onTextChanged(s, start, before, count);
    }
}
