/*
 * Runs when a request to remove a company from favorites succeeds. It shows a toast, marks the row
 * at the stored position as not a favorite ("N"), lowers its fan count by one and redraws only
 * that row.
 */
package com.selvano.android.search;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.search.bean.SearchCompanyItemBean;

class CancelFavoriteCallback  implements CollectInterface {
    private final int position;
    private final SearchCompanyItemBean bean;
    final SearchCompanyResultActivity activity;

    CancelFavoriteCallback(SearchCompanyResultActivity activity, int position, SearchCompanyItemBean bean) {
        this.activity = activity;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onSuccess() {
        ToastUtil.show(activity.mContext.getApplicationContext(), "取消关注成功");
        activity.companyResultAdapter.getData().get(position).setIs_fav("N");

        // The count is read from the bean captured when the row was tapped, so "12" becomes "11".
        // A fan count that is not a decimal integer throws NumberFormatException before the row is
        // changed.
        String num = String.valueOf(Integer.parseInt(bean.getFans()) - 1);
        activity.companyResultAdapter.getData().get(position).setFans(num);
        activity.companyResultAdapter.notifyItemChanged(position);
    }
}
