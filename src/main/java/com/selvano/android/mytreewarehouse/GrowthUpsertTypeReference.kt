/*
 * Fastjson type token that captures GrowthUpsertResponse as its generic argument for
 * deserialization.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse

class GrowthUpsertTypeReference : TypeReference<GrowthUpsertResponse>() {
}
