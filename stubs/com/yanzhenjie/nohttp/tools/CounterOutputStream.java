/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.tools.CounterOutputStream (the NoHttp HTTP client is
 * not served).
 */
package com.yanzhenjie.nohttp.tools;

import java.io.OutputStream;

/**
 * Discards what is written and counts the bytes; a request body is first written here to learn
 * its length.
 */
public class CounterOutputStream extends OutputStream {

    private long mLength;

    public long get() {
        return mLength;
    }

    @Override
    public void write(int b) {
        mLength++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        mLength += len;
    }
}
