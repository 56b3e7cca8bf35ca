/*
 * Response carrying the message and the list of carousel slides.
 */
package com.selvano.android.globaldata;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class IndexSliderResponse extends Response {

    private String message;
    private List<IndexSliderDetailBean> sliders;

    public String getMessage() {
        return message;
    }

    /**
     * There is no default list, so this returns null until setSliders is called.
     */
    public List<IndexSliderDetailBean> getSliders() {
        return sliders;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSliders(List<IndexSliderDetailBean> sliders) {
        this.sliders = sliders;
    }
}
