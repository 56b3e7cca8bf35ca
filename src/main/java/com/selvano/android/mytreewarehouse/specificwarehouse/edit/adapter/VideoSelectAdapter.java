/*
 * Shows VideoBean entries in a grid, where each cell has a square thumbnail one third of the
 * screen width and a duration label. Items are appended through addItems, and getView reuses cells
 * through an ItemViewTag holder stored as each view's tag.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jc.mycommonbase.utils.DateUtil;
import com.jc.mycommonbase.utils.DeviceUtil;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is a raw list, and getView casts every element to VideoBean, so only VideoBean items
     * may be added.
     */
    private List items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Computed once when the adapter is built; for example, a device 1080 pixels wide gives 360
     * per cell.
     */
    private int itemSize = DeviceUtil.getDeviceWidth() / 3;

    public VideoSelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends the items without deduplicating them, then refreshes the grid.
     */
    public void addItems(List items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vw = convertView;
        ItemViewTag viewTag;
        if (vw == null) {
            // A holder is built only for a newly inflated cell and is read back from the tag when
            // convertView is reused.
            vw = inflater.inflate(R.layout.video_select_grid_view_item_layout, null);
            viewTag = new ItemViewTag((ImageView) vw.findViewById(R.id.thumbnail), (TextView) vw.findViewById(R.id.duration));
            vw.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) vw.getTag();
        }

        // Decodes a MINI_KIND thumbnail from the video file synchronously on every bind, with no
        // caching, so scrolling back to a cell repeats the work.
        Bitmap b = ThumbnailUtils.createVideoThumbnail(((VideoBean) items.get(position)).getData(), 1);

        // The duration is in milliseconds; for example, 65000 becomes 65 seconds before
        // formatting.
        viewTag.durationView.setText(DateUtil.convertSecondsToTime(((VideoBean) items.get(position)).getDuration() / 1000L));
        // The cast requires the thumbnail's parent to be a FrameLayout, and width and height are
        // both set to itemSize to keep cells square.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewTag.thumbnailView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        viewTag.thumbnailView.setLayoutParams(layoutParams);
        viewTag.thumbnailView.setBackground(new BitmapDrawable(b));
        return vw;
    }

    class ItemViewTag {
        protected TextView durationView;
        protected ImageView thumbnailView;

        public ItemViewTag(ImageView thumbnailView, TextView durationView) {
            this.durationView = durationView;
            this.thumbnailView = thumbnailView;
        }
    }
}
