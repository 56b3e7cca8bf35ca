/*
 * Shows tree detail images. Each item string is either JSON parsed into PicInfoResponse for its
 * imgUrl or a plain image address. If parsing throws JSONException, the raw string itself is
 * loaded.
 */
package com.selvano.android.find.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.PicInfoResponse;
import com.selvano.android.widget.photo.GlideClient;

public class TreeDetailsNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TreeDetailsNewAdapter() {
        super(R.layout.tree_details_new_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView recyclerView =  baseViewHolder.getView(R.id.ivTreeImg);
        try {
            // A string that fastjson cannot parse raises JSONException and falls through to the
            // catch, which treats the string as the URL.
            PicInfoResponse picInfoResponse = JSON.parseObject(s, PicInfoResponse.class);
            GlideClient.loadWithTransition(recyclerView,
                    picInfoResponse.getImgUrl(),R.drawable.ad_group_default_bg);
        } catch (JSONException e) {
            // The fallback uses the same default background as the main path, so both kinds of
            // item look the same while loading.
            GlideClient.loadWithTransition(recyclerView,
                    s,R.drawable.ad_group_default_bg);
        }
    }
}
