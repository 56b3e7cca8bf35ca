// Stand-in for the OPPO push SDK's CommandMessage (com.coloros.mcssdk.mode), which is not served:
// the result of a push command.
package com.coloros.mcssdk.mode;

/**
 * The result of a push command.
 */
public class CommandMessage {

    private int command;
    private String content;

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
