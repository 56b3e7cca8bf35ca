/*
 * Gives fastjson the BenchBannerResponse type for the banner observer's JSON-array branch.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse

class BannerTypeReference : TypeReference<BenchBannerResponse>() {

}
