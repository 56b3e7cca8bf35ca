/*
 * Shows a single-choice list of sort fields in a RecyclerView. The choice is held as one bean in
 * selectedBean. selectPosition, selectBean and clearSelection change it and redraw every row, and
 * binding compares each row's bean to it with equals to pick the text color and the check icon's
 * selected state. Tapping a row first selects it and then reports the bean to the listener given
 * to setClickListener, which must be set before rows can be tapped.
 */
package com.selvano.android.search.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;
import com.selvano.android.common.bean.AddUserVersionResp;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectAdapter extends RecyclerView.Adapter<FilterSelectAdapter.ViewHolder> {

    private AddUserVersionResp.SortFieldsBean selectedBean;
    /**
     * Raw list whose elements are cast to AddUserVersionResp.SortFieldsBean when bound or
     * selected, so it must hold only that type.
     */
    private List items;
    private OnClickListener clickListener;

    public FilterSelectAdapter(List items) {
        this.items = items;
    }

    public FilterSelectAdapter() {
        this.items = new ArrayList();
    }

    private void bindItem(ViewHolder holder, AddUserVersionResp.SortFieldsBean searchSortBean, int position) {
        // The choice is matched by equals rather than by position, so any bean equal to
        // selectedBean is highlighted wherever it sits.
        holder.setTextWithColor(R.id.tvName, searchSortBean.getLabel(), searchSortBean.equals(selectedBean));
        holder.setViewSelected(R.id.ivSelect, searchSortBean.equals(selectedBean));

        // The position is captured at bind time, but every selection change calls
        // notifyDataSetChanged, so all rows are rebound and their captured positions refreshed.
        holder.itemView.setOnClickListener(v -> onItemSelected(position, searchSortBean, v));
    }

    private void onItemSelected(int position, AddUserVersionResp.SortFieldsBean searchSortBean, View v) {
        // The selection is updated before the listener runs, so the listener already sees the
        // adapter showing the new choice.
        selectPosition(position);
        clickListener.onSortFieldSelected(searchSortBean);

    }

    public void clearSelection() {
        selectPosition(-1);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddUserVersionResp.SortFieldsBean bean = (AddUserVersionResp.SortFieldsBean) items.get(position);

        bindItem(holder, bean, position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_select_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Any index outside 0 to count minus one clears the choice: -1 from clearSelection does, and
     * with 3 items so does 3. The whole list is redrawn because the previously selected row is not
     * tracked.
     */
    public void selectPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            selectedBean = (AddUserVersionResp.SortFieldsBean) items.get(position);
        } else {
            selectedBean = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Linear search by equals that selects the first match and clears the choice when nothing
     * matches. If items is null, the choice is left unchanged.
     */
    public void selectBean(AddUserVersionResp.SortFieldsBean selectedBean) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (selectedBean.equals(items.get(i))) {
                    selectPosition(i);
                    return;
                }
            }
            clearSelection();
        }
    }

    public interface OnClickListener {
        void onSortFieldSelected(AddUserVersionResp.SortFieldsBean searchSortBean);
    }


    protected static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-row cache from view id to view, so findViewById runs once per id for each holder. An
         * id that is not found caches null and is looked up again on the next call.
         */
        private SparseArray viewCache;

        public ViewHolder(View itemView) {
            super(itemView);
            viewCache = new SparseArray();
        }

        public View getView(int viewId) {
            View view = (View) viewCache.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            return view;
        }

        public void setViewSelected(int id, boolean selected) {
            getView(id).setSelected(selected);
        }

        /**
         * The selected row's text uses "#00ae66" and the others use "#333333". Both are parsed on
         * every call.
         */
        public void setTextWithColor(int id, CharSequence text, boolean isSelected) {
            TextView tv = (TextView) getView(id);
            if (isSelected) {
                tv.setTextColor(Color.parseColor("#00ae66"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
            tv.setText(text);
        }

    }

}
