/*
 * Supplies the album grid's cells, built in code as a frame with a thumbnail and a check icon at
 * the top end. A ViewHolder kept in the view's tag lets recycled cells be reused. An item whose
 * path is "camera" shows a camera icon and no check. The selection is the list returned by
 * PhotoActivity.getSelectedItems, which this adapter reads and changes directly. toggle adds or
 * removes a photo, stops at maxCount, and notifies the SelectedCallback only when the list
 * changed.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.widget.photo.bean.PhotoItem;

import java.util.List;

/**
 * The photo grid of the album picker: square thumbnails, each with a check mark that adds it to
 * or takes it from PhotoActivity's selection (at most maxCount); the "camera" tile takes a photo.
 */
public class PhotoGridAdapter extends ABaseAdapter<PhotoItem> {

    /**
     * Told whenever the selection changes.
     */
    public interface SelectedCallback {
        void onSelectedChanged();
    }

    /**
     * This is the size limit for the shared selection; at the limit, a new pick shows a toast and
     * is not added.
     */
    private final int maxCount;
    /**
     * May stay null; toggle checks it before calling.
     */
    private SelectedCallback selectedCallback;

    public PhotoGridAdapter(List items, Context context, int maxCount) {
        super(items, context);
        this.maxCount = maxCount;
    }

    public void setSelectedCallback(SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }

    static class ViewHolder {
        ImageView thumb;
        ImageView check;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Each cell is a third of the grid's width tall, e.g. 360px for a 1080px grid; if the
            // parent is not measured yet, the cell wraps its content. The size is set only when
            // the cell is created, so recycled cells keep it.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout cell = new FrameLayout(getContext());
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder.thumb = new ImageView(getContext());
            holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.thumb.setBackgroundColor(Color.LTGRAY);
            cell.addView(holder.thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.check = new ImageView(getContext());
            int padding = (int) (6 * getContext().getResources().getDisplayMetrics().density);
            holder.check.setPadding(padding, padding, padding, padding);
            cell.addView(holder.check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            convertView = cell;
            // Storing the holder in the tag lets a recycled cell skip the rebuild in the branch
            // above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhotoItem item = (PhotoItem) getItem(position);
        if ("camera".equals(item.getImgPath())) {
            // The scale type is set here and again for photos, because a recycled cell may have
            // shown the other kind of item.
            holder.thumb.setScaleType(ImageView.ScaleType.CENTER);
            holder.thumb.setImageResource(android.R.drawable.ic_menu_camera);
            holder.check.setVisibility(View.GONE);
            // Drops the listener a recycled photo cell left behind, which still points at its old
            // item.
            holder.check.setOnClickListener(null);
            return convertView;
        }
        holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideClient.load(getContext(), item.getImgPath(), holder.thumb);
        holder.check.setVisibility(View.VISIBLE);
        final ImageView check = holder.check;
        // The icon is worked out again from the shared selection on each bind, so a recycled cell
        // never shows the previous photo's state.
        check.setImageResource(indexOf(item) >= 0 ? PhotoActivity.colorSelected : PhotoActivity.colorNormal);
        // Captures this item and this icon, so a tap toggles the photo the cell is showing now.
        check.setOnClickListener(v -> toggle(item, check));
        return convertView;
    }

    private void toggle(PhotoItem item, ImageView check) {
        List selected = PhotoActivity.getSelectedItems();
        // The index is looked up at tap time because the selection may have changed since the cell
        // was bound.
        int index = indexOf(item);
        if (index >= 0) {
            // index is an int, so this removes by position, not by object equality.
            selected.remove(index);
            check.setImageResource(PhotoActivity.colorNormal);
        } else if (selected.size() < maxCount) {
            selected.add(item);
            check.setImageResource(PhotoActivity.colorSelected);
        } else {
            ToastUtil.show(getContext(), "最多选择" + maxCount + "张图片");
            // Returns before the callback because the selection did not change.
            return;
        }
        if (selectedCallback != null) {
            selectedCallback.onSelectedChanged();
        }
    }

    /**
     * Where the photo stands in the selection, matched by path as the preview does; -1 if not.
     */
    private int indexOf(PhotoItem item) {
        List selected = PhotoActivity.getSelectedItems();
        for (int i = 0; i < selected.size(); i++) {
            // The comparison ignores case, so paths that differ only in letter case count as the
            // same photo.
            if (item.getImgPath().equalsIgnoreCase(((PhotoItem) selected.get(i)).getImgPath())) {
                return i;
            }
        }
        return -1;
    }
}
