/*
 * Lists towns as rows of the platform's one-line list item, putting each town's name into its
 * text1 view.
 */
package com.selvano.android.citylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.citylist.bean.TownsTownBean;

import java.util.List;

/**
 * Rows of the town picker: each town's name.
 */
public class TownListAdapter extends LibraryBaseAdapter<TownsTownBean> {

    public TownListAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating only when convertView is null reuses the rows the list hands back, so
        // scrolling does not build a new view for every item.
        if (convertView == null) {
            convertView = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getTown_name());
        return convertView;
    }
}
