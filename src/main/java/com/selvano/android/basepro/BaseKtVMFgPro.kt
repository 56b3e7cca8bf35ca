/*
 * Base fragment that wires a data-binding layout to a BaseVMPro model and drives the loading and
 * content views from the model's event LiveData. It also forwards non-null values from the model's
 * liveData to onDataChanged. Both observers are registered in onActivityCreated, after initView,
 * initData and onPostInit, and are tied to the view lifecycle. reFreshData runs when the fragment
 * is unhidden, and on resume only while the fragment is visible.
 */
package com.selvano.android.basepro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.ReflectUtil
import com.selvano.android.base.BaseFragment
import com.selvano.android.base.net.Net

/*
 * 采用LiveData返回数据
 */
abstract class BaseKtVMFgPro<B : ViewDataBinding, M : BaseVMPro> : BaseFragment() {
    abstract val layout: Int
    protected lateinit var mModel: M
    protected lateinit var mBinding: B
    private val modelClass: Class<M> = ReflectUtil.getGenericType(javaClass, 1) as Class<M>
    private fun observeNetState() {
        mModel.event.observe(
            viewLifecycleOwner
        ) { net -> dispatchNetState(this, net as Net?) }
    }

    private fun dispatchNetState(
        fragment: BaseKtVMFgPro<*, *>,
        net: Net?
    ) {
        // POST_DATA_SUCCESS shows the content before calling onPostDataSuccess, while null and
        // unlisted states are ignored.
        when (net) {
            Net.LOADING -> fragment.showLoadView()
            Net.LOADINGT -> fragment.showLoadTranstView()
            Net.LOAD_DATA_SUCCESS -> fragment.showContentView()
            Net.POST_DATA_SUCCESS -> {
                fragment.showContentView()
                fragment.onPostDataSuccess()
            }
            else -> {}
        }
    }

    open fun onPostDataSuccess() {}
    private var attachedContext: Context? = null
    protected val mContext: Context?
        protected get() = attachedContext

    protected open fun onPostInit() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        onPostInit()
        observeNetState()
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mModel = ViewModelProviders.of(this).get(modelClass)
        attachedContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // reuse the already created view, detached from its old parent
        val cachedView: View? = view
        if (null != cachedView) {
            // The cached view is detached from its previous parent so it can be handed back and
            // attached again, and mBinding stays the one from the first inflation.
            val parent: ViewGroup = view!!.parent as ViewGroup
            parent.removeView(cachedView)
            return cachedView
        }
        mBinding = DataBindingUtil.inflate<B>(inflater, layout, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reFreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the refresh here and gets one through onHiddenChanged when it is
        // shown.
        if (!isVisible) {
            return
        }
        onHiddenChanged(false)
    }

    protected abstract fun initView()
    open fun reFreshData() {}
    abstract fun initData()

    private fun observeData() {
        mModel.liveData.observe(
            viewLifecycleOwner
        ) { data -> dispatchData(this, data) }
    }

    private fun dispatchData(
        fragment: BaseKtVMFgPro<*, *>, data: Any?
    ) {
        // Null values are dropped, so subclasses only ever receive non-null data in onDataChanged.
        if (data != null) {
            fragment.onDataChanged(data)
        }
    }

    protected abstract fun onDataChanged(data: Any)
}
