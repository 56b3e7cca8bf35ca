package com.selvano.android.yunxin.recentcontacts;

import com.selvano.android.personal.bean.ChatUserInfoResponse;

/**
 * A chat list row that shows the other user's card (name, avatar, company) once the app's server
 * has sent it; ChatUserInfoPresenterFrg hands the card over.
 */
public interface recentHolder {

    void setData(ChatUserInfoResponse info);
}
