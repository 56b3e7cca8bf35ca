/*
 * Shows each role as a coloured tag, with the text colour and background picked from the role
 * name.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.RolesEntity;

public class SubAccountRolesAdapter extends BaseQuickAdapter<RolesEntity, BaseViewHolder> {


    public SubAccountRolesAdapter() {
        super(R.layout.layout_sub_account_roles_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, RolesEntity item) {

        TextView tvRole = (TextView) holder.getView(R.id.tv_role);
        tvRole.setText(item.getRole_name());

        // The checks run in order: a name containing "财务" takes the first style even if it also
        // contains "销售", and any name matching neither gets the third style. getRole_name must be
        // non-null.
        if (item.getRole_name().contains("财务")) {
            tvRole.setTextColor(Color.parseColor("#ffb708"));
            tvRole.setBackgroundResource(2131233193);
        } else if (item.getRole_name().contains("销售")){
            tvRole.setTextColor(Color.parseColor("#4aa3ff"));
            tvRole.setBackgroundResource(2131233194);
        } else{
            tvRole.setTextColor(Color.parseColor("#3ec152"));
            tvRole.setBackgroundResource(2131233192);
        }
    }
}
