// Stand-in for the OPPO push SDK's AppMessage (com.coloros.mcssdk.mode), which is not served: a
// message pushed to the app.
package com.coloros.mcssdk.mode;

/**
 * A message pushed to the app.
 */
public class AppMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
