/*
 * Type token for fastjson, used by CustomerDataObserver when data is a JSON array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse

class CustomerDataTypeRef : TypeReference<CutomerDataResponse>()
