/*
 * Binds company search results into rows showing a round logo, a shortened name, the location, the
 * fan count, an authentication badge, and a follow button whose text and colors follow isFavorite.
 * Taps on the follow button are reported as child clicks to the hosting list's handler. The
 * adapter itself never changes the favorite state.
 */
package com.selvano.android.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.search.bean.SearchCompanyItemBean;
import com.selvano.android.widget.photo.GlideClient;

public class SearchCompanyResultRlvAdapter extends BaseQuickAdapter<SearchCompanyItemBean, BaseViewHolder> {

    public SearchCompanyResultRlvAdapter() {
        super(R.layout.item_company);
    }

    private void loadLogo(BaseViewHolder helper, SearchCompanyItemBean item) {
        String logo = item.getLogo();
        // The logo is drawn as a circle, with default_round_icon as the placeholder image.
        GlideClient.loadCircle((ImageView) helper.getView(R.id.iv_logo), logo,
                R.drawable.default_round_icon);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCompanyItemBean item) {
        loadLogo(helper, item);
        // Names longer than 10 characters are cut to their first 10 plus "...". A 12-character
        // name shows 10 characters and the dots, while a 10-character name is shown whole. getName
        // must not return null.
        helper.setText(R.id.tv_name, item.getName().length() > 10 ? item.getName().substring(0, 10) + "..." : item.getName());
        // Shows "无地址" when both the province and city names are empty. Otherwise province and city are joined by a
        // space; an empty province leaves the city alone.
        helper.setText(R.id.tv_position, TextUtils.isEmpty(item.getProvince_name()) && TextUtils.isEmpty(item.getCity_name()) ? "无地址"
                : (TextUtils.isEmpty(item.getProvince_name()) ? "" : item.getProvince_name() + " ") + item.getCity_name());
        helper.setText(R.id.tv_fans, item.getFans());
        // The badge shows only when the auth status is exactly "P", compared case-sensitively. Any
        // other value, including null, hides it.
        helper.getView(R.id.iv_auth).setVisibility("P".equals(item.getAuth_status()) ? View.VISIBLE : View.GONE);
        // Both branches set the text, text color and background, so a recycled row never keeps the
        // previous company's button style.
        if (item.isFavorite()) {
            helper.setText(R.id.tv_focus_btn, "已关注");
            ((TextView) helper.getView(R.id.tv_focus_btn)).setTextColor(mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.tv_focus_btn).setBackgroundResource(R.drawable.green_solid_corner_2dp_no_border);
        } else {
            helper.setText(R.id.tv_focus_btn, "关注");
            ((TextView) helper.getView(R.id.tv_focus_btn)).setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.global_green));
            helper.getView(R.id.tv_focus_btn).setBackgroundResource(com.netease.nim.uikit.R.drawable.green_border_corner_2dp);
        }
        helper.addOnClickListener(R.id.tv_focus_btn);
    }
}
