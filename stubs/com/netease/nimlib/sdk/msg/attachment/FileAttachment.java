// Stand-in for the NetEase IM SDK's FileAttachment (com.netease.nimlib.sdk.msg.attachment, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: a payload that is a file.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * A file payload: local path, size, checksum and download address.
 */
public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toJson(boolean send) {
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            if (!send && path != null) {
                object.put("path", path);
            }
            object.put("md5", md5);
            object.put("url", url);
            object.put("size", size);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
