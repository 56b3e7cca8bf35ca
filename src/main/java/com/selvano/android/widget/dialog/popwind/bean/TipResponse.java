package com.selvano.android.widget.dialog.popwind.bean;

import com.selvano.miaolib.http.Response;

/**
 * The text of a tip, as HTML.
 */
public class TipResponse extends Response {

    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
