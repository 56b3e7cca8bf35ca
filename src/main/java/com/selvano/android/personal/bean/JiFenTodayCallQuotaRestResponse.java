/*
 * Reply to a daily call-quota check: canTalk is a String such as "no", not a boolean, so callers
 * compare text; QuotaRest is an int left at 0 until set, and PromptMessage holds a message string.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class JiFenTodayCallQuotaRestResponse extends Response {

    /**
     * canTalk : no
     * PromptMessage : 今日次数已用完
     * QuotaRest : 0
     */

    private String canTalk;
    private String PromptMessage;
    private int QuotaRest;

    public String getCanTalk() {
        return canTalk;
    }

    public String getPromptMessage() {
        return PromptMessage;
    }

    public int getQuotaRest() {
        return QuotaRest;
    }

    public void setCanTalk(String canTalk) {
        this.canTalk = canTalk;
    }

    public void setPromptMessage(String PromptMessage) {
        this.PromptMessage = PromptMessage;
    }

    public void setQuotaRest(int QuotaRest) {
        this.QuotaRest = QuotaRest;
    }
}
