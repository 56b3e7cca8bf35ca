/*
 * Fragment base that ties a ViewModel and data binding to the fragment lifecycle. onCreate fetches
 * the model of type M, resolved by reflection from the type arguments, and stores the host
 * activity. onCreateView inflates the layout into binding, or reuses a view the fragment still
 * holds. onActivityCreated calls initView, observes the model, then calls onDataReady. Non-null
 * LiveData values go to data, and reFreshData runs whenever the fragment is shown again after
 * being hidden.
 */
package com.selvano.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ReflectUtil

/**
 * 带DataBinding和ViewModel支持的Fragment
 */
abstract class BaseKtVMDFragment<T, M : BaseViewModel<T>, B : ViewDataBinding> : BaseFragment() {

    protected var mContext: Context? = null
        private set

    /**
     * 求得LiveData并返回
     *
     * @param data 从model中求得的返回值
     */
    abstract fun data(data: T)

    /**
     * 用来替代Fragment的onActivityCreated方法重写
     */
    abstract fun initView()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before the observer is added, so the views are ready by the time data
        // first arrives.
        initView()
        //数据观察
        mModel.callData().observe(viewLifecycleOwner, Observer<T> { t ->
            if (t != null) {
                data(t)
            }
        })
        // Called after the observer is registered, so a subclass can start loading here without
        // missing the result.
        onDataReady()
    }

    /**
     *  默认空实现
     * */
    protected open fun onDataReady() {

    }

    /**
     * 取得该viewmodel的范型类,T为返回数据类型
     *
     * @return model class
     */
    @Suppress("unchecked_cast")
    private val modelClass: Class<M> = ReflectUtil.getGenericType(this.javaClass, 1) as Class<M>

    /**
     * 用于执行网络请求等耗时操作的ViewModel对象
     */
    protected lateinit var mModel: M


    /**
     * 使用dataBind获取视图的控件对象，可以不用findById来找控件了
     */
    protected lateinit var binding: B

    /**
     * 取得当前布局文件
     *
     * @return 布局的资源id
     */

    abstract fun getLayout(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.debug("ST--->BaseKtViewModelFragment", modelClass.name)
        // Scoped to the fragment itself rather than the host activity, so the model is not shared
        // with sibling fragments.
        mModel = ViewModelProviders.of(this).get(modelClass)

        mContext = activity

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Fragment 缓存，防止重复加载
        return if (view != null) {
            // On this reuse path binding is not inflated again and keeps the object from the
            // earlier inflation.
            val parent = view!!.parent as ViewGroup
            parent.removeView(view)
            view
        } else {
            //使用dataBinding绑定ViewModel
            binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            // Binding updates follow viewLifecycleOwner, so they stop when the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner //添加databinding的绑定(livedata更新)
            binding.root
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reFreshData()
        }
    }

    /**
     * Fragment显示的时候的加载数据
     */
    open fun reFreshData() {

    }

}
