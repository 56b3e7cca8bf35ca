// Stand-in for the Qiyu customer-service SDK's YSFUserInfo (com.qiyukf.unicorn.api), which is not
// served: the user profile shown to the staff.
package com.qiyukf.unicorn.api;

/**
 * The user's id and profile items (a JSON array of key/value items).
 */
public class YSFUserInfo {

    public String userId;
    public String data;
}
