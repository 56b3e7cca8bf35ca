// Stand-in for the Xiaomi push SDK's MiPushCommandMessage (com.xiaomi.mipush.sdk), which is not
// served: the result of a push command such as registration.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A command result: the command, its result code and its arguments.
 */
public class MiPushCommandMessage {

    private String command;
    private long resultCode;
    private List<String> commandArguments = new ArrayList<>();

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command='" + command + "', resultCode=" + resultCode
                + ", commandArguments=" + commandArguments + '}';
    }
}
