/*
 * Subclassing fastjson's TypeReference fixes VipEquityResponse as the parse target type.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.VipEquityResponse

class VipEquityTypeReference : TypeReference<VipEquityResponse>()
