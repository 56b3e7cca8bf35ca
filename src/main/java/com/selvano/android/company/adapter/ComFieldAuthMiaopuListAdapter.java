/*
 * Fills one row of the field-auth list from a WarehouseListDTO. Five text views are set. The row
 * background and the right-hand icons on four of those views switch on whether the inspection
 * status equals "P", ignoring case. The view with id 2131300604 is registered as a child click
 * target, so a tap on it reaches the BaseQuickAdapter item-child click listener.
 */
package com.selvano.android.company.adapter;

import com.selvano.android.R;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.company.bean.ComFieldAuthResponse;

public class ComFieldAuthMiaopuListAdapter extends BaseQuickAdapter<ComFieldAuthResponse.WarehouseListDTO, BaseViewHolder> {

    public ComFieldAuthMiaopuListAdapter() {
        super(R.layout.item_company_field_auth_miaopu_list);
    }


    /**
     * Passing 0 as drawable clears the right-hand icon. The left, top and bottom slots are always
     * cleared.
     */
    private void setDrawableRight(BaseViewHolder helper, int viewId, int drawable) {
        TextView textView = helper.getView(viewId);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComFieldAuthResponse.WarehouseListDTO item) {
        helper.setText(R.id.tv_com_name,item.getName());

        helper.setText(2131300604,item.getInspectionImage());

        helper.setText(2131300990,item.getLocation());

        // Concatenating with an empty string turns the area into a String whatever its type.
        helper.setText(R.id.text_view3,item.getArea()+"");

        helper.setText(2131301020,item.getPrimarySeedling());


        // The literal comes first, so a null status falls to the else branch instead of throwing.
        if("P".equalsIgnoreCase(item.getInspectionStatus())){
            helper.setBackgroundRes(2131296839, 2131231110);
            setDrawableRight(helper, 2131300604, R.drawable.icon_field_auth_mp);
            setDrawableRight(helper, 2131300990, R.drawable.icon_field_auth_mp);
            setDrawableRight(helper, R.id.text_view3, R.drawable.icon_field_auth_mp);
            setDrawableRight(helper, 2131301020, R.drawable.icon_field_auth_mp);
        }else {
            // Both branches set the background and all four icons, so a recycled row never keeps
            // the other state.
            helper.setBackgroundRes(2131296839, 2131231111);
            setDrawableRight(helper, 2131300604, 0);
            setDrawableRight(helper, 2131300990, 0);
            setDrawableRight(helper, R.id.text_view3,  0);
            setDrawableRight(helper, 2131301020, 0);
        }

        helper.addOnClickListener(2131300604);

    }
}
