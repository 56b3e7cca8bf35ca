/*
 * A collected-seedling row that extends Response, with mostly raw accessors and a few getters that
 * adjust values for display. getUnit_desc falls back to 棵, and the city, company and province
 * getters turn null or empty into an empty string. getPlant_category maps a code to a
 * one-character label, and getPrice builds a price string. details and price_end start with
 * values, so reading them before any setter runs gives an empty list and "0.00".
 */
package com.selvano.android.collect.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class MiaomuCollectBean extends Response {

  /**
   * Defaults to false. It is a boolean, unlike the int SECTION and ITEM constants and the int type
   * field below.
   */
  private boolean isSection = false;
  public static final int SECTION = 1;
  public static final int ITEM = 0;

  private String unit_desc;
  private String base_name;
  private String city_name;
  private String company_name;
  private String contacts_phone;
  /**
   * Starts as an empty ArrayList, so getDetails returns a non-null list unless setDetails is given
   * null.
   */
  private List<MiaomuCollectDetailsBean> details = new ArrayList<>();
  private boolean has_auth;
  /**
   * Kept as a String here, whereas MiaomuBrowseListResponse rows use an int.
   */
  private String inventory;
  private String main_image;
  private String plant_category;
  private String price;
  /**
   * The "0.00" default lets getPrice compare before any price_end is set.
   */
  private String price_end = "0.00";
  private String province_name;
  private String sales_type;
  private String seedling_number;
  private String status;
  private String type_name;
  private String type_name2;
  private String type_number;
  private String type_number2;
  private String uid;
  private boolean user_has_auth;
  private boolean user_has_vip;
  private boolean user_vip_status;
  private String vip_level;
  /**
   * begin_letter and follow_date are stored and returned as plain text, with no parsing or
   * ordering here.
   */
  private String begin_letter;
  private String follow_date;
  /**
   * Any int is accepted; nothing here ties it to SECTION or ITEM.
   */
  private int type;

  public String getUnit_desc() {
    // Only null falls back to 棵, and an empty string is returned as is. getPrice reads the field
    // directly and never sees this fallback, so a null unit shows there as nothing.
    if (unit_desc == null) return "棵";
    return unit_desc;
  }

  public void setUnit_desc(String unit_desc) {
    this.unit_desc = unit_desc;
  }

  public boolean isSection() {
    return isSection;
  }

  public void setSection(boolean isSection) {
    this.isSection = isSection;
  }

  public String getBase_name() {
    return base_name;
  }

  public void setBase_name(String base_name) {
    this.base_name = base_name;
  }

  public String getCity_name() {
    // TextUtils.isEmpty covers both null and "", so this getter never returns null; the company
    // and province getters follow the same rule.
    return TextUtils.isEmpty(city_name) ? "" : city_name;
  }

  public void setCity_name(String city_name) {
    this.city_name = city_name;
  }

  public String getCompany_name() {
    return TextUtils.isEmpty(company_name) ? "" : company_name;
  }

  public void setCompany_name(String company_name) {
    this.company_name = company_name;
  }

  public String getContacts_phone() {
    return contacts_phone;
  }

  public void setContacts_phone(String contacts_phone) {
    this.contacts_phone = contacts_phone;
  }

  public List<MiaomuCollectDetailsBean> getDetails() {
    return details;
  }

  public void setDetails(List<MiaomuCollectDetailsBean> details) {
    this.details = details;
  }

  public boolean isHas_auth() {
    return has_auth;
  }

  public void setHas_auth(boolean has_auth) {
    this.has_auth = has_auth;
  }

  public String getInventory() {
    return inventory;
  }

  public void setInventory(String inventory) {
    this.inventory = inventory;
  }

  public String getMain_image() {
    return main_image;
  }

  public void setMain_image(String main_image) {
    this.main_image = main_image;
  }

  public String getPlant_category() {
    // The same case-insensitive mapping as the browse row: "DiMiao" gives 地, and any other code or
    // null gives an empty string.
    if ("rongmiao".equalsIgnoreCase(plant_category))
      return "容";
    if ("yizhi".equalsIgnoreCase(plant_category))
      return "移";
    if ("dimiao".equalsIgnoreCase(plant_category))
      return "地";
    return "";
  }

  /**
   * The raw code goes in and reads come back mapped, so a stored "rongmiao" reads as 容.
   */
  public void setPlant_category(String plant_category) {
    this.plant_category = plant_category;
  }

  public String getPrice() {
    // Only the exact string "0" gives 面议. For example, price "80", unit_desc "株" and the default
    // price_end give ¥80元/株起售, because "0.00" differs from "80"; setting price_end to "80" drops
    // the 起售.
    if ("0".equals(price)) return "面议";
    return "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc) + (price_end.equals(price) ? "" : "起售");
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPrice_end() {
    return price_end;
  }

  public void setPrice_end(String price_end) {
    this.price_end = price_end;
  }

  public String getProvince_name() {
    return TextUtils.isEmpty(province_name) ? "" : province_name;
  }

  public void setProvince_name(String province_name) {
    this.province_name = province_name;
  }

  public String getSales_type() {
    return sales_type;
  }

  public void setSales_type(String sales_type) {
    this.sales_type = sales_type;
  }

  public String getSeedling_number() {
    return seedling_number;
  }

  public void setSeedling_number(String seedling_number) {
    this.seedling_number = seedling_number;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getType_name() {
    return type_name;
  }

  public void setType_name(String type_name) {
    this.type_name = type_name;
  }

  public String getType_name2() {
    return type_name2;
  }

  public void setType_name2(String type_name2) {
    this.type_name2 = type_name2;
  }

  public String getType_number() {
    return type_number;
  }

  public void setType_number(String type_number) {
    this.type_number = type_number;
  }

  public String getType_number2() {
    return type_number2;
  }

  public void setType_number2(String type_number2) {
    this.type_number2 = type_number2;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public boolean isUser_has_auth() {
    return user_has_auth;
  }

  public void setUser_has_auth(boolean user_has_auth) {
    this.user_has_auth = user_has_auth;
  }

  public boolean isUser_has_vip() {
    return user_has_vip;
  }

  public void setUser_has_vip(boolean user_has_vip) {
    this.user_has_vip = user_has_vip;
  }

  public boolean isUser_vip_status() {
    return user_vip_status;
  }

  public void setUser_vip_status(boolean user_vip_status) {
    this.user_vip_status = user_vip_status;
  }

  public String getVip_level() {
    return vip_level;
  }

  public void setVip_level(String vip_level) {
    this.vip_level = vip_level;
  }

  public String getBegin_letter() {
    return begin_letter;
  }

  public void setBegin_letter(String begin_letter) {
    this.begin_letter = begin_letter;
  }

  public String getFollow_date() {
    return follow_date;
  }

  public void setFollow_date(String follow_date) {
    this.follow_date = follow_date;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
