/*
 * Extends the shared Response type, so a guide page comes with the common reply fields plus the
 * three here; each stays null unless set.
 */
package com.selvano.android.common.guide;

import com.selvano.miaolib.http.Response;

/**
 * One page of the newbie guide (/api/guideline/list.htm): its image, title and text.
 */
public class NewbieResponse extends Response {

    /**
     * Address of the page's picture; loading it is left to the caller.
     */
    private String image;
    private String name;
    private String content;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
