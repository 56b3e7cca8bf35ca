/*
 * Subclassing fastjson's TypeReference fixes LaterAcBean as the parse target type.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.LaterAcBean

class LaterAcTypeReference : TypeReference<LaterAcBean>()
