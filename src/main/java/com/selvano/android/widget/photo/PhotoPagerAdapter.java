package com.selvano.android.widget.photo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvano.android.widget.photo.bean.PhotoItem;

import java.util.List;

/**
 * The pages of the photo preview: one picture each, fitted to the screen on black. A tap on a
 * picture goes to the ClickPhotoListener.
 */
public class PhotoPagerAdapter extends ABasePagerAdapter<PhotoItem> {

    /**
     * Told when a picture is tapped.
     */
    public interface ClickPhotoListener {
        void onPhotoClick();
    }

    private final Context context;
    private final int imgType;
    private final int startPosition;
    private ClickPhotoListener clickPhotoListener;

    /**
     * @param imgType       a PhotoUtil.PhotoImgType value: local files or net addresses
     * @param startPosition the page shown first
     */
    public PhotoPagerAdapter(List photos, Context context, int imgType, int startPosition) {
        super(photos, context);
        this.context = context;
        this.imgType = imgType;
        this.startPosition = startPosition;
    }

    public void setClickPhotoListener(ClickPhotoListener clickPhotoListener) {
        this.clickPhotoListener = clickPhotoListener;
    }

    /**
     * Takes the page away, e.g. after its photo was deleted.
     */
    public void removeItem(int position) {
        removeItemAt(position);
    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Object item = getItem(position);
        String path = item instanceof PhotoItem ? ((PhotoItem) item).getImgPath() : String.valueOf(item);
        GlideClient.load(context, path, imageView);
        imageView.setOnClickListener(v -> {
            if (clickPhotoListener != null) {
                clickPhotoListener.onPhotoClick();
            }
        });
        return imageView;
    }
}
