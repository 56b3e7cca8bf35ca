/*
 * Grid adapter for a publish screen whose data list holds ready-made views. An extra add tile is
 * appended after them until the view count reaches maxCount. Tapping the add tile calls the
 * listener given to the constructor.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jc.mycommonbase.R;

import java.util.List;

public class PublishGridViewAdapter extends BaseAdapter {

    private Context context;
    private List data;
    /**
     * Default limit when the three-argument constructor is used. The four-argument constructor
     * delegates first and then overrides it.
     */
    private int maxCount = 9;//最大家加图片数量
    private int addImageResId = R.mipmap.sell_add_img;
    private View.OnClickListener addClickListener;
    private LayoutInflater inflater;

    public PublishGridViewAdapter(Context context, List datas, int maxCount, View.OnClickListener addClickListener) {
        this(context, datas, addClickListener);
        this.maxCount = maxCount;
    }

    public PublishGridViewAdapter(Context context, List data, View.OnClickListener addClickListener) {
        this.context = context;
        this.data = data;
        this.addClickListener = addClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With maxCount 9: five views give 6 cells (five plus the add tile), and nine views give
        // 10, which is capped to 9, so no add tile appears. A null list gives just the add tile.
        int count = data == null ? 1 : data.size() + 1;
        return count > maxCount ? data.size() : count;
    }

    @Override
    public Object getItem(int position) {

        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Stored views are returned as they are and convertView is ignored, so the add tile is
        // inflated fresh on every call.
        if (data != null && position < data.size()) {
            convertView = (View) data.get(position);
        } else {
            // The inflated root is cast to ImageView, so this layout's root must be an ImageView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grida, null);

            ((ImageView) convertView).setImageResource(addImageResId);
            convertView.setOnClickListener(addClickListener);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));//设置ImageView宽高布局
        }

        return convertView;
    }
}
