/*
 * Carries the BenchBannerResponse type to fastjson as a parse target.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse

class VipBannerTypeReference : TypeReference<BenchBannerResponse>()
