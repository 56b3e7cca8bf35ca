/*
 * Carries one rating or appeal from the server, on top of the fields of the library's Response.
 * Every property is a plain getter and setter pair with no checks. Text fields start null, the
 * star counts start at zero and the picture list starts empty.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * A rating or an appeal of a nursery visit (who, when, stars, text, photos, video); also the
 * answer of an order action, with its message.
 */
public class OrderCommentDetailResponse extends Response {
    private String avatar;
    private String nickName;
    private String time;
    private String content;
    private String reason;
    private String detailsReason;
    /** stars for the nursery */
    private Integer sceneStar = 0;
    /** stars for the seller's manner */
    private Integer attitudeStar = 0;
    /**
     * Starts as an empty list so a rating without photos can be looped over, but setPicUrlList
     * stores whatever it is given, null included.
     */
    private List<String> picUrlList = new ArrayList<>();
    private String videoUrl;
    private String message;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDetailsReason() {
        return detailsReason;
    }

    public void setDetailsReason(String detailsReason) {
        this.detailsReason = detailsReason;
    }

    public Integer getSceneStar() {
        return sceneStar;
    }

    /**
     * Accepts null, which replaces the zero default; unboxing a null from getSceneStar throws
     * NullPointerException.
     */
    public void setSceneStar(Integer sceneStar) {
        this.sceneStar = sceneStar;
    }

    public Integer getAttitudeStar() {
        return attitudeStar;
    }

    /**
     * As with sceneStar, a null stored here makes unboxing getAttitudeStar throw.
     */
    public void setAttitudeStar(Integer attitudeStar) {
        this.attitudeStar = attitudeStar;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
