/*
 * Shows each county of the given list as one row, using the platform's one-line list item layout
 * with the county name in its text1 view.
 */
package com.selvano.android.citylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.citylist.bean.TownsCountyBean;

import java.util.List;

/**
 * Rows of the district picker: each county's name.
 */
public class DistrictListAdapter extends LibraryBaseAdapter<TownsCountyBean> {

    public DistrictListAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row the list passes back is reused and only gets its text reset; inflate runs only
        // when no row is given.
        if (convertView == null) {
            convertView = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getCounty_name());
        return convertView;
    }
}
