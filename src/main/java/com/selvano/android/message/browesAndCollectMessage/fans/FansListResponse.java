/*
 * Holds a fans list reply: a follower count, a total page count and three FansListBean lists.
 * FansListFragment reads sns_follow_company_fan_list when its type is 0 and company_fans
 * otherwise. It reads follower_count on the first page.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class FansListResponse extends Response {

    /**
     * Any of these lists may be null if it was never set, because the accessors add no defaults.
     */
    private List<FansListBean> company_fans;
    private int total_page;
    private int follower_count;
    private List<FansListBean> sns_follow_company_fan_list;

    public List<FansListBean> getCompany_fans() {
        return company_fans;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public List<FansListBean> getSns_follow_company_fan_list() {
        return sns_follow_company_fan_list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setCompany_fans(List<FansListBean> company_fans) {
        this.company_fans = company_fans;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setSns_follow_company_fan_list(List<FansListBean> sns_follow_company_fan_list) {
        this.sns_follow_company_fan_list = sns_follow_company_fan_list;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }


    private List<FansListBean> personal_fans;

    public List<FansListBean> getPersonal_fans() {
        return personal_fans;
    }

    public void setPersonal_fans(List<FansListBean> personal_fans) {
        this.personal_fans = personal_fans;
    }
}
