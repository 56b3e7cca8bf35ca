/*
 * Models a chat history reply holding a list of last-message records. fastjson reads it from JSON
 * through the @JSONField key names, and Android components pass it between them as a Parcel. The
 * outer type parcels only its list, writing it with writeList and rebuilding it with readList;
 * readList creates each LastMessagesBean through that class's CREATOR. Each bean writes its fields
 * in one fixed order and its Parcel constructor reads them back in the same order, so the two must
 * change together. @Keep stops code shrinking from removing or renaming these classes and members.
 */
package com.jc.mycommonbase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天历史记录返回
 */
@Keep
public class ChatHistoryListResponse implements Parcelable {


    /**
     * The annotation fixes the JSON key, so renaming the field does not change what it binds to.
     * The list stays null when the key is absent or when the no-argument constructor is used.
     */
    @JSONField(name = "lastMessages")
    private List<LastMessagesBean> lastMessages;

    /**
     * Returns the stored reference itself, so a caller that modifies the list modifies this
     * object's list.
     */
    public List<LastMessagesBean> getLastMessages() {
        return lastMessages;
    }

    public void setLastMessages(List<LastMessagesBean> lastMessages) {
        this.lastMessages = lastMessages;
    }

    /**
     * A single message record. It implements both Serializable and Parcelable so it can be passed
     * as either kind of extra. Serializable uses default field serialization, while Parcelable
     * uses the hand-written order below.
     */
    @Keep
    public static class LastMessagesBean implements Serializable, Parcelable {
        @JSONField(name = "anti_spam")
        private String anti_spam;
        @JSONField(name = "attachmentDownloadState")
        private String attachmentDownloadState;
        @JSONField(name = "client_type")
        private String client_type;
        @JSONField(name = "deliveryState")
        private String deliveryState;
        @JSONField(name = "from_uid")
        private String from_uid;
        /**
         * gmtCreate is a long that stays 0 when never set, and it is parcelled with writeLong and
         * readLong.
         */
        @JSONField(name = "gmtCreate")
        private long gmtCreate;
        @JSONField(name = "local_ext")
        private String local_ext;
        @JSONField(name = "messageId")
        private String messageId;
        @JSONField(name = "messageObject")
        private String messageObject;
        /**
         * messageType is an int that is 0 when never set, and it is parcelled with writeInt and
         * readInt; every other field is a String and may be null.
         */
        @JSONField(name = "messageType")
        private int messageType;
        @JSONField(name = "outgoing_msg")
        private String outgoing_msg;
        @JSONField(name = "push_content")
        private String push_content;
        @JSONField(name = "push_payload")
        private String push_payload;
        @JSONField(name = "received_msg")
        private String received_msg;
        @JSONField(name = "remote_ext")
        private String remote_ext;
        @JSONField(name = "remote_read")
        private String remote_read;
        @JSONField(name = "serial")
        private String serial;
        @JSONField(name = "serverId")
        private String serverId;
        @JSONField(name = "sessionId")
        private String sessionId;
        @JSONField(name = "sessionType")
        private String sessionType;
        @JSONField(name = "setting")
        private String setting;
        @JSONField(name = "status")
        private String status;
        @JSONField(name = "sub_status")
        private String sub_status;
        @JSONField(name = "to_uid")
        private String to_uid;
        @JSONField(name = "text")
        private String text;


        /**
         * The getters and setters below read and write the fields directly without checks, and
         * null strings pass through unchanged.
         */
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

        public static class ContextBean {
        }

