/*
 * Shows a list of image URL strings, one per row, loading each into the row image with a loading
 * placeholder.
 */
package com.selvano.android.company.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.widget.photo.GlideClient;

public class CompanyDetailImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyDetailImagesAdapter() {
        super(R.layout.item_company_detail_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The placeholder drawable shows while Glide fetches the URL.
        GlideClient.loadWithPlaceholder(mContext,item, (ImageView) helper.getView(R.id.imv_image),R.drawable.jiazai);
    }
}
