/*
 * Binds each unsold tree listing to a row showing its image, an off-sale status icon, specs,
 * inventory, price and selection controls, and routes taps on that row. Rows can be selected in
 * two ways: select mode shows selectLayout/selectCheckBox, driven by the bean's check fields and
 * reported through OnCheckChangeListener; checkbox mode shows checkBox, whose state is kept in
 * checkedSkus. The edit button either opens the edit screen or publishes at once through
 * WaitForSalePresenter, then posts RefreshOnSaleAndWaitEvent. setSelectMode and setCheckBoxVisible
 * change the mode and rebind all rows, so getView is what applies it.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForSalePresenter;
import com.selvano.android.mytreewarehouse.specificwarehouse.SameTreeListActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitForSaleListAdapter extends LibraryBaseAdapter<OnSaleListItemBean> {
    /**
     * When true, a tap reports a check toggle instead of opening a screen, and rows not in status
     * R show the select layout.
     */
    private boolean selectMode = false;
    /**
     * Controls checkBox visibility and makes a plain tap click that checkbox instead of opening
     * the edit screen.
     */
    private boolean checkBoxVisible = false;


    private OnCheckChangeListener onCheckChangeListener;
    private OnLongClickListener onLongClickListener;
    private BaseBindFragment fragment;
    /**
     * Holds the sku numbers whose checkBox is ticked, as Strings taken from the checkbox tag;
     * duplicates are possible only if a check event fires twice for the same sku.
     */
    public ArrayList checkedSkus;
    /**
     * Filled only while rows are bound, so it holds only skus of rows getView has already shown,
     * and it keeps growing across rebinds.
     */
    public ArrayList failedSkus;      // 下架列表中,审核未通过和被举报的加入

    /**
     * Passed on unchanged to SameTreeListActivity when a multi-spec row is opened.
     */
    boolean waitSaleFlag;


    /**
     * Both sku lists start empty; the fragment supplies the activity for toasts and the loading
     * and content views during the publish request.
     */
    public WaitForSaleListAdapter(List<OnSaleListItemBean> dataList, Context context, BaseBindFragment baseBindFragment, boolean waitSaleFlag) {
        super(dataList, context);
        this.fragment = baseBindFragment;
        this.waitSaleFlag = waitSaleFlag;
        checkedSkus = new ArrayList(10);
        failedSkus = new ArrayList(10);
    }

    private void bindEditClick(ViewHolder holder, OnSaleListItemBean bean) {
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text picks the action: "编辑" opens the listing's edit screen, and
                // any other text tries to publish at once.
                if ("编辑".equals(holder.editView.getText())) {
                    TreePublishEditAc.launch(mContext, bean, null, null);
                    return;
                }
                // Publishing needs stock: an inventory of "5" asks for confirmation, while "0" or
                // a missing value shows the zero-stock toast.
                if (null != bean.getInventory() && Integer.parseInt(bean.getInventory()) > 0) {
                    DialogBuilder.showHtmlMessageCancelable(getContext(), "是否要立即发布", "确认", "取消", new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            sendSaleInstantRequest(bean.getSku_number());
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                } else {
                    ToastUtil.show(getContext(), "在售苗木库存不能为0");
                }
            }
        });
    }

    /**
     * Sends one publish request for a single sku and drives the fragment's loading overlay through
     * the listener's start and finish callbacks.
     */
    private void sendSaleInstantRequest(String skuNumber) {
        SaleInstantRequest saleInstantRequest = new SaleInstantRequest();
        saleInstantRequest.setSkuNumber(skuNumber);
        WaitForSalePresenter.sendSaleInstant(getContext(), saleInstantRequest, new IwjwRespListener<com.selvano.miaolib.http.Response>() {
            @Override
            public void onJsonSuccess(com.selvano.miaolib.http.Response o) {
                // The server's data string is shown as the success message, and the event lets
                // subscribers reload the on-sale and waiting lists.
                ToastUtil.show(fragment.getActivity(), o.getData());
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                ToastUtil.show(fragment.getActivity(), msg);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }
        });
    }

    /**
     * Picks the tap action in priority order: select mode first, then multi-spec rows, then the
     * account's permission, and only then edit or checkbox toggle.
     */
    private void onItemClicked(int i, OnSaleListItemBean bean, View v) {
        if (selectMode) {  // 批量选择模式时,单击时勾选
            // Toggles the selection: an empty check_sku_num means not yet selected, so the
            // listener is asked to check it (true); a filled one asks to uncheck it.
            onCheckChangeListener.onCheckChange(i, TextUtils.isEmpty(bean.getCheck_sku_num()));
            return;
        }
        // A listing with more than one spec opens the list of its sibling specs rather than a
        // single listing.
        if (bean.getSpec_count() > 1) {   //多规格
            SameTreeListActivity.launch(mContext, waitSaleFlag, bean.getWarehouse_number(), bean.getStatus(), bean.getCommon_name_number());
            return;
        }
        // A main account may always act; a sub-account may act only on rows where is_admin is set,
        // and otherwise gets a no-permission dialog.
        if (!UserBiz.getIs_sub_user()) {    // 主子账号判断
            if (checkBoxVisible) {
                // Clicking the row's checkbox fires onCheckChanged, which updates checkedSkus for
                // this row's sku.
                v.findViewById(R.id.ckbox_select).performClick();
            } else {
                TreePublishEditAc.launch(mContext, bean, null, null);
            }
        } else {     //  是子账号时判断是否是管理员
            if (bean.getIs_admin()) {
                if (checkBoxVisible) {
                    v.findViewById(R.id.ckbox_select).performClick();
                } else {
                    TreePublishEditAc.launch(mContext, bean, null, null);
                }
            } else {
                AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
            }
        }


    }

    /**
     * The checkbox tag holds the row's sku number, set in bindItem, so the tag identifies which
     * sku to add or remove.
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkedSkus.add(buttonView.getTag().toString());
        } else {
            checkedSkus.remove(buttonView.getTag().toString());
        }
    }

    /**
     * Also decides whether the edit button shows: only no_publish and time_out rows get it,
     * because every bind first hides it.
     */
    private void bindStatusIcon(ViewHolder holder, OnSaleListItemBean bean) {
        String url = bean.getMain_image();
        GlideClient.loadRoundedWithPlaceholder(holder.mainImage, url, 0, 4);
        holder.videoIcon.setVisibility(bean.isHas_video() ? View.VISIBLE : View.GONE);
        holder.editView.setVisibility(View.GONE);
        // 下架原因
        String status = bean.getOff_status();
        switch (status) {
            case "no_pass":  // 审核未通过
                // This runs on every bind of the row, so an sku already in failedSkus is skipped.
                if (!failedSkus.contains(bean.getSku_number())) {
                    failedSkus.add(bean.getSku_number());
                }
                holder.statusIcon.setImageResource(R.drawable.ic_wait_sale);
                break;
            case "no_publish":  // 未发布
                holder.editView.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.ic_be_sold);
                break;
            case "time_out":  // 发布超时
                holder.editView.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.ic_off_sale);
                break;
            case "be_report": // 举报下架
                if (!failedSkus.contains(bean.getSku_number())) {
                    failedSkus.add(bean.getSku_number());
                }
                holder.statusIcon.setImageResource(R.drawable.ic_deleted);
                break;
            default:
                // Resource 0 clears the icon, so a recycled row doesn't keep the previous
                // listing's status icon.
                holder.statusIcon.setImageResource(0);
                break;
        }
    }

    /**
     * Every view is set on every bind, including blank or hidden values, so a recycled row carries
     * nothing over from the listing it showed before.
     */
    private void bindItem(ViewHolder holder, OnSaleListItemBean bean) {
        // 状态图标
        bindStatusIcon(holder, bean);
        // 树种名称
        holder.nameView.setText(bean.getBase_name());
        // 等级
        ViewHolder.getTitleView(holder).setText("");
        ViewHolder.getTitleView(holder).setVisibility(View.GONE);
        //规格
        holder.specView.setText(bean.getSpec_count() > 1 ? Html.fromHtml("<font>苗木规格：</font><font color='#00ae66'>" + bean.getSpec_count() + "</font>") : CommonUtil.buildOnSaleAttrText(bean.getDetails(), true, -1));
        //库存
        ViewHolder.getInventoryView(holder).setText("" + CommonUtil.formatCountString(bean.getInventory()));
        ViewHolder.getStockView(holder).setText("库存：" + CommonUtil.formatCountString(bean.getInventory()));
        ViewHolder.getStockView(holder).setVisibility(View.GONE);
        // 价格
        holder.priceView.setText(bean.getPriceDesc());
        holder.validTimeView.setText(!TextUtils.isEmpty(bean.getValid_time()) ? bean.getValid_time() : "");
        holder.validTimeView.setVisibility(View.GONE);
        // checkbox
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setTag(bean.getSku_number());
        // The tick is restored from checkedSkus, not from the view, so selections survive
        // scrolling and view reuse.
        holder.checkBox.setChecked(checkedSkus.contains(bean.getSku_number()));
        holder.checkBox.setOnCheckedChangeListener((b, isChecked) -> onCheckChanged(b, isChecked));
        CommonUtil.setPromotionIcon(holder.saleTypeIcon, bean.getSales_type(), bean.getOff_status(), bean.getVip_level());
    }

    /**
     * Reuses the holder kept in the view tag when a recycled view is passed in, then applies
     * select mode and checkbox mode before binding the content and listeners.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.view_item_wait_for_sale, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final OnSaleListItemBean bean = getData().get(i);
        // The select-mode checkbox can't be clicked; its state comes only from the bean, and taps
        // are handled by onItemClicked.
        ViewHolder.getSelectCheckBox(holder).setClickable(false);
        if (selectMode) { //判断是否已经标记选中
            if (!"R".equalsIgnoreCase(bean.getStatus())) {  //状态为R时不显示选中框
                ViewHolder.getSelectLayout(holder).setVisibility(View.VISIBLE);
                if (!(bean.getCheck_sku_num().isEmpty())) {
                    ViewHolder.getSelectCheckBox(holder).setChecked(true);
                    // A row checked with check_mult_num 2 shows "已选(2)"; a count of 0 hides that
                    // label.
                    if (bean.getCheck_mult_num() > 0) {
                        ViewHolder.getMultNumView(holder).setVisibility(View.VISIBLE);
                        ViewHolder.getMultNumView(holder).setText("已选(" + bean.getCheck_mult_num() + ")");
                    } else {
                        ViewHolder.getMultNumView(holder).setVisibility(View.GONE);
                    }
                } else {
                    ViewHolder.getMultNumView(holder).setVisibility(View.GONE);
                    ViewHolder.getSelectCheckBox(holder).setChecked(false);
                }
            } else {
                ViewHolder.getSelectLayout(holder).setVisibility(View.GONE);
            }
        } else {
            ViewHolder.getSelectLayout(holder).setVisibility(View.GONE);
        }

        holder.checkBox.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        bindItem(holder, bean);
        bindEditClick(holder, bean);
        // The click and long-click listeners are set again on every bind, so a recycled view
        // always acts on the position and bean it now shows.
        view.setOnClickListener(v -> onItemClicked(i, bean, v));
        final View itemView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onItemLongClick(itemView, i, bean);
                }
                // The long press is always consumed, even when no listener is set, so it doesn't
                // also count as a tap.
                return true;
            }
        });
        return view;
    }


    /*设置是否处于数据选择模式*/
    public void setSelectMode(boolean select) {
        selectMode = select;
        notifyDataSetChanged();
    }

    /*勾选状态变化回调*/
    public interface OnCheckChangeListener {
        void onCheckChange(int pos, boolean checked);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }

    /*Item长按回调*/
    public interface OnLongClickListener {
        void onItemLongClick(View v, int i, OnSaleListItemBean bean);
    }

    public void setItemLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /**
     * Entering or leaving checkbox mode drops all previous ticks before rows are rebound.
     */
    public void setCheckBoxVisible(boolean checkBoxVisible) {
        checkedSkus.clear();
        this.checkBoxVisible = checkBoxVisible;
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views, looked up once per inflated layout and stored in the view's
     * tag.
     */
    static class ViewHolder {
        private CheckBox selectCheckBox;
        private TextView multNumView;
        private LinearLayout selectLayout;

        public ImageView mainImage;
        public TextView titleView;
        private TextView tagView;
        private TextView inventoryView;
        public TextView nameView;
        public TextView detailView;
        private TextView countView;
        private TextView stockView;
        public ImageView statusIcon;
        public ImageView videoIcon;
        public TextView priceView;
        public TextView specView;
        public TextView validTimeView;
        public TextView editView;
        public CheckBox checkBox;
        public ImageView saleTypeIcon;
        private TextView levelView;

        public ViewHolder(View view) {
            statusIcon = view.findViewById(R.id.iv_status_icon);
            mainImage = (ImageView) view.findViewById(R.id.iv_main_image);
            videoIcon = view.findViewById(R.id.iv_video);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            titleView = (TextView) view.findViewById(R.id.tv_common_name);
            validTimeView = (TextView) view.findViewById(R.id.tv_settime);
            specView = (TextView) view.findViewById(R.id.tv_spec);
            priceView = view.findViewById(R.id.tv_price);
            editView = view.findViewById(R.id.btn_edit);
            detailView = (TextView) view.findViewById(R.id.tv_auction_detail);
            tagView = (TextView) view.findViewById(R.id.iv_tag);
            checkBox = view.findViewById(R.id.ckbox_select);
            saleTypeIcon = view.findViewById(R.id.iv_sale_type_icon);
            levelView = (TextView) view.findViewById(R.id.tv_level);
            inventoryView = view.findViewById(R.id.tv_countnum);
            stockView = view.findViewById(R.id.tv_stocknum);
            countView = view.findViewById(R.id.tv_ordercount);
            selectLayout = view.findViewById(R.id.ll_select);
            selectCheckBox = view.findViewById(R.id.ck_select);
            multNumView = view.findViewById(R.id.tv_mult_num);
        }

        static CheckBox getSelectCheckBox(ViewHolder holder) {
            return holder.selectCheckBox;
        }

        static LinearLayout getSelectLayout(ViewHolder holder) {
            return holder.selectLayout;
        }

        static TextView getMultNumView(ViewHolder holder) {
            return holder.multNumView;
        }

        static TextView getInventoryView(ViewHolder holder) {
            return holder.inventoryView;
        }

        static TextView getStockView(ViewHolder holder) {
            return holder.stockView;
        }

        /**
         * Returns levelView, so the title-view lines in bindItem clear and hide the level view,
         * while titleView itself is left as it was.
         */
        static TextView getTitleView(ViewHolder holder) {
            return holder.levelView;
        }
    }
}
