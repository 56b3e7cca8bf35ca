/*
 * Response carrying a seedling listing's data: a warehouse number, a block of spec parameters
 * (seedling_base_params) that holds the category tree, and the listing's own values such as
 * category numbers, price, images, video, status and report fields. The derived methods connect
 * these parts. getFirstCate looks up the first-level category whose number equals
 * seedling_type_number, and getSecondCate, getPlantItem, getTreeTypeString and getParamString all
 * start from that lookup. initParamList copies begin and end values from details into the matched
 * second-level category's model params, so it must run before getParamString has values to show.
 * The price getters turn empty and zero amounts into empty strings.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.treeManager.AddTreeParamCallBackModel;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class FastPublish02DetailResponse extends Response {



    private String warehouse_number;
    private String serialNumber;


    /******************规格参数*****开始********************/

    private SeedlingBaseParamsBean seedling_base_params;  // 规格参数

    /******************规格参数*****结束********************/


    private List<FastPublish02DetailBean> details = new ArrayList<>();


    /**
     * Initialized empty, so getAdv_product returns a non-null list unless a setter or a parser
     * stores null.
     */
    private List<AdvPopBean> adv_product = new ArrayList<>();
    
    private String adv_service_level;
    private String adv_status;

    // 实物展示
    private List<String> list_image = new ArrayList<>();
    /**
     * Starts as an empty list, like list_image, so callers can take its size without a null check
     * unless it is replaced with null.
     */
    private List<String> detail_image_list = new ArrayList<>();

    // 视频
    private String videoHelpUrl;

    private String valid_time;

    // 点选的视频
    private List<LocalMedia> videoList;


    /********************标题********开始****************************/

    private String seedling_type_number;    // 苗木一级分类number

    /**
     * Matched against the numbers of the second-level categories in getSecondCate.
     */
    private String seedling_type_number2;   // 苗木二级分类number

    private String base_name;               // 苗木名称

    private String common_names;            // 常用
    private String common_name_number;      // 常用

    /**
     * Both lists start empty and are only stored and returned here; no method in this class reads
     * them.
     */
    private List<SeedlingModelParamsBean> un_difend_seedling = new ArrayList<>();
    private List<SeedlingModelParamsBean> un_difend_select = new ArrayList<>();

    private String latin_number;            // 拉丁学名

    /********************标题********结束****************************/

    /*******************销售类型 展示- 开始***************************/
    private String sales_type = "";             // 销售类型
    /**
     * Declared as an int, so it reads 0 when never set, while the String fields around it read
     * null, or an empty string for sales_type.
     */
    private int have_miao_bi;
    /**
     * Defaults to false. Its getter is named is_egotiable() instead of following the getIs_ form
     * that the setter uses.
     */
    private boolean is_egotiable = false;       // 是否可议价
    private String price;                       // 价格
    /**
     * Starts as "0.00", which getPrice_end turns into an empty string, so an end price that is
     * never set reads back as empty.
     */
    private String price_end= "0.00";          // 价格
    private String unit;                        // 计价单位

    /**
     * Matched against PlantCategoryListBean numbers in getPlantItem.
     */
    private String plant_category;              // 植株的 number
    private String location;                    // 地区
    private String phone;                       // 电话

    /*******************销售类型 展示- 结束***************************/


    /*******************苗木参数 展示- 开始***************************/

    private String remark; // 备注


    /*******************苗木参数- 结束***************************/




    private String sku_number;  // sku

    private AddTreeParamCallBackModel selectModel;

    private List<SeedlingOffReasonBean> seedling_off_reason_list;


    private String is_open;
    private String off_status;
    private String status;

    private String publish_time;
    private String report_time;

    private String is_fav;
    private String is_report;
    private int got_reported;
    private String report_reason;
    private String report_reason_sup;
    private String report_solution;

    // 其他类型参数
    private int inventory;


    // 自动上下架
    private String presale_time;		//预售自动上架时间
    private String photoTime;			//浏览照片有效期
    private String real_review_time;	//实拍回显时间

    // 实拍提醒
    private int recent_photo_edit;

    // 不符原因
    private String unreal_reason;


    // 根据这两个number获取分类
    public SeedlingTypeListBean getFirstCate() {
        // Linear scan that returns the first item whose number equals seedling_type_number, or
        // null if none matches. seedling_base_params, its type list and each item's number must be
        // non-null, because the loop and the equals call dereference them. A null
        // seedling_type_number just never matches.
        for (SeedlingTypeListBean item : seedling_base_params.getSeedling_type_list()) {
            if (item.getNumber().equals(getSeedling_type_number())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Calls getFirstCate up to three times, and each call repeats the scan. It returns null when
     * there is no first-level match, when that category has no second-level list, or when no
     * entry's number equals seedling_type_number2.
     */
    public SeedlingTypeSecondListBean getSecondCate() {
        if (getFirstCate() == null) {
            return null;
        }

        if (getFirstCate().getSecond_seedling_type_list() == null) {
            return null;
        }

        for (SeedlingTypeSecondListBean item: getFirstCate().getSecond_seedling_type_list()) {
            if (item.getNumber().equals(getSeedling_type_number2())) {
                return item;
            }
        }
        return null;
    }

    // 获取分类的字符串表示
    public String getTreeTypeString() {
        // A missing category or a null name becomes an empty string, and the hyphen is always
        // added. For example, "Conifer" and "Pine" give "Conifer-Pine", a first name alone gives
        // "Conifer-", and no match at all gives "-".
        String first = getFirstCate() == null ? "" : getFirstCate().getName() == null ? "" : getFirstCate().getName();
        String second = getSecondCate() == null ? "" : getSecondCate().getName() == null ? "" : getSecondCate().getName();
        return first + "-" + second;
    }


    /**
     * Returns an empty string when no plant item matches, otherwise that item's name, which this
     * method does not check for null.
     */
    public String getPlantString() {
        if (getPlantItem()
                == null) {
            return "";
        }

        return getPlantItem().getName();
    }

    /**
     * Scans the first-level category's plant_category_list for a number equal to plant_category.
     * That list must be non-null. The method returns null when there is no first-level category or
     * no match.
     */
    public PlantCategoryListBean getPlantItem() {
        if (getFirstCate() == null) {
            return null;
        }

        for (PlantCategoryListBean item: getFirstCate().getPlant_category_list()) {
            if (item.getNumber().equals(getPlant_category())) {
                return item;
            }
        }
        return null;
    }


    // 获取规格参数
    public String getParamString() {

        // Without a second-level category there are no model params to format, so the result is an
        // empty string.
        if (getSecondCate() == null) {
            return "";
        }

        // Grows by concatenation, one entry plus the 、 separator for each param that has both
        // bounds.
        String str = "";
        for (SeedlingModelParamsBean item : getSecondCate().getSeedling_model_params()) {

            // Skips params that are missing either bound, so only fully filled ranges appear in
            // the text.
            if (TextUtils.isEmpty(item.getValue_begin()) || TextUtils.isEmpty(item.getValue_end())) {
                continue;
            }

            // Equal bounds are printed once. Name "Height", begin "2", end "2" and unit "m" give
            // "Height2m、", while begin "2" and end "3" give "Height2-3m、".
            if (item.getValue_begin().equals(item.getValue_end())) {
                String ttt = item.getName() + item.getValue_begin() + item.getUnit() + "、";
                str = str + ttt;
            } else {
                String ttt = item.getName() + item.getValue_begin() + "-" + item.getValue_end() + item.getUnit() + "、";
                str = str + ttt;
            }

        }

        // Drops the trailing separator. The guard is needed because on an empty string length()-1
        // is -1, and substring would throw.
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length()-1);
        }

        return str;
    }


    // 用详情中的取值填充规格参数
    public void  initParamList() {
        // Writes begin and end values into the param objects held inside seedling_base_params, so
        // later calls to getParamString reflect them. Params with no matching detail keep their
        // earlier values. details and each cell's number must be non-null.
        List<FastPublish02DetailBean> list = getDetails();

        if (getSecondCate() == null) {
            return;
        }

        for (SeedlingModelParamsBean item : getSecondCate().getSeedling_model_params()) {
            // Nested scan over params and details with no break after a match, so when two details
            // share a number, the later one overwrites the earlier one.
            for (FastPublish02DetailBean cell : list) {
                if (cell.getNumber().equals(item.getNumber())) {
                    item.setValue_begin(cell.getValue_begin());
                    item.setValue_end(cell.getValue_end());
                }
            }
        }
    }


    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public SeedlingBaseParamsBean getSeedling_base_params() {
        return seedling_base_params;
    }

    public void setSeedling_base_params(SeedlingBaseParamsBean seedling_base_params) {
        this.seedling_base_params = seedling_base_params;
    }

    public List<FastPublish02DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<FastPublish02DetailBean> details) {
        this.details = details;
    }

    public List<String> getList_image() {
        return list_image;
    }

    public List<String> getDetail_image_list() {
        return detail_image_list;
    }

    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }

    public void setDetail_image_list(List<String> detail_image_list) {
        this.detail_image_list = detail_image_list;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    // 视频
    private String video_url;

    public String getSeedling_type_number() {
        return seedling_type_number;
    }

    public void setSeedling_type_number(String seedling_type_number) {
        this.seedling_type_number = seedling_type_number;
    }

    public String getSeedling_type_number2() {
        return seedling_type_number2;
    }

    public void setSeedling_type_number2(String seedling_type_number2) {
        this.seedling_type_number2 = seedling_type_number2;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getCommon_names() {
        return common_names;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public String getCommon_name_number() {
        return common_name_number;
    }

    public void setCommon_name_number(String common_name_number) {
        this.common_name_number = common_name_number;
    }

    public String getUnreal_reason() {
        return unreal_reason;
    }

    public void setUnreal_reason(String unreal_reason) {
        this.unreal_reason = unreal_reason;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getVideoHelpUrl() {
        return videoHelpUrl;
    }

    public void setVideoHelpUrl(String videoHelpUrl) {
        this.videoHelpUrl = videoHelpUrl;
    }

    public List<LocalMedia> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<LocalMedia> videoList) {
        this.videoList = videoList;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public int getGot_reported() {
        return got_reported;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public String getAdv_service_level() {
        return adv_service_level;
    }

    public void setAdv_service_level(String adv_service_level) {
        this.adv_service_level = adv_service_level;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    /**
     * Returns an empty string in place of null, so callers can display or concatenate the remark
     * directly.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AdvPopBean> getAdv_product() {
        return adv_product;
    }

    public void setAdv_product(List<AdvPopBean> adv_product) {
        this.adv_product = adv_product;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOff_status() {
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getPrice_end() {
        // Empty, "0.00" and "0" all read back as an empty string. Only these exact texts are
        // tested, so "0.0" or "0.000" pass through unchanged.
        return TextUtils.isEmpty(price_end) || price_end.equals("0.00") || price_end.equals("0") ? "" : price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<SeedlingOffReasonBean> getSeedling_off_reason_list() {
        return seedling_off_reason_list;
    }

    public void setSeedling_off_reason_list(List<SeedlingOffReasonBean> seedling_off_reason_list) {
        this.seedling_off_reason_list = seedling_off_reason_list;
    }

    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public String getPrice() {
        // Same rule as getPrice_end: null, empty, "0.00" and "0" become an empty string, and any
        // other text is returned as stored.
        return TextUtils.isEmpty(price) || price.equals("0.00") || price.equals("0") ? "": price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public AddTreeParamCallBackModel getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(AddTreeParamCallBackModel selectModel) {
        this.selectModel = selectModel;
    }



    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getReport_time() {
        return report_time;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getIs_report() {
        return is_report;
    }

    public void setIs_report(String is_report) {
        this.is_report = is_report;
    }

    public void setGot_reported(int got_reported) {
        this.got_reported = got_reported;
    }

    public String getReport_reason() {
        return report_reason;
    }

    public void setReport_reason(String report_reason) {
        this.report_reason = report_reason;
    }

    public String getReport_reason_sup() {
        return report_reason_sup;
    }

    public void setReport_reason_sup(String report_reason_sup) {
        this.report_reason_sup = report_reason_sup;
    }

    public String getReport_solution() {
        return report_solution;
    }

    public void setReport_solution(String report_solution) {
        this.report_solution = report_solution;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getPresale_time() {
        return presale_time;
    }

    public void setPresale_time(String presale_time) {
        this.presale_time = presale_time;
    }

    public int getHave_miao_bi() {
        return have_miao_bi;
    }

    public void setHave_miao_bi(int have_miao_bi) {
        this.have_miao_bi = have_miao_bi;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Boolean getter named after the field itself, not getIs_egotiable, so it does not mirror
     * setIs_egotiable.
     */
    public boolean is_egotiable() {
        return is_egotiable;
    }

    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    // 是否是 VIP
    private String vip_level;



    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getReal_review_time() {
        return real_review_time;
    }

    public void setReal_review_time(String real_review_time) {
        this.real_review_time = real_review_time;
    }

    public int getRecent_photo_edit() {
        return recent_photo_edit;
    }

    public void setRecent_photo_edit(int recent_photo_edit) {
        this.recent_photo_edit = recent_photo_edit;
    }

    public List<SeedlingModelParamsBean> getUn_difend_seedling() {
        return un_difend_seedling;
    }

    public List<SeedlingModelParamsBean> getUn_difend_select() {
        return un_difend_select;
    }

    public void setUn_difend_seedling(List<SeedlingModelParamsBean> un_difend_seedling) {
        this.un_difend_seedling = un_difend_seedling;
    }

    public void setUn_difend_select(List<SeedlingModelParamsBean> un_difend_select) {
        this.un_difend_select = un_difend_select;
    }


}
