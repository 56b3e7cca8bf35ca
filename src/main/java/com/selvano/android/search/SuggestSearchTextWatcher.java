/*
 * Wraps another TextWatcher, forwarding each callback to it. After each edit it also posts the
 * trimmed text to a Handler 200 ms later, discarding any pending message first, so only the last
 * edit in a quick burst reaches the handler.
 */
package com.selvano.android.search;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

public class SuggestSearchTextWatcher implements TextWatcher {
    Handler handler;
    TextWatcher wrappedWatcher;
    public SuggestSearchTextWatcher(Handler handler, TextWatcher watcher) {
        this.handler = handler;
        wrappedWatcher = watcher;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The wrapped watcher runs first, synchronously, before the delayed message is queued.
        wrappedWatcher.afterTextChanged(s);
        // A null token removes every pending message and callback on this handler, not just ones
        // posted from here.
        handler.removeCallbacksAndMessages(null);
        Message msg = handler.obtainMessage();
        // Only obj is set, so the handler receives the trimmed text with what left at its default.
        msg.obj = s.toString().trim();
        handler.sendMessageDelayed(msg, 200);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        wrappedWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        wrappedWatcher.onTextChanged(s, start, before, count);
    }
}
