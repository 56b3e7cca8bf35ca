/*
 * Response bean for the warehouse message summary: string flags for company and warehouse
 * presence, plus four nested beans for the to-do list, messages, company data and a cell. It holds
 * data only, with one getter and setter per field.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class MyWareHouseMsgResponse extends Response {
    /**
     * Fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the setters. has_company and has_warehouse are Strings here, whereas
     * MyTreeWareHouseListResponse holds booleans under the same names.
     */
    String has_company;
    String has_warehouse;
    MapToDoListBean mapToDoList;
    WareMsgBean mapMsg;
    MapCompanyDataBean mapCompanyData;
    CellBean cell;

    public String getHas_company() {
        return has_company;
    }

    public void setHas_company(String has_company) {
        this.has_company = has_company;
    }

    public String getHas_warehouse() {
        return has_warehouse;
    }

    public void setHas_warehouse(String has_warehouse) {
        this.has_warehouse = has_warehouse;
    }

    public MapToDoListBean getMapToDoList() {
        return mapToDoList;
    }

    public void setMapToDoList(MapToDoListBean mapToDoList) {
        this.mapToDoList = mapToDoList;
    }

    public WareMsgBean getMapMsg() {
        return mapMsg;
    }

    public void setMapMsg(WareMsgBean mapMsg) {
        this.mapMsg = mapMsg;
    }

    public MapCompanyDataBean getMapCompanyData() {
        return mapCompanyData;
    }

    public void setMapCompanyData(MapCompanyDataBean mapCompanyData) {
        this.mapCompanyData = mapCompanyData;
    }

    public CellBean getCell() {
        return cell;
    }

    public void setCell(CellBean cell) {
        this.cell = cell;
    }
}
