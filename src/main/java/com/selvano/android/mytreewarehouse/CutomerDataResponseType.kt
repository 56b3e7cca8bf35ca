/*
 * Captures CutomerDataResponse as a generic TypeReference for fastjson deserialization.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse

class CutomerDataResponseType : TypeReference<CutomerDataResponse>()
