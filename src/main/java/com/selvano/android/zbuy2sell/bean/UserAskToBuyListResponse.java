/*
 * Carries one page of a list response: paging values (page, page_size, total_page), totals, user
 * flags, share links and a list of ListEntity entries, each with its own fields, a details list
 * and a nested QuoteInfoEntity. Nearly every member is a plain getter or setter that stores or
 * returns the field as given. The logic sits in ListEntity. Its equals and hashCode use number
 * alone, getDetailString builds a display line from details through CommonUtil.formatAttrText, and
 * getBase_name_summary turns a comma-separated string into an array. No call order is required,
 * except that those helpers read whatever fields were set beforehand.
 */
package com.selvano.android.zbuy2sell.bean;

import android.text.TextUtils;

import com.selvano.android.util.CommonUtil;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * des. 求购信息
 */

public class UserAskToBuyListResponse extends Response {
    private String city_number;
    private int is_new_item;
    /**
     * getList returns the same reference that was passed to setList, so a change made through
     * either side shows in the other; the field is null until it is set.
     */
    private List<ListEntity> list;
    private String location;
    /**
     * page, page_size and total_page are kept independently: nothing here derives total_page from
     * total_cnt and page_size, or checks that page lies within total_page.
     */
    private int page;
    private int total_wait_cnt;
    private int page_size;
    private int purchase_day;
    /**
     * total_cnt, total_complete_cnt and total_wait_cnt are separate counters, and this class keeps
     * no sum or relation between them.
     */
    private int total_cnt;
    private int total_complete_cnt;
    private int total_page;
    /**
     * The response-level user_auth_status and user_vip_status, like share_url,
     * share_purchase_img_url and time below, are independent of the same-named fields on each
     * ListEntity, so setting one never changes the other.
     */
    private boolean user_auth_status;
    private boolean user_vip_status;
    private String share_url;
    private String share_purchase_img_url;
    private String time;

    public String getShare_url() {
        return share_url;
    }

    public String getShare_purchase_img_url() {
        return share_purchase_img_url;
    }

    public String getTime() {
        return time;
    }

    public int getTotal_wait_cnt() {
        return total_wait_cnt;
    }

