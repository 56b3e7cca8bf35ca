/*
 * Shows each region of the given list as one row of the platform's one-line list item, with the
 * region name in its text1 view.
 */
package com.selvano.android.citylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.citylist.bean.LocationBaseBean;

import java.util.List;

/**
 * Rows of the province and city pickers: each region's name.
 */
public class ProvinceListAdapter extends LibraryBaseAdapter<LocationBaseBean> {

    public ProvinceListAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its layout and only gets the new name; a row is inflated only when
        // none is passed in.
        if (convertView == null) {
            convertView = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getRegion_name());
        return convertView;
    }
}
