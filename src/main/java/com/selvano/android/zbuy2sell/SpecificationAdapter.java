/*
 * Shows specification entries as checkable rows and keeps the chosen entries, in the order they
 * were picked, in selectedItems. Tapping a row flips its check box, adds or removes the entry, and
 * reports the row position to an optional listener. Entries that have a measurement unit list show
 * a drop-down icon. Tapping their name opens a list dialog, and the picked string replaces the
 * entry's name. A red dot marks rows whose entry is one of the first two selections.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.widget.drawerscreen.OnClickListenerWrapper;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SpecificationAdapter extends CommonAdapter<PublishAskToBuyRequest.ModelValuesEntity> {
    private final Context context;
    /**
     * A raw list of ModelValuesEntity in selection order. contains() and remove() go by the
     * entry's equals().
     */
    public ArrayList selectedItems;
    private CheckChangeListener checkChangeListener;


    public SpecificationAdapter(Context context, int layoutId, List<PublishAskToBuyRequest.ModelValuesEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        selectedItems = new ArrayList(10);
    }

    /**
     * The check box state before the change decides the direction: checked means remove and
     * uncheck, unchecked means add and check. The listener gets the position captured when the row
     * was bound.
     */
    private void toggleSelection(CheckBox checkBox, final PublishAskToBuyRequest.ModelValuesEntity itemsEntity, int position, View v) {

        if (checkBox.isChecked()) {
            selectedItems.remove(itemsEntity);
            checkBox.setChecked(false);
        } else {
            selectedItems.add(itemsEntity);
            checkBox.setChecked(true);
        }
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(position);
        }

    }

    @Override
    protected void convert(ViewHolder viewHolder, final PublishAskToBuyRequest.ModelValuesEntity itemsEntity, int position) {
        TextView tvPoint = viewHolder.getView(R.id.tv_point);
        // This is reset on every bind because a recycled holder keeps the visibility of the row it
        // showed before.
        tvPoint.setVisibility(View.INVISIBLE);
        TextView textView = viewHolder.getView(R.id.tv_name);
//        显示小红点
        for (int i = 0; i < selectedItems.size(); i++) {
            // Only the first two selections get a dot. With selections [A, B, C], rows A and B
            // show it and row C does not.
            if (i == 0 || i == 1) {
                if (((PublishAskToBuyRequest.ModelValuesEntity) selectedItems.get(i)).equals(itemsEntity)) {
                    tvPoint.setVisibility(View.VISIBLE);
                }
            }

        }


        if (itemsEntity.getMeasurement_unit_list() != null && itemsEntity.getMeasurement_unit_list().size() > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.drop_summary, 0);
        } else {
            // Clearing the drawable removes an icon left over from a recycled row that had units.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }

        if (selectedItems.contains(itemsEntity)) {

        }

        viewHolder.setText(R.id.tv_name, itemsEntity.getName());
        final CheckBox checkBox = viewHolder.getView(R.id.cb_checkBox);
        // The check state is rebuilt from selectedItems on each bind rather than kept in the view.
        checkBox.setChecked(selectedItems.contains(itemsEntity));


        viewHolder.getConvertView().setOnClickListener(v -> toggleSelection(checkBox, itemsEntity, position, v));

        // Only entries with units get the name-tap picker. The whole-row tap above still toggles
        // selection.
        if (itemsEntity.getMeasurement_unit_list() != null && itemsEntity.getMeasurement_unit_list().size() > 0) {

            textView.setOnClickListener(new OnClickListenerWrapper() {
                @Override
                protected void onSafeClick(View v) {
                    AnyLayerDia.getInstance().showListDialog(itemsEntity.getMeasurement_unit_list(), new AnyLayerDia.OnWareHouseSelectListener() {
                        @Override
                        public void onseleted(String[] provinceNumberAndName) {
                            // Only the first element of the picked array is used, and it
                            // overwrites the entry's name in place. The row is then redrawn at its
                            // bound position.
                            itemsEntity.setName(provinceNumberAndName[0]);
                            notifyItemChanged(position);

                        }
                    });
                }
            });
        }


    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    /**
     * Receives the adapter position of the row whose selection was just toggled.
     */
    public interface CheckChangeListener {
        void onCheckChanged(int checkedId);
    }


}
