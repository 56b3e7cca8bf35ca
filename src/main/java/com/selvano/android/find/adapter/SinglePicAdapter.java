/*
 * Shows image URLs as fixed-size rounded thumbnails. The width, height and corner radius are given
 * in dp at construction and used for every cell.
 */
package com.selvano.android.find.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

public class SinglePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * All three values are in dp and are converted to pixels in convert.
     */
    private int width,height,cornerRadius;
    public SinglePicAdapter(int width,int height,int cornerRadius) {
        super(R.layout.item_pic_show);

        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

        baseViewHolder.getView(R.id.llPicRoot);
        ImageView ivImgView = baseViewHolder.getView(R.id.ivShowPic);

        ViewGroup.LayoutParams lp = ivImgView.getLayoutParams();


        // Changes the ImageView's existing layout params object directly, converting dp to pixels.
        lp.width = UiUtil.dipToPixels(width);
        lp.height =  UiUtil.dipToPixels(height);


        // override decodes the image at the target pixel size, and the center crop fills that box
        // exactly. A radius of 0 becomes 1 pixel because Glide's RoundedCorners rejects a radius
        // that is not positive.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions()
                .override(UiUtil.dp2px(width),UiUtil.dp2px(height))
                        .centerCrop()
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius == 0?1:UiUtil.dp2px(cornerRadius)))).into(ivImgView);
    }
}
