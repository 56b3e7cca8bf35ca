/*
 * Carries an order message as twelve string fields nested under "product". The fields are
 * attribute text, company, footer, order id, price and title, plus a from value and a to value,
 * each with an action and a note. packData and parseData share the key constants. The string
 * constructor, which CustomAttachParser uses, fills an instance from received data.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SellerAndBuyerAttachment extends CustomAttachment {

    /**
     * parseData looks fields up by these exact key strings. Changing one means a message packed
     * with the old key reads that field as null.
     */
    public static final String PRO = "product";
    /**
     * 元属性-规格 比如 规格 数量 生长区域
     */
    public final static String ATTRIBUTE = "attribute";
    /**
     * 公司名称
     */
    public final static String COMPANY = "company";
    /**
     * 底部备注
     */
    public final static String FOOTER = "footer";
    /**
     * 发起方
     */
    public final static String FROM = "from";
    /**
     * 发起方按钮原有状态
     */
    public final static String FROM_ACTION = "from_action";
    /**
     * 发起方按钮新状态
     */
    public final static String FROM_NOTE = "from_note";
    /**
     * 订单ID
     */
    public final static String ORDERID = "order_id";
    /**
     * 金额
     */
    public final static String PRICE = "price";
    /**
     * 顶部标题
     */
    public final static String TITLE = "title";
    /**
     * 接收方
     */
    public final static String TO = "to";
    /**
     * 接收方按钮原有状态
     */
    public final static String TO_ACTION = "to_action";
    /**
     * 接收方按钮新状态
     */
    public final static String TO_NOTE = "to_note";


    private String attribute = "";
    private String company = "";
    private String footer = "";
    private String from = "";
    private String from_action = "";
    private String from_note = "";
    private String order_id = "";
    private String price = "";
    private String title = "";
    /**
     * Unlike the fields above, these three start as null. packData then puts null for them unless
     * setters were called, and fastjson's toJSONString by default leaves null values out, so those
     * keys are missing from the sent JSON.
     */
    private String to_action;
    private String to_note;
    private String to;

    public SellerAndBuyerAttachment() {
        super(CustomAttachmentType.SellerAndBuyerItme);
    }

    /**
     * CustomAttachParser passes the message's data object here as a string. parseData then runs
     * here and again through fromJson, so it must give the same result on the same input.
     */
    public SellerAndBuyerAttachment(String data) {
        this();
        if (data == null) {
            return;
        }
        JSONObject dataObject = JSON.parseObject(data);
        parseData(dataObject);
    }

    public String getAttribute() {
        return attribute;
    }

    public String getCompany() {
        return company;
    }

    public String getFooter() {
        return footer;
    }

    public String getFrom() {
        return from;
    }

    public String getFrom_action() {
        return from_action;
    }

    public String getFrom_note() {
        return from_note;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public String getTo_action() {
        return to_action;
    }

    public String getTo_note() {
        return to_note;
    }

    /**
     * All twelve fields go into obj. Empty strings are written as keys, but null fields are
     * dropped when the object is turned into text.
     */
    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(ATTRIBUTE, attribute);
        obj.put(COMPANY, company);
        obj.put(FOOTER, footer);
        obj.put(FROM, from);
        obj.put(FROM_ACTION, from_action);
        obj.put(FROM_NOTE, from_note);
        obj.put(ORDERID, order_id);
        obj.put(PRICE, price);
        obj.put(TITLE, title);
        obj.put(TO, to);
        obj.put(TO_ACTION, to_action);
        obj.put(TO_NOTE, to_note);
        JSONObject data = new JSONObject();
        data.put(PRO, obj);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing "product" object makes obj null, and the reads below throw;
        // CustomAttachParser.parse catches and logs that exception. Each missing key turns its
        // field into null and replaces the empty-string default.
        JSONObject obj = data.getJSONObject(PRO);
        attribute = obj.getString(ATTRIBUTE);
        company = obj.getString(COMPANY);
        footer = obj.getString(FOOTER);
        from = obj.getString(FROM);
        from_action = obj.getString(FROM_ACTION);
        from_note = obj.getString(FROM_NOTE);
        order_id = obj.getString(ORDERID);
        price = obj.getString(PRICE);
        title = obj.getString(TITLE);
        // to, to_action and to_note are read here as well.
        to = obj.getString(TO);
        to_action = obj.getString(TO_ACTION);
        to_note = obj.getString(TO_NOTE);
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFrom_action(String from_action) {
        this.from_action = from_action;
    }

    public void setFrom_note(String from_note) {
        this.from_note = from_note;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The to value, like to_action and to_note, has no default. If it is never set here or by
     * parseData, getTo returns null.
     */
    public void setTo(String to) {
        this.to = to;
    }

    public void setTo_action(String to_action) {
        this.to_action = to_action;
    }

    public void setTo_note(String to_note) {
        this.to_note = to_note;
    }
}
