/*
 * Holds one feed post as a Response subclass, with flat fields for author, location, counts, text
 * and media. Several getters derive their value rather than return a stored field: the two image
 * URL lists and the PhotoInfo list are rebuilt from listImage on every call, and getUser builds a
 * fresh User from uid, user_name and avatar. The photo getters therefore need setListImage to have
 * supplied a non-null list first, since iterating a null list throws NullPointerException. Praise
 * lookups read praise_list directly, and toString prints the raw fields rather than the derived
 * values.
 */
package com.selvano.android.zfriendsycircle.bean;

import android.text.Spanned;
import android.text.TextUtils;

import com.selvano.android.util.UiUtil;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class CircleItem extends Response {

    /**
     * Besides the codes noted here, TYPE_VIDEO adds the code "3".
     */
    private String type;//1:链接 2:图片
    private String uid;
    private String auth_status;
    private boolean my_praise_status;
    private long time;  //发布时间戳
    private String id;
    private String city_number;
    private String keyword;
    private int praise_count;   //点赞数量
    private String mobile;
    private String gender;
    private String show_time;    //发布显示的时间
    private int comment_count;  //评论数量
    private String avatar;
    private String province_name;
    private String city_name;
    private String content;   // 动态内容
    private String linkImg; //链接图片
    private String linkTitle; //链接描述
    private String videoUrl;  //视频地址
    private String videoImgUrl; // 视频预览图地址
    /**
     * Single source for getBg_list_image, getSm_list_image and getPhotos; each ImageBean supplies
     * one large and one small URL, and list order is kept in all three.
     */
    private List<ImageBean> listImage;  //图片集合
    private Spanned bigTime;  //大于1年的固定显示的时间
    private boolean isExpand; //是否展开 全文
    private String province_number;
    private String user_name;
    /**
     * This field and the next two are written only by their setters and read only by toString;
     * their getters build new lists from listImage instead.
     */
    private List<String> bg_list_image; //大图集合
    private List<String> sm_list_image; //小图集合
    private List<PhotoInfo> photos; // 图片集合
    private List<FavortItem> praise_list; // 点赞人集合
    private List<CommentItem> comment_list;
    /**
     * Set by setUser and printed by toString, but getUser never returns it.
     */
    private User user;
    private boolean user_vip_status;
    private String vip_level;

    /**
     * String codes compared against the type field; they are strings, so compare with equals, not
     * ==.
     */
    public static final String TYPE_URL = "1";
    public static final String TYPE_IMG = "2";
    public static final String TYPE_VIDEO = "3";

    public String getType() {
        return TYPE_IMG;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public boolean isMy_praise_status() {
        return my_praise_status;
    }

    public void setMy_praise_status(boolean my_praise_status) {
        this.my_praise_status = my_praise_status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Maps null or empty to "" so the result is never null; getCity_name below follows the same
     * rule.
     */
    public String getProvince_name() {
        return TextUtils.isEmpty(province_name) ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return TextUtils.isEmpty(city_name) ? "" : city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkImg() {
        return linkImg;
    }

    public void setLinkImg(String linkImg) {
        this.linkImg = linkImg;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    /**
     * Chooses the layout by the count of small URLs. With exactly one image it uses that image's
     * large URL with sizes 180 and 140 run through UiUtil.dipToPixels; otherwise it adds every
     * small URL at 80 by 80 in listImage order. Three images give three 80 by 80 entries, and an
     * empty listImage gives an empty list. getSm_list_image is called again for each index, so n
     * images cost n+1 passes over listImage.
     */
    public List<PhotoInfo> getPhotos() {
        List<PhotoInfo> photoInfos = new ArrayList<>();
        int size = getSm_list_image().size();
        if (size == 1) {
            PhotoInfo photoInfo = new PhotoInfo(getBg_list_image().get(0), UiUtil.dipToPixels(180), UiUtil.dipToPixels(140));
            photoInfos.add(photoInfo);
        } else {
            for (int i = 0; i < size; i++) {
                PhotoInfo photoInfo = new PhotoInfo(getSm_list_image().get(i), UiUtil.dipToPixels(80), UiUtil.dipToPixels(80));
                photoInfos.add(photoInfo);
            }
        }
        return photoInfos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }

    public List<FavortItem> getPraise_list() {
        return praise_list;
    }

    public void setPraise_list(List<FavortItem> praise_list) {
        this.praise_list = praise_list;
    }

    /**
     * False for a null list as well as an empty one, which lets getCurUserFavortId iterate without
     * a separate null check.
     */
    public boolean hasFavort() {
        return praise_list != null && praise_list.size() > 0;
    }

    public boolean hasComment() {
        return false;
    }

    public List<CommentItem> getComment_list() {

        return comment_list;
    }

    public void setComment_list(List<CommentItem> comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * Scans praise_list in order and returns the id of the first praise whose user id equals uid.
     * Returns "" when uid is null or empty, when there are no praises, or when nothing matches, so
     * callers test for "" rather than null.
     */
    public String getCurUserFavortId(String uid) {
        if (!TextUtils.isEmpty(uid) && hasFavort()) {
            for (FavortItem item : praise_list) {
                if (uid.equals(item.getUser().getId())) {
                    return item.getId();
                }
            }
        }
        return ""; // 默认未找到
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public Spanned getBigTime() {
        return bigTime;
    }

    public void setBigTime(Spanned bigTime) {
        this.bigTime = bigTime;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    /**
     * Returns a new list of each ImageBean's large URL; editing the returned list does not change
     * this item.
     */
    public List<String> getBg_list_image() {

        List<String> list = new ArrayList<>();
        for (ImageBean bean : getListImage()) {
            list.add(bean.getImage());
        }
        return list;
    }

    public void setBg_list_image(List<String> bg_list_image) {
        this.bg_list_image = bg_list_image;
    }

    /**
     * Same walk as getBg_list_image but taking sm_image; its size decides the branch in getPhotos.
     */
    public List<String> getSm_list_image() {
        List<String> list = new ArrayList<>();
        for (ImageBean bean : getListImage()) {
            list.add(bean.getSm_image());
        }
        return list;
    }

    public void setSm_list_image(List<String> sm_list_image) {
        this.sm_list_image = sm_list_image;
    }

    public List<ImageBean> getListImage() {
        return listImage;
    }

    public void setListImage(List<ImageBean> listImage) {
        this.listImage = listImage;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns a new User on each call, so changing the returned object does not change this item's
     * uid, user_name or avatar.
     */
    public User getUser() {

        return new User(getUid(), getUser_name(), getAvatar());
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isUser_vip_status() {
        return user_vip_status;
    }

    public void setUser_vip_status(boolean user_vip_status) {
        this.user_vip_status = user_vip_status;
    }

    @Override
    public String toString() {
        // Prints the stored fields, so photos, user and the two URL lists show what their setters
        // stored, not what their getters derive.
        return "CircleItem{" +
                "bigTime=" + bigTime +
                ", keyword='" + keyword + '\'' +
                ", id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", show_time='" + show_time + '\'' +
                ", type='" + type + '\'' +
                ", linkImg='" + linkImg + '\'' +
                ", linkTitle='" + linkTitle + '\'' +
                ", photos=" + photos +
                ", praise_list=" + praise_list +
                ", comment_list=" + comment_list +
                ", user=" + user +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoImgUrl='" + videoImgUrl + '\'' +
                ", isExpand=" + isExpand +
                ", auth_status='" + auth_status + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_number='" + city_number + '\'' +
                ", bg_list_image=" + bg_list_image +
                ", sm_list_image=" + sm_list_image +
                ", listImage=" + listImage +
                ", comment_count=" + comment_count +
                ", gender='" + gender + '\'' +
                ", my_praise_status=" + my_praise_status +
                ", praise_count=" + praise_count +
                ", province_name='" + province_name + '\'' +
                ", province_number='" + province_number + '\'' +
                ", time=" + time +
                ", uid='" + uid + '\'' +
                ", user_name='" + user_name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", user_vip_status=" + user_vip_status +
                ", vip_level='" + vip_level + '\'' +
                '}';
    }
}
