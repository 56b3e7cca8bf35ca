/*
 * Gives fastjson VipIntroduceResponse as the target type when VipIntroduceObserver sees a JSON
 * array.
 */
package com.selvano.android.viewmodel.personal

import com.alibaba.fastjson.TypeReference
import com.selvano.android.personal.bean.VipIntroduceResponse

class VipIntroduceTypeReference : TypeReference<VipIntroduceResponse>()
