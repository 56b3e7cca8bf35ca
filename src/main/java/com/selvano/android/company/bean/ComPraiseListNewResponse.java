/*
 * Holds a praise list result that reuses ComPraiseListResponse.ListEntity for its rows and adds a
 * has_praise flag and a praise_cout count in place of page fields; each getter returns the stored
 * value unchanged.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class ComPraiseListNewResponse extends Response {
    private List<ComPraiseListResponse.ListEntity> list;

    private boolean has_praise;

    private int praise_cout;

    public boolean getHas_praise() {
        return has_praise;
    }

    public List<ComPraiseListResponse.ListEntity> getList() {
        return list;
    }

    public int getPraise_cout() {
        return praise_cout;
    }

    public void setHas_praise(boolean has_praise) {
        this.has_praise = has_praise;
    }

    public void setList(List<ComPraiseListResponse.ListEntity> list) {
        this.list = list;
    }

    public void setPraise_cout(int praise_cout) {
        this.praise_cout = praise_cout;
    }

}
