package com.selvano.android.common;

/**
 * The server's envelope as httpJsonSa reads it: a business code (200 is success), a message and
 * the data.
 */
public class BsResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BsResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
