/*
 * Fetches help entries when the view model is created and publishes them through a read-only
 * LiveData; each later queryList call replaces the published list.
 */
package com.selvano.android.viewmodel.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.personal.bean.HelpListResponse

class HelpCenterVM : BaseVM(){
    private val mutableHelpList = MutableLiveData<List<HelpListResponse>>()
    /**
     * Exposes the same holder as read-only, so observers can only read the list.
     */
    private val helpList: LiveData<List<HelpListResponse>>  = mutableHelpList
    init {
        queryList()
    }

    fun getHelpList(): LiveData<List<HelpListResponse>> {
        return helpList
    }

    fun queryList(){
        // the shared httpJson helper posts the request and parses the list of help entries
        httpJson<List<HelpListResponse>> {
            url = "/api/courseVideo/list.htm"
            // Only the success callback is set here, so this class never changes the list when the
            // request fails.
            onSuccess = {
                mutableHelpList.value = it
            }
        }
    }
}
