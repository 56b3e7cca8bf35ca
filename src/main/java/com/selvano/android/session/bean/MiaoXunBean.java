/*
 * Holds one day's reply: a day string and that day's article list, on top of the inherited
 * Response fields. Equality and hash use only these two fields, so the inherited fields never
 * affect whether two beans match.
 */
package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class MiaoXunBean extends Response{

    private String the_day;
    private List<ArticlesBean> articles;


    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public String getThe_day() {
        return the_day;
    }


    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setThe_day(String the_day) {
        this.the_day = the_day;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiaoXunBean)) {
            return false;
        }
        MiaoXunBean bean = (MiaoXunBean) obj;
        if (!getThe_day().equals(bean.getThe_day())) {
            return false;
        }
        // List equality compares elements pairwise in order, using each ArticlesBean's own equals.
        if (!getArticles().equals(bean.getArticles())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getThe_day().hashCode();
        // Combines the two hashes with the usual multiplier of 31, from the same fields equals
        // compares, so equal beans hash alike.
        result = result * 31 + getArticles().hashCode();
        return result;
    }

}
