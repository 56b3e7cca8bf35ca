/*
 * Binds function tiles that show a notice text, a name and an unread badge. The badge is made
 * INVISIBLE, keeping its space, when the count is null or exactly the string "0"; otherwise it
 * shows the count string, so "5" shows 5 and "00" would still show.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.treeManager.Tip396VM;

public class MiaoPuFunctionAdapter extends BaseQuickAdapter<Tip396VM, BaseViewHolder> {
    private int layoutType;

    public MiaoPuFunctionAdapter(int layoutType) {
        super(R.layout.fragment_miaopu_function_item);
        this.layoutType = layoutType;
    }

    private int selectedIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, Tip396VM item) {
        helper.setText(R.id.iv_notice, item.getNotice());

        TextView textView = helper.getView(R.id.tv_badge);
        // Width and height are reset to WRAP_CONTENT on the existing params object on every bind,
        // so the badge sizes to its current text.
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (item.getUnread_count() == null || "0".equals(item.getUnread_count())) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(item.getUnread_count()));

        }

        helper.setText(R.id.tv_notice_tab_name, item.getDesc());
    }
}
