/*
 * Holds one warehouse record: its identity, contacts, location, status codes, sale and review
 * counts, and role and auth flags, mostly through plain getters and setters. The name and number
 * getters turn a null or empty value into "", while every other getter returns the stored value as
 * is. isEnableWarehouse is the one method with UI behavior. When warehouse_status is "R" it shows
 * a non-cancelable alert on AppManager's current activity, widens that alert to 95% of the
 * display, and returns false. For any other status it returns true without showing anything.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jc.mycommonbase.AppManager;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes these fields under their own names, so renaming a field changes the
 * serialized form of stored or passed instances.
 */
public class MyTreeWareHouseItemBean implements Serializable {
    private String address_details;
    private String contacts;
    private int id;
    private String inspection_status;
    private int is_duplicate_location;
    private String location;
    private String name;
    private String number;
    private String phone;
    private String tab_status;
    private String latitude;
    private String longitude;
    /**
     * The onsale, waitsale, forsale, review and report counts below are held as String, but
     * total_no_pass_count is an int, so callers must parse the string counts before doing
     * arithmetic.
     */
    private String onsale_count;
    private String total_onsale_count;
    private String waitsale_count;
    private String total_forsale_count;
    private String total_review_count;
    private String total_be_report_count;
    private int total_no_pass_count;
    private String latest_publish_time;
    //是否已经认证
    private boolean has_auth;
    //是否是管理员
    private boolean is_admin;
    private String auto_soldout_day;
    private boolean has_time_out;
    private String total_seedling_count;
    //提示语
    private String tipsStr;
    private boolean selected;
    private String warehouse_status;

    private boolean has_seedling;

    private boolean is_boss;
    private List<AddContactsBeans> contact_list;

    public String getAddress_details() {
        return address_details;
    }

    public String getAuto_soldout_day() {
        return auto_soldout_day;
    }

    public List<AddContactsBeans> getContact_list() {
        return contact_list;
    }

    public String getContacts() {
        return contacts;
    }

    /**
     * getHas_auth and isHas_auth return the same field, and so do the paired is_admin and is_boss
     * accessors further down, so either form gives the same value.
     */
    public boolean getHas_auth() {
        return has_auth;
    }

    public boolean getHas_seedling() {
        return has_seedling;
    }

    public int getId() {
        return id;
    }

    public String getInspection_status() {
        return inspection_status;
    }

    public int getIs_duplicate_location() {
        return is_duplicate_location;
    }

    public String getLatest_publish_time() {
        return latest_publish_time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Callers get "" rather than null, so the result can be shown or concatenated directly; for
     * example, null or "" gives "" and "N1" gives "N1".
     */
    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public String getNumber() {
        return TextUtils.isEmpty(number)?"":number;
    }

    public String getOnsale_count() {
        return onsale_count;
    }

    public String getPhone() {
        return phone;
    }

    public String getTab_status() {
        return tab_status;
    }

    public String getTipsStr() {
        return tipsStr;
    }

    public String getTotal_be_report_count() {
        return total_be_report_count;
    }

    public String getTotal_forsale_count() {
        return total_forsale_count;
    }

    public int getTotal_no_pass_count() {
        return total_no_pass_count;
    }

    public String getTotal_onsale_count() {
        return total_onsale_count;
    }

    public String getTotal_review_count() {
        return total_review_count;
    }

    public String getTotal_seedling_count() {
        return total_seedling_count;
    }

    public String getWaitsale_count() {
        return waitsale_count;
    }

    public String getWarehouse_status() {
        return warehouse_status;
    }

    /**
     * Returns a boxed Boolean that is never null, and shows the alert as a side effect each time
     * it is called with the disabled status.
     */
    public Boolean isEnableWarehouse() {
        //仓库禁用状态的处理
        if (warehouse_status!=null && warehouse_status.equals("R")){
            AlertDialog.Builder dialog = new AlertDialog.Builder(AppManager.getAppManager().currentActivity());
            dialog.setTitle("提示");
            dialog.setMessage("您的苗圃涉及违规已被客服禁用，请电话联系苗仓客服");
            // Back presses and outside touches do not close the alert, so the positive button is
            // the only way out.
            dialog.setCancelable(false);
            // The listener is empty, so pressing the button only closes the dialog and runs no
            // other code.
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // The dialog is created and shown before its window attributes are changed, so the
            // width set below replaces the size the window took when it was shown.
            Dialog showDialog = dialog.create();
            showDialog.show();
            Window dialogWindow = showDialog.getWindow();
            // getWidth gives the display width in pixels.
            Display dis = dialogWindow.getWindowManager().getDefaultDisplay(); //获取宽度
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Truncation by the int cast keeps the result a whole pixel count; for example, 1080 ×
            // 0.95 = 1026.0 gives 1026, and 1081 × 0.95 = 1026.95 gives 1026.
            lp.width = (int) (dis.getWidth() * .95);
            lp.gravity = Gravity.CENTER; //设置重力
            dialogWindow.setAttributes(lp);
            // Returns false right after the alert is shown, so the caller can stop its own action
            // while the user reads the message.
            return false;
        }
        return true;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public boolean isHas_seedling() {
        return has_seedling;
    }

    public boolean isHas_time_out() {
        return has_time_out;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public boolean isIs_boss() {
        return is_boss;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean is_admin() {
        return is_admin;
    }

    public boolean is_boss() {
        return is_boss;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public void setAuto_soldout_day(String auto_soldout_day) {
        this.auto_soldout_day = auto_soldout_day;
    }

    public void setContact_list(List<AddContactsBeans> contact_list) {
        this.contact_list = contact_list;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public void setHas_seedling(boolean has_seedling) {
        this.has_seedling = has_seedling;
    }

    public void setHas_time_out(boolean has_time_out) {
        this.has_time_out = has_time_out;
    }

    /**
     * Without a call here, id keeps the int default 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInspection_status(String inspection_status) {
        this.inspection_status = inspection_status;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public void setIs_duplicate_location(int is_duplicate_location) {
        this.is_duplicate_location = is_duplicate_location;
    }

    public void setLatest_publish_time(String latest_publish_time) {
        this.latest_publish_time = latest_publish_time;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOnsale_count(String onsale_count) {
        this.onsale_count = onsale_count;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTab_status(String tab_status) {
        this.tab_status = tab_status;
    }

    public void setTipsStr(String tipsStr) {
        this.tipsStr = tipsStr;
    }

    public void setTotal_be_report_count(String total_be_report_count) {
        this.total_be_report_count = total_be_report_count;
    }

    public void setTotal_forsale_count(String total_forsale_count) {
        this.total_forsale_count = total_forsale_count;
    }

    /**
     * Unlike the other counts, this one is an int, so it defaults to 0 instead of null when never
     * set.
     */
    public void setTotal_no_pass_count(int total_no_pass_count) {
        this.total_no_pass_count = total_no_pass_count;
    }

    public void setTotal_onsale_count(String total_onsale_count) {
        this.total_onsale_count = total_onsale_count;
    }

    public void setTotal_review_count(String total_review_count) {
        this.total_review_count = total_review_count;
    }

    public void setTotal_seedling_count(String total_seedling_count) {
        this.total_seedling_count = total_seedling_count;
    }

    public void setWaitsale_count(String waitsale_count) {
        this.waitsale_count = waitsale_count;
    }

    /**
     * In this class only the exact value "R" changes behavior, by making isEnableWarehouse show
     * the alert and return false.
     */
    public void setWarehouse_status(String warehouse_status) {
        this.warehouse_status = warehouse_status;
    }
}
