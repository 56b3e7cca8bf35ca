/*
 * Request bound by @RequestPath to the seedling report endpoint, carrying a report code, a
 * free-text reason and a sku_number. All three start null and are filled through the setters;
 * nothing here checks that any of them is set.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/add_seedling_report.htm")
public class ReportRequest extends Request {
    /**
     * 报告编号
     */
    private String report_code;
    /**
     * 报告理由
     */
    private String report_comment;
    /**
     * 苗木信息ID
     */
    private String sku_number;

    public String getReport_code() {
        return report_code;
    }

    public String getReport_comment() {
        return report_comment;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setReport_code(String report_code) {
        this.report_code = report_code;
    }

    public void setReport_comment(String report_comment) {
        this.report_comment = report_comment;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }
}
