/*
 * Gives fastjson a TypeReference capturing BuyVipPopDataBean for deserialization.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean

class BuyVipPopDataListTypeReference : TypeReference<BuyVipPopDataBean>()
