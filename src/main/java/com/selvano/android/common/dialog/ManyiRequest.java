/*
 * A Request bound to the path in RequestPath that carries appVersion, companyNumber and
 * machineType as strings and isUse and score as ints, with plain accessors.
 */
package com.selvano.android.common.dialog;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/addOrUpdateUserOpinions.htm")
public class ManyiRequest  extends Request  {


    private String appVersion;
    private String companyNumber;
    /**
     * isUse and score hold 0 until they are set.
     */
    private int isUse;
    private String machineType;
    private int score;

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getCompanyNumber() {
        return this.companyNumber;
    }

    public int getIsUse() {
        return this.isUse;
    }

    public String getMachineType() {
        return this.machineType;
    }

    public int getScore() {
        return this.score;
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    public void setCompanyNumber(String str) {
        this.companyNumber = str;
    }

    public void setIsUse(int i) {
        this.isUse = i;
    }

    public void setMachineType(String str) {
        this.machineType = str;
    }

    public void setScore(int i) {
        this.score = i;
    }
}
