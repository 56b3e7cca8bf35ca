package com.selvano.android.mytreewarehouse

// Ignores the message it receives.
internal object FollowCompanyAcceptor : (String) -> Unit {
    /**
     * A no-op that fits wherever a (String) -> Unit callback is required.
     */
    override fun invoke(message: String) {

    }
}
