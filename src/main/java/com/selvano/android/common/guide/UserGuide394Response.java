/*
 * Extends the base Response with three values: a canShow flag, a list of NewbieResponse items held
 * as guideImgs, and an int popup. Each getter returns the stored value as it is, so guideImgs is
 * null until setGuideImgs runs.
 */
package com.selvano.android.common.guide;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class UserGuide394Response extends Response {
    private boolean canShow;

    public List<NewbieResponse> getGuideImgs() {
        return guideImgs;
    }

    public int getPopup() {
        return popup;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    private List<NewbieResponse> guideImgs;
    private int popup;

    public void setGuideImgs(List<NewbieResponse> guideImgs) {
        this.guideImgs = guideImgs;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

}
