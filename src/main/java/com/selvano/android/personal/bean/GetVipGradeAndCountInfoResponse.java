/*
 * Response holding flat string fields about an account and its VIP state, a list of ListPriceLevel
 * entries, and two nested beans of image strings. Every member is a plain field with a getter and
 * setter. Nothing parses, validates or derives values, so counts, levels and times arrive as text
 * and stay null when absent. The nested types are static and Serializable, so either can be passed
 * on by itself without the outer response.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class GetVipGradeAndCountInfoResponse extends Response{

    private String vip_tips;
    /**
     * VIP status is a String; callers compare text and must allow for null.
     */
    private String vip_status;
    private String uid;
    /**
     * Authentication status held as text; nothing here links it to the personal auth response
     * types.
     */
    private String user_auth_status;
    private String bought_vip_level;
    /**
     * The remaining-day count is text, so any arithmetic needs parsing first, and a non-numeric
     * value would fail at that parse rather than here.
     */
    private String vip_rest_day;
    private String protocol_url;
    private String gender;
    /**
     * Timeout is raw text; no date format is enforced.
     */
    private String vip_timeout;
    private String bought_vip_period;
    private String avatar;
    private String mobile;
    private String nick_name;

    /**
     * Recommended level kept apart from bought_vip_level; nothing here checks that it names an
     * entry in list.
     */
    private String vip_level_recommend;
    /**
     * Price levels as received; null when not set.
     */
    private List<ListPriceLevel> list;

    /**
     * Nested bean of per-level image strings; null when the data carries none.
     */
    private VipCardImageBean vip_card_image;

    /**
     * The only camelCase field in this class; code that refers to fields by name must use this
     * exact spelling.
     */
    private RightsIntroductionImageBean rightsIntroductionImage;

    public String getAvatar() {
        return avatar;
    }

    public String getBought_vip_level() {
        return bought_vip_level;
    }

    public String getBought_vip_period() {
        return bought_vip_period;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are seen by
     * every later reader.
     */
    public List<ListPriceLevel> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    /**
     * Returns the nested bean by reference, and it may be null.
     */
    public RightsIntroductionImageBean getRightsIntroductionImage() {
        return rightsIntroductionImage;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public VipCardImageBean getVip_card_image() {
        return vip_card_image;
    }

    public String getVip_level_recommend() {
        return vip_level_recommend;
    }

    public String getVip_rest_day() {
        return vip_rest_day;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getVip_timeout() {
        return vip_timeout;
    }

    public String getVip_tips() {
        return vip_tips;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBought_vip_level(String bought_vip_level) {
        this.bought_vip_level = bought_vip_level;
    }

    public void setBought_vip_period(String bought_vip_period) {
        this.bought_vip_period = bought_vip_period;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setList(List<ListPriceLevel> list) {
        this.list = list;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setRightsIntroductionImage(RightsIntroductionImageBean rightsIntroductionImage) {
        this.rightsIntroductionImage = rightsIntroductionImage;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setVip_card_image(VipCardImageBean vip_card_image) {
        this.vip_card_image = vip_card_image;
    }

    public void setVip_level_recommend(String vip_level_recommend) {
        this.vip_level_recommend = vip_level_recommend;
    }

    public void setVip_rest_day(String vip_rest_day) {
        this.vip_rest_day = vip_rest_day;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public void setVip_timeout(String vip_timeout) {
        this.vip_timeout = vip_timeout;
    }

    public void setVip_tips(String vip_tips) {
        this.vip_tips = vip_tips;
    }

    /**
     * Three string slots named level1 to level3 with no indexed lookup. Callers pick a slot by
     * name, so supporting another level means adding a field and its accessors.
     */
    public static class VipCardImageBean implements Serializable {

        private String level1;
        private String level2;
        private String level3;

        public String getLevel1() {
            return level1;
        }

        public String getLevel2() {
            return level2;
        }

        public String getLevel3() {
            return level3;
        }

        public void setLevel1(String level1) {
            this.level1 = level1;
        }

        public void setLevel2(String level2) {
            this.level2 = level2;
        }

        public void setLevel3(String level3) {
            this.level3 = level3;
        }
    }

    /**
     * Sixteen string fields with capitalised names, each behind a plain getter and setter and none
     * checked or derived. Most setters assign to the bare field name because the lowercase
     * parameter cannot shadow it. The VIP-prefixed setters take a parameter with the field's exact
     * name and so must write through this.
     */
    public static class RightsIntroductionImageBean implements Serializable {

        private String ZhuanShuKeFu;
        private String DuoZhangHaoGuanLi;
        private String DuoMiaoMuQiuGou;
        private String QingHuo;
        private String ZaiXianMiaoMu;
        private String VIPZiZhangHao;
        private String VIPBiaoShi;
        private String ZhuanShuYuMing;
        private String MianEQiuGou;
        private String HuangJinXuanChuan;
        private String TuoGuan;
        private String JingPin;
        private String PaiMingKaoQian;
        private String MiaoETongHua;
        private String HangYeZiXun;
        private String VIPErWeiMa;

        public String getDuoMiaoMuQiuGou() {
            return DuoMiaoMuQiuGou;
        }

        public String getDuoZhangHaoGuanLi() {
            return DuoZhangHaoGuanLi;
        }

        public String getHangYeZiXun() {
            return HangYeZiXun;
        }

        public String getHuangJinXuanChuan() {
            return HuangJinXuanChuan;
        }

        public String getJingPin() {
            return JingPin;
        }

        public String getMianEQiuGou() {
            return MianEQiuGou;
        }

        public String getMiaoETongHua() {
            return MiaoETongHua;
        }

        public String getPaiMingKaoQian() {
            return PaiMingKaoQian;
        }

        public String getQingHuo() {
            return QingHuo;
        }

        public String getTuoGuan() {
            return TuoGuan;
        }

        public String getVIPBiaoShi() {
            return VIPBiaoShi;
        }

        public String getVIPErWeiMa() {
            return VIPErWeiMa;
        }

        public String getVIPZiZhangHao() {
            return VIPZiZhangHao;
        }

        public String getZaiXianMiaoMu() {
            return ZaiXianMiaoMu;
        }

        public String getZhuanShuKeFu() {
            return ZhuanShuKeFu;
        }

        public String getZhuanShuYuMing() {
            return ZhuanShuYuMing;
        }

        public void setDuoMiaoMuQiuGou(String duoMiaoMuQiuGou) {
            // The parameter starts lowercase and the field uppercase, so the bare name on the left
            // resolves to the field without this.
            DuoMiaoMuQiuGou = duoMiaoMuQiuGou;
        }

        public void setDuoZhangHaoGuanLi(String duoZhangHaoGuanLi) {
            DuoZhangHaoGuanLi = duoZhangHaoGuanLi;
        }

        public void setHangYeZiXun(String hangYeZiXun) {
            HangYeZiXun = hangYeZiXun;
        }

        public void setHuangJinXuanChuan(String huangJinXuanChuan) {
            HuangJinXuanChuan = huangJinXuanChuan;
        }

        public void setJingPin(String jingPin) {
            JingPin = jingPin;
        }

        public void setMianEQiuGou(String mianEQiuGou) {
            MianEQiuGou = mianEQiuGou;
        }

        public void setMiaoETongHua(String miaoETongHua) {
            MiaoETongHua = miaoETongHua;
        }

        public void setPaiMingKaoQian(String paiMingKaoQian) {
            PaiMingKaoQian = paiMingKaoQian;
        }

        public void setQingHuo(String qingHuo) {
            QingHuo = qingHuo;
        }

        public void setTuoGuan(String tuoGuan) {
            TuoGuan = tuoGuan;
        }

        public void setVIPBiaoShi(String VIPBiaoShi) {
            // The parameter shadows the field of the same name, so this. is required; without it
            // the parameter would be assigned to itself and the field would never change.
            this.VIPBiaoShi = VIPBiaoShi;
        }

        public void setVIPErWeiMa(String VIPErWeiMa) {
            this.VIPErWeiMa = VIPErWeiMa;
        }

        public void setVIPZiZhangHao(String VIPZiZhangHao) {
            this.VIPZiZhangHao = VIPZiZhangHao;
        }

        public void setZaiXianMiaoMu(String zaiXianMiaoMu) {
            ZaiXianMiaoMu = zaiXianMiaoMu;
        }

        public void setZhuanShuKeFu(String zhuanShuKeFu) {
            ZhuanShuKeFu = zhuanShuKeFu;
        }

        public void setZhuanShuYuMing(String zhuanShuYuMing) {
            ZhuanShuYuMing = zhuanShuYuMing;
        }
    }
}
