/*
 * Binds a list of DateBuyBean rows to a BaseAdapter list, each row showing a date, a count text, a
 * check box and an optional count section. The adapter only reads the beans: the check state and
 * the section's visibility come from each bean, so callers change the list entries and then
 * refresh the adapter. The hideMiaoBi flag, fixed at construction, hides the count section on
 * every row whatever the bean says.
 */
package com.selvano.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.bean.DateBuyBean;

import java.util.ArrayList;

//单勾选秒币日期日历适配器
public class SingleDateCheckAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;

    /**
     * Untyped list; getView casts each element to DateBuyBean, so any other element type fails
     * with a ClassCastException when its row is drawn.
     */
    private ArrayList dates;
    private boolean hideMiaoBi;

    public SingleDateCheckAdapter(Context context, ArrayList dates, boolean hideMiaoBi) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dates = dates;
        this.hideMiaoBi = hideMiaoBi;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // Rows are recycled: a view is inflated and its children cached in a ViewHolder tag only
        // the first time, and later calls reuse that tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_date_check, null);
            holder = new ViewHolder();
            holder.dateText = (TextView) view.findViewById(R.id.dateText);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            holder.miaoBiCountsText = (TextView) view.findViewById(R.id.miaoBiCountsText);
            holder.miaoBiLayout = (LinearLayout) view.findViewById(R.id.miaoBiLayout);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.dateText.setText(((DateBuyBean) dates.get(position)).getDate());
        holder.miaoBiCountsText.setText(((DateBuyBean) dates.get(position)).getMiaoBiCounts());
        // Both branches set the check state, so a recycled row never keeps the previous bean's
        // state.
        if (((DateBuyBean) dates.get(position)).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The constructor flag wins over the bean's own isShowMiaoBi; each branch sets visibility
        // explicitly for recycled rows.
        if(hideMiaoBi){
            holder.miaoBiLayout.setVisibility(View.GONE);
        }else{
            if(((DateBuyBean)dates.get(position)).isShowMiaoBi()){
                holder.miaoBiLayout.setVisibility(View.VISIBLE);
            }else{
                holder.miaoBiLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public static class ViewHolder {
        TextView dateText;
        TextView miaoBiCountsText;
        CheckBox checkBox;
        LinearLayout miaoBiLayout;
    }

}
