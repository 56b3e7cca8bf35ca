/*
 * Backs a list widget with the caller's rows, drawing each row as one TextView with the title and
 * the icon on its left. It keeps the list it was given rather than a copy. Changes to that list
 * show up once the widget is told the data changed.
 */
package com.selvano.android.locateAndMap.location.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a chooser: each an icon and a title, with whatever the caller attaches to it.
 */
public class IconListAdapter extends BaseAdapter {

    /**
     * One row: its title, its icon (may be null) and the caller's attachment.
     */
    public static class IconListItem {
        private final String title;
        private final Drawable icon;
        private final Object attachment;

        public IconListItem(String title, Drawable icon, Object attachment) {
            this.title = title;
            this.icon = icon;
            this.attachment = attachment;
        }

        public String getTitle() {
            return title;
        }

        public Drawable getIcon() {
            return icon;
        }

        public Object getAttachment() {
            return attachment;
        }
    }

    private final Context context;
    private final List<IconListItem> items;

    public IconListAdapter(Context context, List<IconListItem> items) {
        this.context = context;
        this.items = items;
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
        // The position doubles as the id, so ids stay stable only while no rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Padding, gravity and drawable are
        // set every time because a reused view keeps the previous row's values.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp in pixels: at density 2.0 this is 24 px, with fractions truncated.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding);
        IconListItem item = items.get(position);
        Drawable icon = item.getIcon();
        if (icon != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon is sized here to 32
            // dp, which is 64 px at density 2.0. The bounds go on the item's own Drawable, so a
            // drawable shared between rows gets the same size.
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawables(icon, null, null, null);
        view.setText(item.getTitle());
        return view;
    }
}
