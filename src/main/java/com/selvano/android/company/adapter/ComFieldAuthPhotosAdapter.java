/*
 * Shows one field-auth photo card: the item name as its title, and the first image of its list
 * loaded by Glide, center-cropped with 8dp rounded corners. A widthMode of -1 stretches the image
 * to the screen width minus 32dp; any other value keeps the layout's width.
 */
package com.selvano.android.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.util.UiUtil;

public class ComFieldAuthPhotosAdapter extends BaseQuickAdapter<ComFieldAuthResponse.WarehouseItemMapDTO, BaseViewHolder> {

    private int widthMode;

    public ComFieldAuthPhotosAdapter(int widthMode) {
        super(R.layout.item_company_field_auth_photos);
        this.widthMode = widthMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComFieldAuthResponse.WarehouseItemMapDTO item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.getView(2131297304);
        ImageView iv_photo = helper.getView(R.id.iv_photo_064a);

        if(widthMode == -1){
            // The width is written straight into the existing layout params, and only in -1 mode.
            iv_photo.getLayoutParams().width = UiUtil.getScreenWidth(mContext) - UiUtil.dp2px(32);
        }

        tv_title.setText(item.getItemName());

        // Only the first image is shown. An empty list takes the other branch, so get(0) is never
        // called on it.
        Glide.with(mContext)
                .load(item.getImageList().size() > 0 ? item.getImageList().get(0) : "")
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8))))
                .into(iv_photo);
    }
}
