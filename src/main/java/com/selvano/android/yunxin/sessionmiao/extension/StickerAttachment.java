package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Card of type Sticker, packed as {"catalog":...,"chartlet":...}: the sticker's set and its name.
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    @Override
    protected void parseData(JSONObject data) {
        catalog = data.getString("catalog");
        chartlet = data.getString("chartlet");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        return data;
    }
}
