/*
 * Fastjson type token for IndexSliderResponse, used in IndexSliderResponseObserver's array branch.
 */
package com.selvano.android

import com.alibaba.fastjson.TypeReference
import com.selvano.android.globaldata.IndexSliderResponse

class IndexSliderTypeReference : TypeReference<IndexSliderResponse>()