    public void setTotal_wait_cnt(int total_wait_cnt) {
        this.total_wait_cnt = total_wait_cnt;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_purchase_img_url(String share_purchase_img_url) {
        this.share_purchase_img_url = share_purchase_img_url;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public void setIs_new_item(int is_new_item) {
        this.is_new_item = is_new_item;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPurchase_day(int purchase_day) {
        this.purchase_day = purchase_day;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_complete_cnt(int total_complete_cnt) {
        this.total_complete_cnt = total_complete_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setUser_vip_status(boolean user_vip_status) {
        this.user_vip_status = user_vip_status;
    }

    public String getCity_number() {
        return city_number;
    }

    public int getIs_new_item() {
        return is_new_item;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getLocation() {
        return location;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getPurchase_day() {
        return purchase_day;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_complete_cnt() {
        return total_complete_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public boolean isUser_auth_status() {
        return user_auth_status;
    }

    public boolean isUser_vip_status() {
        return user_vip_status;
    }

    /**
     * One entry of the list. Its identity is number alone (see equals and hashCode). It is
     * Serializable, and so is its nested QuoteInfoEntity, so Java serialization of an entry also
     * writes its quote_info object.
     */
    public static class ListEntity implements Serializable {

        /**
         * Explicitly 0, the same as the int default. quote_count and total_quote_count are
         * separate counters with no link kept between them.
         */
        private int quote_count = 0;
        private List<PublishAskToBuyRequest.ModelValuesEntity> details;
        /**
         * Starts as an empty QuoteInfoEntity, so getQuote_info on a fresh entry returns an object
         * with default fields rather than null. setQuote_info replaces it with whatever is passed,
         * null included.
         */
        private QuoteInfoEntity quote_info = new QuoteInfoEntity();

        /**
         * Starts as an empty string, so getBase_name_summary returns an empty array until a value
         * is set. Unlike base_name, this field's getter returns a split array, not the stored
         * string.
         */
        private String base_name_summary = "";
        private String base_name;
        private String common_name_number;
        private String common_names;
        private String company_name;
        /**
         * auth_status and user_auth_status are separate flags. Each can be read through both a
         * get- and an is-prefixed getter, and both getters return the same field.
         */
        private boolean auth_status;
        private String create_time;
        private String gmt_modify;
        private boolean has_guanzhu;
        private boolean is_followed;
        private String has_read;
        private String integral;
        private int inventory;
        private String is_watermark;
        private String location;
        private String number;
        private String parent_number;
        private String planting_type;
        /**
         * price and price_end are stored as strings and set independently; nothing here parses
         * them or checks their order.
         */
        private String price;
        private String price_end;
        private int purchase_day;
        private String purchase_status;
        private String quality;
        private String quote_type;
        private String remark;
        private String sample_pic;
        private String share_url;
        private String share_purchase_img_url;
        private String status;
        private String time;
        private String time_difference;
        private int total_quote_count;
        private int total_purchase_count;
        private String unit;
        private int unread_count;
        private boolean user_auth_status;
        private boolean user_vip_status;
        private boolean used_quotation_reference;

        /**
         * sample_pics and sample_pic are separate fields with their own setters, so setting one
         * neither fills nor clears the other.
         */
        private List<String> sample_pics;

        private String valid_time;
        private String vip_age_limit;
        private String vip_level;
        private boolean show_is_push;

        public void setShow_is_push(boolean show_is_push) {
            this.show_is_push = show_is_push;
        }

        public boolean isShow_is_push() {

            return show_is_push;
        }

        public String getShare_purchase_img_url() {
            return share_purchase_img_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_purchase_img_url(String share_purchase_img_url) {
            this.share_purchase_img_url = share_purchase_img_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setSample_pics(List<String> sample_pics) {
            this.sample_pics = sample_pics;
        }

        public List<String> getSample_pics() {
            return sample_pics;
        }

        public boolean isUsed_quotation_reference() {
            return used_quotation_reference;
        }

        public void setUsed_quotation_reference(boolean used_quotation_reference) {
            this.used_quotation_reference = used_quotation_reference;
        }

        public void setHas_guanzhu(boolean has_guanzhu) {
            this.has_guanzhu = has_guanzhu;
        }

        public boolean isHas_guanzhu() {
            return has_guanzhu;
        }

        public void setAuth_status(boolean auth_status) {
            this.auth_status = auth_status;
        }

        public void setTotal_purchase_count(int total_purchase_count) {
            this.total_purchase_count = total_purchase_count;
        }

        public int getTotal_purchase_count() {
            return total_purchase_count;
        }

        public String getVip_age_limit() {
            return vip_age_limit;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_age_limit(String vip_age_limit) {
            this.vip_age_limit = vip_age_limit;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }

        public boolean isIs_followed() {
            return is_followed;
        }

        public void setQuote_info(QuoteInfoEntity quote_info) {
            this.quote_info = quote_info;
        }

        public QuoteInfoEntity getQuote_info() {
            return quote_info;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check comes first, so an entry equals itself without reading number.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false before number is read.
            if (!(obj instanceof ListEntity)) {
                return false;
            }
            ListEntity oldNumber = (ListEntity) obj;
            // Only number is compared, so two entries with the same number are equal even when
            // every other field differs. List.contains, indexOf and remove, and hash-based sets,
            // therefore treat them as the same entry.
            return getNumber().equals(oldNumber.getNumber());
        }

        @Override
        public int hashCode() {
            // Hashes number only, matching equals, so equal entries always share a hash code, as
            // HashSet and HashMap require. Changing number after putting an entry into such a
            // collection would leave it under its old hash.
            return getNumber().hashCode();
        }

        /**
         * Returns the same value as isAuth_status; both names read auth_status.
         */
        public boolean getAuth_status() {
            return auth_status;
        }

        public boolean isAuth_status() {
            return auth_status;
        }

        public String getQuote_type() {
            return quote_type;
        }

        public void setQuote_type(String quote_type) {
            this.quote_type = quote_type;
        }

        public void setDetails(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
            this.details = details;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        /**
         * 拼接获取品种信息
         */
        public String getDetailString(boolean isMore) {
            // Each formatted detail is followed by two spaces, so the result ends with a double
            // space unless the ellipsis ends it. An empty details list yields an empty string.
            StringBuilder modelName = new StringBuilder();
            // With isMore set, at most two details are shown; a third one, if present, is replaced
            // by "..." and ends the loop. Example: details A, B, C, D give "A  B  ...", while
            // details A, B give "A  B  " with no ellipsis, since the else branch is reached only
            // when a third element exists.
            if (isMore) {
                int count = 0;
                for (PublishAskToBuyRequest.ModelValuesEntity modelValueEntity : details) {
                    // count is raised before the test, so it equals the 1-based position of the
                    // current detail: positions 1 and 2 are formatted and position 3 triggers the
                    // break.
                    count++;
                    if (count <= 2) {
                        String detailStr = CommonUtil.formatAttrText(modelValueEntity.getName(), modelValueEntity.getValue(), modelValueEntity.getValue_end(), modelValueEntity.getUnit());
                        modelName.append(detailStr).append("  ");
                    } else {
                        modelName.append("...");
                        break;
                    }
                }
            } else {
                // Without isMore, every detail is formatted in list order, with no cap and no
                // ellipsis.
                for (PublishAskToBuyRequest.ModelValuesEntity v : details) {
                    String detailStr = CommonUtil.formatAttrText(v.getName(), v.getValue(), v.getValue_end(), v.getUnit());
                    modelName.append(detailStr).append("  ");
                }
            }
            return modelName.toString();
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setUser_auth_status(boolean user_auth_status) {
            this.user_auth_status = user_auth_status;
        }

        /**
         * Returns the same value as isUser_auth_status; both names read user_auth_status.
         */
        public boolean getUser_auth_status() {
            return user_auth_status;
        }

        public boolean isUser_auth_status() {
            return user_auth_status;
        }

        public void setCommon_name_number(String common_name_number) {
            this.common_name_number = common_name_number;
        }

        public void setCommon_names(String common_names) {
            this.common_names = common_names;
        }

        public String getCommon_name_number() {
            return common_name_number;
        }

        public String getCommon_names() {
            return common_names;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setUser_vip_status(boolean user_vip_status) {
            this.user_vip_status = user_vip_status;
        }

        public boolean isUser_vip_status() {
            return user_vip_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTotal_quote_count(int total_quote_count) {
            this.total_quote_count = total_quote_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getTotal_quote_count() {
            return total_quote_count;
        }

        public void setQuote_count(int quote_count) {
            this.quote_count = quote_count;
        }

        public int getQuote_count() {
            return quote_count;
        }

        public void setTime_difference(String time_difference) {
            this.time_difference = time_difference;
        }

        public String getTime_difference() {
            return time_difference;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setPurchase_day(int purchase_day) {
            this.purchase_day = purchase_day;
        }

        public void setHas_read(String has_read) {
            this.has_read = has_read;
        }

        public String getHas_read() {
            return has_read;
        }

        public List<PublishAskToBuyRequest.ModelValuesEntity> getDetails() {
            return details;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public String getUnit() {
            return unit;
        }


        public String getIntegral() {
            return integral;
        }

        public int getInventory() {
            return inventory;
        }

        public int getPurchase_day() {
            return purchase_day;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public void setBase_name_summary(String base_name_summary) {
            this.base_name_summary = base_name_summary;
        }

        public String[] getBase_name_summary() {
            // Null and empty both give an empty array. Otherwise the string is trimmed at its ends
            // only and split on commas. For example, " a,b " gives ["a", "b"], and "a, b" gives
            // ["a", " b"] with the inner space kept. String.split drops trailing empty pieces, so
            // "a,b," also gives ["a", "b"]. A string of only spaces passes the empty check and
            // yields one empty string. Each call builds a new array.
            return TextUtils.isEmpty(base_name_summary) ? new String[]{} : base_name_summary.trim().split(",");
        }

        public String getBase_name() {
            return base_name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setSample_pic(String sample_pic) {
            this.sample_pic = sample_pic;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public String getIs_watermark() {
            return is_watermark;
        }

        public String getPrice_end() {
            return price_end;
        }

        public void setPrice_end(String price_end) {
            this.price_end = price_end;
        }

        public void setIs_watermark(String is_watermark) {
            this.is_watermark = is_watermark;
        }

        public String getParent_number() {
            return parent_number;
        }

        public void setParent_number(String parent_number) {
            this.parent_number = parent_number;
        }

        public void setGmt_modify(String gmt_modify) {
            this.gmt_modify = gmt_modify;
        }

        public String getGmt_modify() {
            return gmt_modify;
        }

        public String getLocation() {
            return location;
        }

        public String getSample_pic() {
            return sample_pic;
        }


        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setPlanting_type(String planting_type) {
            this.planting_type = planting_type;
        }

        public String getPlanting_type() {
            return planting_type;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getQuality() {
            return quality;
        }

        public void setPurchase_status(String purchase_status) {
            this.purchase_status = purchase_status;
        }

        public String getPurchase_status() {
            return purchase_status;
        }

        /**
         * Quote details nested in an entry: plain fields with getters and setters. Its boolean
         * getters use only the get prefix, unlike ListEntity, which offers both get and is forms.
         */
        public static class QuoteInfoEntity implements Serializable {

            private int id;
            private String price;
            private boolean user_auth_status;
            private boolean auth_status;
            private String company_name;
            private String create_time;
            private String has_read;
            private String status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean getUser_auth_status() {
                return user_auth_status;
            }

            public void setUser_auth_status(boolean user_auth_status) {
                this.user_auth_status = user_auth_status;
            }

            public boolean getAuth_status() {
                return auth_status;
            }

            public void setAuth_status(boolean auth_status) {
                this.auth_status = auth_status;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHas_read() {
                return has_read;
            }

            public void setHas_read(String has_read) {
                this.has_read = has_read;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }


        }


    }
}
