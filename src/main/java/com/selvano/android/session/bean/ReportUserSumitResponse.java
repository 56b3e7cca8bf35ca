/*
 * Reply to a report submission; it adds nothing to Response.
 */
package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Response;

public class ReportUserSumitResponse extends Response {
}
