/*
 * Carries the parameters of one paged seedling-list query, and the @RequestPath annotation ties it
 * to its endpoint path. Callers fill it through the setters before handing it to whatever sends
 * Request objects. Paging starts at pageIndex 1 with 20 rows per page. off_status and sales_type
 * start as empty strings rather than null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/skuSeedling/mySeedlingList.htm")
public class WaitOrSeedingRequest extends Request {
    /**
     * These are shared string values for callers to put into the query fields. They are static and
     * not final, so there is one copy per process and any code can reassign it.
     */
    public static String ON_SALE = "on";
    public static String PRE_SALE = "presale";
    public static String TIME_OUT = "time_out";


    private int is_tong_ming_he_bing;
    private String status;
    /**
     * Empty-string defaults keep these two parameters non-null until a setter replaces them;
     * is_tong_ming_he_bing and version_number default to 0, and the other strings default to null.
     */
    private String off_status = "";
    private String sales_type = "";
    /**
     * Page numbering is 1-based, and each page asks for 20 rows unless setPageSize changes it.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    private String platform;
    private String warehouseNumber;
    private String sortType;
    private int version_number;

    public int getIs_tong_ming_he_bing() {
        return is_tong_ming_he_bing;
    }

    public String getOff_status() {
        return off_status;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The platform accessors override the Request base class and keep the value in this class's
     * own field.
     */
    @Override
    public String getPlatform() {
        return platform;
    }

    public String getSales_type() {
        return sales_type;
    }

    public String getSortType() {
        return sortType;
    }

    public String getStatus() {
        return status;
    }

    public int getVersion_number() {
        return version_number;
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setIs_tong_ming_he_bing(int is_tong_ming_he_bing) {
        this.is_tong_ming_he_bing = is_tong_ming_he_bing;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }

}
