/*
 * Fastjson type token for AdsBean, used by AdsResponseObserver's array branch.
 */
package com.selvano.android

import com.alibaba.fastjson.TypeReference
import com.selvano.android.find.bean.AdsBean

class AdsBeanTypeReference : TypeReference<AdsBean>()
