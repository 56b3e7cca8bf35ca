/*
 * Login gate usable as a (Context) -> Boolean; invoke delegates to checkLogin, which decides from
 * UserBiz.isLogin().
 */
package com.selvano.android.mytreewarehouse

import android.content.Context
import com.android.baselib.util.ToastUtil
import com.selvano.android.loginmanager.UserBiz

internal class LoginCheck : (Context) -> Boolean {

    override fun invoke(context: Context): Boolean {
        return checkLogin(context)
    }

    fun checkLogin(context: Context): Boolean {
        return if (UserBiz.isLogin()) {
            ToastUtil.showMessage(context, "请先登录，再从新打开！")
            UserBiz.login(context)
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * One shared stateless instance can be passed wherever a (Context) -> Boolean is needed.
         */
        val instance = LoginCheck()
    }
}
