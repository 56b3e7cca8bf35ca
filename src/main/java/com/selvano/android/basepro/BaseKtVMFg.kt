/*
 * Base fragment that binds a data-binding layout to a ViewModel of type M and turns that model's
 * network-state LiveData into loading, transparent-loading and content views. onCreate creates the
 * model and records the activity. onCreateView inflates the layout, or hands back the view it
 * already built. onActivityCreated runs the subclass hooks before subscribing to state events.
 * reFreshData runs on every resume and whenever the fragment is shown again.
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
abstract class BaseKtVMFg<B : ViewDataBinding, M : BaseVM> : BaseFragment() {
    abstract val layout: Int
    protected lateinit var mModel: M
    protected lateinit var mBinding: B
    /**
     * Read once when the instance is constructed, so the class is ready before onCreate asks
     * ViewModelProviders for the model.
     */
    private val modelClass: Class<M> = ReflectUtil.getGenericType(javaClass, 1) as Class<M>
    private fun observeNetState() {
        mModel.getEvents().observe(
            viewLifecycleOwner
        ) { net -> dispatchNetState(this, net) }
    }

    private fun dispatchNetState(
        fragment: BaseKtVMFg<*, *>,
        net: Net?
    ) {
        // Null and any state not listed fall through to the empty branch and leave the view
        // unchanged.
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
        initEvent()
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
        val cachedView = view
        // On reuse, mBinding keeps the binding from the first inflation, since it is only assigned
        // below.
        if (null != cachedView) {
            val parent = requireView().parent as ViewGroup
            parent.removeView(cachedView)
            return cachedView
        }
        // Inflated with attachToParent false because the fragment system attaches the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.getRoot()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reFreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Routes through onHiddenChanged so reFreshData runs on each resume as well as on unhide.
        onHiddenChanged(false)
    }

    abstract fun initView()
    open fun reFreshData() {}
    abstract fun initData()
    abstract fun initEvent()
}
