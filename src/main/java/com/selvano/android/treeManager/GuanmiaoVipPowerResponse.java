/*
 * Extends Response with five values: an expiry time held as a long, a video string, a VR URL
 * string, a status string and a list of exclusive interview entries typed only as Object. Each
 * value has a plain getter and setter.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class GuanmiaoVipPowerResponse extends Response {

    /**
     * Stored as a raw long with no unit conversion here, and it reads as 0 if never set.
     */
    private long vipExpireTime;
    private String officialVideo;
    private String status;
    /**
     * Elements are typed Object, so callers must cast each entry. The list itself is null until
     * setExclusiveInterviewList assigns one.
     */
    private List<Object> exclusiveInterviewList;
    private String vrUrl;

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getOfficialVideo() {
        return officialVideo;
    }

    public void setOfficialVideo(String officialVideo) {
        this.officialVideo = officialVideo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Object> getExclusiveInterviewList() {
        return exclusiveInterviewList;
    }

    public void setExclusiveInterviewList(List<Object> exclusiveInterviewList) {
        this.exclusiveInterviewList = exclusiveInterviewList;
    }
}
