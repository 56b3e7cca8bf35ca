/*
 * Type token for fastjson, used by BenchBannerObserver when data is a JSON array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse

class BenchBannerTypeRef : TypeReference<BenchBannerResponse>()
