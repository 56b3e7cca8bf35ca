/*
 * Turns the JSON of a custom message into the matching CustomAttachment subclass, and supplies the
 * envelope format used when sending. packData wraps a type code and an optional data object as
 * {"type":…,"data":…}. parse reads the type back, picks a class by its code and fills that class
 * from the data object.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baselib.util.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Called by CustomAttachment.toJson. A null data object leaves the "data" key out, so parse
     * later receives null data.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        // Any failure here is logged and null is returned. This covers malformed JSON, a
        // missing "type" that cannot unbox to int, and a missing "data" for the types built from
        // strings.
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            LogUtil.debug("ST--->Type", String.valueOf(type));
            LogUtil.debug("ST--->json", String.valueOf(json));
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.SnapChat:
                    // This case returns before fromJson, so SnapChatAttachment gets its data only
                    // through its constructor.
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.RTS:
                    attachment = new RTSAttachment();
                    break;
                case CustomAttachmentType.TreeItem://品种分享
                    // Six types are built from data as a string, so their parseData runs in the
                    // constructor and again through fromJson below. When "data" is missing,
                    // data.toJSONString() throws before attachment is assigned, and null is
                    // returned.
                    String d = data.toJSONString();
                    attachment = new TreeItemAttachment(d);
                    break;
                case CustomAttachmentType.PostPriceItme://报价消息
                    String Dt = data.toJSONString();
                    attachment = new PostPriceAttachment(Dt);
                    break;
                case CustomAttachmentType.PlaceOrderTreeItme://品种分享下单
                    String P = data.toJSONString();
                    attachment = new PlaceOrderTreeItemAttachment(P);
                    break;
                case CustomAttachmentType.SellerAndBuyerItme://卖家
                    String Sb = data.toJSONString();
                    attachment = new SellerAndBuyerAttachment(Sb);
                    break;
                case CustomAttachmentType.ApproveItme://求放价
                    String aa = data.toJSONString();
                    attachment = new ApproveAttachment(aa);
                    break;
                case CustomAttachmentType.Kanmiao://看苗
                    String bb = data.toJSONString();
                    attachment = new KanMiaoItemAttachment(bb);
                    break;
                default:
                    // Any code not listed above, including 0, falls back to
                    // DefaultCustomAttachment, which keeps the raw data.
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // If fromJson throws, attachment has already been assigned. The catch then leaves it
            // non-null, and the partly filled instance is returned.
            attachment.fromJson(data);
        } catch (Exception e) {
            LogUtil.error("CustomAttachParser", "failed to parse custom attachment: " + e);
        }

        return attachment;
    }
}
