/*
 * Paged response holding totals and page counters as ints plus a list of ListEntity rows. The
 * outer type only stores values. The nested rows add display helpers: two turn a signed int into
 * text with an explicit plus sign for positives, and one turns a null status_describe into an
 * empty string so views can show it without their own null check. Int fields stay zero when never
 * set.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class JiFenHistroyResponse extends Response {

    private int total_cnt;
    /**
     * in_sum and out_sum are stored as given; nothing here checks that they agree with the rows in
     * list.
     */
    private int in_sum;
    private int out_sum;
    /**
     * The page counters are stored as given; nothing checks that page lies between one and
     * total_page or that the list size matches page_size.
     */
    private int page;
    private int total_page;
    private int page_size;
    /**
     * May be null when never set; the getter returns this same object, not a copy.
     */
    private List<ListEntity> list;

    public int getIn_sum() {
        return in_sum;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getOut_sum() {
        return out_sum;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setIn_sum(int in_sum) {
        this.in_sum = in_sum;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setOut_sum(int out_sum) {
        this.out_sum = out_sum;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One history row. Its ints default to zero, invite_mobile starts as an empty string, and the
     * other strings start as null.
     */
    public static class ListEntity implements Serializable {
        /**
         * Starts as an empty string rather than null, though the setter can still store null.
         */
        private String invite_mobile="";

        private String gmt_create;
        private String operation_type;
        private String invite_type;
        /**
         * integral and variety are both signed ints; their string getters below apply the same
         * sign rule to different fields.
         */
        private int integral;
        private int new_integral;
        private String status_describe;
        private int variety;
        private String status_name;
        private String status;
        private String from_type;
        private String from_type_name;
        private String uid;

        public String getFrom_type() {
            return from_type;
        }

        public String getFrom_type_name() {
            return from_type_name;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Adds a plus sign only above zero: 5 gives "+5", 0 gives "0", and -3 gives "-3", the
         * minus coming from String.valueOf itself.
         */
        public String getIntegralString() {
            return integral > 0 ? String.format("+%d", integral) : String.valueOf(integral);
        }

        public String getInvite_mobile() {
            return invite_mobile;
        }

        public String getInvite_type() {
            return invite_type;
        }

        public int getNew_integral() {
            return new_integral;
        }

        public String getOperation_type() {
            return operation_type;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns "" in place of null so callers can show or append it directly; any other value,
         * an empty string included, passes through unchanged.
         */
        public String getStatus_describe() {
            if (status_describe == null) {
                return "";
            }
            return status_describe;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getUid() {
            return uid;
        }

        public int getVariety() {
            return variety;
        }

        /**
         * Same sign rule as getIntegralString applied to variety: 12 becomes "+12" and -4 stays
         * "-4".
         */
        public String getVarietyString() {
            return variety > 0 ? String.format("+%d", variety) : String.valueOf(variety);
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public void setFrom_type_name(String from_type_name) {
            this.from_type_name = from_type_name;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Unlike the field initializer, this can store null, which getInvite_mobile then returns
         * as is.
         */
        public void setInvite_mobile(String invite_mobile) {
            this.invite_mobile = invite_mobile;
        }

        public void setInvite_type(String invite_type) {
            this.invite_type = invite_type;
        }

        public void setNew_integral(int new_integral) {
            this.new_integral = new_integral;
        }

        public void setOperation_type(String operation_type) {
            this.operation_type = operation_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores null as given; the getter, not this setter, substitutes the empty string.
         */
        public void setStatus_describe(String status_describe) {
            this.status_describe = status_describe;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVariety(int variety) {
            this.variety = variety;
        }
    }
}
