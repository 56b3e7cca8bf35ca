package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the signed-in company's listings in one state (on sale, waiting, under
 * review …), optionally in one nursery, of one sales type or off-sale reason, sorted as chosen.
 */
@RequestPath("/uapi/seedling_on_sale_list.htm")
public class OnSaleListRequest extends Request {
    /** off_status of a listing that is on pre-sale. */
    public static final String PRE_SALE = "presale";
    /** off_status of a listing taken off because it is older than 180 days. */
    public static final String TIME_OUT = "time_out";

    private String status;
    private String warehouseNumber;
    private String off_status;
    private String sales_type;
    private String sortType;
    private int pageIndex;
    private int pageSize;
    private int version_number;
    /** 1 merges listings of the same name */
    private int is_tong_ming_he_bing;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }

    public String getOff_status() {
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }

    public int getIs_tong_ming_he_bing() {
        return is_tong_ming_he_bing;
    }

    public void setIs_tong_ming_he_bing(int is_tong_ming_he_bing) {
        this.is_tong_ming_he_bing = is_tong_ming_he_bing;
    }
}
