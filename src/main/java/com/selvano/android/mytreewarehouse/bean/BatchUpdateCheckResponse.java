/*
 * Response holding two integer counts, one for adv items and one for promotion-and-choicest items.
 * Both are primitives, so each reads 0 unless a value is set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class BatchUpdateCheckResponse extends Response {

    private int advCount;
    private int promotionAndChoicestCount;

    public int getAdvCount() {
        return advCount;
    }

    public int getPromotionAndChoicestCount() {
        return promotionAndChoicestCount;
    }

    public void setAdvCount(int advCount) {
        this.advCount = advCount;
    }

    public void setPromotionAndChoicestCount(int promotionAndChoicestCount) {
        this.promotionAndChoicestCount = promotionAndChoicestCount;
    }


}
