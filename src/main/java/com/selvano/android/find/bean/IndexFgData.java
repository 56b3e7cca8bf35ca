/*
 * Serializable holder for one load of the home screen: banner slides, a promotion entity, an
 * advert bean and a list of item beans, together with status flags and an error text that describe
 * how the load went. Callers fill it through setters and read it back through getters, with no
 * logic of their own.
 */
package com.selvano.android.find.bean;

import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.globaldata.IndexSliderResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据
 */
public final class IndexFgData implements Serializable {

    /**
     * 轮播
     */
    private IndexSliderResponse indexBanner;
    /**
     * 新人专享和推广
     */
    private TreeNewestListResponse indexPromotionEntity;
    /**
     * Advert data, carried as an AddUserVersionResp.
     */
    private AddUserVersionResp indexAdvBean;

    /**
     * 木子列表
     */
    private List<? extends TreeAttrBean> beanList;
    /**
     * isRefresh is not part of toString, unlike the other flags.
     */
    private boolean isRefresh;
    /**
     * Starts true, while the other flags start false.
     */
    private boolean isRetryFail = true;
    private boolean isDataAllLoaded;
    private boolean isSingleLoadComplete;
    private String errorStr;


    /**
     * Casts the stored wildcard list without a check; the same list object is returned, so changes
     * made through it reach this holder.
     */
    public final List<TreeAttrBean> getBeanList() {
        return (List<TreeAttrBean>) this.beanList;
    }

    public final String getErrorStr() {
        return this.errorStr;
    }

    public final AddUserVersionResp getIndexAdvBean() {
        return this.indexAdvBean;
    }

    public final IndexSliderResponse getIndexBanner() {
        return this.indexBanner;
    }

    public final TreeNewestListResponse getIndexPromotionEntity() {
        return this.indexPromotionEntity;
    }

    public final boolean isDataAllLoaded() {
        return this.isDataAllLoaded;
    }

    public final boolean isRefresh() {
        return this.isRefresh;
    }

    public final boolean isRetryFail() {
        return this.isRetryFail;
    }

    public final boolean isSingleLoadComplete() {
        return this.isSingleLoadComplete;
    }

    /**
     * Accepts a list of any TreeAttrBean subtype and keeps that reference.
     */
    public final void setBeanList(List<? extends TreeAttrBean> beanList) {
        this.beanList = beanList;
    }

    public final void setDataAllLoaded(boolean isDataAllLoaded) {
        this.isDataAllLoaded = isDataAllLoaded;
    }

    public final void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public final void setIndexAdvBean(AddUserVersionResp indexAdvBean) {

        this.indexAdvBean = indexAdvBean;
    }

    public final void setIndexBanner(IndexSliderResponse indexBanner) {

        this.indexBanner = indexBanner;
    }

    public final void setIndexPromotionEntity(TreeNewestListResponse indexPromotionEntity) {

        this.indexPromotionEntity = indexPromotionEntity;
    }

    public final void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public final void setRetryFail(boolean isRetryFail) {
        this.isRetryFail = isRetryFail;
    }

    public final void setSingleLoadComplete(boolean isSingleLoadComplete) {
        this.isSingleLoadComplete = isSingleLoadComplete;
    }

    @Override
    public String toString() {
        // Prints only the list, three of the flags and the error text; the banner, promotion,
        // advert and isRefresh are left out.
        return "IndexFgData(beanList=" + this.beanList + ", isRetryFail=" + this.isRetryFail + ", isDataAllLoaded=" + this.isDataAllLoaded + ", isSingleLoadComplete=" + this.isSingleLoadComplete + ", errorStr=" + this.errorStr + ")";
    }
}
