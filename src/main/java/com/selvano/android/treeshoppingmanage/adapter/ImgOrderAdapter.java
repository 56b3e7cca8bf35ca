/*
 * Shows a list of image strings, each in a SimpleDraweeView, and opens a full-screen XPopup viewer
 * on tap. convert hands the string to the view's setImageURI, then onBindViewHolder loads the same
 * string into the same view through Glide with a placeholder and size override. On tap, the viewer
 * gets every image, starts at the tapped position, and maps pager changes back to on-screen rows
 * to find each source view. ImageLoader supplies the viewer's full-size image loading and file
 * download through Glide.
 */
package com.selvano.android.treeshoppingmanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jc.mycommonbase.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgOrderAdapter() {
        super(R.layout.img_item_order);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        SimpleDraweeView img = helper.getView(R.id.img_abnormal);
        img.setImageURI(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row and calls convert, so the Glide load below runs after the view's URI
        // has been set.
        super.onBindViewHolder(holder, position);

        SimpleDraweeView img = holder.getView(R.id.img_abnormal);
        // Placeholder is the launcher icon, and the request is sized to 200 by 400 px and fitted
        // by fitCenter.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).override(200, 400);
        Glide.with(img).load(getData().get(position)).apply(requestOptions.fitCenter()).into(img);

        // Snapshot of the whole data list as List<Object>, the element type the viewer takes, so
        // the popup shows the list as it was when this row was last bound.
        List<Object> images = new ArrayList<>();
        for (String ig : getData()) {
            images.add(ig);
        }

        // The position captured here is the bind-time position, which the viewer opens at.
        img.setOnClickListener(view -> showImagePopup(holder, img, position, images, view));
    }

    private void showImagePopup(BaseViewHolder holder, SimpleDraweeView img, int position, List<Object> images, View view) {
        new XPopup.Builder(holder.itemView.getContext())
                .asImageViewer(img, position, images, new OnSrcViewUpdateListener() {
                    // The source view is looked up by adapter position through the layout manager,
                    // and is null when that item is not currently laid out.
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        //作用是当Pager切换了图片，需要更新源View
                        RecyclerView rv = (RecyclerView) holder.itemView.getParent();
                        View itemView = rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(position);
                        // Passing null lets the viewer go on without a source view for a page
                        // whose row is off-screen.
                        popupView.updateSrcView(itemView == null ? null : (ImageView) itemView.findViewById(R.id.img_abnormal));
                    }
                }, new ImageLoader()).show();
    }

    /**
     * Loads images for the viewer and fetches their files, both through Glide.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // SIZE_ORIGINAL asks Glide for the image at its full size, unlike the 200 by 400 list
            // thumbnails.
            Glide.with(imageView).load(uri).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher).override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            // submit().get() waits until the download finishes. Any exception is printed, and the
            // method then returns null instead of a file.
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
