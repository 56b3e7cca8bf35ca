/*
 * Turns a list of share targets into grid cells: getView builds a vertical cell of an icon over a
 * name, or reuses a recycled one, and then fills it from getItem. The cell's parts are found by
 * position, so the icon must stay child 0 and the name child 1.
 */
package com.selvano.android.view.shareview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The cells of the share grid: each target's icon over its name.
 */
public class ShareGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<ShareCustomInfo> items;

    public ShareGridViewAdapter(Context context, List<ShareCustomInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, and getItem is then never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public ShareCustomInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        // Only a LinearLayout is reused, since its children are read by index below.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
        } else {
            // 12dp in pixels, e.g. 36 at density 3; the name gets half of that above it.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.addView(new ImageView(context));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.DKGRAY);
            name.setPadding(0, padding / 2, 0, 0);
            cell.addView(name);
        }
        ShareCustomInfo info = getItem(position);
        ImageView icon = (ImageView) cell.getChildAt(0);
        // A zero icon clears the image, so a reused cell does not keep the icon of the target it
        // showed before.
        if (info.getIconRes() != 0) {
            icon.setImageResource(info.getIconRes());
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) cell.getChildAt(1)).setText(info.getName());
        return cell;
    }
}
