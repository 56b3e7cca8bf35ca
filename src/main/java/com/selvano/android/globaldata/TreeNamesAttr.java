/*
 * Describes one entry of a tree-name list: either a normal ITEM or a SECTION header, told apart by
 * type, with its base, common and Latin names, its number, its first letter and its position. It
 * also carries the type and sub-type numbers and names picked during a search. Two getters fill in
 * gaps, and toString prints only the core naming fields.
 */
package com.selvano.android.globaldata;

import android.text.TextUtils;

import java.io.Serializable;

public class TreeNamesAttr implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the value is left
     * unchanged.
     */
    private static final long serialVersionUID = 1703888926193500557L;
    /**
     * type defaults to 0, so an entry whose type is never set counts as an ITEM.
     */
    public static final int ITEM = 0;
    public static final int SECTION = 1;
  /**
   * 下面是该类自己的属性
   */
  /**
   * section类型
   */
  private int type;
  private int position;

  private String base_name;// 基础苗木名称
  private String common_names;// 常用苗木名称
  private String number;// 苗木编号
  private String latin_number;// 拉丁文名称
  private String begin_letter;

  // 保存搜索内选择数据的number和name
  private String select_type_number;
  private String select_type_name;

  private String select_sub_type_number;
  private String select_sub_type_name;

  private String commonNameNumber;

  public String getBase_name() {
    return base_name;
  }

  public String getBegin_letter() {
    // Null or empty letters come back as "", so grouping by letter never sees null.
    return TextUtils.isEmpty(begin_letter) ? "" : begin_letter;
  }

  public String getCommonNameNumber() {
    return commonNameNumber;
  }

  public String getCommon_names() {
    return common_names;
  }

  public String getLatin_number() {
    return latin_number;
  }

  public String getNumber() {
    // An empty number falls back to commonNameNumber. For example, with number null and
    // commonNameNumber "C1", "C1" is returned. If both are missing, the result is
    // commonNameNumber's value, which may be null.
    return !TextUtils.isEmpty(number) ? number : getCommonNameNumber();
  }

  public int getPosition() {
    return position;
  }

  public String getSelect_sub_type_name() {
    return select_sub_type_name;
  }

  public String getSelect_sub_type_number() {
    return select_sub_type_number;
  }

  public String getSelect_type_name() {
    return select_type_name;
  }

  public String getSelect_type_number() {
    return select_type_number;
  }

  public int getType() {
    return type;
  }

  public void setBase_name(String base_name) {
    this.base_name = base_name;
  }

  public void setBegin_letter(String begin_letter) {
    this.begin_letter = begin_letter;
  }

  public void setCommonNameNumber(String commonNameNumber) {
    this.commonNameNumber = commonNameNumber;
  }

  public void setCommon_names(String common_names) {
    this.common_names = common_names;
  }

  public void setLatin_number(String latin_number) {
    this.latin_number = latin_number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setSelect_sub_type_name(String select_sub_type_name) {
    this.select_sub_type_name = select_sub_type_name;
  }

  public void setSelect_sub_type_number(String select_sub_type_number) {
    this.select_sub_type_number = select_sub_type_number;
  }

  public void setSelect_type_name(String select_type_name) {
    this.select_type_name = select_type_name;
  }

  public void setSelect_type_number(String select_type_number) {
    this.select_type_number = select_type_number;
  }

  public void setType(int type) {
    this.type = type;
  }


  @Override
  public String toString() {
    // The select_* fields and commonNameNumber are left out of this text.
    return "TreeNamesAttr{" +
            "type=" + type +
            ", position=" + position +
            ", base_name='" + base_name + '\'' +
            ", common_names='" + common_names + '\'' +
            ", number='" + number + '\'' +
            ", latin_number='" + latin_number + '\'' +
            ", begin_letter='" + begin_letter + '\'' +
            '}';
  }

  /**
   * These static getters return the same constants as ITEM and SECTION.
   */
  public static int getITEM() {
    return ITEM;
  }

  public static int getSECTION() {
    return SECTION;
  }
}
