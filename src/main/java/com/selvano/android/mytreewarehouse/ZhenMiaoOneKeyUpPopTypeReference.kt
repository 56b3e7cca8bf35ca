/*
 * fastjson TypeReference for a nullable ZhenMiaoOneKeyUpPopResponse, used when the decoded data is
 * a JSON array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.ZhenMiaoOneKeyUpPopResponse

class ZhenMiaoOneKeyUpPopTypeReference : TypeReference<ZhenMiaoOneKeyUpPopResponse?>()
