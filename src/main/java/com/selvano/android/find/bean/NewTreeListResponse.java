package com.selvano.android.find.bean;

import com.selvano.android.base.BaseListBean;

/**
 * 新树木列表响应
 */
public class NewTreeListResponse extends BaseListBean<TreeAttrBean> {
}
