/*
 * Renders image upload cells. An item with a URI shows that image along with its remove button,
 * and an item without one shows its resource image and hides the button.
 */
package com.selvano.android.widget.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.entity.UploadImgEntity;

public class UploadImgAdapter extends BaseQuickAdapter<UploadImgEntity, BaseViewHolder> {

    public UploadImgAdapter() {
        super(R.layout.item_update_img);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UploadImgEntity item) {
        if(item.getImg_uri()!=null){
            viewHolder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
            ((SimpleDraweeView)viewHolder.getView(R.id.iv_img)).setImageURI(item.getImg_uri());
        }else{
            viewHolder.getView(R.id.iv_remove).setVisibility(View.GONE);
            ((SimpleDraweeView)viewHolder.getView(R.id.iv_img)).setImageResource(item.getResID());
        }
        // Registers the remove button as a child click target, so taps on it are reported through
        // the adapter's item-child click listener rather than as item clicks.
        viewHolder.addOnClickListener(R.id.iv_remove);
    }
}
