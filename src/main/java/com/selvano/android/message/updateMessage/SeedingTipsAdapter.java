/*
 * Renders OnSaleListItemBean rows for the seeding-tip list and turns taps into either selection
 * changes or navigation to the edit screen. getView recycles rows through ViewHolder and fills in
 * title, status, spec, price, report icon, inventory, image and video badge. It shows a checkbox
 * area only in select mode, and only for items whose status is not R. Taps go through onItemClick:
 * in select mode it asks the registered OnCheckChangeListener to flip the item's check state.
 * Outside select mode, a main user, or a sub-user whose item has is_admin, opens
 * TreePublishEditAc, and other sub-users get a permission dialog. Long presses go to an optional
 * OnLongClickListener.
 */
package com.selvano.android.message.updateMessage;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.jc.mycommonbase.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.TotalTreeAdapter;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;

import java.util.List;

public class SeedingTipsAdapter extends LibraryBaseAdapter<OnSaleListItemBean> {

    private Context context;
    private OnCheckChangeListener checkChangeListener;
    /**
     * When true, rows show their checkbox area and taps toggle selection instead of opening the
     * editor.
     */
    private boolean selectMode = false;
    private OnLongClickListener longClickListener;

    public SeedingTipsAdapter(Context context, List datas) {
        super(datas, context);
        this.context = context;
    }

    private void onItemClick(int position, OnSaleListItemBean item, View view) {
        if (selectMode) {
            // The requested state is the opposite of the current one: an empty check_sku_num
            // counts as unchecked, so it asks for true, and a non-empty one asks for false. A
            // check listener has to be set before select mode is turned on.
            checkChangeListener.onCheckChanged(position, TextUtils.isEmpty(item.getCheck_sku_num()));
        } else {
            if (!UserBiz.getIs_sub_user()) {
                TreePublishEditAc.launch(mContext, item, null, "report");
            } else {
                //判断是否有子账号权限
                if (item.getIs_admin())
                    //跳转修改页面
                    TreePublishEditAc.launch(mContext, item, null, "report");
                else
                    AnyLayerDia.getInstance().showTipDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定", null);
            }
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Redraws every visible row so the checkbox areas appear or disappear at once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with its ViewHolder stored as the tag; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_total_tree, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OnSaleListItemBean itemData = getItem(position);
        // Rows with status R never show the checkbox area, even in select mode. A checked row
        // shows its selected count, e.g. check_mult_num 3 gives 已选(3), and the count is hidden
        // when it is 0.
        if (selectMode && !"R".equalsIgnoreCase(itemData.getStatus())) {
            holder.getSelectLayout().setVisibility(View.VISIBLE);
            if (!itemData.getCheck_sku_num().isEmpty()){
                holder.getCheckBox().setChecked( true);
                if (itemData.getCheck_mult_num() > 0){
                    holder.getCheckedCountText().setVisibility(View.VISIBLE);
                    holder.getCheckedCountText().setText("已选(" + itemData.getCheck_mult_num()+")");
                } else {
                    holder.getCheckedCountText().setVisibility(View.GONE);
                }
            } else {
                holder.getCheckedCountText().setVisibility(View.GONE);
                holder.getCheckBox().setChecked(false);
            }
        } else {
            holder.getSelectLayout().setVisibility(View.GONE);
        }

        // Set to an empty string rather than skipped, so a recycled row does not keep the previous
        // item's status text.
        if (itemData.getStatus_str() != null) {
            holder.statusText.setText(itemData.getStatus_str());//状态描述
        } else {
            holder.statusText.setText("");
        }

        holder.titleText.setText(itemData.getBase_name());//商品名称
        // With more than one spec, e.g. spec_count 3, only the label and the count in green are
        // shown; a single spec falls back to the full text from TotalTreeAdapter.getSpecText.
        holder.specText.setText(itemData.getSpec_count() > 1 ?
                Html.fromHtml("<font>苗木规格：</font><font color='#00ae66'>"
                        + itemData.getSpec_count()
                        + "</font>")
                : TotalTreeAdapter.getSpecText(itemData));//商品规格
        holder.priceText.setText(itemData.getPriceDesc());//价格

        // An empty is_report clears the icon with a transparent color; Y and N each pick their own
        // icon.
        if (TextUtils.isEmpty(itemData.getIs_report())) {
            holder.reportIcon.setImageResource(R.color.transparent);
        } else if ("Y".equals(itemData.getIs_report())) {
            holder.reportIcon.setImageResource(R.drawable.y_report_icon);
        } else if ("N".equals(itemData.getIs_report())) {
            holder.reportIcon.setImageResource(R.drawable.n_report_icon);
        }

        holder.inventoryText.setText(CommonUtil.formatCountString(itemData.getInventory()));//数量

        GlideClient.loadRoundedWithPlaceholder(holder.image, itemData.getMain_image(), 0, 4);


        // Visibility is set in both branches because a recycled row keeps whatever the last bind
        // set.
        if (itemData.isHas_video())
            holder.videoIcon.setVisibility(View.VISIBLE);
        else
            holder.videoIcon.setVisibility(View.GONE);
        // Listeners are reattached on every bind; otherwise a recycled row would act on the item
        // and position it was first bound to.
        convertView.setOnClickListener(view -> onItemClick(position, itemData, view));
        // A final copy is needed because convertView is reassigned above, and the anonymous class
        // can capture only an effectively final variable.
        View finalConvertView = convertView;
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(finalConvertView, position, itemData);
                }
                // Returns true even when no listener is set, which consumes the long press so the
                // click listener does not also fire.
                return true;
            }
        });

        return convertView;
    }

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public interface OnCheckChangeListener {
        public void onCheckChanged(int position, boolean isChecked);
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {
        ImageView image;
        TextView titleText, statusText, priceText, specText, inventoryText;
        ImageView reportIcon, videoIcon;

        public CheckBox getCheckBox() {
            return checkBox;
        }

        private CheckBox checkBox;

        public LinearLayout getSelectLayout() {
            return selectLayout;
        }

        private LinearLayout selectLayout;
        private TextView checkedCountText;
        public TextView getCheckedCountText() {
            return checkedCountText;
        }


        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            videoIcon = (ImageView) view.findViewById(R.id.video_icon);
            titleText = (TextView) view.findViewById(R.id.tvTitle);
            statusText = (TextView) view.findViewById(R.id.tvStatus);
            specText = (TextView) view.findViewById(R.id.tvSpec);
            priceText = (TextView) view.findViewById(R.id.tvPrice);
            inventoryText = (TextView) view.findViewById(R.id.tvInventory);
            reportIcon = (ImageView) view.findViewById(R.id.report_icon);
            selectLayout = (LinearLayout) view.findViewById(R.id.llCheckedLayout);
            checkBox = (CheckBox) view.findViewById(R.id.cbChecked);
            checkedCountText = (TextView) view.findViewById(R.id.tvCheckedCount);

        }
    }
    /**
     * Optional; long presses do nothing beyond being consumed when no listener is set.
     */
    public interface OnLongClickListener{
        void onItemLongClick(View view, int position, OnSaleListItemBean bean);
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
