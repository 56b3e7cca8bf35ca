// Stand-in for the Qiyu customer-service SDK's ConsultSource (com.qiyukf.unicorn.api), which is not
// served: where a customer-service chat comes from and whom it goes to.
package com.qiyukf.unicorn.api;

/**
 * The page a chat starts from and the staff, group or robot it should reach.
 */
public class ConsultSource {

    public final String sourceUrl;
    public final String sourceTitle;
    public final String custom;
    public int vipLevel;
    public long staffId;
    public long groupId;
    public long robotId;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
