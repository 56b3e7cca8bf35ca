/*
 * Abstract base for sale-list adapters over OnSaleListItemBean. It passes a null list and a null
 * context to LibraryBaseAdapter and offers a static attribute-text helper.
 */
package com.selvano.android.mytreewarehouse.adapter;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.CommonUtil;

public abstract class OnSaleListAdapter extends LibraryBaseAdapter<OnSaleListItemBean> {


  public static String formatDetails(OnSaleListItemBean bean) {
    return CommonUtil.buildOnSaleAttrText(bean.getDetails(), true, -1);
  }

  protected OnSaleListAdapter() {
    super(null,null);
  }
}
