/*
 * Request subclass tied by the RequestPath annotation to the seedling types endpoint, holding four
 * string values set through plain setters. All four start null and are stored unchecked, so a
 * value that is never set stays null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_seedling_types.htm")
public class SeedlingTypeRequest extends Request {
    private String commonNameNumber;
    private String baseName;
    private String app_version;
    private String warehouse_number;

    public String getApp_version() {
        return app_version;
    }

    public String getBaseName() {
        return baseName;
    }

    public String getCommonNameNumber() {
        return commonNameNumber;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setCommonNameNumber(String commonNameNumber) {
        this.commonNameNumber = commonNameNumber;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
