/*
 * Request object with no fields of its own, so its path annotation to growthTask/businessAssistant
 * alone identifies the call.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/growthTask/businessAssistant.htm")
public class BusinessAssistantRequest extends Request {

    public BusinessAssistantRequest() {
    }

}
