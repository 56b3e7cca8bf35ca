package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * VIP equities and company videos of the workbench.
 */
public class VipEquityResponse extends Response {
    private List<VideoListDTO> videoList;

    public List<VideoListDTO> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListDTO> videoList) {
        this.videoList = videoList;
    }

    /**
     * One company video card: its state and the page it opens.
     */
    public static class VideoListDTO implements Serializable {
        /** vrVideo, interviewVideo or officialVideo */
        private String videoType;
        /** disabled when the VIP level does not include it */
        private String status;
        private String statusName;
        private String vipExpireTime;
        private String button;
        /** link of the video or its page */
        private String path;
        private String processTitle;

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getProcessTitle() {
            return processTitle;
        }

        public void setProcessTitle(String processTitle) {
            this.processTitle = processTitle;
        }

        /** Progress text of the card. */
        public String processTitle() {
            return processTitle;
        }
    }
}
