/*
 * Backs a list of rows with check boxes, built from a raw list of Bean items. Each row shows the
 * warehouse name and its on-sale count, plus a label when that count exceeds the threshold given
 * at construction. Every row but the last also shows a divider. Tapping the row or its box flips
 * the box, and the box's listener writes the new state into the Bean, so the beans hold the
 * selection.
 */
package com.selvano.android.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.singlecheckDia.Bean;

import java.util.ArrayList;

public class DialogSelectAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Elements must be Bean, since each is cast on use. The list passed in is held by reference,
     * not copied.
     */
    private ArrayList beans;
    private Context context;
    /**
     * A row's label shows only when its count is strictly greater than this value.
     */
    private int stockThreshold;

    public DialogSelectAdapter(Context context, ArrayList bs , int threshold) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        beans = bs;
        this.stockThreshold=threshold;
    }

    @Override
    public int getCount() { return beans.size(); }

    @Override
    public Object getItem(int i) { return beans.get(i); }

    @Override
    public long getItemId(int i) { return i; }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        final ViewHolder viewHolder;
        // Recycled rows keep their ViewHolder in the view tag, so the findViewById lookups run
        // only when a row is first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.ppw_check_item, null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = view.findViewById(R.id.nameText);
            viewHolder.checkBox = view.findViewById(R.id.checkBox);
            viewHolder.divider = view.findViewById(R.id.divider);
            viewHolder.onsaleLabel = view.findViewById(R.id.onsaleLabel);
            viewHolder.countText = view.findViewById(R.id.countText);
            viewHolder.rowLayout = view.findViewById(R.id.rowLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The count string must parse as an int, or Integer.parseInt throws. With a threshold of
        // 5, a count of "6" shows the label and "5" hides it.
        if(Integer.parseInt(((Bean)beans.get(position)).getBean().getTotal_onsale_count())>stockThreshold){
            viewHolder.onsaleLabel.setVisibility(View.VISIBLE);
        }else{
            viewHolder.onsaleLabel.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(((Bean)beans.get(position)).getWarehouseName());
        viewHolder.countText.setText(((Bean)beans.get(position)).getBean().getTotal_onsale_count());
        // Divider visibility is set in both cases because a recycled view may have shown a
        // different position.
        if(position==beans.size()-1){
            viewHolder.divider.setVisibility(View.GONE);
        }else{
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The old listener is removed first because it still refers to the position this view last
        // showed; otherwise setChecked would write that state into another bean.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(((Bean)beans.get(position)).isChecked());
        viewHolder.rowLayout.setOnClickListener(v -> toggleCheck(viewHolder, v));
        // The listener is attached only after the box is set, so only user changes, including row
        // taps, reach the bean.
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(viewHolder, position, buttonView, isChecked));
        return view;
    }

    private void onCheckChanged(ViewHolder viewHolder, int position, CompoundButton buttonView, boolean isChecked) {
        // Only the changed row's bean is updated and other beans keep their flags, so several rows
        // can be checked at once.
        if(isChecked){
            if(viewHolder.checkBox.isChecked()){
                ((Bean)beans.get(position)).setChecked(true);
                LogUtil.debug("St>>>","选中0");
            }
        }else{
            LogUtil.debug("St>>>","选中1");
            ((Bean)beans.get(position)).setChecked(false);
        }
    }

    private static void toggleCheck(ViewHolder h, View v) {
        if (h.checkBox.isChecked()) {
            h.checkBox.setChecked(false);
        } else {
            h.checkBox.setChecked(true);
        }
    }

    public static class ViewHolder {
        TextView nameText;
        CheckBox checkBox;
        TextView onsaleLabel;//ON sale
        TextView countText;
        RelativeLayout rowLayout;
        View divider;
    }
}
