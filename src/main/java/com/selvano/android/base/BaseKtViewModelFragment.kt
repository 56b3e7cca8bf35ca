/*
 * Fragment base that obtains a ViewModel of type M in onCreate and inflates a plain layout in
 * onCreateView. In onActivityCreated it calls initView, observes the model's LiveData, and then
 * calls initViewListener. Non-null values reach data, and reFreshData runs each time the fragment
 * is shown after being hidden. The model class is read by reflection at construction, before any
 * lifecycle call.
 */
package com.selvano.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ReflectUtil

/**
 * 带ViewModel支持的Fragment
 */
abstract class BaseKtViewModelFragment<T, M : BaseViewModel<T>> : BaseFragment() {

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
        initView()

        // Bound to viewLifecycleOwner, so the observer is removed with the view, and a recreated
        // view gets a fresh observer instead of a duplicate.
        mModel.callData().observe(viewLifecycleOwner, Observer<T> { t ->
            if (t != null) {
                data(t)
            }
        })
        initViewListener()
    }

    /**
     * 初始化控件的各种监听器
     */
    protected open fun initViewListener() {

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
     * 取得当前布局文件
     *
     * @return 布局的资源id
     */
    abstract val layout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.debug("ST--->BaseKtViewModelFragment", modelClass.name)
        // Scoped to this fragment, so it is not the model held by the activity or by any other
        // fragment.
        mModel = ViewModelProviders.of(this).get(modelClass)

        mContext = activity

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Fragment 缓存，防止重复加载
        return if (view != null) {
            // A retained view must be detached first, because a view that already has a parent
            // cannot be added to another one.
            val parent = view!!.parent as ViewGroup
            parent.removeView(view)
            view
        } else {
            inflater.inflate(layout, container, false)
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
