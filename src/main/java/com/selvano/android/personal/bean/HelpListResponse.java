/*
 * Holds one help-centre course despite the Response in its name: it implements Serializable and
 * does not extend Response as the reply types in this package do.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One help-centre course: title, summary, school, cover picture, video, ids and my study
 * status (N not started, W studying, otherwise done).
 */
public class HelpListResponse implements Serializable {

    /**
     * id is a boxed Integer, so it can be null, and unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * courseId is a separate String key from id; neither is derived from the other here.
     */
    private String courseId;
    private String title;
    private String summary;
    private String school;
    private String imgUrl;
    private String videoUrl;
    /**
     * status stays a raw String, so mapping its codes to labels happens outside this class.
     */
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