        /**
         * Returns 0 because the bean holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 25 fields in declaration order. The Parcel constructor must read the same
         * types in the same order, because a Parcel carries no field names; a single swapped or
         * missing entry shifts every value after it. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString on the receiving side returns it as null.
            dest.writeString(this.anti_spam);
            dest.writeString(this.attachmentDownloadState);
            dest.writeString(this.client_type);
            dest.writeString(this.deliveryState);
            dest.writeString(this.from_uid);
            // Written as a long, and the matching readLong sits at the same position in the
            // constructor.
            dest.writeLong(this.gmtCreate);
            dest.writeString(this.local_ext);
            dest.writeString(this.messageId);
            dest.writeString(this.messageObject);
            // Written as an int, and the constructor reads it with readInt at the same position.
            dest.writeInt(this.messageType);
            dest.writeString(this.outgoing_msg);
            dest.writeString(this.push_content);
            dest.writeString(this.push_payload);
            dest.writeString(this.received_msg);
            dest.writeString(this.remote_ext);
            dest.writeString(this.remote_read);
            dest.writeString(this.serial);
            dest.writeString(this.serverId);
            dest.writeString(this.sessionId);
            dest.writeString(this.sessionType);
            dest.writeString(this.setting);
            dest.writeString(this.status);
            dest.writeString(this.sub_status);
            dest.writeString(this.to_uid);
            // text is the last value written, so any new field must be appended at matching
            // positions in both this method and the constructor.
            dest.writeString(this.text);
        }

        /**
         * No-argument constructor for JSON binding and manual construction; all fields start as
         * null or 0.
         */
        public LastMessagesBean() {
        }

        /**
         * Rebuilds a bean from a Parcel by reading values in exactly the order writeToParcel wrote
         * them, and it is reached through CREATOR.
         */
        protected LastMessagesBean(Parcel in) {
            this.anti_spam = in.readString();
            this.attachmentDownloadState = in.readString();
            this.client_type = in.readString();
            this.deliveryState = in.readString();
            this.from_uid = in.readString();
            this.gmtCreate = in.readLong();
            this.local_ext = in.readString();
            this.messageId = in.readString();
            this.messageObject = in.readString();
            this.messageType = in.readInt();
            this.outgoing_msg = in.readString();
            this.push_content = in.readString();
            this.push_payload = in.readString();
            this.received_msg = in.readString();
            this.remote_ext = in.readString();
            this.remote_read = in.readString();
            this.serial = in.readString();
            this.serverId = in.readString();
            this.sessionId = in.readString();
            this.sessionType = in.readString();
            this.setting = in.readString();
            this.status = in.readString();
            this.sub_status = in.readString();
            this.to_uid = in.readString();
            this.text = in.readString();
        }

        /**
         * The Parcelable machinery finds this static field by the name CREATOR, including when the
         * outer list is read back with readList.
         */
        public static final Creator<LastMessagesBean> CREATOR = new Creator<LastMessagesBean>() {
            @Override
            public LastMessagesBean createFromParcel(Parcel source) {
                return new LastMessagesBean(source);
            }

            @Override
            public LastMessagesBean[] newArray(int size) {
                // Only allocates an array of the given size, and its slots stay null.
                return new LastMessagesBean[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the list length and then each element with its class name, so each
        // LastMessagesBean writes itself through its own writeToParcel.
        dest.writeList(this.lastMessages);
    }

    /**
     * No-argument constructor for JSON binding, and lastMessages starts null.
     */
    public ChatHistoryListResponse() {
    }

    protected ChatHistoryListResponse(Parcel in) {
        // readList appends into an existing list, so a new ArrayList is made first; the rebuilt
        // response therefore holds a fresh ArrayList, not the sender's list object.
        this.lastMessages = new ArrayList<LastMessagesBean>();
        // The bean's class loader lets readList resolve LastMessagesBean and its CREATOR from the
        // class name written with each element.
        in.readList(this.lastMessages, LastMessagesBean.class.getClassLoader());
    }

    /**
     * Entry point the Parcelable machinery uses to rebuild a response, calling the Parcel
     * constructor above.
     */
    public static final Creator<ChatHistoryListResponse> CREATOR = new Creator<ChatHistoryListResponse>() {
        @Override
        public ChatHistoryListResponse createFromParcel(Parcel source) {
            return new ChatHistoryListResponse(source);
        }

        @Override
        public ChatHistoryListResponse[] newArray(int size) {
            return new ChatHistoryListResponse[size];
        }
    };
}
