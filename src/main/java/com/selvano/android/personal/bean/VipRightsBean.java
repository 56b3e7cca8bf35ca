/*
 * A Serializable holder for sixteen String fields, each with one getter and one setter that store
 * or return the value unchanged. No field is validated or given a default, so any value never set
 * comes back as null. Each field name begins with a capital letter, and the accessor names append
 * it after get or set.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

public class VipRightsBean implements Serializable {
    /**
     * The JavaBeans introspector takes the property name from the getter. getVIPBiaoShi keeps
     * VIPBiaoShi because its first two letters are capitals, while getZhuanShuKeFu yields
     * zhuanShuKeFu, which no longer matches the field's spelling.
     */
    private String VIPBiaoShi;
    private String ZhuanShuKeFu;
    private String VIPZiZhangHao;
    private String ZhuanShuYuMing;
    private String DuoZhangHaoGuanLi;
    private String DuoMiaoMuQiuGou;
    private String MianEQiuGou;
    private String HuangJinXuanChuan;
    private String MiaoETongHua;
    private String PaiMingKaoQian;
    private String QingHuo;
    private String TuoGuan;
    private String ZaiXianMiaoMu;
    private String JingPin;
    private String VIPErWeiMa;
    private String HangYeZiXun;


    /**
     * Returns the stored string as it is, so both an empty string and null pass through.
     */
    public String getVIPBiaoShi() {
        return VIPBiaoShi;
    }

    /**
     * Renaming a field here means renaming its getter and setter with it, or the accessor names
     * and the name seen through reflection drift apart.
     */
    public void setVIPBiaoShi(String VIPBiaoShi) {
        this.VIPBiaoShi = VIPBiaoShi;
    }

    public String getZhuanShuKeFu() {
        return ZhuanShuKeFu;
    }

    public void setZhuanShuKeFu(String ZhuanShuKeFu) {
        this.ZhuanShuKeFu = ZhuanShuKeFu;
    }

    public String getVIPZiZhangHao() {
        return VIPZiZhangHao;
    }

    public void setVIPZiZhangHao(String VIPZiZhangHao) {
        this.VIPZiZhangHao = VIPZiZhangHao;
    }

    public String getZhuanShuYuMing() {
        return ZhuanShuYuMing;
    }

    public void setZhuanShuYuMing(String ZhuanShuYuMing) {
        this.ZhuanShuYuMing = ZhuanShuYuMing;
    }

    public String getDuoZhangHaoGuanLi() {
        return DuoZhangHaoGuanLi;
    }

    public void setDuoZhangHaoGuanLi(String DuoZhangHaoGuanLi) {
        this.DuoZhangHaoGuanLi = DuoZhangHaoGuanLi;
    }

    public String getDuoMiaoMuQiuGou() {
        return DuoMiaoMuQiuGou;
    }

    public void setDuoMiaoMuQiuGou(String DuoMiaoMuQiuGou) {
        this.DuoMiaoMuQiuGou = DuoMiaoMuQiuGou;
    }

    public String getMianEQiuGou() {
        return MianEQiuGou;
    }

    public void setMianEQiuGou(String MianEQiuGou) {
        this.MianEQiuGou = MianEQiuGou;
    }

    public String getHuangJinXuanChuan() {
        return HuangJinXuanChuan;
    }

    public void setHuangJinXuanChuan(String HuangJinXuanChuan) {
        this.HuangJinXuanChuan = HuangJinXuanChuan;
    }

    public String getMiaoETongHua() {
        return MiaoETongHua;
    }

    public void setMiaoETongHua(String MiaoETongHua) {
        this.MiaoETongHua = MiaoETongHua;
    }

    public String getPaiMingKaoQian() {
        return PaiMingKaoQian;
    }

    public void setPaiMingKaoQian(String PaiMingKaoQian) {
        this.PaiMingKaoQian = PaiMingKaoQian;
    }

    public String getQingHuo() {
        return QingHuo;
    }

    public void setQingHuo(String QingHuo) {
        this.QingHuo = QingHuo;
    }

    public String getTuoGuan() {
        return TuoGuan;
    }

    public void setTuoGuan(String TuoGuan) {
        this.TuoGuan = TuoGuan;
    }

    public String getZaiXianMiaoMu() {
        return ZaiXianMiaoMu;
    }

    public void setZaiXianMiaoMu(String ZaiXianMiaoMu) {
        this.ZaiXianMiaoMu = ZaiXianMiaoMu;
    }

    /**
     * JingPin follows the same pattern as the other fields, so a new entry needs a private String
     * field plus a matching getter and setter.
     */
    public String getJingPin() {
        return JingPin;
    }

    public void setJingPin(String JingPin) {
        this.JingPin = JingPin;
    }

    public String getVIPErWeiMa() {
        return VIPErWeiMa;
    }

    public void setVIPErWeiMa(String VIPErWeiMa) {
        this.VIPErWeiMa = VIPErWeiMa;
    }

    public String getHangYeZiXun() {
        return HangYeZiXun;
    }

    public void setHangYeZiXun(String HangYeZiXun) {
        this.HangYeZiXun = HangYeZiXun;
    }
}
