/*
 * Carries a price quote as ten string fields nested in a "product" object: name, unit, price,
 * date, time limit, details, quote id, quote user id, purchase number and conOrAsk. packData and
 * parseData map each field to the same key constant. The string constructor, which
 * CustomAttachParser uses, fills an instance from received data.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PostPriceAttachment extends CustomAttachment {

    /**
     * parseData reads by these exact key strings. Renaming one changes which messages can be read:
     * a message packed with the old key parses that field as null.
     */
    public static final String PRO = "product";
    /**
     * 植物种名
     */
    public final static String BN = "base_name";
    /**
     * 报价单位
     */
    public final static String UD = "unit_desc";

    /**
     * 价格
     */
    public final static String PP = "price";
    /**
     * 日期
     */
    public final static String CON = "date";
    public final static String PURCHASE_NUMBE = "purchase_number";
    /**
     * 时限
     */
    public final static String LL = "time_limt";

    public static final String DS = "details_str";

    public static final String QUOTE_I = "quote_id";

    public static final String QUOTE_USER_I = "quote_user_id";

    public static final String CONORASK = "conOrAsk";

    private String base_name = "";
    private String unit_desc = "";
    private String price = "";
    private String date = "";
    /**
     * This field goes out and comes back under the LL key "time_limt", not under a key named after
     * the field. Likewise, date uses the CON key.
     */
    private String timeLimit = "";
    private String details_str = "";
    private String quote_id = "";
    private String quote_user_id = "";
    private String purchase_number = "";
    private String conOrAsk = "";

    public PostPriceAttachment() {
        super(CustomAttachmentType.PostPriceItme);
    }


    /**
     * CustomAttachParser calls this with the data object as a string. parseData runs here and
     * again through fromJson, so it must be repeatable on the same input.
     */
    public PostPriceAttachment(String data) {
        this();
        if (data == null) {
            return;
        }
        JSONObject dataObject = JSON.parseObject(data);
        parseData(dataObject);
    }

    public String getBase_name() {
        return base_name;
    }

    public String getConOrAsk() {
        return conOrAsk;
    }

    public String getDate() {
        return date;
    }

    public String getDetails_str() {
        return details_str;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public String getQuote_user_id() {
        return quote_user_id;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    /**
     * Every field is written, including empty strings. A receiver therefore gets each key present,
     * unless a setter stored null.
     */
    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(BN, base_name);
        obj.put(UD, unit_desc);
        obj.put(PP, price);
        obj.put(CON, date);
        obj.put(LL, timeLimit);
        obj.put(DS, details_str);
        obj.put(QUOTE_I, quote_id);
        obj.put(QUOTE_USER_I, quote_user_id);
        obj.put(PURCHASE_NUMBE, purchase_number);
        obj.put(CONORASK, conOrAsk);

        JSONObject data = new JSONObject();
        data.put(PRO, obj);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key turns its field into null, replacing the empty-string default. A missing
        // "product" object leaves obj null, and the reads throw; CustomAttachParser.parse catches
        // and logs that exception.
        JSONObject obj = data.getJSONObject(PRO);
        base_name = obj.getString(BN);
        unit_desc = obj.getString(UD);
        price = obj.getString(PP);
        date = obj.getString(CON);
        timeLimit = obj.getString(LL);
        details_str = obj.getString(DS);
        quote_id = obj.getString(QUOTE_I);
        quote_user_id = obj.getString(QUOTE_USER_I);
        purchase_number = obj.getString(PURCHASE_NUMBE);
        conOrAsk = obj.getString(CONORASK);
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setConOrAsk(String conOrAsk) {
        this.conOrAsk = conOrAsk;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails_str(String details_str) {
        this.details_str = details_str;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public void setQuote_user_id(String quote_user_id) {
        this.quote_user_id = quote_user_id;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }
}
