/*
 * Carries the ToutiaoResponse type to fastjson's TypeReference-based parseObject overload.
 */
package com.selvano.android.find.indexpager

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.ToutiaoResponse

class ToutiaoResponseTypeRef : TypeReference<ToutiaoResponse>() {

}
