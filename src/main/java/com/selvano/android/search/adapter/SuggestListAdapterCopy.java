/*
 * Shows collection names in the same row layout as the search suggestion list, binding only the
 * name text and the divider of each reused row.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.jc.mycommonbase.R;
import com.selvano.android.collect.bean.EnterpriceCollectBean;

import java.util.List;

public class SuggestListAdapterCopy extends LibraryBaseAdapter<EnterpriceCollectBean.CollectNmae> {

    public SuggestListAdapterCopy(List<EnterpriceCollectBean.CollectNmae> data, Context context) {
        super(data, context);

    }

    private class ViewHolder {
        public View divider;
        public TextView nameText;
        public LinearLayout container;

        public ViewHolder(View contentView) {
            // The name goes into the layout's keyword view; container holds the types layout,
            // which this adapter does not fill.
            nameText = contentView.findViewById(R.id.keyword);
            container = contentView.findViewById(R.id.types_layout);

            divider = contentView.findViewById(R.id.line);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.miaomu_list_item_search_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final EnterpriceCollectBean.CollectNmae item = getData().get(position);
        holder.nameText.setText(item.getBase_name());
        // The divider is hidden on the last row and restored on the others, since a recycled row
        // may have been the last one before.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;

    }


}
