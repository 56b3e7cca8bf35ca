package com.selvano.android.yunxin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A chat's history as the app's server keeps it: the messages, oldest first.
 */
public class ChatHistoryBean implements Serializable {

    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    /**
     * One message: sender and receiver uids, time (ms), text or, for other kinds, the attach JSON.
     * messageType "1" is an image, "2" a voice clip, "4" a location; "5" and "100" are notices.
     * showTime is set by the screen for the rows that show their time.
     */
    public static class MessagesBean implements Serializable {
        private String from_uid;
        private String to_uid;
        private long gmtCreate;
        private String messageType;
        private String text;
        private String attach;
        private boolean showTime;

        public String getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public boolean isShowTime() {
            return showTime;
        }

        public void setShowTime(boolean showTime) {
            this.showTime = showTime;
        }
    }
}
