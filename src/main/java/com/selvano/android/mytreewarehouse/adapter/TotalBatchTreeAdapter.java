/*
 * Binds on-sale nursery stock rows: image, name, price, stock, spec summary, promotion icon,
 * advert name, photo freshness, and, in select mode, a checkbox area. setSelectMode changes the
 * shared selectMode flag and rebinds every row, and convert reads that flag to decide for each row
 * whether the selection area appears. The checkbox is made non-clickable, so its state comes only
 * from the item's check_sku_num.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.util.CommonUtil;

public class TotalBatchTreeAdapter extends BaseQuickAdapter<OnSaleListItemBean, BaseViewHolder> {
    private boolean selectMode=false;

    public TotalBatchTreeAdapter() {
        super(R.layout.item_tree_on_sale);
    }

    /**
     * Builds the full spec text through CommonUtil.buildOnSaleAttrText; convert uses it only when
     * the item has at most one spec.
     */
    public static String getDetailSpec(OnSaleListItemBean item) {
        return CommonUtil.buildOnSaleAttrText(item.getDetails(),true, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleListItemBean item) {
        ImageView iv_green_guardian = helper.getView(R.id.iv_green_guardian);
        TextView tv_photo_tag = helper.getView(R.id.tv_photo_tag);
        CheckBox chk =  helper.getView(R.id.chk);
        chk.setClickable(false);
        // The area starts hidden, so it stays hidden outside select mode and for rows with status
        // "R".
        helper.getView(R.id.ll_del_list).setVisibility(View.GONE);
        TextView mSelectTipTextView = helper.getView(R.id.tv_select);
        // In select mode, a row whose status is not "R" (in any case) shows the area. A non-empty
        // check_sku_num checks the box, and the count tip appears only when check_mult_num is
        // positive, e.g. 2 gives "已选(2)". An empty check_sku_num unchecks the box and hides the
        // tip, and getCheck_sku_num must be non-null. Rows with status "R" leave the box and tip
        // as they were.
        if (selectMode) {
            if (!"R".equalsIgnoreCase(item.getStatus())) {
                helper.getView(R.id.ll_del_list).setVisibility(View.VISIBLE);
                if (!item.getCheck_sku_num().isEmpty()) {
                    chk.setChecked(true);
                    if(item.getCheck_mult_num()>0){
                        mSelectTipTextView.setVisibility(View.VISIBLE);
                        mSelectTipTextView.setText("已选(" + item.getCheck_mult_num() + ")");
                    } else {
                        mSelectTipTextView.setVisibility(View.GONE);
                    }
                } else {
                    mSelectTipTextView.setVisibility(View.GONE);
                    chk.setChecked(false);
                }
            }
        } else {
            helper.getView(R.id.ll_del_list).setVisibility(View.GONE);
        }
        helper.getView(R.id.line1).setVisibility(View.GONE);
        helper.getView(R.id.iv_video_tag).setVisibility(item.isHas_video() ? View.VISIBLE :View.GONE);

        // The tag is shown and then hidden again if type_name2 is empty, so its final visibility
        // depends only on that text.
        helper.getView(R.id.tv_customer_type_tag).setVisibility(View.VISIBLE);
        TextView customerTypeTagTextView = helper.getView(R.id.tv_customer_type_tag);
        if (TextUtils.isEmpty(item.getType_name2())) {
            customerTypeTagTextView.setVisibility(View.GONE);
        } else {
            customerTypeTagTextView.setVisibility(View.VISIBLE);
            customerTypeTagTextView.setText(item.getType_name2());
        }

        SimpleDraweeView sdvBatchTree = (SimpleDraweeView) helper.getView(R.id.sdv_batch_tree);
        sdvBatchTree.setImageURI(item.getMain_image());
        helper.setText(R.id.tv_tree_name, item.getBase_name());
        ImageView mIvOfflineFlag = (ImageView) helper.getView(R.id.iv_offline_flag);
        // "on" hides the offline flag and "no_publish" shows it. Any other value hides the flag
        // and also clears the name's compound drawables.
        if ("on".equals(item.getOff_status())) {
            mIvOfflineFlag.setVisibility(View.GONE);
        } else if ("no_publish".equals(item.getOff_status())) {
            mIvOfflineFlag.setVisibility(View.VISIBLE);
        } else {
            mIvOfflineFlag.setVisibility(View.GONE);
            TextView tvTreeName = (TextView) helper.getView(R.id.tv_tree_name);
            tvTreeName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        helper.setText(R.id.tv_price, item.getPriceDesc());
        helper.setText(R.id.tv_stock_count, CommonUtil.formatCountString(item.getInventory()));
        // More than one spec shows a label with the count in green, e.g. 4 shows "苗木规格：4";
        // otherwise the full spec text from getDetailSpec is shown.
        helper.setText(R.id.tv_detail, item.getSpec_count() > 1? Html.fromHtml("<font>苗木规格：</font><font color='#00ae66'>"+item.getSpec_count()+"</font>") :getDetailSpec(item));

        ImageView ivPromotionMark = (ImageView) helper.getView(R.id.iv_promotion_mark);
        CommonUtil.setPromotionIcon(ivPromotionMark, item.getSales_type(), item.getOff_status(), item.getVip_level());
        // Tapping the select icon only shows a toast.
        helper.getView(R.id.iv_select).setOnClickListener(view -> {
            showSelectionTip(view);
        });

        // The advert name shows only when the advert status is "O" and the service name is
        // non-null; a null status or any other value hides it.
        if (item.getAdv_status() != null) {
            if ("O".equals(item.getAdv_status())) {
               if (item.getAdv_service_name()!=null){
                   helper.getView(R.id.tv_adv_name).setVisibility(View.VISIBLE);
                   helper.setText(R.id.tv_adv_name, item.getAdv_service_name());
               }else{
                   helper.getView(R.id.tv_adv_name).setVisibility(View.GONE);
               }
            } else {
                helper.getView(R.id.tv_adv_name).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_adv_name).setVisibility(View.GONE);
        }


        // Status "R" is matched case-sensitively here, unlike the select-mode check above. For
        // "R", the stock tag is shown, the detail, description and stock count are hidden, and the
        // stock goes into tv_original_stock in parentheses. Other statuses restore those views and
        // clear tv_original_stock. ll_original_stock is hidden in both branches.
        if ("R".equals(item.getStatus())){
            helper.getView(R.id.tv_stock_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_original_stock).setVisibility(View.GONE);
            helper.getView(R.id.tv_desc).setVisibility(View.GONE);
            helper.getView(R.id.ll_detail).setVisibility(View.GONE);
            helper.getView(R.id.tv_stock_count).setVisibility(View.GONE);
            helper.setText(R.id.tv_original_stock, "(库存" + CommonUtil.formatCountString(item.getInventory()) + ")");
            helper.setTextColor(R.id.tv_original_stock, Color.parseColor("#00ae66"));
        }else {

            helper.getView(R.id.tv_stock_tag).setVisibility(View.GONE);
            helper.getView(R.id.ll_detail).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_original_stock).setVisibility(View.GONE);
            helper.setText(R.id.tv_stock_count, CommonUtil.formatCountString(item.getInventory()));
            helper.setText(R.id.tv_original_stock, "");
            helper.getView(R.id.tv_stock_count).setVisibility(View.VISIBLE);
        }

        // A recent_photo_edit of 180 or more shows the photo tag and hides the refresh time. Below
        // 180, the refresh time shows only if gmt_photo_time is non-empty; e.g. 200 shows the tag,
        // while 30 with a time string shows that time.
        if (item.getRecent_photo_edit()>=180) {
            tv_photo_tag.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_refresh_time).setVisibility(View.GONE);
        } else {
            tv_photo_tag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getGmt_photo_time())) {
                helper.getView(R.id.tv_refresh_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_refresh_time, item.getGmt_photo_time());
            } else {
                helper.getView(R.id.tv_refresh_time).setVisibility(View.GONE);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows so the new mode applies to every visible item.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    private void showSelectionTip(View view) {
        ToastUtil.show(mContext, "请退出选中先");
    }
}
