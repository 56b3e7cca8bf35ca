/*
 * Shows decoration options as an image plus a button whose text, colour, background and padding
 * depend on whether the option is in use. Taps on the button are registered with the base adapter,
 * so the host handles them through its item child click listener.
 */
package com.selvano.android.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.company.bean.CompanyDecorationBean;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;

public class CompanyFitUpSetAdapter extends BaseQuickAdapter<CompanyDecorationBean, BaseViewHolder> {
    public CompanyFitUpSetAdapter() {
        super(R.layout.item_para_change_wares);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDecorationBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideClient.loadWithTransition(imageView, item.getUrl(), R.drawable.jiazai);

        TextView textView = helper.getView(R.id.tv_use);
        // In-use items show "使用中" in green on one background with 14dp side padding; others show
        // "立即使用" in white on another with 7dp side padding.
        if (item.isHasUsable()) {
            textView.setText("使用中");
            textView.setTextColor(ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66));
            textView.setBackgroundResource(R.drawable.bg_activity_type);
            // Padding is set in code on every bind because the two backgrounds need different
            // insets and recycled views keep the last values.
            textView.setPadding(UiUtil.dp2px(14), UiUtil.dp2px(4), UiUtil.dp2px(14), UiUtil.dp2px(4));
        } else {
            textView.setText("立即使用");
            textView.setTextColor(ContextCompat.getColor(mContext, com.jc.mycommonbase.R.color.white));
            textView.setBackgroundResource(R.drawable.bg_dialog_item_pressed);
            textView.setPadding(UiUtil.dp2px(7), UiUtil.dp2px(4), UiUtil.dp2px(7), UiUtil.dp2px(4));
        }
        // Registers tv_use as a child click target for the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_use);
    }
}
