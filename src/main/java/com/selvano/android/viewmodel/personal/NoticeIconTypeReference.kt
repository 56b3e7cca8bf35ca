/*
 * Captures Red396Response as fastjson's generic target for NoticeIconObserver's array branch.
 */
package com.selvano.android.viewmodel.personal

import com.alibaba.fastjson.TypeReference
import com.selvano.android.treeManager.Red396Response

class NoticeIconTypeReference : TypeReference<Red396Response>()
