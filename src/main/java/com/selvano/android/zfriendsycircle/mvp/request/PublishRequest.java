/*
 * Request body for publishing a post, bound to the server path given in RequestPath; every field
 * is a plain String that stays null until its setter is called.
 */
package com.selvano.android.zfriendsycircle.mvp.request;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Publishes a post: its text, its images (URLs joined by commas) and its area.
 */
@RequestPath("/uapi/circle/publish.htm")
public class PublishRequest extends Request {

    private String content;
    /**
     * One String, not a list, so the caller must join the image URLs itself before setting it.
     */
    private String image_list;
    /**
     * The area is held twice, as an id here and as a name in area; nothing here keeps the two in
     * agreement.
     */
    private String area_id;
    private String area;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_list() {
        return image_list;
    }

    public void setImage_list(String image_list) {
        this.image_list = image_list;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
