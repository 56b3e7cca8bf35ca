/*
 * Base fragment that inflates the layout supplied by a subclass and keeps the host activity as
 * mContext. It offers two hooks: initData, which runs once the activity is created, and
 * reFreshData, which runs each time the fragment is shown again after being hidden.
 */
package com.selvano.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseKtFragment : BaseFragment() {

    var mContext: Context? = null

    /**
     * 取得当前布局文件
     *
     * @return 布局的资源id
     */
    abstract val layout: Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Fragment 缓存，防止重复加载
        return if (view != null) {
            // If the fragment still holds its earlier view, that view is detached from its old
            // parent and reused rather than inflated again.
            val parent = requireView().parent as ViewGroup
            parent.removeView(view)
            view
        } else {
            inflater.inflate(layout, container, false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only when the hide or show state changes, so the first display
        // goes through initData, not reFreshData.
        if (!hidden) {
            reFreshData()
        }
    }

    /**
     * 用来替代Fragment的onActivityCreated方法重写
     */
    open fun initData() {

    }

    /**
     * Fragment显示的时候的加载数据
     */
    open fun reFreshData() {

    }

}
