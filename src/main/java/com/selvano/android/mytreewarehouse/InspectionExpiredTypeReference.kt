/*
 * fastjson TypeReference for InspectionExpiredResponse, used when the decoded data is a JSON
 * array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.InspectionExpiredResponse

class InspectionExpiredTypeReference : TypeReference<InspectionExpiredResponse>()
