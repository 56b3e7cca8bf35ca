/*
 * A response holding eight Tip396VM notice entries, each with its own getter and setter. It can be
 * built empty through the no-argument constructor and filled by the setters, or built all at once
 * through the eight-argument constructor. Any entry that is not supplied stays null, so readers
 * must check each one before use.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

public class Red396Response extends Response {

    private  Tip396VM choicest_notice;
    private Tip396VM fav_n_follow_button;
    private Tip396VM miaocoin_notice;
    private Tip396VM moments_notice;
    private Tip396VM promotion_notice;
    private Tip396VM purchase_button_notice;
    private Tip396VM purchase_center_notice;
    private Tip396VM seedling_arrival_notice;

    /**
     * The parameter order differs from the field order: fav_n_follow_button comes last here
     * although it is declared second, and miaocoin_notice comes second. Callers passing arguments
     * by position must follow this signature, not the field list.
     */
    public Red396Response(Tip396VM choicest_notice, Tip396VM miaocoin_notice, Tip396VM moments_notice, Tip396VM promotion_notice, Tip396VM purchase_button_notice, Tip396VM purchase_center_notice, Tip396VM seedling_arrival_notice, Tip396VM fav_n_follow_button) {
        this.choicest_notice = choicest_notice;
        this.miaocoin_notice = miaocoin_notice;
        this.moments_notice = moments_notice;
        this.promotion_notice = promotion_notice;
        this.purchase_button_notice = purchase_button_notice;
        this.purchase_center_notice = purchase_center_notice;
        this.seedling_arrival_notice = seedling_arrival_notice;
        this.fav_n_follow_button = fav_n_follow_button;
    }

    public Tip396VM getChoicest_notice() {
        return choicest_notice;
    }

    public Tip396VM getFav_n_follow_button() {
        return fav_n_follow_button;
    }

    public Tip396VM getMiaocoin_notice() {
        return miaocoin_notice;
    }

    public Tip396VM getMoments_notice() {
        return moments_notice;
    }

    public Tip396VM getPromotion_notice() {
        return promotion_notice;
    }

    public Tip396VM getPurchase_button_notice() {
        return purchase_button_notice;
    }

    public Tip396VM getPurchase_center_notice() {
        return purchase_center_notice;
    }

    public Tip396VM getSeedling_arrival_notice() {
        return seedling_arrival_notice;
    }

    /**
     * Each setter replaces a single entry and accepts null.
     */
    public void setChoicest_notice(Tip396VM choicest_notice) {
        this.choicest_notice = choicest_notice;
    }

    public void setFav_n_follow_button(Tip396VM fav_n_follow_button) {
        this.fav_n_follow_button = fav_n_follow_button;
    }

    public void setMiaocoin_notice(Tip396VM miaocoin_notice) {
        this.miaocoin_notice = miaocoin_notice;
    }

    public void setMoments_notice(Tip396VM moments_notice) {
        this.moments_notice = moments_notice;
    }

    public void setPromotion_notice(Tip396VM promotion_notice) {
        this.promotion_notice = promotion_notice;
    }

    public void setPurchase_button_notice(Tip396VM purchase_button_notice) {
        this.purchase_button_notice = purchase_button_notice;
    }

    public void setPurchase_center_notice(Tip396VM purchase_center_notice) {
        this.purchase_center_notice = purchase_center_notice;
    }

    public void setSeedling_arrival_notice(Tip396VM seedling_arrival_notice) {
        this.seedling_arrival_notice = seedling_arrival_notice;
    }

    /**
     * Leaves all eight entries null until the setters fill them.
     */
    public Red396Response() {
    }

}
