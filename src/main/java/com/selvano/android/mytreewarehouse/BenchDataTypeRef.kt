/*
 * Generic type token telling fastjson to build a BenchDataResponse.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.BenchDataResponse

class BenchDataTypeRef : TypeReference<BenchDataResponse>()
