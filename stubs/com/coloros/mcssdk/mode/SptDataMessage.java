// Stand-in for the OPPO push SDK's SptDataMessage (com.coloros.mcssdk.mode), which is not served: a
// pass-through data message.
package com.coloros.mcssdk.mode;

/**
 * A pass-through data message.
 */
public class SptDataMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
