/*
 * Plain Serializable bean for one slot-earning task: a title and content to show, the url of the
 * page that does it, a click_event name and a completed flag, each with a getter and setter.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One task that earns display slots.
 */
public class BoothBean implements Serializable {
    private String title;
    private String content;
    /** page that does the task */
    private String url;
    private String click_event;
    /**
     * Primitive boolean, so a task whose answer lacks it reads as not completed.
     */
    private boolean completed;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClick_event() {
        return click_event;
    }

    public void setClick_event(String click_event) {
        this.click_event = click_event;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
