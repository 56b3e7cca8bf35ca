/*
 * Subclassing fastjson's TypeReference fixes BenchDataResponse as the parse target type.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.BenchDataResponse

class BenchDataTypeReference: TypeReference<BenchDataResponse>()
