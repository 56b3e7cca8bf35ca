/*
 * Carries the three values for a comment add call to the path named in its RequestPath annotation,
 * each stored as a String through plain getters and setters.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/user_feedback_comment_add_do.htm")
public class CompanyCommentAddRequest extends Request {

    private String company_number;
    private String content;
    /**
     * A String here, while the comment list responses hold reply_comment_id as an int, so callers
     * convert it, for example 57 to "57"; if never set it stays null.
     */
    private String reply_comment_id;

    public String getCompany_number() {
        return company_number;
    }

    public String getContent() {
        return content;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }
}
