/*
 * Turns a flat list of tree names into a sectioned list for a PinnedSectionListView, with one
 * pinned header row per begin letter followed by the names that have that letter. updateTreeNames
 * copies the input, buildSections records where each header will sit in the flat list, and
 * rebuildList refills the ArrayAdapter from that record. Tapping a name hands it to
 * ChooseMiaomuNameActivity as its result and closes that screen.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChooseMiaomuNameAdapter extends ArrayAdapter<TreeNamesAttr> implements PinnedSectionListView.PinnedSectionListAdapter {

    private Context context;

    /**
     * Private copy of the last list given to updateTreeNames; the adapter's own rows are rebuilt
     * from it.
     */
    private List treeNames = new ArrayList();

    // key: list position of the section header, value: first item of the section
    private LinkedHashMap sectionIndex = new LinkedHashMap();

    public ChooseMiaomuNameAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
    }


    /**
     * Assumes names sharing a begin letter are adjacent. Each key is the header's flat position:
     * the items before it plus one per earlier header. For letters A, A, B, C the keys are 0, 3 (i
     * 2 plus 1 header) and 5 (i 3 plus 2 headers).
     */
    private void buildSections(){
        if (null != treeNames && treeNames.size() > 0){
            TreeNamesAttr firstItem = (TreeNamesAttr) treeNames.get(0);

            sectionIndex.put(0, (TreeNamesAttr) treeNames.get(0));

            for (int i=0;i<treeNames.size();i++){
                TreeNamesAttr sub = (TreeNamesAttr) treeNames.get(i);

                if (!firstItem.getBegin_letter().equals(sub.getBegin_letter())){

                    firstItem = (TreeNamesAttr) treeNames.get(i);
                    sectionIndex.put(sectionIndex.size() + i, (TreeNamesAttr) treeNames.get(i));

                }
            }
            rebuildList();
        }
    }

    private void rebuildList(){

        // Clearing first makes each rebuild start from nothing; ArrayAdapter's clear and add also
        // notify observers by default.
        clear();

        if (null == sectionIndex || sectionIndex.size() <= 0 )
            return;

        Set<Map.Entry<Integer,TreeNamesAttr>> entrySet = sectionIndex.entrySet();
        for (Map.Entry<Integer,TreeNamesAttr> entry : entrySet) {

            TreeNamesAttr sub = entry.getValue();

            // Header rows are new objects of type 1 holding only the letter; the matching names
            // are then appended with their type set to 0, which changes the objects the caller
            // passed in.
            TreeNamesAttr section = new TreeNamesAttr();
            section.setBegin_letter(sub.getBegin_letter());
            section.setType(1);
            add(section);

            // Scans the whole list for every section, so the cost grows with sections times names.
            for (int i=0;i<treeNames.size();i++){

                TreeNamesAttr item = (TreeNamesAttr) treeNames.get(i);

                if (sub.getBegin_letter().equals(item.getBegin_letter())){

                    item.setType(0);
                    add(item);
                }
            }
        }
    }

    public LinkedHashMap getSectionIndex() {
        return sectionIndex;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    /**
     * Replaces all content; an empty list leaves the adapter empty and the section map cleared.
     */
    public void updateTreeNames(List treeNames) {

        this.treeNames.clear();
        sectionIndex.clear();

        if (treeNames.size() > 0) {

            this.treeNames.addAll(treeNames);

            buildSections();
        }
        else {
            this.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.layout_choose_miaomu_spinner_item,null);

            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final TreeNamesAttr item = getItem(i);

        if (item.getType() == 1){

            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setVisibility(View.GONE);

            viewHolder.letterView.setText(item.getBegin_letter());

        }
        else {

            viewHolder.letterView.setVisibility(View.GONE);
            viewHolder.nameView.setVisibility(View.VISIBLE);

            viewHolder.nameView.setText(item.getBase_name());
        }


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows with a null base name cannot be selected.
                if (null == item.getBase_name())
                    return;

                ((ChooseMiaomuNameActivity) context).setResult(
                        ChooseMiaomuNameActivity
                        .RESULT_OK, new Intent()
                        .putExtra("TreeNamesAttr", item));

                ((ChooseMiaomuNameActivity) context).finish();
            }
        });


        return view;
    }

    /**
     * Type 1 marks a header and 0 a name, matching the two view types and the pinned check above.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class ViewHolder{

        TextView letterView;

        TextView nameView;

        public ViewHolder(View rootView) {

            letterView = (TextView) rootView.findViewById(R.id.provinceNameView);

            nameView = (TextView) rootView.findViewById(R.id.cityNameView);
        }
    }
}
