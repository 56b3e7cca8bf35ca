package com.selvano.android.message.mainMessage.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class MiaomuListCountResponse extends Response {

    List<EntryTipsCount> datas;


    public List<EntryTipsCount> getDatas() {
        // Re-parses the payload into a new list on every call.
        datas = ConvertUtil.toList(getData(),EntryTipsCount.class);
        return datas;
    }


    public static class EntryTipsCount implements Serializable {
        private String content;
        private int count;
        private String off_status;
        private String time;
        private String title;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getOff_status() {
            return off_status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setOff_status(String off_status) {
            this.off_status = off_status;
        }

        public void setTime(String time) {
            // The placeholder date, matched ignoring case, is stored as empty so no date shows. A
            // null time fails the match and is stored as null.
            if ("xxxx-xx-xx".equalsIgnoreCase(time)){
                this.time = "";
            }else {
                this.time = time;
            }
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
