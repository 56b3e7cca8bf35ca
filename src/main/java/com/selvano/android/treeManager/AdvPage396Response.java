/*
 * Response subclass holding counts and quotas as strings, an int isOneTimePrice and a
 * CurSaleTreeObj named secretary; it can be built empty or with six values through the second
 * constructor. Apart from the constructors, every member is a plain accessor.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

public class AdvPage396Response extends Response {
    private String advSeedlingCount;

    /**
     * Leaves every field at its default: null for the strings and secretary, 0 for isOneTimePrice.
     */
    public AdvPage396Response() {

    }

    private String choicestQuota;

    private String choicestSeedlingCount;
    /**
     * A plain int, so it reads 0 when never set; nothing here checks for other values.
     */
    private int isOneTimePrice;
    private String promotionQuota;
    private String promotionChoicestQuota;
    private String promotionSeedlingCount;

    public CurSaleTreeObj getSecretary() {
        return secretary;
    }

    public void setSecretary(CurSaleTreeObj secretary) {
        this.secretary = secretary;
    }

    private CurSaleTreeObj secretary;

    public String getAdvSeedlingCount() {
        return advSeedlingCount;
    }

    public void setAdvSeedlingCount(String advSeedlingCount) {
        this.advSeedlingCount = advSeedlingCount;
    }

    public String getChoicestQuota() {
        return choicestQuota;
    }

    public void setChoicestQuota(String choicestQuota) {
        this.choicestQuota = choicestQuota;
    }

    public String getChoicestSeedlingCount() {
        return choicestSeedlingCount;
    }

    public void setChoicestSeedlingCount(String choicestSeedlingCount) {
        this.choicestSeedlingCount = choicestSeedlingCount;
    }

    public int getIsOneTimePrice() {
        return isOneTimePrice;
    }

    public void setIsOneTimePrice(int isOneTimePrice) {
        this.isOneTimePrice = isOneTimePrice;
    }

    public String getPromotionChoicestQuota() {
        return promotionChoicestQuota;
    }

    public void setPromotionChoicestQuota(String promotionChoicestQuota) {
        this.promotionChoicestQuota = promotionChoicestQuota;
    }

    public String getPromotionQuota() {
        return promotionQuota;
    }

    public void setPromotionQuota(String promotionQuota) {
        this.promotionQuota = promotionQuota;
    }

    public String getPromotionSeedlingCount() {
        return promotionSeedlingCount;
    }

    public void setPromotionSeedlingCount(String promotionSeedlingCount) {
        this.promotionSeedlingCount = promotionSeedlingCount;
    }

    /**
     * Arguments come as advSeedlingCount, choicestSeedlingCount, choicestQuota, promotionQuota,
     * promotionSeedlingCount and secretary, which is not the field order, so callers must match
     * them by name. isOneTimePrice stays 0 and promotionChoicestQuota stays null.
     */
    public AdvPage396Response(String advSeedlingCount, String choicestSeedlingCount, String choicestQuota, String promotionQuota, String promotionSeedlingCount, CurSaleTreeObj secretary) {

        this.advSeedlingCount = advSeedlingCount;
        this.choicestSeedlingCount = choicestSeedlingCount;
        this.choicestQuota = choicestQuota;
        this.promotionQuota = promotionQuota;
        this.promotionSeedlingCount = promotionSeedlingCount;
        this.secretary = secretary;
    }
}
