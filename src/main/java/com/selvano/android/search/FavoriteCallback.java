/*
 * Runs when a request to add a company to favorites succeeds. It shows a toast, marks the row at
 * the stored position as a favorite ("Y"), raises its fan count by one and redraws only that row.
 */
package com.selvano.android.search;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.search.bean.SearchCompanyItemBean;

class FavoriteCallback  implements CollectInterface {
    private final int position;
    private final SearchCompanyItemBean bean;
    final SearchCompanyResultActivity activity;

    FavoriteCallback(SearchCompanyResultActivity activity, int position, SearchCompanyItemBean bean) {
        this.activity = activity;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onSuccess() {
        ToastUtil.show(activity.mContext.getApplicationContext(), "关注成功");
        activity.companyResultAdapter.getData().get(position).setIs_fav("Y");

        // The count comes from the bean captured at tap time, so "12" becomes "13". A non-numeric
        // fan count throws NumberFormatException before the row is touched.
        String num = String.valueOf(Integer.parseInt(bean.getFans()) + 1);
        activity.companyResultAdapter.getData().get(position).setFans(num);
        activity.companyResultAdapter.notifyItemChanged(position);
    }
}
