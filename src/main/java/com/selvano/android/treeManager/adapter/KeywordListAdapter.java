/*
 * Binds SearchSuggestItemBean rows: each row shows the keyword text and one inflated child view
 * per entry in the item's type list. Tapping a type name calls KeywordListAdapterCallBack with the
 * row's keyword and that type's number. The keyword text itself gets no listener here.
 */
package com.selvano.android.treeManager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.search.bean.SearchHistoryInnerItemBean;
import com.selvano.android.search.bean.SearchSuggestItemBean;

import java.util.List;

public class KeywordListAdapter extends BaseQuickAdapter<SearchSuggestItemBean, BaseViewHolder> {

    private KeywordListAdapterCallBack callBack;

    public KeywordListAdapter(KeywordListAdapterCallBack callBack) {
        super(R.layout.adapter_keyword_list_item);
        setCallBack(callBack);
    }

    public interface KeywordListAdapterCallBack {

        void onKeywordClick(String keyName, String typeNumber);

    }

    /**
     * Rows are recycled, so the type container may still hold child views from the item bound
     * before; that is why the container is emptied before new children are added.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchSuggestItemBean item) {

        TextView keywordView = (TextView) helper.getView(R.id.textview_keyword);
        LinearLayout typeListLayout = (LinearLayout) helper.getView(R.id.layout_type_list);
        keywordView.setText(item.getKeyword());

        List<SearchHistoryInnerItemBean> typeList = item.getTypes();

        // 需要先clear再add
        typeListLayout.removeAllViews();

        // typeList is used without a null check, so getTypes must return a list; an empty list
        // leaves the container with no children.
        if (typeList.size() > 0) {

            for (SearchHistoryInnerItemBean typeItem : typeList) {

                // Inflated with a null parent, so the layout_* attributes on the inner layout's
                // root are not applied when it is added to the container.
                View innerView = mLayoutInflater.inflate(R.layout.adapter_keyword_list_inner_item, null);
                TextView typeTextView = (TextView) innerView.findViewById(R.id.textview_type_name);
                typeTextView.setText(typeItem.getType_name());
                typeListLayout.addView(innerView);

                // The listener captures this row's item and typeItem, so each type view reports
                // its own keyword and type number. callBack is read at click time, so a later
                // setCallBack also affects rows already bound.
                typeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // callBack for result
                        callBack.onKeywordClick(item.getKeyword(), typeItem.getType_number());
                    }
                });


            }
        }
    }

    public void setCallBack(KeywordListAdapterCallBack callBack) {
        this.callBack = callBack;
    }
}
