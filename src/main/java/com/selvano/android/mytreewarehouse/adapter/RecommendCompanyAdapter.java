package com.selvano.android.mytreewarehouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.RecommendCompanyBean;
import com.selvano.android.widget.photo.GlideClient;

/**
 * Companies recommended to a purchaser: logo, name, place and fans, with a follow button (a child
 * click) that turns into "已关注" once followed.
 */
public class RecommendCompanyAdapter extends BaseQuickAdapter<RecommendCompanyBean, BaseViewHolder> {
    public RecommendCompanyAdapter() {
        super(R.layout.item_recommend_company_purchaser);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCompanyBean item) {
        GlideClient.loadWithTransition(helper.getView(R.id.iv_head_icon), item.getLogo(), R.drawable.icon_com_default_logo);
        helper.setText(R.id.tv_company_name, item.getName());
        helper.setText(R.id.tv_location, item.getProvince_name() + item.getCity_name());
        helper.setText(R.id.tv_fans, item.getFans() + "粉丝");
        helper.setText(R.id.tv_collect, "Y".equals(item.getIs_fav()) ? "已关注" : "+关注");
        helper.addOnClickListener(R.id.tv_collect);
    }
}
