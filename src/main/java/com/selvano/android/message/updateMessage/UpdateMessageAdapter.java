/*
 * Adapts a flat list of update messages into a sectioned list for PinnedSectionListView, with one
 * pinned header row per warehouse followed by that warehouse's items. setDatas copies the input,
 * and buildWarehouseGroups records the first item of each distinct warehouse name.
 * flattenWarehouseGroups then rewrites the ArrayAdapter's rows as header, items, header, items.
 * Each bean's type field carries the row kind, 1 for a header and 0 for an item, and
 * getItemViewType and isItemViewTypePinned read it back. Item rows offer a refresh or relist
 * action through UpdateMessagePresenter.
 */
package com.selvano.android.message.updateMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListBean;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListParamsBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpdateMessageAdapter extends ArrayAdapter<UpdateMessageListBean> implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Private copy of the list last passed to setDatas; the displayed rows are rebuilt from it.
     */
    private List datas = new ArrayList();
    /**
     * Maps an increasing Integer key to the first bean of each warehouse; the map's insertion
     * order sets the order of sections.
     */
    private LinkedHashMap warehouseGroups = new LinkedHashMap<Integer, UpdateMessageListBean>();
    private Context context;

    public UpdateMessageAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    /**
     * Starts a group whenever the warehouse name differs from the previous run's and has no group
     * yet. For names A, A,
     * B the keys are 0 and 3 (size 1 plus index 2). Keys only need to be distinct, since they grow
     * with both size and index.
     */
    private void buildWarehouseGroups() {
        if (datas != null && datas.size() > 0) {
            UpdateMessageListBean holderBean = ((UpdateMessageListBean) datas.get(0));
            // Item 0 always opens the first group, so the loop below only adds groups for later
            // names; starting it at 0 is harmless because item 0 matches its own name.
            warehouseGroups.put(0, (UpdateMessageListBean) datas.get(0));
            for (int i = 0; i < datas.size(); i++) {
                UpdateMessageListBean dataItem = ((UpdateMessageListBean) datas.get(i));
                if (!holderBean.getWarehouse_name().equals(dataItem.getWarehouse_name())) {
                    holderBean = ((UpdateMessageListBean) datas.get(i));
                    // Prevents a second header when a name comes back after another one: for A, B,
                    // A the third item differs from B, but A already has a group, so only keys 0
                    // and 2 are created.
                    if (!hasWarehouseGroup(dataItem.getWarehouse_name())) {
                        warehouseGroups.put(warehouseGroups.size() + i, (UpdateMessageListBean) datas.get(i));
                    }
                }
            }
            flattenWarehouseGroups();
        }
    }

    private boolean hasWarehouseGroup(String name) {
        for (Object value : warehouseGroups.values()) {
            if (((UpdateMessageListBean) value).getWarehouse_name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For A, B, A the rows become header A, item 0, item 2, header B, item 1, so items of one
     * warehouse are gathered under one header in their original order. The header is a new bean
     * that carries only the warehouse name and the inventory of the group's first item.
     */
    private void flattenWarehouseGroups() {
        // Drops the previous rows first; without this, each rebuild would append another copy of
        // the sections.
        clear();
        if (warehouseGroups != null && warehouseGroups.size() > 0) {
            Set<Map.Entry<Integer, UpdateMessageListBean>> entrySet = warehouseGroups.entrySet();
            for (Map.Entry<Integer, UpdateMessageListBean> entry : entrySet) {
                UpdateMessageListBean holderBean = entry.getValue();
                UpdateMessageListBean group = new UpdateMessageListBean();
                group.setWarehouse_name(holderBean.getWarehouse_name());
                group.setInventory(holderBean.getInventory());
                group.setType(1);
                add(group);
                for (int i = 0; i < datas.size(); i++) {
                    UpdateMessageListBean dataItem = ((UpdateMessageListBean) datas.get(i));
                    if (holderBean.getWarehouse_name().equals(dataItem.getWarehouse_name())) {
                        // Reset to 0 so getItemViewType reports these beans as items, whatever
                        // type they arrived with.
                        dataItem.setType(0);
                        add(dataItem);
                    }
                }
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    public void setDatas(List datas) {
        this.datas.clear();
        // Groups are cleared too; otherwise keys from the previous list would add sections for
        // warehouses that are no longer present.
        warehouseGroups.clear();
        this.datas.addAll(datas);
        buildWarehouseGroups();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        UpdateMessageListBean item = getItem(position);
        // Must stay 0 or 1, because ListView uses the value as an index into the two recycle pools
        // declared by getViewTypeCount.
        return item.getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Both row kinds use the same layout; headers and items differ only through the
            // visibility toggles below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_update_message_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UpdateMessageListBean item = getItem(position);

        int type = item.getType();
        // Header rows show only the warehouse name and hide the item block, and item rows do the
        // reverse. Both branches set visibility because recycled views keep the last bind's state.
        if (type == 1){
            holder.warehouseNameText.setVisibility(View.VISIBLE);
            holder.headerLayout.setVisibility(View.GONE);
            holder.warehouseNameText.setText(item.getWarehouse_name());
        } else {
            holder.warehouseNameText.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.VISIBLE);
        }
       GlideClient.loadWithError(holder.mainImage, item.getMain_image(), R.drawable.headicon);
        holder.titleText.setText(item.getBase_name());
        holder.inventoryText.setText("库存" + CommonUtil.formatCountString(item.getInventory()));
        holder.priceText.setText(item.getPrice());
        // Status F shows the sold-out label. The branch below then hides the countdown for F and
        // offers relisting (updateSkuState with false); any other status shows the countdown and
        // offers a refresh (true).
        if ("F".equals(item.getStatus())){
            holder.soldOutText.setVisibility(View.VISIBLE);
        } else {
            holder.soldOutText.setVisibility(View.GONE);
        }
        holder.countdownText.setText("下架时间剩:" + CommonUtil.formatTime(item.getAuto_soldout_time()));
        if ("F".equals(item.getStatus()))
        {
            holder.countdownText.setVisibility(View.GONE);
            holder.actionButton.setText("重新上架");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter to have been built with an
                    // UpdateMessageActivity as its context, as UpdateMessageActivity does.
                    UpdateMessagePresenter.updateSkuState((UpdateMessageActivity) context, item.getSku_number(), false);
                }
            });
        } else {
            holder.countdownText.setVisibility(View.VISIBLE);
            holder.actionButton.setText("刷新");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateMessagePresenter.updateSkuState((UpdateMessageActivity) context, item.getSku_number(), true);
                }
            });
        }
        StringBuilder builder = new StringBuilder();
        // Attributes are concatenated with no separator added here; any spacing comes from
        // CommonUtil.formatAttrText.
        for (int i = 0; i < item.getDetails().size(); i ++){
            UpdateMessageListParamsBean paramsBean = item.getDetails().get(i);
            builder.append(CommonUtil.formatAttrText(paramsBean.getName(), paramsBean.getValue_begin(),
                    paramsBean.getValue_end(), paramsBean.getUnit()));
        }
        holder.detailsText.setText(builder.toString());
        return convertView;
    }

    /**
     * Caches the child views of item_update_message_list; titleText is looked up with the
     * common-base R.id.tvTitle, while the other fields use the R imported here.
     */
    static class ViewHolder{
        public ViewHolder(View convertView) {
            mainImage = convertView.findViewById(R.id.image);
            warehouseNameText = convertView.findViewById(R.id.tv_title);
            headerLayout = convertView.findViewById(R.id.rl);
            inventoryText = convertView.findViewById(R.id.tv_inventory);
            soldOutText = convertView.findViewById(R.id.soldout);
            priceText = convertView.findViewById(R.id.tvPrice);
            actionButton = convertView.findViewById(R.id.btn_update);
            titleText = convertView.findViewById(com.jc.mycommonbase.R.id.tvTitle);
            detailsText = convertView.findViewById(R.id.sku_detail);
            countdownText = convertView.findViewById(R.id.countdown);
        }
        TextView countdownText;
        TextView detailsText;
        TextView titleText;
        ImageView mainImage;
        TextView warehouseNameText;
        RelativeLayout headerLayout;
        TextView inventoryText;
        TextView soldOutText;
        TextView priceText;
        TextView actionButton;
    }
}
