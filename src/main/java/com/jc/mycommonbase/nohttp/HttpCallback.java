/*
 * Single callback through which every request outcome, success or failure, reaches callers as a
 * Result.
 */
package com.jc.mycommonbase.nohttp;

/**
 * 返回自定义结果信息
 */
public interface HttpCallback<T> {

    void onResponse(Result<T> result);

}
