/*
 * Holds one system message as read from the endpoint's reply. All fields are Strings with getters
 * and setters and no logic, so every flag is text and anything never sent reads null.
 */
package com.selvano.android.message.systemMessage.bean;

import com.selvano.miaolib.http.Response;

/**
 * One system message: its text, the page it links to (schema) and, for an account request, whether it was answered.
 */
public class SystemMessageDetailResponse extends Response {

    /**
     * msg_id matches the field SystemMessageDetailRequest sends, so a reply can be checked against
     * its request.
     */
    private String msg_id;
    private String msg_type;
    private String title;
    private String content;
    private String send_date;
    /**
     * schema and schema_name are separate strings. Nothing here checks that a schema has a name or
     * that it is a valid link.
     */
    private String schema;
    private String schema_name;
    /**
     * msg_done, hasCancel and has_name are String flags, not booleans, so callers must match exact
     * text. hasCancel is camelCase, so its accessors are getHasCancel and setHasCancel.
     */
    private String msg_done;
    private String hasCancel;
    private String has_name;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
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

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getSchema_name() {
        return schema_name;
    }

    public void setSchema_name(String schema_name) {
        this.schema_name = schema_name;
    }

    public String getMsg_done() {
        return msg_done;
    }

    public void setMsg_done(String msg_done) {
        this.msg_done = msg_done;
    }

    public String getHasCancel() {
        return hasCancel;
    }

    public void setHasCancel(String hasCancel) {
        this.hasCancel = hasCancel;
    }

    public String getHas_name() {
        return has_name;
    }

    public void setHas_name(String has_name) {
        this.has_name = has_name;
    }
}
