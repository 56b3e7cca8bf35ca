/*
 * Fastjson type token for MainFuntionBean, used by MainFunctionsResponseObserver's array branch.
 */
package com.selvano.android

import com.alibaba.fastjson.TypeReference
import com.selvano.android.find.bean.MainFuntionBean

class MainFunctionsTypeReference : TypeReference<MainFuntionBean>()
