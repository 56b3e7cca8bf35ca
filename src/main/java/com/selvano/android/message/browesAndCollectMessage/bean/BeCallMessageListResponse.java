/*
 * Holds one page of a paged list response: the page number and size, total page and item counts, a
 * visible count, and two lists of BeCallMessageListBean kept under separate keys. Each getter and
 * setter only reads or stores its field, with no checks or defaults. A list that was never set
 * stays null, and an int that was never set stays 0.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class BeCallMessageListResponse extends Response {

    private int page;
    private int page_size;
    private int total_page;
    private int total_cnt;
    private int visible_count;
    /**
     * Both lists hold the same item type under different keys. A caller must read whichever one a
     * given response fills, because the other may be null.
     */
    private List<BeCallMessageListBean> snsCallHisMessageVOs;
    private List<BeCallMessageListBean> sns_call_his;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<BeCallMessageListBean> getSnsCallHisMessageVOs() {
        return snsCallHisMessageVOs;
    }

    public List<BeCallMessageListBean> getSns_call_his() {
        return sns_call_his;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getVisible_count() {
        return visible_count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSnsCallHisMessageVOs(List<BeCallMessageListBean> snsCallHisMessageVOs) {
        this.snsCallHisMessageVOs = snsCallHisMessageVOs;
    }

    public void setSns_call_his(List<BeCallMessageListBean> sns_call_his) {
        this.sns_call_his = sns_call_his;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setVisible_count(int visible_count) {
        this.visible_count = visible_count;
    }
}
