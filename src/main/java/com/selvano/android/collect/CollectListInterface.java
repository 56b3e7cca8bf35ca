/*
 * Receives loaded collection lists: one method for seedling collections and one for followed
 * companies, each called with the parsed response.
 */
package com.selvano.android.collect;

import com.selvano.android.collect.bean.EnterpriceCollectListResponse;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;

public interface CollectListInterface {
    void onMiaomuListLoaded(MiaomuCollectListResponse response);
    void onEnterpriseListLoaded(EnterpriceCollectListResponse response);
}
