/*
 * Shows tree-name search results in the same row layout as the sectioned picker, with the letter
 * header always hidden. Each row shows the base name and, when the item has a type name, a
 * sub-type line.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.globaldata.TreeNamesAttr;

import java.util.List;

public class ChooseMiaomuNameSearchAdapter extends LibraryBaseAdapter<TreeNamesAttr> {

    private Context context;

    public ChooseMiaomuNameSearchAdapter(Context context, List mData) {
        super(mData, context);
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates a row only when no view is offered for reuse, and otherwise takes the
        // ViewHolder stored in its tag.
        ViewHolder viewHolder = null;

        if (null == view){

            view = getInflater().inflate(R.layout.layout_choose_miaomu_spinner_item, null);

            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        TreeNamesAttr item = getItem(i);

        viewHolder.letterView.setVisibility(View.GONE);
        viewHolder.nameView.setText(item.getBase_name());

        // Visibility is set in both branches so a reused row never keeps the sub-type line of an
        // earlier item; the text shown is the sub-type name.
        if (!TextUtils.isEmpty(item.getSelect_type_name())){
            viewHolder.subTypeView.setVisibility(View.VISIBLE);
            viewHolder.subTypeView.setText(item.getSelect_sub_type_name());
        }
        else {
            viewHolder.subTypeView.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder{

        LinearLayout rootLayout;

        TextView letterView;

        TextView nameView;

        /**
         * 分类名称
         */
        TextView subTypeView;

        public ViewHolder(View view){

            letterView = (TextView) view.findViewById(R.id.provinceNameView);

            nameView = (TextView) view.findViewById(R.id.cityNameView);

            subTypeView = (TextView) view.findViewById(R.id.subTypeView);

            rootLayout = (LinearLayout) view.findViewById(com.jc.mycommonbase.R.id.ll_root);

        }
    }
}
