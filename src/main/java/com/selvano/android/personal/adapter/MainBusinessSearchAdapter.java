/*
 * Lists MainSeedlingsBean search results. Selected rows get a light tinted background, and each
 * name is passed with the current keyword and the _00ae66 color to SpannableUtil.highlightMatches,
 * whose result becomes the row text.
 */
package com.selvano.android.personal.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.personal.bean.MainSeedlingsBean;
import com.selvano.android.util.SpannableUtil;

public class MainBusinessSearchAdapter extends BaseQuickAdapter<MainSeedlingsBean, BaseViewHolder> {
    /**
     * Starts empty. setKeyword replaces it without refreshing, so the caller must notify the
     * adapter before rows already on screen use the new keyword.
     */
    private String keyword = "";
    private SpannableUtil spannableUtil;

    public MainBusinessSearchAdapter() {
        super(R.layout.item_main_seedlings_search);
        spannableUtil = new SpannableUtil(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainSeedlingsBean item) {
        // Both branches set a color, so a recycled row drops a previous selection tint.
        if (item.isSelect()) {
            helper.setBackgroundColor(2131297306, ContextCompat.getColor(mContext, R.color._1a00ae66));
        } else {
            helper.setBackgroundColor(2131297306, ContextCompat.getColor(mContext, com.jc.mycommonbase.R.color.white));
        }
        helper.setText(R.id.tv_item_main_content, spannableUtil.highlightMatches(ContextCompat.getColor(mContext, com.baidu.idl.face.platform.ui.R.color._00ae66), item.getLatinName(), keyword));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
