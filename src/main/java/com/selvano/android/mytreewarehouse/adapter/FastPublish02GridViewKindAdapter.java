/*
 * Shows a grid of seedling kinds with single selection, where each cell is a freshly inflated
 * TextView. getView styles a cell by its editable and checked flags and copies the checked kind's
 * name, number and unit into the public selectedKind. A click goes through selectKind, which moves
 * the checked flag, passes the kind's second-level type list and its remembered second selection
 * to the hosting activity, and redraws. The context must be a FastPublishActivity02 or a
 * SpecificationsAc, since selectKind casts it to one of them.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.SpecificationsAc;
import com.selvano.android.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastPublish02GridViewKindAdapter extends LibraryBaseAdapter<SeedlingTypeListBean> {
    /**
     * Maps each position to the last cell built for it; applyUnselected reads from it, so a
     * position's view must be put here before that call.
     */
    private Map itemViews = new HashMap();
    /**
     * Updated field by field rather than replaced, so anyone holding this reference sees the
     * latest checked kind.
     */
    public SeedlingTypeListBean selectedKind = new SeedlingTypeListBean();
    private List filteredKinds = new ArrayList();


    private Context context;
    public FastPublish02GridViewKindAdapter(Context _context, List _data){
        super(_data,_context);
        if (filteredKinds.size() > 0) {
            filteredKinds.clear();
        }
        filteredKinds = Utils.deepCopyList(_data);
        this.context=_context;

    }


    private void applySelected(TextView textView,SeedlingTypeListBean dataA){
        textView.setBackgroundResource(R.drawable.fastpublish_griditem_selected);
        textView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.global_green));
        selectedKind.setName(dataA.getName());
        selectedKind.setNumber(dataA.getNumber());
        selectedKind.setUnit(dataA.getUnit());
    }

    /**
     * Looks the cell up in itemViews by position instead of taking it as an argument.
     */
    private void applyUnselected(int position){
        ((TextView)itemViews.get(position)).setBackgroundResource(R.drawable.fastpublish_griditem_normal);
        ((TextView)itemViews.get(position)).setTextColor(context.getResources().getColor(R.color.title_color));
    }



    private void selectKind(int position, View itemView) {
        // Clicking the already checked kind returns early, so the activity is not told again and
        // no redraw happens.
        if (getData().get(position).isChecked()) {
            return;
        }

        // Clearing every flag and then setting one keeps at most one kind checked.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
        getData().get(position).setChecked(true);

        // The class name is compared exactly, so any other context, including a subclass of
        // FastPublishActivity02, takes the else branch and is cast to SpecificationsAc.
        if ("com.selvano.android.mytreewarehouse.FastPublishActivity02".equals(context.getClass().getName())) {
            ((FastPublishActivity02) context).onSpecListChanged(getData().get(position).getSecond_seedling_type_list());
            // secondTypeSelections is indexed by kind position: with size 2, clicking position 2
            // needs a size of at least 3, so the selection is set to null.
            if (((FastPublishActivity02) context).secondTypeSelections.size() >= position + 1) {
                ((FastPublishActivity02) context).setSecondTypeSelection(((FastPublishActivity02) context).secondTypeSelections.get(position));
            } else {
                ((FastPublishActivity02) context).setSecondTypeSelection(null);
            }
        } else {
            ((SpecificationsAc) context).selectFirstSubType(getData().get(position).getSecond_seedling_type_list());
            if (((SpecificationsAc) context).secondTypeSelections.size() >= position + 1) {
                ((SpecificationsAc) context).setSecondTypeSelection(((SpecificationsAc) context).secondTypeSelections.get(position));
            } else {
                ((SpecificationsAc) context).setSecondTypeSelection(null);
            }

        }

        LogUtil.log("ST上下文的类名", context.getClass().getName());

        // The redraw makes getView reapply the styles from the new checked flags.
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new cell is inflated each time; the layout root itself is
        // cast to TextView below.
        View convertViewA = getInflater().inflate(R.layout.fastpublish_griditem, null);

        final SeedlingTypeListBean dataA = getItem(position);

        final TextView textView =(TextView) convertViewA;
        textView.setText(dataA.getName());
        itemViews.put(position, convertViewA);

        // Disabled kinds get grey text and keep their default background, but a checked disabled
        // kind still fills selectedKind.
        if(dataA.isEditEnable()){
            if(dataA.isChecked()){
                applySelected(textView,dataA);
            }else{
                applyUnselected(position);
            }
        }else{
            textView.setTextColor(Color.parseColor("#dddddd"));
            if(dataA.isChecked()){
                selectedKind.setName(dataA.getName());
                selectedKind.setNumber(dataA.getNumber());
                selectedKind.setUnit(dataA.getUnit());
            }
        }

        // Disabled cells also get this listener, so they can be selected by a click.
        convertViewA.setOnClickListener(v -> selectKind(position,v));
        return convertViewA;
    }
}
