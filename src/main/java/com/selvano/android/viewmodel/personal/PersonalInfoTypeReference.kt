/*
 * Fastjson type token used by PersonalInfoObserver to parse array data as PersonalInfoResponse.
 */
package com.selvano.android.viewmodel.personal

import com.alibaba.fastjson.TypeReference
import com.selvano.android.personal.bean.PersonalInfoResponse

class PersonalInfoTypeReference : TypeReference<PersonalInfoResponse>()
