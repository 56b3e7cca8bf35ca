/*
 * Returns a new empty MutableLiveData<IndexFgData> on every invoke, so no two callers share one
 * instance.
 */
package com.selvano.android

import androidx.lifecycle.MutableLiveData
import com.selvano.android.find.bean.IndexFgData

/**
 * 创建首页苗木数据LiveData实例
 */
object IndexPagerDataFactory : () -> MutableLiveData<IndexFgData> {
    override fun invoke() = MutableLiveData<IndexFgData>()
}
