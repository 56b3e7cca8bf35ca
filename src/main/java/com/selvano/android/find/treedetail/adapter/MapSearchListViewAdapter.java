/*
 * Shows the places found by a Baidu map search as two-line list rows, with each name above its
 * address.
 */
package com.selvano.android.find.treedetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Rows of the place search on the map screens: each place's name over its address.
 */
public class MapSearchListViewAdapter extends LibraryBaseAdapter<PoiInfo> {

    public MapSearchListViewAdapter(List<PoiInfo> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one and inflates the platform's two-line item
        // only when it does not.
        if (convertView == null) {
            convertView = getInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The row reads text1 for the name and text2 for the address; a null name or address shows
        // as empty text, since TextView treats null as empty.
        PoiInfo item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getAddress());
        return convertView;
    }
}
