package com.selvano.android.zbuy2sell.confirmOffer.OfferAc;

/**
 * Holds one offered image's URL and whether the user has picked it; the adapter flips the flag in
 * place.
 */
public class OfferAutoImageModel {

    private String url;             //图片路径
    /**
     * Boxed, yet unboxed by the adapter's checks, so it must not be null.
     */
    private Boolean selected;
    private int position;

    public OfferAutoImageModel(Boolean selected, String url, int position) {
        this.selected = selected;
        this.url = url;
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public Boolean isSelected() {
        return selected;
    }


    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
