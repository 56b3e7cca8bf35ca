/*
 * Gives fastjson the BuyVipPopDataBean type for the VIP observer's array branch.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean

class VipTypeReference : TypeReference<BuyVipPopDataBean>() {

}
