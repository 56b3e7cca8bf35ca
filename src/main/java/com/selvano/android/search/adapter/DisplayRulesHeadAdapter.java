/*
 * Quick adapter that treats every item as a String and sets the image in each row's
 * iv_display_rules_head view according to the row position.
 */
package com.selvano.android.search.adapter;

import android.widget.ImageView;

import com.selvano.android.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

public class DisplayRulesHeadAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item, int pos, boolean isScrolling) {

        // The cast throws ClassCastException if any item in the data is not a String.
        bindVipHeadImage(baseViewHolder, (String) item, pos, isScrolling);
    }

    protected void bindVipHeadImage(BaseViewHolder baseViewHolder, String item, int position, boolean isScrolling) {
        ImageView mIvDisplayRulesHead = baseViewHolder.getView(R.id.iv_display_rules_head);
        // Position 1 leaves the ImageView as it is. Every other position gets pic_vip_by.
        switch (position) {
            case 1:
                break;
            default:
                mIvDisplayRulesHead.setImageResource(R.drawable.pic_vip_by);
        }

    }

    /**
     * Protected, so only subclasses or this package can create it.
     */
    protected DisplayRulesHeadAdapter() {
        super(null, null);
    }
}
