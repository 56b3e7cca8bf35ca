/*
 * Gives fastjson the CutomerDataResponse type for the customer observer's array branch.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse

class CustomerDataTypeReference : TypeReference<CutomerDataResponse>()
