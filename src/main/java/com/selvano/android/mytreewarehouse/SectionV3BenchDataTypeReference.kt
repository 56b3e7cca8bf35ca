/*
 * Carries the BenchDataResponse type to fastjson for parsing array-shaped payloads.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.BenchDataResponse

class SectionV3BenchDataTypeReference : TypeReference<BenchDataResponse>()
