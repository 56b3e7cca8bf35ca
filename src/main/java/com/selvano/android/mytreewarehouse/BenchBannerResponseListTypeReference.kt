/*
 * Supplies fastjson a TypeReference for BenchBannerResponse, used when response data is an array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse

class BenchBannerResponseListTypeReference : TypeReference<BenchBannerResponse>()
