/*
 * Field-less request whose only data is its path /uapi/company_qrcode_view_new.htm.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/company_qrcode_view_new.htm")
public class QRCodeResquest extends Request {

}
