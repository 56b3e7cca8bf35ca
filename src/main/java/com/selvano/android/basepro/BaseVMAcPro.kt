/*
 * Variant of the ViewModel activity base for a BaseVMPro model. It sets up the model and binding
 * the same way and maps Net events from the model's event to loading, content or finish. It also
 * passes each non-null value from the model's liveData to onDataChanged. There is no loadData
 * step.
 */
package com.selvano.android.basepro

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.ReflectUtil
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.net.Net

abstract class BaseVMAcPro<B : ViewDataBinding, VM : BaseVMPro> : BaseActivity() {

    //viewModel数据类型
    private val modelClass = ReflectUtil.getGenericType(javaClass, 1) as Class<VM>

    /**
     * Set in onCreate; reading model or binding before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mModel: VM

    protected lateinit var mBinding: B

    /**
     * 监听网络状态
     */
    private fun observeNetState() {
        // The event value is cast to Net?, so any other type in it throws ClassCastException.
        model.event.observe(this, Observer { net -> handleNetState(net as Net?) })
    }
    private fun handleNetState(net: Net?) {
        // POST_DATA_SUCCESS also calls onPostSuccess after showing content, and FINISH closes the
        // activity; null and any other value are ignored.
        when(net){
            Net.LOADING -> showLoadView()
            Net.LOADINGT -> showLoadTranstView()
            Net.LOAD_DATA_SUCCESS -> showContentView()
            Net.POST_DATA_SUCCESS ->{
                showContentView()
                onPostSuccess()
            }
            Net.FINISH -> finish()
            else -> {}
        }
    }

    /**
     * 监听数据
     */
    private fun observeData() {
        model.liveData.observe(this, Observer(::handleModelData))
    }

    protected open fun onPostSuccess(){}

    private fun handleModelData(data: Any?) {
        // Null values are dropped, so onDataChanged always receives a non-null object.
        data?.let {
            onDataChanged(it)
        }
    }

    protected abstract fun onDataChanged(data: Any)

    /**
     * 设置binding
     */
    protected fun setBinding(binding: ViewDataBinding) {
        this.mBinding = binding as B
    }

    /**
     * 设置vm
     */
    protected fun setModel(model: BaseVMPro) {
        this.mModel = model as VM
    }

    /**
     * Hooks run as readArguments, initData, initView, initViewListener, and both observers are
     * attached last. onCreate starts no load itself, so values emitted during the hooks reach an
     * observer only if the LiveData still holds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化viewModel   和   layout对应的binding
        setModel(ViewModelProviders.of(this).get(modelClass))
        setBinding(DataBindingUtil.setContentView(this, getLayoutId()))
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mBinding.lifecycleOwner = this

        //读取传递过来的数据
        readArguments(savedInstanceState)

        //子类去初始化数据
        initData()

        //子类去init界面
        initView()

        //子类去初始化事件
        initViewListener()

        //监听net变化
        observeNetState()

        //监听数据
        observeData()

    }

    /**
     * 获取binding
     */
    protected val binding: B
        get() = mBinding

    /**
     * 获取ViewModel
     */
    protected val model: VM
        get() = mModel

    /**
     * 读取参数
     */
    protected open fun readArguments(savedInstanceState: Bundle?) {

    }

    /**
     * 获取xml的id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 子类初始化数据
     */
    protected abstract fun initData()

    /**
     * 初始化控件
     */
    protected abstract fun initView()

    /**
     * 初始化各种事件
     */
    protected open fun initViewListener() {

    }

}
