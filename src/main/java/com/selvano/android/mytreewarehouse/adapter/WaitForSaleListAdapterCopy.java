/*
 * Shows one list row per SKU that is waiting for sale: it binds text, image and status, and wires
 * each row's click, long-click and edit-button actions. getView reuses or inflates a row. bindItem
 * (which starts with bindStatus) fills the row, and the listeners are then attached again for the
 * current bean. The edit button either opens the publish screen or, after a confirm dialog, calls
 * publishInstantly. publishInstantly drives the fragment's loading and content views and posts a
 * refresh event on success. While binding, the adapter also records reported or rejected SKU
 * numbers in a public list that callers can read.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.bean.SaleInstantRequest;
import com.selvano.android.mytreewarehouse.event.RefreshOnSaleAndWaitEvent;
import com.selvano.android.mytreewarehouse.presenter.WaitForSalePresenter;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitForSaleListAdapterCopy extends LibraryBaseAdapter<OnSaleListItemBean> {
    /**
     * When true, a row click is passed on to the row's qr_code view instead of opening the detail
     * screen; this class only reads it.
     */
    private boolean performClickFlag = false;

    public void setTgDelListener(TgDelListener tgDelListener) {
        this.tgDelListener = tgDelListener;
    }

    /**
     * Optional; when null, long clicks are still consumed but nobody is told about them.
     */
    private TgDelListener tgDelListener;
    /**
     * Host fragment that publishInstantly uses for its loading and content views and for the
     * activity behind its toasts, so it must still be attached when the request calls back.
     */
    private BaseBindFragment fragment;
    /**
     * Gates row clicks: without permission a row click only shows a confirm dialog.
     */
    boolean hasPermission;

    /**
     * Public raw list, created empty in the constructor and not otherwise touched here.
     */
    public ArrayList pendingSkus;
    /**
     * Public raw list of SKU numbers whose off status was "no_pass" or "be_report", filled by
     * bindStatus as rows are bound. Nothing in this class removes entries, so it covers every such
     * row bound so far.
     */
    public ArrayList reportedSkuNumbers;

    /**
     * Caches the row's child views, so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {

        public ImageView badgeImage;
        public ImageView statusImage;
        public ImageView mainImage;
        public TextView baseNameText, typeNameText, detailsText, priceText, inventoryText, editButton, warehouseText,photoWarningText,photoTimeText;
        public TextView advLevelText;
        public ImageView salesTypeImage;

        public ViewHolder(View view) {

            badgeImage = (ImageView) view.findViewById(R.id.badgeImage);
            statusImage = (ImageView) view.findViewById(R.id.statusImage);
            mainImage = (ImageView) view.findViewById(R.id.mainImage);
            baseNameText = (TextView) view.findViewById(R.id.baseNameText);
            typeNameText = (TextView) view.findViewById(R.id.typeNameText);
            detailsText = (TextView) view.findViewById(R.id.detailsText);
            priceText = (TextView) view.findViewById(R.id.priceText);
            inventoryText = (TextView) view.findViewById(R.id.inventoryText);
            editButton = (TextView) view.findViewById(R.id.editButton);
            warehouseText = (TextView) view.findViewById(R.id.warehouseText);
            advLevelText = (TextView) view.findViewById(R.id.advLevelText);
            salesTypeImage = view.findViewById(R.id.salesTypeImage);
            photoTimeText = view.findViewById(R.id.photoTimeText);
            photoWarningText = view.findViewById(R.id.photoWarningText);
        }
    }

    /**
     * The data list goes to the base adapter as-is, and both SKU lists start empty with an initial
     * capacity of 10.
     */
    public WaitForSaleListAdapterCopy(List data, Context context, BaseBindFragment fragment, boolean hasPermission) {
        super(data, context);
        this.fragment = fragment;
        this.hasPermission = hasPermission;

        pendingSkus = new ArrayList(10);
        reportedSkuNumbers = new ArrayList(10);
    }


    /**
     * Uses the standard convertView recycling. Because a recycled row still carries its old bean's
     * listeners, the click, long-click and edit listeners are replaced on every call so that they
     * capture the current bean and position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_my_treewarehouse_on_sale_wait_for_sale, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OnSaleListItemBean bean = getData().get(position);
        bindItem(holder, bean);
        setEditClickListener(holder, bean);

        convertView.setOnClickListener(view -> {
            onItemClick(bean, view);
        });
        final View itemView = convertView;
        // The listener returns true, so the long press is consumed and no ordinary click follows
        // it.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (tgDelListener != null) {
                    tgDelListener.onItemLongClick(itemView, position, bean);
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * The button's current text chooses the action, and bindStatus only toggles the button's
     * visibility. A row whose button text is exactly "编辑" opens FastPublishActivity02 in wait-sale
     * mode; any other text takes the instant-publish path.
     */
    private void setEditClickListener(ViewHolder holder, OnSaleListItemBean bean) {
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("编辑".equals(holder.editButton.getText())) {
                    Intent intent = new Intent(mContext, FastPublishActivity02.class);
                    intent.putExtra("wareHousenumber", bean.getWarehouse_number());
                    intent.putExtra("skuNumber", bean.getSku_number());
                    intent.putExtra("isWaitSale", true);
                    mContext.startActivity(intent);

                } else {
                    // Inventory must be null or a numeric string, because parseInt throws on
                    // anything else. For example, "5" opens the confirm dialog, while "0" or null
                    // shows the zero-inventory toast instead.
                    if (bean.getInventory() != null && Integer.parseInt(bean.getInventory()) > 0) {
                        DialogBuilder.showHtmlMessageCancelable(getContext(),
                                "是否要立即发布",
                                "确认",
                                "取消",
                                new DialogCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Only the positive button publishes; the negative
                                        // callback does nothing and the dialog simply closes.
                                        publishInstantly(bean.getSku_number());
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    } else {
                        ToastUtil.show(getContext(), "在售苗木库存不能为0");
                    }


                }
            }
        });
    }

    /**
     * With permission, a row click either opens the seedling detail screen or, if performClickFlag
     * is set, clicks the qr_code view inside the row.
     */
    private void onItemClick(final OnSaleListItemBean bean, View view) {

        if (hasPermission) {

            if (!performClickFlag) {

                boolean fromSearch = false;
                // mContext must be a BaseActivity, since its eventPath is read through a cast that
                // would otherwise throw ClassCastException.
                TreeDetailNewActivity.launchSeedling(getContext(), false, fromSearch,
                        bean.getSku_number(), false, ((BaseActivity) mContext).eventPath, "", "", "我的苗木");
            } else {
                view.findViewById(R.id.qr_code).performClick();
            }
        } else {
            AnyLayerDia.getInstance()
                    .showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
        }
    }

    /**
     * Rows are recycled, so it first resets the shared state: the edit button is hidden and the
     * name's compound drawable is cleared, and the status switch then turns on only what applies.
     * For example, "time_out" shows just the edit button, while "no_publish" also puts the
     * off-sale icon to the right of the name.
     */
    private void bindStatus(ViewHolder holder, OnSaleListItemBean bean) {

        // 主图
        String imageUrl = bean.getMain_image();
        GlideClient.loadImage(holder.mainImage, imageUrl, 0);

        Drawable drawable;

        holder.editButton.setVisibility(View.GONE);
        holder.baseNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        drawable = mContext.getResources().getDrawable(R.mipmap.ic_off_sale);

        String status = bean.getOff_status();
        // off_status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (status) {
            case "no_pass":
            case "be_report":
                // Appended on bind, skipping an SKU that is already present.
                if (!reportedSkuNumbers.contains(bean.getSku_number())) {
                    reportedSkuNumbers.add(bean.getSku_number());
                }
                break;

            case "time_out":
                holder.editButton.setVisibility(View.VISIBLE);
                break;

            case "no_publish":
                holder.editButton.setVisibility(View.VISIBLE);

                holder.baseNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;

            // Any status not listed falls here and clears the status image.
            default:
                holder.statusImage.setImageResource(0);
                break;
        }

    }

    /**
     * Calls bindStatus first, then fills the remaining fields. Each optional field sets its
     * visibility in both branches, so a recycled row shows no stale text.
     */
    private void bindItem(ViewHolder holder, OnSaleListItemBean bean) {

        bindStatus(holder, bean);

        holder.warehouseText.setVisibility(View.VISIBLE);
        holder.warehouseText.setText(bean.getWarehouse_name());

        LogUtil.debug("yuan-count",bean.getRecent_photo_edit()+"");
        // The threshold includes 180: a value of 180 shows the warning and hides the photo time,
        // while 179 moves on to show the photo time, unless that time is empty.
        if (bean.getRecent_photo_edit()>=180){
            holder.photoWarningText.setVisibility(View.VISIBLE);
            holder.photoTimeText.setVisibility(View.GONE);
        }else{
            holder.photoWarningText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getPhotoTime())){
                holder.photoTimeText.setVisibility(View.GONE);
            }else{
                holder.photoTimeText.setVisibility(View.VISIBLE);
                holder.photoTimeText.setText(bean.getPhotoTime());
            }
        }

        // 品名
        holder.baseNameText.setText(bean.getBase_name());

        // 规格
        if (TextUtils.isEmpty(bean.getType_name2())) {
            holder.typeNameText.setVisibility(View.GONE);
        } else {
            holder.typeNameText.setVisibility(View.VISIBLE);
            holder.typeNameText.setText(bean.getType_name2());
        }

        // 规格详情
        holder.detailsText.setText(CommonUtil.buildOnSaleAttrText(bean.getDetails(), true, -1));

        // 在售库存
        holder.inventoryText.setText(CommonUtil.formatCountString(bean.getInventory()) + "");

        // 广告等级信息
        if (bean.getAdv_service_level() != null) {
            holder.advLevelText.setVisibility(View.VISIBLE);
            if ("productAdvLevel1".equals(bean.getAdv_service_level())) {
                holder.advLevelText.setText("热门推广");
            } else if ("productAdvLevel2".equals(bean.getAdv_service_level())) {
                holder.advLevelText.setText("热门推广");
            }
        } else {
            holder.advLevelText.setVisibility(View.GONE);
        }

        // 价格
        holder.priceText.setText(bean.getPriceDesc());


        // The promotion icon comes from the sales type, off status and VIP level together, so it
        // is worked out again on every bind.
        CommonUtil.setPromotionIcon(holder.salesTypeImage, bean.getSales_type(), bean.getOff_status(), bean.getVip_level());

    }


    /**
     * Implemented by the host to react to a long press on a row; it receives the row view, the
     * adapter position and the bean.
     */
    public interface TgDelListener {
        public void onItemLongClick(View view, int position, OnSaleListItemBean bean);
    }


    /**
     * Sends the instant-sale request for one SKU. onStart shows the fragment's loading view and
     * onFinish switches back to the content view. A failure message is shown as a toast. On
     * success the response data is toasted and RefreshOnSaleAndWaitEvent is posted on the default
     * EventBus, so subscribers can reload their lists.
     */
    private void publishInstantly(String skuNumber) {
        SaleInstantRequest saleInstantRequest = new SaleInstantRequest();
        saleInstantRequest.setSkuNumber(skuNumber);
        WaitForSalePresenter.sendSaleInstant(getContext(), saleInstantRequest, new IwjwRespListener<Response>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onFailInfo(String s) {
                super.onFailInfo(s);
                ToastUtil.show(fragment.getActivity(), s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(fragment.getActivity(), response.getData());
                EventBus.getDefault().post(new RefreshOnSaleAndWaitEvent());
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadTranstView();
            }
        });
    }

}
