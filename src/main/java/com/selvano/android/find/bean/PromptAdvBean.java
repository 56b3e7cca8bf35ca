package com.selvano.android.find.bean;

import com.selvano.android.common.bean.AddUserVersionResp;

/**
 * The advert a screen may prompt with; the same fields as the start-up answer's advert, so
 * AaDialog shows it.
 */
public class PromptAdvBean extends AddUserVersionResp.PromptAdvBean {
}
