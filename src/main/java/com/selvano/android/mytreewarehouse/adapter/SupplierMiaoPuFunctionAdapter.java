/*
 * Binds supplier function entries from Tip396VM items, showing the total-count text, the
 * description, and an unread marker that depends on the unread count.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.treeManager.Tip396VM;

public class SupplierMiaoPuFunctionAdapter extends BaseQuickAdapter<Tip396VM, BaseViewHolder> {

    private int functionType;
    private int unusedCount = 0;

    public SupplierMiaoPuFunctionAdapter(int functionType) {
        super(R.layout.item_function_supplier);
        this.functionType = functionType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip396VM item) {
        helper.setText(2131297388, item.getTotal_count_text());

        TextView tvunReadCount = helper.getView(R.id.tv_un_read_count);
        // The marker is hidden only when the count is null or exactly the string "0"; a value such
        // as "00" still shows it. INVISIBLE keeps the marker's space, so the row layout does not
        // shift.
        if (item.getUnread_count() == null || "0".equals(item.getUnread_count())) {
            tvunReadCount.setVisibility(View.INVISIBLE);
        } else {
            tvunReadCount.setVisibility(View.VISIBLE);
        }
        helper.setText(2131300854,item.getDesc());

    }

}
