/*
 * Empty request; its annotated path is all that identifies the report-type list call.
 */
package com.selvano.android.session.presenter;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/reports/list_report_type.htm")
public class ReportUserReuqest extends Request {

}
