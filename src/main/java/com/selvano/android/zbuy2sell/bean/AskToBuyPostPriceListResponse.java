/*
 * Models one page of quotes received on a purchase request: paging counters, a PurchaseInfoEntity
 * summarising the purchase itself, and a list of ListEntity rows, one per quote. The only logic is
 * getDetailString, which turns the purchase's specification entries into display text through
 * CommonUtil.formatAttrText, either in full or cut down to four entries. ListEntity carries much
 * the same quoter fields as AskToBuyPostPriceDetailResponse, but it returns company_name
 * unchanged, without a placeholder.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.android.util.CommonUtil;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class AskToBuyPostPriceListResponse extends Response{

    /**
     * The four paging counters are ints, so they read as 0 if never set, and a total_page of 0
     * cannot be told apart from a missing value.
     */
    private int total_page;
    private int page_size;
    private int page;
    private int total_cnt;
    /**
     * This PurchaseInfoEntity is a different type from the one nested in
     * AskToBuyPostPriceDetailResponse, and the two are not interchangeable despite the shared
     * name.
     */
    private PurchaseInfoEntity purchase_info;
    /**
     * Quote rows for the current page; null until setList is called.
     */
    private List<ListEntity> list;

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setPurchase_info(PurchaseInfoEntity purchase_info) {
        this.purchase_info = purchase_info;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getPage_size() {
        return page_size;
    }
    public int getPage() {
        return page;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public PurchaseInfoEntity getPurchase_info() {
        return purchase_info;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Summary of the purchase request the quotes belong to: price fields, location, dispatch place
     * names, sharing links and the specification details rendered by getDetailString.
     */
    public static class PurchaseInfoEntity implements Serializable{

        private String uid;
        private String status;
        private String base_name;
        private String planting_type;
        private String quality;
        /**
         * number is kept as a string and is only stored and returned here.
         */
        private String number;
        private int purchase_day;
        private int quote_count;
        /**
         * inventory, purchase_day and quote_count default to 0 when never set.
         */
        private int inventory;


        public String getSend_out_province_name() {
            return send_out_province_name;
        }

        public void setSend_out_province_name(String send_out_province_name) {
            this.send_out_province_name = send_out_province_name;
        }

        public String getSend_out_city_name() {
            return send_out_city_name;
        }

        public void setSend_out_city_name(String send_out_city_name) {
            this.send_out_city_name = send_out_city_name;
        }

        /**
         * Dispatch province and city names are plain strings whose accessors are declared above
         * the fields.
         */
        private String send_out_province_name;
        private String send_out_city_name;
        private boolean user_auth_status;
        private boolean auth_status;
        private List<PublishAskToBuyRequest.ModelValuesEntity> details;
        private List<String> sample_pics;
        /**
         * price, price_end, unit and remark are stored as strings and are never parsed or compared
         * in this class.
         */
        private String price;
        private String price_end;
        private String unit;
        private String remark;
        private String location;
        private String time;
        /**
         * This VIP flag is exposed only through isUser_vip_status, with no get-prefixed twin.
         */
        private boolean user_vip_status;

        public String getShare_purchase_img_url() {
            return share_purchase_img_url;
        }

        public void setShare_purchase_img_url(String share_purchase_img_url) {
            this.share_purchase_img_url = share_purchase_img_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Share image and share link URLs are stored as given; nothing here checks their format.
         */
        private String share_purchase_img_url;
       private String  share_url;


        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_end() {
            return price_end;
        }

        public void setPrice_end(String price_end) {
            this.price_end = price_end;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public void setPlanting_type(String planting_type) {
            this.planting_type = planting_type;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPurchase_day(int purchase_day) {
            this.purchase_day = purchase_day;
        }

        public void setQuote_count(int quote_count) {
            this.quote_count = quote_count;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setUser_vip_status(boolean user_vip_status) {
            this.user_vip_status = user_vip_status;
        }

        public void setAuth_status(boolean auth_status) {
            this.auth_status = auth_status;
        }

        public void setUser_auth_status(boolean user_auth_status) {
            this.user_auth_status = user_auth_status;
        }

        public void setDetails(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
            this.details = details;
        }

        public void setSample_pics(List<String> sample_pics) {
            this.sample_pics = sample_pics;
        }

        public String getUid() {
            return uid;
        }

        public String getStatus() {
            return status;
        }

        public boolean isUser_vip_status() {
            return user_vip_status;
        }

        public String getBase_name() {
            return base_name;
        }

        public String getPlanting_type() {
            return planting_type;
        }

        public String getQuality() {
            return quality;
        }

        public String getNumber() {
            return number;
        }

        public int getPurchase_day() {
            return purchase_day;
        }

        public int getQuote_count() {
            return quote_count;
        }

        public int getInventory() {
            return inventory;
        }

        /**
         * Both the get and the is accessor return the same field, so either name reads the same
         * value; the same holds for auth_status below.
         */
        public boolean getUser_auth_status() {
            return user_auth_status;
        }

        public boolean isUser_auth_status() {
            return user_auth_status;
        }

        public boolean getAuth_status() {
            return auth_status;
        }

        public boolean isAuth_status() {
            return auth_status;
        }



        /**
         * Builds display text from details, one CommonUtil.formatAttrText(name, value, value_end,
         * unit) call per entry. With brief false, every entry is appended back to back with no
         * separator. With brief true, brief_char_len counts entries, not characters. For example,
         * six entries give four formatted items, each followed by two spaces, then "...". Exactly
         * four entries give the four items and a trailing double space, with no "...". An empty
         * list yields "", and a null details throws NullPointerException at the for loop.
         */
        public String getDetailString(boolean brief) {
            StringBuilder stringBuilder = new StringBuilder();
            int brief_char_len = 0;
            for (PublishAskToBuyRequest.ModelValuesEntity modelValuesEntity : details) {
                if (!brief) {
                    stringBuilder.append(CommonUtil.formatAttrText(modelValuesEntity.getName(),modelValuesEntity.getValue(),modelValuesEntity.getValue_end(),modelValuesEntity.getUnit()));

                } else {
                    brief_char_len++;
                    // The counter passes 4 only on the fifth entry, so at most four items are
                    // shown before the ellipsis and any later entries are never visited.
                    if (brief_char_len > 4) {
                        stringBuilder.append("...");
                        break;
                    } else {
                        stringBuilder.append(CommonUtil.formatAttrText(modelValuesEntity.getName(),modelValuesEntity.getValue(),modelValuesEntity.getValue_end(),modelValuesEntity.getUnit()));
                        stringBuilder.append("  ");
                    }
                }
            }
            // No trimming is done, so brief output keeps its trailing spaces.
            return stringBuilder.toString();
        }

        public List<PublishAskToBuyRequest.ModelValuesEntity> getDetails() {
            return details;
        }

        public List<String> getSample_pics() {
            return sample_pics;
        }
    }

    /**
     * One quote on the purchase, holding the quoter's profile, price, images, verification and VIP
     * fields. Because it is Serializable, list_image must hold a serializable List at runtime.
     */
    public static class ListEntity implements Serializable{

        private int id;
        private String avatar;
        private String time;
        private String price;
        private String create_time;
        private String unit;
        private String nick_name;
        private boolean auth_status;
        /**
         * has_read is stored as a string, not a boolean, and is not interpreted here.
         */
        private String has_read;

        public String getHas_read() {
            return has_read;
        }

        public void setHas_read(String has_read) {
            this.has_read = has_read;
        }

        private String location;
        private List<String> list_image;
        /**
         * quote_type, mobile, the vip_* fields and delta_time are raw strings whose accessors sit
         * together at the end of the class.
         */
        private String quote_type;
        private String mobile;
        private String vip_status;
        private String vip_level;
        private String vip_age_limit;
        private String delta_time;
        private String gender;
        private boolean user_auth_status;
        /**
         * company_name is returned exactly as stored, with no placeholder for empty values, unlike
         * getCompany_name in AskToBuyPostPriceDetailResponse.
         */
        private String company_name;
        private String company_number;
        private String remark;
        private String status;
        /**
         * 是否添加uth_status标签
         */
        private boolean need_show_auth_tag;

        /**
         * This is the only is-prefixed accessor in ListEntity; the other booleans use get.
         */
        public boolean isNeed_show_auth_tag() {
            return need_show_auth_tag;
        }

        public void setNeed_show_auth_tag(boolean need_show_auth_tag) {
            this.need_show_auth_tag = need_show_auth_tag;
        }


        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_number() {
            return company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public boolean getUser_auth_status() {
            return user_auth_status;
        }

        public void setUser_auth_status(boolean user_auth_status) {
            this.user_auth_status = user_auth_status;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAuth_status(boolean auth_status) {
            this.auth_status = auth_status;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setList_image(List<String> list_image) {
            this.list_image = list_image;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUnit() {
            return unit;
        }

        public String getNick_name() {
            return nick_name;
        }

        public boolean getAuth_status() {
            return auth_status;
        }

        public String getLocation() {
            return location;
        }

        public List<String> getList_image() {
            return list_image;
        }

        public String getQuote_type() {
            return quote_type;
        }

        public String getMobile() {
            return mobile;
        }

        public String getVip_status() {
            return vip_status;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getVip_age_limit() {
            return vip_age_limit;
        }

        public String getDelta_time() {
            return delta_time;
        }

        public void setQuote_type(String quote_type) {
            this.quote_type = quote_type;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setVip_age_limit(String vip_age_limit) {
            this.vip_age_limit = vip_age_limit;
        }

        public void setDelta_time(String delta_time) {
            this.delta_time = delta_time;
        }
    }
}
