package com.selvano.miaolib.http;

import java.io.Serializable;

/**
 * The server's reply envelope: code ("200" is success), msg, and data as JSON text. Subclasses
 * add the fields of their data object, or parse data themselves.
 */
public class Response implements Serializable {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The data field as JSON text (an object, an array or a plain value).
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * True when code is "200".
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
