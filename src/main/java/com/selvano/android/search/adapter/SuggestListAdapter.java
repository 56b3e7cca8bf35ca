/*
 * Lists search suggestions. Each row shows the suggestion keyword with matches of the current
 * keyword highlighted, an optional alias line shortened to fit the screen width, an optional
 * sub-type label and a row of type chips. Tapping a chip calls openSearch, which either hands the
 * keyword and type to the hosting SearchHistoryAndSuggestActivity or starts that activity.
 * setKeyword supplies the text to highlight, and getView creates the shared SpannableUtil on first
 * use, before fillAliases needs it.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.jc.mycommonbase.R;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.search.bean.SearchHistoryInnerItemBean;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.util.SpannableUtil;
import com.superluo.textbannerlibrary.utils.DisplayUtils;

import java.util.List;

public class SuggestListAdapter extends LibraryBaseAdapter<SearchSuggestItemBean> {

    /**
     * Null until setKeyword is called. TextUtils.isEmpty treats null as empty, so until then rows
     * show the keyword unhighlighted.
     */
    private String keyword;
    private SpannableUtil spannableUtil;

    public SuggestListAdapter(List<SearchSuggestItemBean> data, Context context) {
        super(data, context);

    }

    /**
     * Drops the last alias and marks the cut with 等, then repeats until the estimated width fits
     * or only one alias remains, which is shown whole.
     * For example, "A、B、C" becomes "A、B等". The width estimate is DisplayUtils.sp2px(mContext, 12)
     * times the character count. spannableUtil must already exist, which getView ensures before
     * calling this.
     */
    private void fillAliases(String aliases, int appWidth, TextView text) {
        String[] parts = aliases.split("、");
        // The recursion ends here: once a single part is left, for example "A等" from earlier
        // passes, it is shown whole even if it still overflows.
        if (parts.length == 1) {
            text.setText(spannableUtil.highlightMatches(ContextCompat.getColor(mContext, R.color.text_selected_primary), aliases, keyword));
            return;
        }
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i < (parts.length - 1)) {
                if (i == 0) {
                    res = new StringBuilder(parts[0]);
                } else {
                    res.append("、").append(parts[i]);
                }
            } else {
                res.append("等");
            }
        }
        // Each pass drops the last part, including any 等 added earlier. For example, "A、B、C、D"
        // gives "A、B、C等", which splits into A, B and C等 and so gives "A、B等" on the next pass.
        int appWidthSelf = res.length();
        if (DisplayUtils.sp2px(mContext,12) * appWidthSelf > appWidth) {
            fillAliases(res.toString(), appWidth, text);
        } else {
            text.setText(spannableUtil.highlightMatches(ContextCompat.getColor(mContext, R.color.text_selected_primary), res.toString(), keyword));
        }
    }

    private class ViewHolder {
        public View divider;
        public TextView keywordText;
        public TextView aliasesText;
        public LinearLayout typesLayout;
        public RelativeLayout container;
        public TextView subTypeText;

        public ViewHolder(View contentView) {
            container = contentView.findViewById(R.id.container);
            keywordText = contentView.findViewById(R.id.keyword);
            aliasesText = contentView.findViewById(R.id.aliases);
            typesLayout = contentView.findViewById(R.id.types_layout);
            divider = contentView.findViewById(R.id.line);
            subTypeText = contentView.findViewById(R.id.subtype);
        }
    }

    /**
     * Inside SearchHistoryAndSuggestActivity the search runs in place with all three values. From
     * any other context a new instance is started with the keyword under the extra key keywork,
     * the type number, and isCurrentMiaoMuSearch set to true; typeName is not put in the intent.
     */
    public void openSearch(String keywork, String typeNumber, String typeName) {
        if (getContext() instanceof SearchHistoryAndSuggestActivity) {
            ((SearchHistoryAndSuggestActivity) getContext()).searchWithType(keywork, typeNumber, typeName);
        } else {
            Intent intent = new Intent(getContext(), SearchHistoryAndSuggestActivity.class);
            intent.putExtra("keywork", keywork);
            intent.putExtra("typeNumber", typeNumber);
            intent.putExtra("isCurrentMiaoMuSearch", true);
            getContext().startActivity(intent);
        }
    }


    /**
     * Only stores the value. Rows already drawn change on their next getView, so callers must
     * refresh the list to apply it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        if (spannableUtil == null) {
            spannableUtil = new SpannableUtil(mContext);
        }
        final SearchSuggestItemBean item = getData().get(position);
        if (!TextUtils.isEmpty(item.getAliases())) {
            holder.aliasesText.setVisibility(View.VISIBLE);
            int appWidthSelf = item.getAliases().length();
            // The available width is the screen width minus two DisplayUtils.dp2px(mContext, 12)
            // margins. Aliases wider than that are trimmed by fillAliases.
            int appWidth = Resources.getSystem().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(mContext, 12) * 2;
            // The width estimate is the character count times DisplayUtils.sp2px(mContext, 12).
            // For example, if that is 36 px and each margin is 36 px on a 1080 px screen, the
            // limit is 1008, so a 30-character alias string (1080) is trimmed while a 28-character
            // one (1008) is shown as is.
            if (DisplayUtils.sp2px(mContext, 12) * appWidthSelf > appWidth) {
                fillAliases(item.getAliases(), appWidth, holder.aliasesText);
            } else {
                holder.aliasesText.setText(spannableUtil.highlightMatches(ContextCompat.getColor(mContext, R.color.text_selected_primary), item.getAliases(), keyword));
            }
        } else {
            holder.aliasesText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(keyword)) {
            holder.keywordText.setText(item.getKeyword());
        } else {
            // Highlighting is applied only when the keyword occurs in the suggestion; the item's
            // keyword must be non-null for contains to run.
            if (item.getKeyword().contains(keyword)) {
                holder.keywordText.setText(spannableUtil.highlightMatches(ContextCompat.getColor(mContext, R.color.text_selected_primary), item.getKeyword(), keyword));

            } else {
                holder.keywordText.setText(item.getKeyword());
            }
        }

        // Visibility depends on the sub-type number being non-empty, while the label shows the
        // sub-type name.
        if (!TextUtils.isEmpty(item.getSelect_sub_type_number())) {
            holder.subTypeText.setText(item.getSelect_sub_type_name());
            holder.subTypeText.setVisibility(View.VISIBLE);
        } else {
            holder.subTypeText.setVisibility(View.GONE);
        }
        List<SearchHistoryInnerItemBean> types = item.getTypes();
        // Chips are rebuilt on every bind because a recycled row still holds the previous item's
        // chips. getTypes must return a non-null list.
        holder.typesLayout.removeAllViews();
        if (types.size() > 0) {
            for (final SearchHistoryInnerItemBean type : types) {
                View v = getInflater().inflate(R.layout.miaomu_search_history_inner_item_layout,
                        null);
                TextView text = (TextView) v.findViewById(R.id.type_name);
                text.setText(type.getType_name());
                holder.typesLayout.addView(v);
                // Each listener captures this row's item and its own type, so a chip searches the
                // suggestion's keyword with that type.
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSearch(item.getKeyword(), type.getType_number(), type.getType_name());
                    }
                });
            }
        }
        // Hidden on the last row only and set visible otherwise, because rows are recycled.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;

    }


}
