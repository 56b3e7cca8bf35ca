/*
 * Carries the FirstShareDialogBean type to fastjson when the payload is an array.
 */
package com.selvano.android.mytreewarehouse

import com.alibaba.fastjson.TypeReference
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean

class FirstShareDialogTypeReference: TypeReference<FirstShareDialogBean>()
