/*
 * Activity base that fetches a ViewModel of the subclass's M type and forwards each non-null value
 * of its LiveData to data. The model class is resolved by reflection at construction, so it
 * already exists when onCreate runs.
 */
package com.selvano.android.base

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ReflectUtil

/**
 * 添加ViewModel的支持
 */
abstract class BaseKtProViewModelActivity<T, M : BaseViewModel<T>> : BaseActivity() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.debug("ST--->基类获取的this", this.javaClass.name)
        // Scoped to this activity, so the same model instance is returned after a configuration
        // change.
        mModel = ViewModelProviders.of(this).get(modelClass)
        // The first call to callData builds the LiveData and runs the model's initData. Values
        // reach data only once the activity is started.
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
    abstract fun data(data: T)


}
