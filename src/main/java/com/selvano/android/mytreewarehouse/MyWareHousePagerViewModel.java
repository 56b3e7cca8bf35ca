/*
 * ViewModel for MyWareHouseMixDataEntity data: initData loads nothing, and the only added
 * behaviour is a log line when it is cleared.
 */
package com.selvano.android.mytreewarehouse;

import com.android.baselib.util.LogUtil;
import com.selvano.android.base.BaseViewModel;
import com.selvano.android.mytreewarehouse.bean.MyWareHouseMixDataEntity;

public final class MyWareHousePagerViewModel extends BaseViewModel<MyWareHouseMixDataEntity> {
    @Override
    public void initData() {

    }

    @Override
    protected void onCleared() {
        // super.onCleared runs first, then a log line marks the teardown.
        super.onCleared();
        LogUtil.log("ST--->TreeShoppingViewModel","销毁");
    }

}
