/*
 * Shows a grid of plant categories with single selection. getView inflates a new cell each time,
 * styles it from the bean's checked flag, and records the checked category's name and number in
 * the public selectedType. A click clears every flag, checks the clicked position and redraws, so
 * the new style appears only on the next getView pass. Clicking the already checked cell still
 * redraws, and nothing outside the adapter is told.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.PlantCategoryListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastPublish02GridViewTypeAdapter extends LibraryBaseAdapter<PlantCategoryListBean> {
    /**
     * Maps each position to its last built cell; applyUnselected relies on the entry that getView
     * puts here just before calling it.
     */
    private Map itemViews = new HashMap();
    /**
     * Filled in place during getView, so it reflects a newly checked category only after that cell
     * has been redrawn.
     */
    public PlantCategoryListBean selectedType = new PlantCategoryListBean();

    private Context context;
    public FastPublish02GridViewTypeAdapter(Context _context, List _data){
        super(_data,_context);
        this.context=_context;
    }

    private void applySelected(TextView textView,PlantCategoryListBean dataA){
        textView.setBackgroundResource(R.drawable.fastpublish_griditem_selected);
        textView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.global_green));
        selectedType.setName(dataA.getName());
        selectedType.setNumber(dataA.getNumber());
    }

    /**
     * Unselected cells use the subtitle color, where the kind grid uses the title color.
     */
    private void applyUnselected(int position){
        ((TextView)itemViews.get(position)).setBackgroundResource(R.drawable.fastpublish_griditem_normal);
        ((TextView)itemViews.get(position)).setTextColor(context.getResources().getColor(R.color.title_sub_color));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View convertViewA = getInflater().inflate(R.layout.fastpublish_griditem, null);

        final PlantCategoryListBean dataA = getItem(position);

        final TextView textView =(TextView) convertViewA;
        textView.setText(dataA.getName());
        itemViews.put(position, convertViewA);

        if(dataA.isChecked()){
            applySelected(textView,dataA);
        }else{
            applyUnselected(position);
        }

        convertViewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags before setting the clicked one keeps exactly one category
                // checked after any click.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChecked(false);
                }
                getData().get(position).setChecked(true);
                notifyDataSetChanged();
            }
        });

        return convertViewA;
    }
}
