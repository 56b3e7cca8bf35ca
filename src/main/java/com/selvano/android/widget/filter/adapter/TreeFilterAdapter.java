/*
 * Adapter that shows each MyWareHouseFilterSelectBean as a row with its text. A selected entry
 * gets green text and a visible marker. An unselected entry gets the 333333 text color and a
 * hidden marker. Rows are recycled through a ViewHolder stored in the view's tag, so views are
 * looked up once per inflated row.
 */
package com.selvano.android.widget.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.widget.filter.bean.MyWareHouseFilterSelectBean;

import java.util.List;

public class TreeFilterAdapter extends LibraryBaseAdapter<MyWareHouseFilterSelectBean> {




    public TreeFilterAdapter(List<MyWareHouseFilterSelectBean> data, Context context) {
        super(data, context);
    }


    @Override
    public View getView(final int positon, View convertView, ViewGroup parent) {
        ViewHolder vHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is attached as the tag. Otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_filter_my_warehouse, null);
            vHolder = new ViewHolder(convertView);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }

        final MyWareHouseFilterSelectBean item_one = getData().get(positon);

        vHolder.tvOrderName.setText(item_one.getText());

        // Both branches set the color and the marker visibility, because a recycled row still
        // carries the state of the entry it showed before.
        if (item_one.isSelect()) {
            vHolder.tvOrderName.setTextColor(getContext().getResources().getColor(R.color.global_green));
            vHolder.selectedNowIcon.setVisibility(View.VISIBLE);
        } else {
            vHolder.tvOrderName.setTextColor(getContext().getResources().getColor(R.color.text_color_333333));
            // INVISIBLE, unlike GONE, keeps the marker's space, so the text stays aligned whether
            // or not the row is selected.
            vHolder.selectedNowIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {

        public TextView tvOrderName;
        public View selectedNowIcon;

        public ViewHolder(View v) {
            tvOrderName = (TextView) v.findViewById(R.id.tvOrderName);
            selectedNowIcon = v.findViewById(R.id.selectedNowIcon);
        }

    }
}
