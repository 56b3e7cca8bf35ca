/*
 * Interceptor that hands the request to the next handler and returns that handler's response
 * unchanged.
 */
package com.jc.mycommonbase.nohttp;

import com.yanzhenjie.nohttp.rest.Interceptor;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestHandler;
import com.yanzhenjie.nohttp.rest.Response;

public class LoginInterceptor implements Interceptor {
    @Override
    public <T> Response<T> intercept(RequestHandler handle, Request<T> request) {
        Response<T> response = handle.handle(request);
        // The request object returned here is discarded, so this call does not alter the response.
        response.request();
        return response;
    }
}
