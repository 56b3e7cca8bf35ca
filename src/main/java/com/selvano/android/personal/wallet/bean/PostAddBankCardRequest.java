/*
 * Request for adding a card, sent to the path in its RequestPath annotation; all eight fields are
 * Strings with plain accessors and no checks, so any checking is left to the caller.
 */
package com.selvano.android.personal.wallet.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Adds a bank card: holder, bank, number, account type (1 personal, 2 company), its city, the
 * mobile and the SMS code sent to it.
 */
@RequestPath("/uapi/bankcard/add.htm")
public class PostAddBankCardRequest extends Request {

    private String holder_name;
    /**
     * A String, while CardListSelectEntity's bank id is an int, so the picked bank's id is
     * converted before it is set.
     */
    private String bank_id;
    /**
     * The full number entered goes here, unlike the masked form BankCardEntity returns.
     */
    private String card_number;
    private String acount_type;
    private String province_id;
    private String city_id;
    /**
     * The code belongs to this number, so changing mobile calls for a fresh code.
     */
    private String mobile;
    private String code;

    public String getHolder_name() {
        return holder_name;
    }

    public void setHolder_name(String holder_name) {
        this.holder_name = holder_name;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getAcount_type() {
        return acount_type;
    }

    public void setAcount_type(String acount_type) {
        this.acount_type = acount_type;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
