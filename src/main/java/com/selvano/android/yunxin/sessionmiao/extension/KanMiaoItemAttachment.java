/*
 * Carries a Kanmiao attachment made of a product's base_name, main_image and pro_no, plus a title
 * and an info text. packData nests all five values under "product", and parseData reads them back.
 * Title and info start as fixed default strings, and parseData replaces them only when the
 * incoming info is non-empty, so a message without info keeps the defaults.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class KanMiaoItemAttachment extends CustomAttachment {

    public static final String PRO = "product";
    /**
     * 植物种名
     */
    public final static String BN = "base_name";
    /**
     * 苗木主图
     */
    public final static String MI = "main_image";
    /**
     * 品种编号
     */
    public final static String proNo = "pro_no";

    public final static String TITLE = "title";

    public final static String INFO = "info";
    /**
     * These defaults are sent when no setter has replaced them. They also survive parsing when the
     * received info is empty.
     */
    private String title = "我要看苗";

    private String info = "您好，我想预约现场看苗，谢谢";

    private String base_name = "";
    private String main_image = "";
    private String pro_no = "";

    public KanMiaoItemAttachment() {
        super(CustomAttachmentType.Kanmiao);
    }


    /**
     * The message's data object arrives here as a string. parseData runs here and again through
     * fromJson, so both runs must give the same result on the same input.
     */
    public KanMiaoItemAttachment(String data) {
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

    public String getInfo() {
        return info;
    }

    public String getMain_image() {
        return main_image;
    }

    public String getPro_no() {
        return pro_no;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(BN, base_name);
        obj.put(MI, main_image);
        obj.put(proNo, pro_no);
        obj.put(TITLE, title);
        obj.put(INFO, info);

        JSONObject data = new JSONObject();
        data.put(PRO, obj);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing "product" object leaves obj null, and the reads below then throw.
        JSONObject obj = data.getJSONObject(PRO);
        base_name = obj.getString(BN);
        main_image = obj.getString(MI);
        pro_no = obj.getString(proNo);
        // Title is copied only together with info. For example, received info "x" with no title
        // sets title to null, not to the default.
        if (!TextUtils.isEmpty(obj.getString(INFO))) {
            title = obj.getString(TITLE);
            info = obj.getString(INFO);
        }
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public void setPro_no(String pro_no) {
        this.pro_no = pro_no;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
