/*
 * Lists approval entries with data binding; each row gets a background from DrawableHelper and a
 * click handler. A click first reports the position and entry to OnItemClickListener, then opens
 * either the entry's schema through SchemeUtils or, when it has none, the order details screen for
 * its order id. setStatusBackground maps a one-letter status to a badge image.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemApprovalBinding;
import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc;
import com.selvano.android.util.DrawableHelper;

public class ApprovalItemAdapter extends BaseBindingAdapter<ExaminationAndApprovaGetEntity.ListBean, ItemApprovalBinding> {

    public ApprovalItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemApprovalBinding binding, ExaminationAndApprovaGetEntity.ListBean bean, int position) {
        binding.setBean(bean);
        binding.executePendingBindings();

        binding.contentLayout.setBackgroundDrawable(DrawableHelper.INSTANCE.getDrawable(6.0F, "#DAEDDD", "#F0FDF2"));


        // The lambda captures the bind-time position, which is the value the listener receives.
        binding.itemLayout.setOnClickListener(view -> handleItemClick(position, bean, view));
    }

    /**
     * Status letters A, C, R, D and P are matched ignoring case; P sets a transparent colour, and
     * any other value, null included, leaves the current background as it was.
     */
    public static void setStatusBackground(ImageView view, String status) {
        if ("A".equalsIgnoreCase(status)) {
            view.setBackgroundResource(R.mipmap.approval_agree);
        } else if ("C".equalsIgnoreCase(status)) {
            view.setBackgroundResource(R.mipmap.approval_cancel);
        } else if ("R".equalsIgnoreCase(status)) {
            view.setBackgroundResource(R.mipmap.approval_refuses);
        } else if ("D".equalsIgnoreCase(status)) {
            view.setBackgroundResource(R.mipmap.approval_done);
        } else if ("P".equalsIgnoreCase(status)) {
            view.setBackgroundResource(com.jc.mycommonbase.R.color.transparent);
        }
    }

    /**
     * setOnItemClickListener must be called before the first click, since the listener is invoked
     * without a null check.
     */
    private void handleItemClick(int position, ExaminationAndApprovaGetEntity.ListBean bean, View view) {
        itemClickListener.onItemClick(position, bean);
        // A non-null schema takes priority over the order id, even when the schema is empty.
        if (bean.getSchema() != null) {
            SchemeUtils.getInstance().goToAcByScheme(bean.getSchema());
        } else {
            Intent intent = new Intent(context, OrderFormDetailsAc.class);
            intent.putExtra("orderId", bean.getOrder_id());
            intent.putExtra("key0", true);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_approval;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ExaminationAndApprovaGetEntity.ListBean bean);
    }
}
