/*
 * Turns an AddUserVersionResp into a URL-safe string using Java object serialization, through one
 * shared instance.
 */
package com.selvano.android.util;

import com.android.baselib.util.LogUtil;
import com.selvano.android.common.bean.AddUserVersionResp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

/**
 * 序列化
 */
public class SerializeUtil {
    private static final SerializeUtil instance = new SerializeUtil();

    private SerializeUtil() {
    }

    public static SerializeUtil getInstance() {
        return instance;
    }

    /**
     * 序列化为 URL 编码的字符串
     */
    public String serialize(AddUserVersionResp addUserVersionResp) throws IOException {

        // 序列化
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // Every object in the graph must be Serializable, or writeObject throws
        // NotSerializableException, an IOException passed on to the caller.
        oos.writeObject(addUserVersionResp);
        // ISO-8859-1 maps each byte to exactly one char, so the bytes survive the conversion. URL
        // encoding then writes chars above 0x7F as two percent-encoded UTF-8 bytes. To read it
        // back, URL-decode with UTF-8, take the bytes as ISO-8859-1 and deserialize.
        String str = baos.toString("ISO-8859-1");
        str = URLEncoder.encode(str, "UTF-8");
        oos.close();
        baos.close();
        LogUtil.log("serial", "serialize str =" + str);
        return str;
    }
}
