/*
 * Holds an error message, a raw data string and a typed response T for one result; it extends
 * java.util.Observable and is Serializable.
 */
package com.selvano.android.base;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.Observable;

public class BaseEntity<T extends Response> extends Observable implements Serializable{
    String errorInfo;
    String data;
    T response;

    public String getData() {
        return data;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public T getResponse() {
        return response;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
