/*
 * Response carrying a list of last messages, one LastMessagesBean per entry, with plain accessors
 * and no checks. Each bean mirrors a message record: sender and receiver uids, ids, session data,
 * delivery and read states, text and extension fields. getLastMessages returns the stored list
 * itself, so a caller that changes it changes this response.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class ChatHistoryListResponse extends Response {

    /**
     * Null when the response carried no list. Callers must check before iterating.
     */
    private java.util.List<LastMessagesBean> lastMessages;

    public java.util.List<LastMessagesBean> getLastMessages() {
        return lastMessages;
    }

    public void setLastMessages(java.util.List<LastMessagesBean> lastMessages) {
        this.lastMessages = lastMessages;
    }

    /**
     * Serializable so one message entry can be written and restored by Java serialization on its
     * own. Every setter stores its value unchecked, so empty or inconsistent combinations pass
     * through unchanged.
     */
    public static class LastMessagesBean implements Serializable {
        private String anti_spam;
        private String attachmentDownloadState;
        private String client_type;
        private String deliveryState;
        private String from_uid;
        /**
         * gmtCreate is the only long field. It is 0 when absent, so a zero value cannot be told
         * apart from a missing one.
         */
        private long gmtCreate;
        private String local_ext;
        private String messageId;
        private String messageObject;
        /**
         * messageType is the only int field. It defaults to 0, and any type comparison has to use
         * ints, not strings.
         */
        private int messageType;
        private String outgoing_msg;
        private String push_content;
        private String push_payload;
        private String received_msg;
        private String remote_ext;
        private String remote_read;
        private String serial;
        private String serverId;
        private String sessionId;
        /**
         * sessionType, status, sub_status and deliveryState are strings, so callers must compare
         * them as text. Null means the value was not provided.
         */
        private String sessionType;
        private String setting;
        private String status;
        private String sub_status;
        /**
         * Null when the message has no text, for example when its content is carried in
         * messageObject or the extension fields instead.
         */
        private String text;
        private String to_uid;

        public String getAnti_spam() {
            return anti_spam;
        }

        public String getAttachmentDownloadState() {
            return attachmentDownloadState;
        }

        public String getClient_type() {
            return client_type;
        }

        public String getDeliveryState() {
            return deliveryState;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getLocal_ext() {
            return local_ext;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageObject() {
            return messageObject;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getOutgoing_msg() {
            return outgoing_msg;
        }

        public String getPush_content() {
            return push_content;
        }

        public String getPush_payload() {
            return push_payload;
        }

        public String getReceived_msg() {
            return received_msg;
        }

        public String getRemote_ext() {
            return remote_ext;
        }

        public String getRemote_read() {
            return remote_read;
        }

        public String getSerial() {
            return serial;
        }

        public String getServerId() {
            return serverId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSessionType() {
            return sessionType;
        }

        public String getSetting() {
            return setting;
        }

        public String getStatus() {
            return status;
        }

        public String getSub_status() {
            return sub_status;
        }

        public String getText() {
            return text;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setAnti_spam(String anti_spam) {
            this.anti_spam = anti_spam;
        }

        public void setAttachmentDownloadState(String attachmentDownloadState) {
            this.attachmentDownloadState = attachmentDownloadState;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

        public void setDeliveryState(String deliveryState) {
            this.deliveryState = deliveryState;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setLocal_ext(String local_ext) {
            this.local_ext = local_ext;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageObject(String messageObject) {
            this.messageObject = messageObject;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setOutgoing_msg(String outgoing_msg) {
            this.outgoing_msg = outgoing_msg;
        }

        public void setPush_content(String push_content) {
            this.push_content = push_content;
        }

        public void setPush_payload(String push_payload) {
            this.push_payload = push_payload;
        }

        public void setReceived_msg(String received_msg) {
            this.received_msg = received_msg;
        }

        public void setRemote_ext(String remote_ext) {
            this.remote_ext = remote_ext;
        }

        public void setRemote_read(String remote_read) {
            this.remote_read = remote_read;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setSessionType(String sessionType) {
            this.sessionType = sessionType;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_status(String sub_status) {
            this.sub_status = sub_status;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        /**
         * Nested class with no fields or methods.
         */
        public static class ContextBean {
        }
    }
}
