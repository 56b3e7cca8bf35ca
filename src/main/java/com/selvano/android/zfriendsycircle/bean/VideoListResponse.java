/*
 * One page of a video list reply: the videos on that page and totalPage, the page count the reply
 * gives. Each VideoListDTO carries a cover and a video address, a name and number, a warehouse
 * name and a place given as province, city, detail address and coordinates. Both classes are
 * Serializable, so a page or a single item can be passed whole wherever Java serialization is
 * used, as long as the list put in is itself serializable.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of company videos (interviews, aerial views, VR).
 */
public class VideoListResponse implements Serializable {

    /**
     * Null until setVideoList is called, for example when the reply has no list, so check it
     * before iterating.
     */
    private List<VideoListDTO> videoList;
    /**
     * An int, so it reads 0 when the reply leaves it out.
     */
    private int totalPage;

    public List<VideoListDTO> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListDTO> videoList) {
        this.videoList = videoList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One company video: where it was taken and the company it belongs to.
     */
    public static class VideoListDTO implements Serializable {

        private String id;
        private String name;
        private String cover;
        private String video;
        private String number;
        private String warehouse_name;
        private String provinceName;
        private String cityName;
        private String detailAddress;
        /**
         * Boxed Double, so a missing coordinate stays null, and unboxing it to a double then
         * throws NullPointerException.
         */
        private Double longitude;
        private Double latitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }
    }
}
