/*
 * Fills each cell of the category grid with the entry's image, loaded into ivImg through
 * GlideClient, and its name shown in tvTitle.
 */
package com.selvano.android.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.bean.AllCategoryResponse;
import com.selvano.android.widget.photo.GlideClient;

public class AllCategoryAdapter extends BaseQuickAdapter<AllCategoryResponse.TypeListDTO, BaseViewHolder> {

    public AllCategoryAdapter() {
        super(R.layout.item_category_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllCategoryResponse.TypeListDTO postItem) {
        GlideClient.load(baseViewHolder.getView(R.id.ivImg).getContext(), postItem.getImage(), (ImageView) baseViewHolder.getView(R.id.ivImg));
        // The title id comes from the com.jc.mycommonbase R class, so the item layout must use
        // that module's tvTitle id.
        baseViewHolder.setText(com.jc.mycommonbase.R.id.tvTitle, postItem.getName());
    }
}
