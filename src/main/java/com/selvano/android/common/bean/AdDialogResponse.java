/*
 * Response body with two fields, a message string and a prompt_adv object of type PromptAdvBean,
 * each read and written by a getter and setter.
 */
package com.selvano.android.common.bean;

import com.selvano.android.find.bean.PromptAdvBean;
import com.selvano.miaolib.http.Response;

public class AdDialogResponse extends Response {




    /**
     * message : string
     * prompt_adv : PromptAdvBean
     */
    private String message;
    private PromptAdvBean prompt_adv;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PromptAdvBean getPrompt_adv() {
        return prompt_adv;
    }

    public void setPrompt_adv(PromptAdvBean prompt_adv) {
        this.prompt_adv = prompt_adv;
    }
}
