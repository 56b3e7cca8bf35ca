package com.selvano.android.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvano.android.common.Http

abstract class BaseViewModel<T> : ViewModel() {

    // 首次访问时创建LiveData并加载数据
    private val liveData by lazy() {
        MutableLiveData<T>().also {
            // initData runs before the lazy value is stored, so it must not call getData or
            // callData synchronously.
            initData()
        }
    }

    abstract fun initData()

    fun callData(): LiveData<T> {
        return getData()
    }

    open fun getData(): MutableLiveData<T> {
        return liveData
    }

    /**
     * The same live data as getData(), for callers that read it as a property.
     */
    val data: MutableLiveData<T>
        @JvmName("dataLiveData") get() = getData()

    override fun onCleared() {
        super.onCleared()
        Http.cancelRequests(this)
    }

}
