/*
 * Failure callback for the notice-icon request; it shows the received message string as a toast in
 * the pager's host context.
 */
package com.selvano.android.find.indexpager

import com.android.baselib.util.ToastUtil
import com.selvano.android.treeManager.Red396Request

class IndexPagerRedApiToast(
    private val request: IndexPagerRedApiRequest,
    private val req: Red396Request
) : (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(it: String) {
        showToast(it)
    }

    fun showToast(it: String) {
        ToastUtil.show(IndexPager.getHostContext(request.pager), it)
    }
}
