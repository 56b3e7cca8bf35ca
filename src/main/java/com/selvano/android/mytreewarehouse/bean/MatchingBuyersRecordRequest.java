/*
 * Request bound to the used_matching_buyers_record path, carrying a single matchingId string that
 * stays null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/used_matching_buyers_record.htm")
public class MatchingBuyersRecordRequest extends Request {
    private String matchingId;

    public String getMatchingId() {
        return matchingId;
    }

    public void setMatchingId(String matchingId) {
        this.matchingId = matchingId;
    }
}
