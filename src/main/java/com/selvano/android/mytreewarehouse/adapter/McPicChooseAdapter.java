/*
 * Binds a draggable list of image strings into picture tiles. Each tile loads its string through
 * Glide with centre crop and 8dp rounded corners, shows a shade once selectCount reaches 3, and
 * picks its select icon from mode. Both convert and onBindViewHolder read selectCount only while
 * binding, so setSelectCount must be followed by a rebind for shades and the title to change.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

import java.util.List;

public class McPicChooseAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    /**
     * Number of chosen pictures; at 3 or more every rebound tile gets the shade.
     */
    int selectCount = 0;

    int mode;

    public McPicChooseAdapter(int mode, List<String> data) {
        super(R.layout.item_mc_pic_choose, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // For example, selectCount 3 shows the shade and selectCount 2 hides it.
        if (selectCount >= 3) {
            helper.getView(R.id.tv_shade).setVisibility(View.VISIBLE);
        } else
            helper.getView(R.id.tv_shade).setVisibility(View.GONE);

        helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.VISIBLE);
        // The placeholder is the image view's current drawable, so a recycled tile keeps its
        // previous picture until the new one is ready.
        Glide.with(mContext).load(item).apply(new RequestOptions().dontAnimate().placeholder(((ImageView) helper.getView(R.id.image)).getDrawable()).transform(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(8)))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // The progress bar is hidden only for strings starting with "http"; for other
                // strings, and on a failed load, it stays visible.
                if(item.startsWith("http")){
                    helper.getView(com.netease.nim.uikit.R.id.progressBar).setVisibility(View.GONE);
                }


                // Returning false lets Glide put the drawable into the target itself.
                return false;
            }
        }).into((ImageView) helper.getView(R.id.image));
        // Taps on action_down_iv reach the adapter's child click listener.
        helper.addOnClickListener(R.id.action_down_iv);
        // Mode 1 gives the cancel icon; any other mode gives the ok icon.
        helper.getView(2131297704).setBackgroundResource(mode == 1 ? R.drawable.action_cancel_select : R.drawable.action_ok_select);
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skipped when the bound view has no tv_title.
        if(holder.getView(R.id.tv_title)!=null) {
            // For example, position 0 in mode 1 shows the title only while selectCount is 0; every
            // other position hides it.
            if(position==0&&mode==1){
                if (selectCount==0){
                    holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tv_title).setVisibility(View.GONE);
                }
            }else holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }

    }
}
