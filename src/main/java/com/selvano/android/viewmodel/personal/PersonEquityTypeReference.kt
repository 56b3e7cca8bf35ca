/*
 * Fastjson type token for PersonEquityResponse, used when VipEquityObserver receives a JSON array.
 */
package com.selvano.android.viewmodel.personal

import com.alibaba.fastjson.TypeReference
import com.selvano.android.personal.bean.PersonEquityResponse

class PersonEquityTypeReference : TypeReference<PersonEquityResponse>()
