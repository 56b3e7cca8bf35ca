/*
 * Holds the company storefront data returned by the server: location, name, logo, counts, media
 * links, share info, verification statuses, contact details and the company's warehouse item list.
 * Almost every member is a plain getter and setter pair over one field. A few accessors change
 * values on the way in or out. The favourite flag is read as a Y/N string. The warehouse list
 * getter never returns null. The two contact phone setters pass their argument through
 * JniUtil.method02 before storing it. Default values keep introduce, vip_level and company_image
 * non-null until a setter replaces them.
 */
package com.selvano.android.company;

import android.text.TextUtils;

import com.selvano.android.company.bean.CompanyContactBean;
import com.selvano.android.company.bean.DecorationVoBean;
import com.selvano.miaolib.JniUtil;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class CompanyWareHouseListResponse extends Response {

	private int Choicest_count;
	private String city_name;
	private String company_name;
	private String company_logo;
	private String province_name;
	private String company_uid;
	private String delta_time;
	private String company_service;
	private boolean user_has_auth;
	private String video_version;
	/**
	 * Starts as an empty string, so getIntroduce returns "" when no setter has run.
	 * setIntroduce(null) still stores null, because the setter has no guard.
	 */
	private String introduce = "";
	private String company_video;
	private String main_business;
	private String business_contact;
	private String business_contact_mobile;
	private int comment_count;
	private int promotion_count;
	private int total_seedling_count;
	/**
	 * Starts as an empty list, but setCompany_image stores its argument unchecked, so a null
	 * argument makes getCompany_image return null.
	 */
	private List<String> company_image = new ArrayList<>();
	private boolean has_auth;
	private String examField;
	private String examFieldUrl;
	private int praise_count;
	private String create_time;
	private boolean is_boss;
	private String fans_qty;
	private String friends_guanzhu_names;
	private String share_code;
	private String friends_guanzhu_count;

	public int getChoicest_count() {
		return Choicest_count;
	}

	public void setChoicest_count(int choicest_count) {
		Choicest_count = choicest_count;
	}

	public String getShare_code() {
		return share_code;
	}

	public void setShare_code(String share_code) {
		this.share_code = share_code;
	}

	public String getFriends_guanzhu_count() {
		return friends_guanzhu_count;
	}

	public void setFriends_guanzhu_count(String friends_guanzhu_count) {
		this.friends_guanzhu_count = friends_guanzhu_count;
	}

	public String getFriends_guanzhu_names() {
		return friends_guanzhu_names;
	}

	public void setFriends_guanzhu_names(String friends_guanzhu_names) {
		this.friends_guanzhu_names = friends_guanzhu_names;
	}

	public String getFans_qty() {
		return fans_qty;
	}

	public void setFans_qty(String fans_qty) {
		this.fans_qty = fans_qty;
	}

	public void setIs_boss(boolean is_boss) {
		this.is_boss = is_boss;
	}

	/**
	 * Reads the same field as isIs_boss further down, so either accessor gives the same answer.
	 */
	public boolean is_boss() {
		return is_boss;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getPraise_count() {
		return praise_count;
	}

	public void setPraise_count(int praise_count) {
		this.praise_count = praise_count;
	}

	public String getExamField() {
		return examField;
	}

	public void setExamField(String examField) {
		this.examField = examField;
	}

	public String getExamFieldUrl() {
		return examFieldUrl;
	}

	public void setExamFieldUrl(String examFieldUrl) {
		this.examFieldUrl = examFieldUrl;
	}

	/**
	 * Raw favourite flag as a string. isFavorite turns it into a boolean and getIs_fav returns it
	 * unchanged.
	 */
	private String is_fav;

	/**
	 * Stays null until setWarehouse_ist runs. Read it through getWarehouse_ist, which hides the
	 * null.
	 */
	private List<CompanyWareHouseItemBean> warehouse_ist;

	/**
	 * Gives true only for "Y" or "y". The comparison is called on the literal, so a null flag
	 * gives false instead of throwing, and "N", "" or any other text also gives false.
	 */
	public boolean isFavorite() {
		if ("Y".equalsIgnoreCase(is_fav)) {
			return true;
		} else {
			return false;
		}
	}


	public String getAssociation_auth_status() {
		return association_auth_status;
	}

	public void setAssociation_auth_status(String association_auth_status) {
		this.association_auth_status = association_auth_status;
	}


	/**
	 * These authorization statuses are kept as the raw strings the setters receive. Nothing in
	 * this class parses or checks them.
	 */
	private String guarantee_auth_status;
	private String association_auth_status;

	public String getGuarantee_auth_status() {
		return guarantee_auth_status;
	}

	public void setGuarantee_auth_status(String guarantee_auth_status) {
		this.guarantee_auth_status = guarantee_auth_status;
	}


	/**
	 * When the field is null, this returns a new empty list on each call without storing it. Items
	 * added to that returned list are lost; call setWarehouse_ist first if the list must be
	 * changed in place.
	 */
	public List<CompanyWareHouseItemBean> getWarehouse_ist() {
		if (warehouse_ist == null)
			return new ArrayList<>();
		return warehouse_ist;
	}

	public void setWarehouse_ist(List<CompanyWareHouseItemBean> warehouse_ist) {
		// Replaces null with an empty list. After any call to this setter, the getter returns the
		// stored list itself rather than a temporary one.
		this.warehouse_ist = warehouse_ist == null ? new ArrayList<CompanyWareHouseItemBean>() : warehouse_ist;
	}

	private List<CompanyContactBean> contact_list;

	/**
	 * Unlike the warehouse list, this has no null guard: it returns null until setContact_list
	 * stores a list.
	 */
	public List<CompanyContactBean> getContact_list() {
		return contact_list;
	}

	public void setContact_list(List<CompanyContactBean> contact_list) {
		this.contact_list = contact_list;
	}

	public String getIs_fav() {
		return is_fav;
	}

	public void setIs_fav(String is_fav) {

		this.is_fav = is_fav;
	}

	private int onsale_seedling_qty;
	private String share_url;

	private String share_url_title;
	private boolean has_warehouse;

	public boolean isHas_warehouse() {
		return has_warehouse;
	}

	public void setHas_warehouse(boolean has_warehouse) {
		this.has_warehouse = has_warehouse;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_url_title() {
		return share_url_title;
	}

	public void setShare_url_title(String share_url_title) {
		this.share_url_title = share_url_title;
	}

	public int getOnsale_seedling_qty() {
		return onsale_seedling_qty;
	}

	public void setOnsale_seedling_qty(int onsale_seedling_qty) {
		this.onsale_seedling_qty = onsale_seedling_qty;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getCompany_logo() {
		return company_logo;
	}

	public void setCompany_logo(String company_logo) {
		this.company_logo = company_logo;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}



	public String getCompany_uid() {
		return company_uid;
	}

	public void setCompany_uid(String company_uid) {
		this.company_uid = company_uid;
	}

	public String getDelta_time() {
		return delta_time;
	}

	public void setDelta_time(String delta_time) {
		this.delta_time = delta_time;
	}

	public String getCompany_service() {
		return company_service;
	}

	public void setCompany_service(String company_service) {
		this.company_service = company_service;
	}

	public boolean isUser_has_auth() {
		return user_has_auth;
	}

	public void setUser_has_auth(boolean user_has_auth) {
		this.user_has_auth = user_has_auth;
	}

	public String getVideo_version() {
		return video_version;
	}

	public void setVideo_version(String video_version) {
		this.video_version = video_version;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getCompany_video() {
		return company_video;
	}

	public void setCompany_video(String company_video) {
		this.company_video = company_video;
	}

	public String getMain_business() {
		return main_business;
	}

	public void setMain_business(String main_business) {
		this.main_business = main_business;
	}

	public String getBusiness_contact() {
		return business_contact;
	}

	public void setBusiness_contact(String business_contact) {
		this.business_contact = business_contact;
	}

	/**
	 * Turns both null and "" into "", so callers can show or join the value without a null check.
	 */
	public String getBusiness_contact_mobile() {
		if(!TextUtils.isEmpty(business_contact_mobile)){
			return business_contact_mobile;
		}else {
			return "";
		}
	}

	public void setBusiness_contact_mobile(String business_contact_mobile) {
		// The field holds the result of JniUtil.method02 rather than the argument, so
		// getBusiness_contact_mobile returns that result, not what was passed here.
		this.business_contact_mobile = JniUtil.method02(business_contact_mobile);
	}

	public int getComment_count() {
		return comment_count;
	}

	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}

	public int getPromotion_count() {
		return promotion_count;
	}

	public void setPromotion_count(int promotion_count) {
		this.promotion_count = promotion_count;
	}

	public List<String> getCompany_image() {
		return company_image;
	}

	public void setCompany_image(List<String> company_image) {
		this.company_image = company_image;
	}

	public boolean isHas_auth() {
		return has_auth;
	}

	public void setHas_auth(boolean has_auth) {
		this.has_auth = has_auth;
	}


	private String vr_url;

	public String getVr_url() {
		return vr_url;
	}

	public void setVr_url(String vr_url) {
		this.vr_url = vr_url;
	}

	private boolean has_company;

	public boolean isHas_company() {
		return has_company;
	}

	public void setHas_company(boolean has_company) {
		this.has_company = has_company;
	}

	private DecorationVoBean decorationVo;

	public DecorationVoBean getDecorationVo() {
		return decorationVo;
	}

	public void setDecorationVo(DecorationVoBean decorationVo) {
		this.decorationVo = decorationVo;
	}

	private String video_url;

	public String getVideo_url() {
		return video_url;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

	private boolean user_has_vip;

	public boolean isUser_has_vip() {
		return user_has_vip;
	}

	public void setUser_has_vip(boolean user_has_vip) {
		this.user_has_vip = user_has_vip;
	}

	private String business_cert;

	public String getBusiness_cert() {
		return business_cert;
	}

	public void setBusiness_cert(String business_cert) {
		this.business_cert = business_cert;
	}

	private String official_video;

	public String getOfficial_video() {
		return official_video;
	}

	public void setOfficial_video(String official_video) {
		this.official_video = official_video;
	}

	private String vip_age_limit;

	public String getVip_age_limit() {
		return vip_age_limit;
	}

	public void setVip_age_limit(String vip_age_limit) {
		this.vip_age_limit = vip_age_limit;
	}

	private String contacts;
	private String contacts_phone;
	/**
	 * Defaults to an empty string, so getVip_level returns "" rather than null until a setter
	 * runs.
	 */
	private String vip_level = "";


	public String getVr_title() {
		return vr_title;
	}

	public void setVr_title(String vr_title) {
		this.vr_title = vr_title;
	}

	private String vr_title;


	public String getVip_level() {
		return vip_level;
	}

	public void setVip_level(String vip_level) {
		this.vip_level = vip_level;
	}


	public String getContacts() {
		return contacts;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public String getContacts_phone() {
		return contacts_phone;
	}

	public void setContacts_phone(String contacts_phone) {
		// Stores the result of the same JniUtil.method02 call used for the business contact
		// mobile. getContacts_phone has no empty-string fallback, so it returns whatever that call
		// produced, null included.
		this.contacts_phone = JniUtil.method02(contacts_phone);
	}

	public boolean isIs_boss() {
		return is_boss;
	}

	public void setHas_seen_company(boolean has_seen_company) {
		this.has_seen_company = has_seen_company;
	}

	public boolean isHas_seen_company() {
		return has_seen_company;
	}

	/**
	 * Starts false. Only setHas_seen_company changes it.
	 */
	private boolean has_seen_company;

	private String inspection_auth_status;

	public String getInspection_auth_status() {
		return inspection_auth_status;
	}

	public void setInspection_auth_status(String inspection_auth_status) {
		this.inspection_auth_status = inspection_auth_status;
	}


	private String companyViewId;

	public String getCompanyViewId() {
		return companyViewId;
	}

	public void setCompanyViewId(String companyViewId) {
		this.companyViewId = companyViewId;
	}

	public int getTotal_seedling_count() {
		return total_seedling_count;
	}

	public void setTotal_seedling_count(int total_seedling_count) {
		this.total_seedling_count = total_seedling_count;
	}
}
