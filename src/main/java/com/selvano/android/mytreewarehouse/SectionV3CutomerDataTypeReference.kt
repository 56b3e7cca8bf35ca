/*
 * Gives fastjson the CutomerDataResponse target type when the payload is an array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse

class SectionV3CutomerDataTypeReference : TypeReference<CutomerDataResponse>()
