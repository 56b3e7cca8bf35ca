/*
 * Reply for the main-variety list: two counts, total and used, plus the varieties split into two
 * lists of MainSeedlingsBean, one for main varieties and one for the rest.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class MainBusinessListResponse extends Response {
    /**
     * Both counts are plain ints read from the reply; this class neither derives them from the
     * list sizes nor keeps them in step with the lists.
     */
    private int total;
    private int used;
    private List<MainSeedlingsBean> is_main_seedlings;
    private List<MainSeedlingsBean> no_main_seedlings;


    public List<MainSeedlingsBean> getIs_main_seedlings() {
        return is_main_seedlings;
    }

    public List<MainSeedlingsBean> getNo_main_seedlings() {
        return no_main_seedlings;
    }

    public int getTotal() {
        return total;
    }

    public int getUsed() {
        return used;
    }

    public void setIs_main_seedlings(List<MainSeedlingsBean> is_main_seedlings) {
        this.is_main_seedlings = is_main_seedlings;
    }

    public void setNo_main_seedlings(List<MainSeedlingsBean> no_main_seedlings) {
        this.no_main_seedlings = no_main_seedlings;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
