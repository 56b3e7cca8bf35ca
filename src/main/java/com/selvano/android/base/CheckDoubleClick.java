/*
 * Singleton that reports whether a call comes from the same source line within 500 ms of the
 * previous call from that line.
 */
package com.selvano.android.base;

import java.util.HashMap;
import java.util.Map;

public final class CheckDoubleClick {

    public static final CheckDoubleClick instance = new CheckDoubleClick();

    private CheckDoubleClick() {
    }

    private static final Map clickTimes = new HashMap();


    /**
     * 同一调用位置 500ms 内再次点击视为重复点击
     */
    public final  boolean isDoubleClick() {

        if(clickTimes.size()>1000) {
            clickTimes.clear();
        }

        // Frame 1 is the direct caller, so the key is that caller's file name and line number.
        StackTraceElement stackTraceElement =new Throwable().getStackTrace()[1];

        String key = stackTraceElement.getFileName()+stackTraceElement.getLineNumber();
        Long lastTime= (Long) clickTimes.get(key);
        long currTime=System.currentTimeMillis();

        clickTimes.put(key,currTime);

        if (lastTime==null){
            lastTime=0L;
        }

        // A gap of 0 ms does not count. Calls at 1000 and 1300 give true; calls at 1000 and 1600
        // give false.
        if (1<=(currTime - lastTime) && (currTime - lastTime) < 500) {
            return true;
        }

        return false;
    }

}
