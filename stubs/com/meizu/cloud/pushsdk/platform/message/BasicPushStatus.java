// Stand-in for the Meizu push SDK's BasicPushStatus (com.meizu.cloud.pushsdk.platform.message),
// which is not served: the outcome of a push request.
package com.meizu.cloud.pushsdk.platform.message;

/**
 * The outcome of a push request: the app id, a result code and a message.
 */
public class BasicPushStatus {

    private String appId;
    private String code;
    private String message;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{appId='" + appId + "', code='" + code + "', message='" + message + "'}";
    }
}
