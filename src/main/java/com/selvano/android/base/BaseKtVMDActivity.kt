/*
 * Activity base that combines a ViewModel with data binding. onCreate obtains the model, sets the
 * layout through DataBindingUtil with this activity as lifecycle owner, and then observes the
 * model's LiveData, passing non-null values to data. The model class is taken by reflection from
 * index 1 of the type arguments, which is where M sits.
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
abstract class BaseKtVMDActivity<T, M : BaseViewModel<T>, B : ViewDataBinding> : BaseActivity() {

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
    protected lateinit var mModel: BaseViewModel<T>

    /**
     * 使用dataBind获取视图的控件对象，可以不用findById来找控件了
     */
    protected lateinit var binding: B

    /**
     * 取得当前布局文件
     *
     * @return 布局的资源id
     */
    abstract val layout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mModel is typed as BaseViewModel<T>, so subclasses see only the base API unless they
        // cast it to M.
        mModel = ViewModelProviders.of(this).get(modelClass)
        //使用dataBinding绑定ViewModel && data
        binding = DataBindingUtil.setContentView(this, layout)
        binding.lifecycleOwner = this //添加databinding的绑定(livedata更新)

        // Null values are dropped here, so although data takes Any, every value it receives is a
        // non-null T.
        mModel.callData().observe(this, Observer<T> { t ->
            if (t != null) {
                data(t)
            }
        })

    }

    /**
     * 求得LiveData并返回
     *
     * @param data 从model中求得的返回值
     */
    abstract fun data(data: Any)

}
