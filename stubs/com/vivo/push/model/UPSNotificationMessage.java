// Stand-in for the vivo push SDK's UPSNotificationMessage (com.vivo.push.model), which is not
// served: a notification pushed to the app.
package com.vivo.push.model;

/**
 * A pushed notification: its id and the content its tap opens.
 */
public class UPSNotificationMessage {

    private String msgId;
    private String skipContent;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }
}
