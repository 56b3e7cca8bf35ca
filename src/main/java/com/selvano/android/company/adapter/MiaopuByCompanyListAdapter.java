/*
 * Shows a company's warehouses in a list whose height is set to fit all of its rows. Each row
 * shows the name, location, on-sale count and a role badge for boss or admin entries, plus a
 * highlighted background and arrow when the item is checked. refresh replaces the data and then
 * recomputes the list height from one measured row.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.company.CompanyWareHouseItemBean;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class MiaopuByCompanyListAdapter extends LibraryBaseAdapter<CompanyWareHouseItemBean> {

    /**
     * The list whose height refresh recomputes after each data change.
     */
    private EndlessListview listView;

    public MiaopuByCompanyListAdapter(EndlessListview list, List data, Context context) {
        super(data, context);
        this.listView = list;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MiaopuByCompanyListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_company_warehouse_item, null);
            viewHolder = new MiaopuByCompanyListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MiaopuByCompanyListAdapter.ViewHolder) convertView.getTag();
        }
        // With empty data, a blank bean is bound instead of reading index i, so fitListHeight can
        // still measure a row when there are no items.
        CompanyWareHouseItemBean itemData = getData().size() > 0 ? getData().get(i) : new CompanyWareHouseItemBean();
        bindItem(viewHolder, itemData);
        return convertView;
    }

    private class ViewHolder {


        public LinearLayout container;
        public ImageView arrowIcon;
        public RelativeLayout checkLayout;
        public TextView nameText;
        public TextView locationText;
        public TextView roleText;
        public TextView onSaleCountText;

        public ViewHolder(View view) {

            container = (LinearLayout) view.findViewById(R.id.item_container);
            checkLayout = (RelativeLayout) view.findViewById(R.id.rl_select);
            arrowIcon = (ImageView) view.findViewById(R.id.iv_icon);
            nameText = (TextView) view.findViewById(R.id.tv_onsale_count);
            locationText = (TextView) view.findViewById(R.id.location);
            roleText = (TextView) view.findViewById(R.id.tv_role);
            onSaleCountText = (TextView) view.findViewById(R.id.tv_onsale_seeding);
        }
    }

    private void bindItem(com.selvano.android.company.adapter.MiaopuByCompanyListAdapter.ViewHolder viewHolder, CompanyWareHouseItemBean itemData) {
        viewHolder.nameText.setText(itemData.getName());
        // Boss or admin entries show the role badge; all other entries hide it.
        boolean isManageable = itemData.is_boss() || itemData.is_admin();
        viewHolder.roleText.setVisibility(isManageable ? View.VISIBLE : View.GONE);
        viewHolder.locationText.setText(itemData.getLocation());
        viewHolder.onSaleCountText.setText(itemData.getTotal_onsale_count());
        if (itemData.isChecked()) {
            viewHolder.container.setBackgroundColor(Color.parseColor("#efeff4"));
            viewHolder.checkLayout.setBackgroundResource(R.drawable.miao_field_gradient);
            viewHolder.arrowIcon.setImageResource(R.drawable.arrow_right_bold);

            viewHolder.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.checkLayout.setBackgroundColor(Color.WHITE);
            viewHolder.arrowIcon.setVisibility(View.GONE);

        }
        // This last check overrides the arrow visibility set above. The arrow stays hidden only
        // when allArrowHide is set and the item is unchecked, so an unchecked item without
        // allArrowHide still shows it.
        if (itemData.isAllArrowHide() && !itemData.isChecked()) {
            viewHolder.arrowIcon.setVisibility(View.GONE);
        } else {
            viewHolder.arrowIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Unchecks every item and hides all arrows, but only in the beans; rows show the change on
     * their next bind.
     */
    public void clearSelection() {
        for (CompanyWareHouseItemBean item : getData()) {
            item.setAllArrowHide(true);
            item.setChecked(false);
        }
    }


    /**
     * Assumes every row is as tall as row 0, which measure(0, 0) measures with an unspecified
     * size. For example, 3 rows of 100 px with 2 px dividers give 300 + 4 + footer px, and one
     * more divider is then added. With no items, the divider terms cancel and the height equals
     * the footer, which is converted from dip to px.
     */
    public void fitListHeight(EndlessListview list) {
        View listItem = getView(0, null, list);
        listItem.measure(0, 0);
        int extra = list.getDividerHeight() * (getCount() - 1);
        int h = listItem.getMeasuredHeight() * getCount()
                + extra + ScreenUtil.dip2px(list.getFootHeight());

        ViewGroup.LayoutParams param = list.getLayoutParams();
        param.height = h + list.getDividerHeight();
        list.setLayoutParams(param);

    }

    /**
     * The height depends on getCount, so it must be recomputed after each data change.
     */
    @Override
    public void refresh(List data) {
        super.refresh(data);
        fitListHeight(listView);
    }
}
