/*
 * Activity base that pairs a ViewModel, typed by reflection, with an optional data-binding layout.
 * onCreate sets the content through DataBindingUtil when getLayout is non-zero, fetches the model,
 * and calls initView and then initViewListener. Last of all, it observes the model's LiveData and
 * forwards non-null values to data.
 */
package com.selvano.android.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.ReflectUtil

/**
 * 添加ViewModel的支持
 */
abstract class BaseKtViewModelActivity<T, M : BaseViewModel<T>, B : ViewDataBinding> : BaseActivity() {

    /*covariant/contravariant: 变体 【协变/逆变】*/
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
     * 使用dataBinding获取视图的控件对象，可以不用findById来找控件了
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
        // A value of 0 leaves binding uninitialized, so subclasses with such a layout must not
        // read it.
        if (getLayout() != 0) {
            //使用dataBinding绑定ViewModel && data
            binding = DataBindingUtil.setContentView(this, getLayout())
        }
        mModel = ViewModelProviders.of(this).get(modelClass)
        initView()
        initViewListener()

        // This observer is registered in onCreate, while the activity is only created. LiveData
        // therefore delivers to data once the activity reaches started, which is after both init
        // hooks have run.
        mModel.callData().observe(this, Observer<T> { t ->
            if (t != null) {
                data(t)
            }
        })

    }

    /**
     * 初始化布局当中的视图<br></br>
     * 在这里不要绑定视图的监听器<br></br>
     * 视图的监听器放在[.initViewListener]中给出
     */
    abstract fun initView()

    /**
     * 初始化控件的各种监听器
     */
    protected open fun initViewListener() {


    }

    /**
     * 求得LiveData并返回
     *
     * @param data 从model中求得的返回值
     */
    abstract fun data(data: T)

}
