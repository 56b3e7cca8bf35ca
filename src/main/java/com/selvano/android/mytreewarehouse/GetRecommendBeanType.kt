/*
 * Captures the RecommendTreeBean type as a fastjson TypeReference for parsing.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean

class GetRecommendBeanType : TypeReference<RecommendTreeBean>() {

}
