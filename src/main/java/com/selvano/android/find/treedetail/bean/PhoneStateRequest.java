/*
 * A request carrying a called party's mobile, name and uid, a caller mobile, a source page,
 * company and sku numbers, a call time, and build and version strings. Each value sits in its own
 * snake_case field and moves through a get/set pair, with no checks or conversion.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sns_send_call_message.htm")
public class PhoneStateRequest extends Request {

    private String be_called_mobile;
    private String be_called_name;
    private String be_called_uid;
    private String build;
    /**
     * A boxed Long, so an unset call time is null rather than 0, and unboxing it into a long would
     * throw a NullPointerException.
     */
    private Long call_time;
    private String company_number;
    private String from_mobile;
    private String from_page;
    private String sku_number;
    private String version;

    public String getBe_called_mobile() {
        return be_called_mobile;
    }

    public void setBe_called_mobile(String be_called_mobile) {
        this.be_called_mobile = be_called_mobile;
    }

    public String getBe_called_name() {
        return be_called_name;
    }

    public void setBe_called_name(String be_called_name) {
        this.be_called_name = be_called_name;
    }

    public String getBe_called_uid() {
        return be_called_uid;
    }

    public void setBe_called_uid(String be_called_uid) {
        this.be_called_uid = be_called_uid;
    }

    /**
     * Overrides the build accessors inherited from Request, so getBuild and setBuild, even when
     * called through a Request reference, use this class's own build field.
     */
    @Override
    public String getBuild() {
        return build;
    }

    @Override
    public void setBuild(String build) {
        this.build = build;
    }

    public Long getCall_time() {
        return call_time;
    }

    public void setCall_time(Long call_time) {
        this.call_time = call_time;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getFrom_mobile() {
        return from_mobile;
    }

    public void setFrom_mobile(String from_mobile) {
        this.from_mobile = from_mobile;
    }

    public String getFrom_page() {
        return from_page;
    }

    public void setFrom_page(String from_page) {
        this.from_page = from_page;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
