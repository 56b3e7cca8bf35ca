package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Response;

/**
 * The answer to GetVerifyCodeImageRequest; its data is the image code to show.
 */
public class GetVerifyCodeImageResponse extends Response {
}
