package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

/**
 * Whether the company's field inspection is about to expire, and the popup to show.
 */
public class InspectionExpiredResponse extends Response {
    /** P when the inspection is active */
    private String status;
    private String title;
    /** HTML text of the popup */
    private String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
