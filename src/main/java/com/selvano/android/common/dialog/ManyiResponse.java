package com.selvano.android.common.dialog;

import com.selvano.miaolib.http.Response;

/**
 * The reply to a satisfaction rating (/uapi/addOrUpdateUserOpinions.htm); only its code is read.
 */
public class ManyiResponse extends Response {
}
