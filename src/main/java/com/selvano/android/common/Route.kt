/*
 * Central navigation helper that opens login, payment, favourites and VIP screens from any
 * Context, reached through one shared instance. The companion's getInstance(), instance and
 * route() all return the same object, which the private SingletonInstance holder keeps. goToPay
 * differs from the rest: it first requests the payment methods over HTTP and picks the screen in
 * the success callback. Every VIP entry point runs the same sub-account guard before starting its
 * screen, and the other VIP methods only forward to these entry points.
 */
package com.selvano.android.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.baselib.util.ToastUtil
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.collectandfollow.ac.CollectAndFollowAc
import com.selvano.android.personal.myvipserve.ac.MyVipServeAc
import com.selvano.android.personal.setting.PasswdIdentityVerify
import com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc
import com.selvano.android.shippingpay.WayOfPaymentAc
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import org.jetbrains.anko.startActivity

/**
 * The private constructor means the only instance is the one SingletonInstance builds.
 */
class Route private constructor() {

    companion object {

        /**
         * 获取单例
         */
        fun getInstance(): Route {
            return SingletonInstance.getInstance()
        }

        /** This companion, for Java callers that write Route.companion. */
        @JvmField
        val companion: Companion = this

        /** Same as getInstance(). */
        val instance: Route
            @JvmName("instance") get() = getInstance()

        /** Same as getInstance(). */
        fun route(): Route = getInstance()

    }

    /**
     * Kotlin object initialisation builds route only when SingletonInstance is first accessed, and
     * JVM class initialisation makes that happen once even across threads.
     */
    private object SingletonInstance {

        private val route = Route()

        fun getInstance(): Route {
            return route
        }

    }

    fun login(cx: Context) {
        UserBiz.login(cx)
    }

    /** Same as login. */
    fun goImplementLogin(cx: Context) {
        login(cx)
    }

    /**
     * 去支付（3、有支付密码选择支付方式2、无支付密码，设置支付密码）
     */
    fun goToPay(cx: Context, orderId: String?, gmtModify: String?) {
        // Only onSuccess is set here, so navigation happens only after a successful
        // payment-methods response.
        httpJson<WayOfPaymentEntity> {
            url = "/uapi/order/paymethods.htm"
            // If the entity reports a payment password, WayOfPaymentAc receives orderId and
            // gmt_modify as extras; otherwise PasswdIdentityVerify opens with a title extra. cx
            // must be an Activity, or the cast throws.
            onSuccess = {
                val isHavePayPremission = it.isHave_payment_pwd
                if (isHavePayPremission) {
                    (cx as Activity).startActivity<WayOfPaymentAc>(
                            "orderId" to orderId,
                            "gmt_modify" to gmtModify
                    )
                } else {
                    (cx as Activity).startActivity<PasswdIdentityVerify>("title" to "设置支付密码")
                }
            }
        }
    }

    /**
     * A tracking event is recorded before the favourites screen opens, and position is passed
     * through unchanged as the "position" extra; cx must be an Activity.
     */
    fun goToCollectAndFollow(cx: Context, position: Int) {
        TrackUtil.onEvent(cx, "mc_personal_function", "个人中心功能点击", mapOf("title" to "收藏关注"))
        (cx as Activity).startActivity<CollectAndFollowAc>("position" to position)
    }

    fun goToVipIntroduce(context: Context) {
        // Navigation is blocked with a toast only when the user is not logged in and UserBiz
        // reports a sub-account; a logged-in user passes this check. The same check guards
        // goToVipIntroduceWithType, goToVipIntroduceWithLevel, goToVipIntroduceWithRecommend and
        // goToMyVipServe.
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号")
            return
        }
        // This uses a plain Intent, so any Context works here, unlike the Activity cast in the
        // sibling methods.
        val intent = Intent(context, VipInTroduceAc::class.java)
        context.startActivity(intent)
    }

    fun goToVipIntroduceWithType(context: Context, type: String?) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号")
            return
        }
        (context as Activity).startActivity<VipInTroduceAc>("btn-type" to type)
    }

    fun goToVipIntroduceWithLevel(context: Context, type: String?, level: String?) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号")
            return
        }
        (context as Activity).startActivity<VipInTroduceAc>("btn-type" to type, "recommend_level" to level)
    }

    fun goToVipIntroduceWithRecommend(context: Context, type: String?, recommendType: String?, preEventPath: String?) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号")
            return
        }
        (context as Activity).startActivity<VipInTroduceAc>("btn-type" to type, "recommend_level" to recommendType, CommonUtil.preEventPath to preEventPath)
    }

    /** Same as goToVipIntroduceWithLevel. */
    fun open(context: Context, type: String?, level: String?) {
        goToVipIntroduceWithLevel(context, type, level)
    }

    /** Same as goToVipIntroduceWithLevel. */
    fun openVip(context: Context, type: String?, level: String?) {
        goToVipIntroduceWithLevel(context, type, level)
    }

    /** Same as goToVipIntroduceWithLevel. */
    fun openPage(context: Context, type: String?, level: String?) {
        goToVipIntroduceWithLevel(context, type, level)
    }

    /** Same as goToVipIntroduceWithRecommend. */
    fun toVip(context: Context, type: String?, recommendType: String?, preEventPath: String?) {
        goToVipIntroduceWithRecommend(context, type, recommendType, preEventPath)
    }

    /** Same as goToMyVipServe. */
    fun openVipLevel(context: Context, vipLevel: String?) {
        goToMyVipServe(context, vipLevel)
    }

    /** Same as goToMyVipServe. */
    fun openVipLevelPage(context: Context, vipLevel: String?) {
        goToMyVipServe(context, vipLevel)
    }

    fun goToMyVipServe(context: Context, vipLevel: String?) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号")
            return
        }
        val intent = Intent(context, MyVipServeAc::class.java)
        // vipLevel may be null and is still put under "vipLevel".
        intent.putExtra("vipLevel", vipLevel)
        context.startActivity(intent)

    }

}
