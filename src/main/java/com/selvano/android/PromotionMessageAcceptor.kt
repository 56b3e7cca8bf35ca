/*
 * Accepts a String message as a callback and ignores it, so invoking it has no effect.
 */
package com.selvano.android

/**
 * 处理首页促销活动信息的接收，对传入的信息不做任何处理
 * [message] 需要处理的促销活动相关信息
 */
object PromotionMessageAcceptor : (String) -> Unit {
    fun acceptMessage(message: String) {
    }
    override fun invoke(p1: String) = acceptMessage(p1)
}
