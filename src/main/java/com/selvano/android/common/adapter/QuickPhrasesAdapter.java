/*
 * Quick adapter listing quick phrases, with a divider under each row except the last.
 */
package com.selvano.android.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.yunxin.bean.QuickPhrasesBean;

public class QuickPhrasesAdapter extends BaseQuickAdapter<QuickPhrasesBean, BaseViewHolder> {
    public QuickPhrasesAdapter() {
        super(R.layout.item_rv_quick_phrases);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickPhrasesBean item) {
        helper.setText(R.id.tv_phrase, item.getDescribe());
        // setGone with false removes the divider on the last row. Other rows set it visible again
        // because holders are reused.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }


    }
}
