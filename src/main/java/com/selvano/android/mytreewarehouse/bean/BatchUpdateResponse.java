/*
 * Response to a batch update holding a result message string and two seat counts, seedlingSeat and
 * seedlingReaminSeat. The counts default to 0 and the message to null until they are set. Callers
 * read each value directly through its getter, with nothing derived.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class BatchUpdateResponse extends Response {

    private String resultMessage;
    private int seedlingReaminSeat;
    private int seedlingSeat;

    public String getResultMessage() {
        return resultMessage;
    }

    public int getSeedlingReaminSeat() {
        return seedlingReaminSeat;
    }

    public int getSeedlingSeat() {
        return seedlingSeat;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setSeedlingReaminSeat(int seedlingReaminSeat) {
        this.seedlingReaminSeat = seedlingReaminSeat;
    }

    public void setSeedlingSeat(int seedlingSeat) {
        this.seedlingSeat = seedlingSeat;
    }
}
