/*
 * ListView adapter for search history. Each row shows a keyword, one tappable label for each type
 * stored under it, and a divider under every row but the last. A tapped label searches with that
 * keyword and type. If the adapter's context is SearchHistoryAndSuggestActivity, the search runs
 * directly on it. Otherwise that activity is started with the values as extras. Rows reuse their
 * views through a ViewHolder kept in the view's tag.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.search.bean.SearchHistoryInnerItemBean;
import com.selvano.android.search.bean.SearchHistoryItemBean;

import java.util.List;

public class HistorySearchListAdapter extends LibraryBaseAdapter<SearchHistoryItemBean> {

    /**
     * Kept so openSearch can check whether the host is the search activity itself.
     */
    private Context context;

    public HistorySearchListAdapter(List<SearchHistoryItemBean> data, Context context) {
        super(data, context);
        this.context = context;
    }

    /**
     * Searching in place when already hosted by the search activity avoids starting another
     * instance of it. Otherwise the extras keys "keywork", "typeNumber" and "typeName" and the
     * flag "isCurrentMiaoMuSearch" are spelled exactly as written here, so any reader must use the
     * same strings.
     */
    public void openSearch(String keyword, String tyepNumber, String typeName) {
        if (context instanceof SearchHistoryAndSuggestActivity) {
            ((SearchHistoryAndSuggestActivity) context).searchWithType(keyword, tyepNumber, typeName);
        } else {
            Intent intent = new Intent(getContext(), SearchHistoryAndSuggestActivity.class);
            intent.putExtra("keywork", keyword);
            intent.putExtra("typeNumber", tyepNumber);
            intent.putExtra("typeName", typeName);
            intent.putExtra("isCurrentMiaoMuSearch", true);
            getContext().startActivity(intent);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_search_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SearchHistoryItemBean item = getData().get(position);
        viewHolder.keywordView.setText(item.getKeyword());

        final List<SearchHistoryInnerItemBean> types = item.getTypes();
        // Expects getTypes to return a list, possibly empty, since size is called on it directly.
        if (types.size() > 0) {
            // A recycled convertView still holds the labels of its previous keyword, so both
            // branches clear the container. Without this, labels would pile up across rebinds.
            viewHolder.typesContainer.removeAllViews();
            for (final SearchHistoryInnerItemBean typeItem : types) {
                View v = getInflater().inflate(R.layout.search_history_type_textview, null);
                TextView typeNameView = v.findViewById(R.id.type_name_view);
                typeNameView.setText(typeItem.getType_name());
                viewHolder.typesContainer.addView(v);
                // Each label captures its own typeItem together with the row's item, so a tap
                // searches that exact keyword and type pair.
                typeNameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSearch(item.getKeyword(), typeItem.getType_number(), typeItem.getType_name());
                    }
                });
            }
        } else {
            viewHolder.typesContainer.removeAllViews();
        }

        // Only the last row hides its divider. For example, with 5 rows, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView keywordView;
        public LinearLayout typesContainer;
        public View divider;

        public ViewHolder(View root) {
            keywordView = root.findViewById(R.id.key_words);
            typesContainer = root.findViewById(R.id.seeds_type_containers);
            divider = root.findViewById(R.id.line);
        }
    }

}
