// Stand-in for the JPush client's CmdMessage (cn.jpush.android.api), which is not served: the
// result of a command the push client ran.
package cn.jpush.android.api;

import android.os.Bundle;

/**
 * A command result: its code, error code, message and extra values.
 */
public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    public CmdMessage(int cmd, int errorCode, String msg, Bundle extra) {
        this.cmd = cmd;
        this.errorCode = errorCode;
        this.msg = msg;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "', extra=" + extra + '}';
    }
}
