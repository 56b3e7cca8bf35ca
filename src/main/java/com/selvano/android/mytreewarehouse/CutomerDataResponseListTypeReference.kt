/*
 * Supplies fastjson a TypeReference for CutomerDataResponse, used when response data is an array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse

class CutomerDataResponseListTypeReference : TypeReference<CutomerDataResponse>()
