/*
 * Posts growth and course updates to the server as JSON requests built with httpJson. A growth
 * update is sent with status "W" and, on success, saves the badge flag and the bean in shared
 * preferences. A course update sends the given status and ignores the reply.
 */
package com.selvano.android.viewmodel.personal

import android.content.Context
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse
import com.selvano.miaolib.http.Response

class VideoVM : BaseVM() {
    fun growthUpsert(bean: GrowthBean?, context: Context) {
        // A null bean sends nothing and stores nothing.
        bean ?: return
        httpJson<GrowthUpsertResponse> {
            // A null bean id leaves this at 0, so "0" is sent as the id.
            var id = 0
            bean.id?.let {
                id = it.toInt()
            }
            url = "/uapi/growth/upsert.htm"
            paramsBuilder {
                addParam("id", "$id")
                addParam("growthId", "${bean.growthId}")
                addParam("status", "W")
            }
            // Preferences are written only after a successful reply, so a failed request leaves
            // the cached bean unchanged.
            onSuccess = {
                FastSharedPreference.putBoolean(context, "growthBadgeListShow", it.isShowBadge)
                FastSharedPreference.putGrowthBean(context, bean)
            }
        }
    }

    fun upsert(status: String, courseId: Int, id: Int?) {
        // A courseId of 0 sends no request.
        if (courseId == 0) return
        httpJson<Response> {
            url = "/uapi/userCourse/upsert.htm"
            paramsBuilder {
                addParam("status", status)
                // an id of 0 is sent as an empty value
                addParam("id", if (id == null || id == 0) "" else "$id")
                addParam("courseId", "$courseId")
            }
            // The reply is discarded, so callers get no signal of success or failure.
            onSuccess = { }
        }
    }

}
