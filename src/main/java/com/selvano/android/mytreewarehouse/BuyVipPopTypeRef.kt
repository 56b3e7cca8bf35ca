/*
 * Generic type token for fastjson, used when BuyVipPopObserver receives array data.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean

class BuyVipPopTypeRef : TypeReference<BuyVipPopDataBean>()
