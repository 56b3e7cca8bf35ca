/*
 * View model typed on IndexFgData holding paging state, starting at page 1 with more pages
 * assumed, plus an empty data object and list; its initData override has an empty body.
 */
package com.selvano.android.zfriendsycircle.friendsycirclepager;

import com.selvano.android.base.BaseViewModel;
import com.selvano.android.find.bean.IndexFgData;

import java.util.ArrayList;
import java.util.List;

public final class FriendsCirclePagerViewModel extends BaseViewModel<IndexFgData> {

    private int page = 1;
    private boolean hasMore = true;
    private IndexFgData indexData = new IndexFgData();
    private List dataList = new ArrayList();

    @Override
    public void initData() {

    }
}
