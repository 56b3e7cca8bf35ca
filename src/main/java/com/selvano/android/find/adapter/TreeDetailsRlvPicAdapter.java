/*
 * Binds each string item to a picture row. An item is first parsed with fastjson as a
 * PicInfoResponse, which gives an image url plus a taken time and detail address for the two text
 * labels. When parsing throws JSONException, the raw string is shown as the image and both labels
 * are hidden.
 */
package com.selvano.android.find.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.bean.PicInfoResponse;
import com.selvano.android.util.FrescoUtils;
import com.selvano.android.util.ScreenUiUtils;
import com.selvano.android.util.UiUtil;

public class TreeDetailsRlvPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for new rows.
     */
    public TreeDetailsRlvPicAdapter() {
        super(R.layout.tree_details_item_pic);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            PicInfoResponse response = JSON.parseObject(item, PicInfoResponse.class);
            helper.setText(R.id.tv_if3_1, response.getTaken_time());
            helper.setText(R.id.tv_if3_2, response.getDetail_address());
            // An empty time or address hides its label as INVISIBLE rather than GONE, so the label
            // keeps its space in the row.
            helper.getView(R.id.tv_if3_1).setVisibility(!TextUtils.isEmpty(response.getTaken_time()) ? View.VISIBLE : View.INVISIBLE);
            helper.getView(R.id.tv_if3_2).setVisibility(!TextUtils.isEmpty(response.getDetail_address()) ? View.VISIBLE : View.INVISIBLE);
            ((View) helper.getView(R.id.iv_item_if).getParent()).setPadding(0, 0, 0, (TextUtils.isEmpty(response.getTaken_time()) && TextUtils.isEmpty(response.getDetail_address())) ? UiUtil.dipToPixels(10) : 0);
            ((SimpleDraweeView) helper.getView(R.id.iv_item_if)).setImageURI(response.getImgUrl());
            // After the direct setImageURI, the same url also goes through FrescoUtils.loadImage
            // with the screen width.
            FrescoUtils.loadImage((SimpleDraweeView) helper.getView(R.id.iv_item_if), response.getImgUrl(), ScreenUiUtils.getScreenWidth(mContext));
        } catch (JSONException e) {
            // not JSON: the item is a plain image url
            helper.getView(R.id.tv_if3_1).setVisibility(View.INVISIBLE);
            // Padding is reset to zero because row views are reused, and an earlier JSON item with
            // no text may have left 10 dp of bottom padding.
            helper.getView(R.id.tv_if3_2).setVisibility(View.INVISIBLE);
            ((View) helper.getView(R.id.iv_item_if).getParent()).setPadding(0, 0, 0, 0);
            ((SimpleDraweeView) helper.getView(R.id.iv_item_if)).setImageURI(item);
        }
    }

}
