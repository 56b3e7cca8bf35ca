/*
 * Carries the summary data for the user's nursery: authorization and company flags, province and
 * city names with their numbers, seedling, praise, comment and promotion counts, and VIP flags. It
 * also holds the list of warehouse items, the advertised products, and an integral alert typed
 * from AddUserVersionResp. Nearly every member is a plain getter or setter over its field, so
 * values change only through those setters. The one method with behaviour, isEnableWarehouse,
 * reads warehouse_status. When that status marks the nursery as disabled, it pops a blocking
 * notice over the current activity before answering false.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jc.mycommonbase.AppManager;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class MyTreeWareHouseListResponse extends Response{
    /**
     * The three has_* flags at this line and the next two start as false, so until their setters
     * run they read as no authorization, no company and no warehouse.
     */
    private boolean has_auth;
    private boolean has_company;
    private boolean has_warehouse;
    private int have_miao_bi;
    private String inspection_auth_status;
    private String province_name;
    private String province_number;
    private String city_name;
    private String city_number;
    private int comment_count;
    private String company_logo;
    private String company_name; //苗场名称
    private String company_number; //公司编号
    /**
     * fans_qty is kept as a String, unlike the int counters around it, so a caller needing
     * arithmetic has to parse it.
     */
    private String fans_qty;
    private String guarantee_auth_status;
    private int onsale_seedling_qty;
    private int praise_count;
    private int promotion_count;
    private int total_seedling_count;
    private String share_url;
    private String warehouse_status;
    /**
     * is_show_vip and is_showed_vip are separate flags with getIs_show_vip and getIs_showed_vip
     * accessors, and nothing in this class links one to the other.
     */
    private boolean is_show_vip;
    private boolean is_showed_vip;
    private int choicest_count;
    private String vip_level;
    private boolean user_has_vip;
    private String vip_age_limit;
    private String need_enrich_profile;
    /**
     * Its getter is is_boss() rather than the isIs_ form used by the other boolean accessors here.
     */
    private boolean is_boss;
    public boolean isUser_has_auth() {
        return user_has_auth;
    }

    public void setUser_has_auth(boolean user_has_auth) {
        this.user_has_auth = user_has_auth;
    }

    /**
     * Declared after its accessors, which has no effect in Java; like the other booleans it starts
     * false.
     */
    private boolean user_has_auth;

    /**
     * Unlike adv_products this list has no initial value, so getWarehouse_ist returns null until
     * setWarehouse_ist is called and callers must check before iterating.
     */
    private List<MyTreeWareHouseItemBean> warehouse_ist;

    public List<AdvPopBean> getAdv_products() {
        return adv_products;
    }

    public void setAdv_products(List<AdvPopBean> adv_products) {
        this.adv_products = adv_products;
    }

    /**
     * Starts as an empty list, so getAdv_products returns a non-null list unless setAdv_products
     * is handed null.
     */
    private List<AdvPopBean> adv_products = new ArrayList<>();

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    public boolean isUser_has_vip() {
        return user_has_vip;
    }

    public void setUser_has_vip(boolean user_has_vip) {
        this.user_has_vip = user_has_vip;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    private boolean is_show_a_miaopu_no_product_tutorial;

    public boolean isHas_auth() {
        return has_auth;
    }

    public boolean isIs_show_add_product_tutorial() {
        return is_show_add_product_tutorial;
    }

    public void setIs_show_add_product_tutorial(boolean is_show_add_product_tutorial) {
        this.is_show_add_product_tutorial = is_show_add_product_tutorial;
    }

    private boolean is_show_add_product_tutorial;

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public boolean isHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    public boolean isHas_warehouse() {
        return has_warehouse;
    }

    public void setHas_warehouse(boolean has_warehouse) {
        this.has_warehouse = has_warehouse;
    }

    public int getHave_miao_bi() {
        return have_miao_bi;
    }

    public void setHave_miao_bi(int have_miao_bi) {
        this.have_miao_bi = have_miao_bi;
    }

    public String getInspection_auth_status() {
        return inspection_auth_status;
    }

    public void setInspection_auth_status(String inspection_auth_status) {
        this.inspection_auth_status = inspection_auth_status;
    }

    public AddUserVersionResp.IntegralAlertBean getIntegral_alert() {
        return integral_alert;
    }

    public void setIntegral_alert(AddUserVersionResp.IntegralAlertBean integral_alert) {
        this.integral_alert = integral_alert;
    }

    /**
     * Reuses the nested IntegralAlertBean type of AddUserVersionResp and stays null until set.
     */
    private AddUserVersionResp.IntegralAlertBean integral_alert;

    public boolean is_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFans_qty() {
        return fans_qty;
    }

    public void setFans_qty(String fans_qty) {
        this.fans_qty = fans_qty;
    }

    public String getGuarantee_auth_status() {
        return guarantee_auth_status;
    }

    public void setGuarantee_auth_status(String guarantee_auth_status) {
        this.guarantee_auth_status = guarantee_auth_status;
    }

    public int getOnsale_seedling_qty() {
        return onsale_seedling_qty;
    }

    public void setOnsale_seedling_qty(int onsale_seedling_qty) {
        this.onsale_seedling_qty = onsale_seedling_qty;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getPromotion_count() {
        return promotion_count;
    }

    public void setPromotion_count(int promotion_count) {
        this.promotion_count = promotion_count;
    }

    public int getTotal_seedling_count() {
        return total_seedling_count;
    }

    public void setTotal_seedling_count(int total_seedling_count) {
        this.total_seedling_count = total_seedling_count;
    }

    public List<MyTreeWareHouseItemBean> getWarehouse_ist() {
        return warehouse_ist;
    }

    public void setWarehouse_ist(List<MyTreeWareHouseItemBean> warehouse_ist) {
        this.warehouse_ist = warehouse_ist;
    }

    public String getWarehouse_status() {
        return warehouse_status;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setWarehouse_status(String warehouse_status) {
        this.warehouse_status = warehouse_status;
    }

    // Status "R" means the nursery was disabled: show a notice dialog and report it as not enabled
    public Boolean isEnableWarehouse() {
        // The null check comes first so a missing status skips the dialog and falls through to
        // true; the match is exact and case-sensitive, so only "R" triggers it.
        if (warehouse_status !=null && warehouse_status.equals("R")) {
            // The dialog is attached to whatever activity AppManager reports as current, so this
            // has to run on the main thread while an activity is showing.
            final AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.getAppManager().currentActivity());
            builder.setTitle("提示");
            builder.setMessage("您的苗圃涉及违规已被客服禁用，请电话联系苗仓客服");
            // Not cancelable: the back key and taps outside do not dismiss it, which leaves the
            // positive button as the only way out.
            builder.setCancelable(false);
            // The listener does nothing; AlertDialog buttons dismiss the dialog on their own, so
            // pressing 确定 simply closes it.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            Dialog dialog = builder.create();
            // show() runs before the resize because the dialog window applies its own layout when
            // shown; attributes changed afterwards and pushed back with setAttributes override it.
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            Display d = dialogWindow.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // Width becomes 95% of the display width, truncated by the int cast: a 1080-pixel
            // display gives 1026, a 750-pixel one gives 712 (712.5 truncated).
            p.width = (int) (d.getWidth() * 0.95);
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);
            // Returns false right after show() without waiting for the user, since the call does
            // not block on the dialog.
            return false;
        }
        // Any other status, including null, returns true with no UI.
        return true;
    }

    public int getChoicest_count() {
        return choicest_count;
    }

    public void setChoicest_count(int choicest_count) {
        this.choicest_count = choicest_count;
    }

    public boolean getIs_show_vip() {
        return is_show_vip;
    }

    public boolean getIs_showed_vip() {
        return is_showed_vip;
    }

    public void setIs_showed_vip(boolean is_showed_vip) {
        this.is_showed_vip = is_showed_vip;
    }

    public void setIs_show_vip(boolean is_show_vip) {
        this.is_show_vip = is_show_vip;
    }

    public boolean isIs_show_a_miaopu_no_product_tutorial() {
        return is_show_a_miaopu_no_product_tutorial;
    }

    public void setIs_show_a_miaopu_no_product_tutorial(boolean is_show_a_miaopu_no_product_tutorial) {
        this.is_show_a_miaopu_no_product_tutorial = is_show_a_miaopu_no_product_tutorial;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public String getNeed_enrich_profile() {
        return need_enrich_profile;
    }

    public void setNeed_enrich_profile(String need_enrich_profile) {
        this.need_enrich_profile = need_enrich_profile;
    }
}
