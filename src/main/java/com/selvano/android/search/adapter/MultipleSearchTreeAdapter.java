/*
 * Binds search results in a RecyclerView with two view types: type 0 is a header row with counts
 * and section text, and type 1 is a content row. A content row reuses one layout and shows one of
 * four panels, chosen by substring matches on the item's adv_type: a company card, a saved filter
 * record, a promotion video, or a product card. Each binder shows its own panel and hides the
 * others, because a recycled holder may still show the panel from an earlier item. Taps leave the
 * adapter in three ways: filter-record taps post EventBus events, company-card taps fire a VIEW
 * intent, and product-card price taps go to the adapter's child-click listener. The selected
 * position and select mode are only stored and returned through their accessors.
 */
package com.selvano.android.search.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.android.baselib.util.LogUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.utils.JsonUtils;
import com.selvano.android.R;
import com.selvano.android.base.CommLocHelper;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.find.bean.ScreenItemBean;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.drawerscreen.OnClickListenerWrapper;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * 搜索适配器
 */
public class MultipleSearchTreeAdapter extends BaseMultiItemQuickAdapter<TreeAttrBean, BaseViewHolder> {


    private boolean isFilterActive = false;
    /**
     * Starts at -1 and changes only through setSelectedPosition; convert does not read it, so
     * callers own its meaning.
     */
    private int selectedPosition = -1;
    private boolean isSelectMode = false;

    public void setSelectMode(boolean selectMode) {
        this.isSelectMode = selectMode;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Registers the two layouts against item types 0 and 1; each TreeAttrBean reports its own type
     * to this base adapter, and that type decides which layout it gets and which case of convert
     * runs.
     */
    public MultipleSearchTreeAdapter(List<TreeAttrBean> data) {
        super(data);
        addItemType(0, R.layout.item_search_tree_title);
        addItemType(1, R.layout.item_search_tree_content);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeAttrBean item) {
        // The view type was set when the holder was created from the item's type, so it always
        // matches the layout inflated for it.
        switch (helper.getItemViewType()) {
            case 0:
                // With no section text, only the total count is shown and the right-hand text is
                // cleared, so a recycled header does not keep the previous item's text.
                if (TextUtils.isEmpty(item.getSectionText())) {
                    helper.setText(R.id.tv_info, item.getTotalCount());
                    helper.setText(R.id.tv_info_right, "");
                } else {
                    // Section text containing either keyword is shown as is on the right, next to
                    // the section count.
                    if (item.getSectionText().contains("精品") || item.getSectionText().contains("清货")) {
                        helper.setText(R.id.tv_info, item.getSectionCount());
                        helper.setText(R.id.tv_info_right, item.getSectionText());
                    } else {
                        // Positional arguments keep the order fixed: with total count "120" and
                        // section text "T", the right-hand text becomes "共120个  T", and tv_info
                        // still shows the section count.
                        String str = String.format("共%1$s个  %2$s", item.getTotalCount(), item.getSectionText());
                        helper.setText(R.id.tv_info, item.getSectionCount());
                        helper.setText(R.id.tv_info_right, str);
                    }
                }

                break;
            case 1:
                // Product cards dim visited items to 0.7 alpha, so every content bind resets it
                // first; otherwise a reused holder would stay dimmed.
                helper.itemView.setAlpha(1f);
                // The checks are substring matches tried in order, so an adv_type containing
                // "company" goes to the company card even if it also contains a later keyword. A
                // null or unmatched adv_type falls back to the product card.
                if (item.getAdv_type() != null) {
                    if (item.getAdv_type().contains("company")) {
                        bindCompanyCard(helper, item);
                    } else if (item.getAdv_type().contains("screen_record")) {
                        bindScreenRecord(helper, item);
                    } else if (item.getAdv_type().contains("promotion_adv_video")) {
                        bindPromotionVideo(helper, item);
                    } else {
                        bindProductCard(helper, item);
                    }
                } else {
                    bindProductCard(helper, item);
                }
                break;
        }
    }

    /**
     * 推广广告
     */
    private void bindPromotionVideo(BaseViewHolder helper, TreeAttrBean item) {
        // The view log is sent only once per item. The flag is stored on the list element at this
        // holder's adapter position, so later binds of the same row skip the network call while
        // the data list is unchanged.
        if (!item.isIs_record_promotion_video()) {
            getData().get(helper.getAdapterPosition()).setIs_record_promotion_video(true);
            NetRequestHelper.getInstance().recordAdvVideoLog(String.valueOf(item.getAdv_video_id()), "view", "1");

        }
        // The same layout carries every panel, so the three sibling panels are hidden here before
        // the promotion panel is shown.
        helper.getView(R.id.rl_companycard).setVisibility(View.GONE);
        helper.getView(R.id.ll_price).setVisibility(View.GONE);
        helper.getView(R.id.rl_filter).setVisibility(View.GONE);
        helper.getView(R.id.rl_promotion).setVisibility(View.VISIBLE);
        // The thumbnail is taken from the video URL, with the store logo as the placeholder while
        // it loads or if it fails.
        GlideClient.loadVideoThumbnail((ImageView) helper.getView(R.id.iv_adv), item.getAdv_video_url(), R.mipmap.icon_miao_store_logo);
        helper.setText(R.id.tv_adv_title, item.getAdv_video_title());
        // In this holder, setGone(id, false) sets GONE and setVisible(id, true) sets VISIBLE, so
        // the age label takes space only when the item has a non-empty value.
        if (TextUtils.isEmpty(item.getCompany_age_limit())) {
            helper.setGone(R.id.tv_age_limit, false);
        } else {
            helper.setText(R.id.tv_age_limit, item.getCompany_age_limit());
            helper.setVisible(R.id.tv_age_limit, true);
        }
        // The status is compared case-insensitively, so both "P" and "p" show the icon.
        if ("P".equalsIgnoreCase(item.getInspection_auth_status())) {
            helper.setVisible(R.id.tv_spandp_icon, true);
        } else {
            helper.setGone(R.id.tv_spandp_icon, false);
        }

        // A tag appears only for a non-empty level other than "0". Levels 1 to 4 each get their
        // own background, and 9 and 10 share the gray one. The text is the level label plus the
        // age limit and a year suffix, with a default of 1 when the limit is null. For example,
        // level "3" with limit "5" gives the diamond label followed by "5年".
        if (!TextUtils.isEmpty(item.getVip_level()) && !"0".equals(item.getVip_level())) {
            helper.setVisible(R.id.tv_company_tag, true);

            switch (item.getVip_level()) {
                case "4":
                    helper.setText(R.id.tv_company_tag, "皇冠" + (item.getVip_age_limit() != null ? item.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_company_tag, R.mipmap.icon_tag_king);
                    break;
                case "3":
                    helper.setText(R.id.tv_company_tag, "钻石" + (item.getVip_age_limit() != null ? item.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_company_tag, R.mipmap.icon_tag_zuanshi);
                    break;
                case "2":
                    helper.setText(R.id.tv_company_tag, "黄金" + (item.getVip_age_limit() != null ? item.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_company_tag, R.mipmap.icon_tag_golden);
                    break;
                case "1":
                    helper.setText(R.id.tv_company_tag, "白银" + (item.getVip_age_limit() != null ? item.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_company_tag, R.mipmap.icon_tag_bai);
                    break;


                case "9":
                case "10":
                    helper.setText(R.id.tv_company_tag, "采购" + (item.getVip_age_limit() != null ? item.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_company_tag, R.mipmap.icon_tag_gray);
                    break;


            }
        } else {
            helper.setGone(R.id.tv_company_tag, false);
        }
        // Shows the company-certification badge only when the item has auth.
        if (item.isHas_auth()) {
            helper.setVisible(R.id.tv_promotion_company_art, true);
        } else {
            helper.setGone(R.id.tv_promotion_company_art, false);
        }
        helper.setText(R.id.tv_promotion_company_pan, item.getCompany_name());


    }

    /**
     * 筛选记录
     */
    private void bindScreenRecord(BaseViewHolder helper, TreeAttrBean item) {

        // Each entry of getScreen_record() is one saved filter, itself a list of condition
        // objects. Each saved filter becomes one label whose text joins its conditions with
        // commas.
        RelativeLayout rl_companyCard = helper.getView(R.id.rl_companycard);
        RelativeLayout rl_promotion = helper.getView(R.id.rl_promotion);
        RelativeLayout rl_filter = helper.getView(R.id.rl_filter);
        LinearLayout ll_empty = helper.getView(R.id.ll_empty);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        LinearLayout mLl_open_drawer = helper.getView(R.id.layout_open_drawer);
        ImageView iv_search = helper.getView(R.id.iv_search);
        LabelsView labels_view = helper.getView(R.id.labels_view);
        LabelsView labels_view2 = helper.getView(R.id.labels_view2);
        // Hides the company, price and promotion panels so that only the filter panel shows on
        // this row.
        rl_companyCard.setVisibility(View.GONE);
        helper.getView(R.id.ll_price).setVisibility(View.GONE);
        rl_promotion.setVisibility(View.GONE);
        rl_filter.setVisibility(View.VISIBLE);
        List<SelectTapBean> list1 = new ArrayList<>();
        List<SelectTapBean> list2 = new ArrayList<>();
        int size = item.getScreen_record().size();
        // With no saved filters, the empty state and the search icon are shown and the label list
        // stays empty, so the LabelsView is cleared when setLabels runs below.
        if (size <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
        } else {
            iv_search.setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Both branches go through every saved filter in index order: the first three, and
            // then any from index 3 on. Each label is tagged with its filter index i.
            if (size <= 3) {
                for (int i = 0; i < size; i++) {

                    StringBuffer stringBuffer1 = new StringBuffer();
                    for (int j = 0; j < item.getScreen_record().get(i).size(); j++) {
                        // Each condition is turned into a string and parsed back into a
                        // ScreenItemBean. Its begin and end values must be integer strings,
                        // because parseInt throws NumberFormatException on anything else.
                        ScreenItemBean bean = JsonUtils.getInstance().JSONToObject(item.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        // Formatting rules: an end above 10000 is read as no upper bound and gives
                        // "name>begin"; a begin of 0 or 1 gives "name<end"; anything else gives
                        // "name" + begin + "-" + end. For example, H with begin 300 and end 20000
                        // gives "H>300", H with 0 and 8 gives "H<8", and H with 2 and 5 gives
                        // "H2-5".
                        if (Integer.parseInt(bean.getValue_end()) > 10000) {
                            stringBuffer1.append(bean.getName() + ">" + bean.getValue_begin() + ",");
                        } else {
                            if (Integer.parseInt(bean.getValue_begin()) == 1 || Integer.parseInt(bean.getValue_begin()) == 0) {
                                stringBuffer1.append(bean.getName() + "<" + bean.getValue_end() + ",");
                            } else {
                                stringBuffer1.append(bean.getName() + bean.getValue_begin() + "-" + bean.getValue_end() + ",");
                            }
                        }
                        // On the last condition, the trailing comma is cut off and the label is
                        // added, so "H2-5,W<8," becomes "H2-5,W<8". A saved filter with no
                        // conditions adds no label.
                        if (j == item.getScreen_record().get(i).size() - 1) {
                            list1.add(new SelectTapBean(stringBuffer1.toString().substring(0, stringBuffer1.toString().length() - 1), i));
                            stringBuffer1.setLength(0);

                        }
                    }
                }
            } else if (size > 3) {
                // Builds labels for the first three saved filters, using the same condition
                // formatting as above.
                for (int i = 0; i < 3; i++) {

                    StringBuffer stringBuffer1 = new StringBuffer();
                    for (int j = 0; j < item.getScreen_record().get(i).size(); j++) {
                        ScreenItemBean bean = JsonUtils.getInstance().JSONToObject(item.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        if (Integer.parseInt(bean.getValue_end()) > 10000) {
                            stringBuffer1.append(bean.getName() + ">" + bean.getValue_begin() + ",");
                        } else {
                            if (Integer.parseInt(bean.getValue_begin()) == 1 || Integer.parseInt(bean.getValue_begin()) == 0) {
                                stringBuffer1.append(bean.getName() + "<" + bean.getValue_end() + ",");
                            } else {
                                stringBuffer1.append(bean.getName() + bean.getValue_begin() + "-" + bean.getValue_end() + ",");
                            }
                        }
                        if (j == item.getScreen_record().get(i).size() - 1) {
                            list1.add(new SelectTapBean(stringBuffer1.toString().substring(0, stringBuffer1.toString().length() - 1), i));
                            stringBuffer1.setLength(0);

                        }
                    }

                }
                // Goes on from index 3 to the end with the same formatting, adding to the same
                // list, so the label order matches the filter order.
                for (int i = 3; i < size; i++) {

                    StringBuffer stringBuffer1 = new StringBuffer();
                    for (int j = 0; j < item.getScreen_record().get(i).size(); j++) {
                        ScreenItemBean bean = JsonUtils.getInstance().JSONToObject(item.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        if (Integer.parseInt(bean.getValue_end()) > 10000) {
                            stringBuffer1.append(bean.getName() + ">" + bean.getValue_begin() + ",");
                        } else {
                            if (Integer.parseInt(bean.getValue_begin()) == 1 || Integer.parseInt(bean.getValue_begin()) == 0) {
                                stringBuffer1.append(bean.getName() + "<" + bean.getValue_end() + ",");
                            } else {
                                stringBuffer1.append(bean.getName() + bean.getValue_begin() + "-" + bean.getValue_end() + ",");
                            }
                        }
                        if (j == item.getScreen_record().get(i).size() - 1) {
                            list1.add(new SelectTapBean(stringBuffer1.toString().substring(0, stringBuffer1.toString().length() - 1), i));
                            stringBuffer1.setLength(0);

                        }
                    }

                }
            }
        }

        // The labels show each SelectTapBean's label text, and only one label can be selected at a
        // time.
        labels_view.setLabels(list1, (LabelsView.LabelTextProvider<SelectTapBean>) (label, position, data1) -> data1.getLabel());
        labels_view.setSelectType(LabelsView.SelectType.SINGLE);
        labels_view2.setLabels(list2, (LabelsView.LabelTextProvider<SelectTapBean>) (label, position, data1) -> data1.getLabel());
        labels_view2.setSelectType(LabelsView.SelectType.SINGLE);
        // Tapping the panel opens the drawer only while the empty state is showing. When labels
        // are shown, this listener does nothing and the label listeners handle taps.
        rl_filter.setOnClickListener(new OnClickListenerWrapper() {
            @Override
            protected void onSafeClick(View v) {
                if (ll_empty.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new Events("open_drawer_layout"));
                }

            }
        });

        // The open-drawer view always posts the event, whatever state the panel is in.
        mLl_open_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new Events("open_drawer_layout"));
            }
        });
        // A label tap sends the same event name plus the tapped label's text, so the receiver can
        // tell which saved filter was picked.
        labels_view.setOnLabelClickListener((label, data, position) -> EventBus.getDefault().post(new Events("open_drawer_layout", label.getText().toString())));

        labels_view2.setOnLabelClickListener((label, data, position) -> EventBus.getDefault().post(new Events("open_drawer_layout", label.getText().toString())));
    }


    /**
     * 企业卡片
     */
    private void bindCompanyCard(BaseViewHolder helper, TreeAttrBean item) {


        // Hides the price and promotion panels and shows the company card in place of the filter
        // panel.
        helper.getView(R.id.ll_price).setVisibility(View.GONE);
        helper.getView(R.id.rl_promotion).setVisibility(View.GONE);

        final RelativeLayout rl_companyCard = helper.getView(R.id.rl_companycard);
        RelativeLayout rl_filter = helper.getView(R.id.rl_filter);
        rl_companyCard.setVisibility(View.VISIBLE);
        rl_filter.setVisibility(View.GONE);
        final TextView tvPan = helper.getView(R.id.tv_company_card_pan);
        final TextView tv_company_guanggao = helper.getView(R.id.tv_company_guanggao);
        tv_company_guanggao.setText(item.getAdv_company_name());
        tvPan.setText(item.getCompany_name());
        GlideClient.loadRoundImage(helper.getView(R.id.ci_avatar), item.getCompany_logo(), R.mipmap.icon_company_logo_default, 4);
        LinearLayout llTags = helper.getView(R.id.ll_tags);
        // Tag views are added by code, so they must be cleared on every bind; without this, a
        // recycled holder would collect tags from each item it showed before.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        // A switch on a String throws NullPointerException when the value is null, so vip_level
        // must be non-null here. Values other than 1 to 4, 9 and 10 add no tag. The text puts the
        // age first: level "1" with limit "5" gives "5年白银".
        switch (item.getVip_level()) {
            case "1":
                llTags.addView(createTagView(item.getVip_age_limit() == null ? "1年白银" : item.getVip_age_limit() + "年白银", R.drawable.shape_radius2_bai_stroke_background, R.color.company_tag_gold));
                break;
            case "2":
                llTags.addView(createTagView(item.getVip_age_limit() == null ? "1年黄金" : item.getVip_age_limit() + "年黄金", R.drawable.shape_radius2_golden_stroke_background, R.color.vipcolor_golden));
                break;
            case "3":
                llTags.addView(createTagView(item.getVip_age_limit() == null ? "1年钻石" : item.getVip_age_limit() + "年钻石", R.drawable.shape_radius2_zuanshi_stroke_background, R.color.vipcolor_zuanshi));
                break;

            case "4":
                llTags.addView(createTagView(item.getVip_age_limit() == null ? "1年皇冠" : item.getVip_age_limit() + "年皇冠", R.drawable.shape_radius2_king_stroke_background, R.color.solid_buy_icon_bg_color));
                break;


            case "9":
            case "10":
                llTags.addView(createTagView(item.getVip_age_limit() == null ? "1年采购" : item.getVip_age_limit() + "年采购", R.drawable.shape_radius2_gray_stroke_background, com.baidu.idl.face.platform.ui.R.color._00ae66));
                break;
        }
        // The shop-age tag is added only for a non-empty year other than "0", and the year is put
        // in front of the suffix.
        if (!TextUtils.isEmpty(item.getCreate_company_year()) && !"0".equals(item.getCreate_company_year())) {
            llTags.addView(createTagView(item.getCreate_company_year() + "年苗店", R.drawable.shape_radius2_red_stroke_background, R.color.vipcolor_seller));
        }
        // The first three tag checks have no cap and add at most one tag each, so they can fill
        // all three places.
        if (item.getReal_status()) {
            llTags.addView(createTagView("真实苗源", R.drawable.shape_radius2_tag_background, R.color.vipcolor_gold));
        }
        // The three certification tags are added only while fewer than three tags exist, so the
        // row never holds more than three tags. For example, level, shop age and real-source
        // already make three, so none of the certification tags appears.
        if ("P".equalsIgnoreCase(item.getInspection_auth_status()) && llTags.getChildCount() < 3) {
            llTags.addView(createTagView("实地认证", R.drawable.shape_radius2_blue_stroke_background, R.color.special_blue));
        }

        if (item.isHas_auth() && llTags.getChildCount() < 3) {
            // This colour resource comes from another module's R class, not the app's own.
            llTags.addView(createTagView("企业认证", R.drawable.shape_radius2_green_stroke_background, com.netease.nim.uikit.R.color.global_green));
        }


        if (item.isUser_has_auth() && llTags.getChildCount() < 3) {
            llTags.addView(createTagView("实名认证", R.drawable.shape_radius2_hintgray_background, R.color.special_blue));
        }
        // A tap on the card hands the item to openAdvAction, which acts only on click actions with
        // the app scheme.
        rl_companyCard.setOnClickListener(v -> openAdvAction(item,v));
    }


    /**
     * Builds one tag as a TextView. The drawable resource becomes a left compound drawable with
     * 2dp of padding, not the view's background, and the view gets 10dp of right padding to space
     * it from the next tag. The text is 10sp and its colour is taken from the resource id.
     */
    private TextView createTagView(String text, int btgRes, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, btgRes), null, null, null);
        tv.setCompoundDrawablePadding(UiUtil.dp2px(2));
        tv.setPadding(0, 0, UiUtil.dp2px(10), 0);
        tv.setTextSize(10);
        tv.setTextColor(ContextCompat.getColor(mContext, color));
        return tv;
    }

    /**
     * 绑定搜索列表产品卡片
     *
     * @param helper   holder
     * @param treeBean 树信息
     */
    private void bindProductCard(final BaseViewHolder helper, final TreeAttrBean treeBean) {

        if (treeBean.isHas_video()) {
            helper.setVisible(R.id.iv_video, true);

        } else {
            helper.setGone(R.id.iv_video, false);
        }

        if ("P".equalsIgnoreCase(treeBean.getInspection_auth_status())) {
            helper.setVisible(R.id.tv_spandp, true);
        } else {
            helper.setGone(R.id.tv_spandp, false);
        }
        // The stock container is hidden first, and each later badge (exam field, first seedling,
        // company auth, guarantee) shows it again, so it is visible only when at least one of
        // those badges is.
        helper.setGone(R.id.layout_seedling_stock, false);


        // The new-item marker shows only for an exact case-insensitive "1".
        helper.getView(R.id.iv_new).setVisibility("1".equalsIgnoreCase(treeBean.getIs_new_item()) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_video).setVisibility(treeBean.isHas_video() ? View.VISIBLE : View.GONE);

        ImageView mIvSaleType = helper.getView(R.id.iv_sale_type);
        TextView mTv_visit = helper.getView(R.id.tv_visit);
        TextView mTv_type = helper.getView(R.id.tv_type);

        // Despite the variable names, the promotion panel is hidden here and the ll_price panel is
        // shown, along with hiding the company and filter panels.
        final View mLl_price = helper.getView(R.id.rl_promotion);
        mLl_price.setVisibility(View.GONE);
        final View mLl_info = helper.getView(R.id.ll_price);
        mLl_info.setVisibility(View.VISIBLE);

        final RelativeLayout rl_companyCard_double = helper.getView(R.id.rl_companycard);
        final RelativeLayout rl_filter = helper.getView(R.id.rl_filter);
        rl_companyCard_double.setVisibility(View.GONE);
        rl_filter.setVisibility(View.GONE);
        ImageView imgView = helper.getView(R.id.iv_tree_preview);

        // Loads the main image with the store logo as its placeholder.
        GlideClient.loadImage(imgView, treeBean.getMain_image(), R.mipmap.icon_miao_store_logo);
        ImageView mSellerVipLevel = helper.getView(R.id.iv_seller_vip_level);

        // 商品标签
        if ("product".equalsIgnoreCase(treeBean.getAdv_type())) {
            mSellerVipLevel.setVisibility(View.VISIBLE);
            if ("1".equals(treeBean.getVip_level()) || "2".equals(treeBean.getVip_level()) || "3".equals(treeBean.getVip_level()) || "4".equals(treeBean.getVip_level()))
                switch (treeBean.getVip_level()) {
                    case "4"://皇冠
                        mSellerVipLevel.setImageResource(R.mipmap.icon_adv_tag_king);
                        break;
                    case "3"://钻石
                        mSellerVipLevel.setImageResource(R.mipmap.icon_adv_tag_zuanshi);
                        break;
                    case "2"://黄金
                        mSellerVipLevel.setImageResource(R.mipmap.icon_adv_tag_golden);
                        break;
                    case "1"://白银
                        mSellerVipLevel.setImageResource(R.mipmap.icon_adv_tag_bai);
                        break;
                }
            else
                mSellerVipLevel.setImageResource(R.mipmap.icon_adv_tag_gray);

        } else {
            mSellerVipLevel.setVisibility(View.GONE);
        }
        //企业会员
        if (!TextUtils.isEmpty(treeBean.getVip_level()) && !"0".equals(treeBean.getVip_level())) {
            helper.setVisible(R.id.tv_of_age, true);

            switch (treeBean.getVip_level()) {

                case "4":
                    helper.setText(R.id.tv_of_age, "皇冠" + (treeBean.getVip_age_limit() != null ? treeBean.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_of_age, R.mipmap.icon_tag_king);
                    break;
                case "3":
                    helper.setText(R.id.tv_of_age, "钻石" + (treeBean.getVip_age_limit() != null ? treeBean.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_of_age, R.mipmap.icon_tag_zuanshi);
                    break;
                case "2":
                    helper.setText(R.id.tv_of_age, "黄金" + (treeBean.getVip_age_limit() != null ? treeBean.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_of_age, R.mipmap.icon_tag_golden);
                    break;
                case "1":
                    helper.setText(R.id.tv_of_age, "白银" + (treeBean.getVip_age_limit() != null ? treeBean.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_of_age, R.mipmap.icon_tag_bai);
                    break;
                case "9":
                case "10":
                    helper.setText(R.id.tv_of_age, "采购" + (treeBean.getVip_age_limit() != null ? treeBean.getVip_age_limit() + "年" : "1年"));
                    helper.setBackgroundRes(R.id.tv_of_age, R.mipmap.icon_tag_gray);
                    break;

            }
        } else {
            helper.setGone(R.id.tv_of_age, false);
        }

        // Only an exact "Y" shows the exam-field badge, and it also shows the stock container.
        if ("Y".equals(treeBean.getIs_exam_field())) {
            helper.setVisible(R.id.layout_seedling_stock, true);
            helper.setVisible(R.id.tv_company_review, true);
        } else {
            helper.setGone(R.id.tv_company_review, false);
        }

        if ("firstSeedling".equalsIgnoreCase(treeBean.getAdv_type())) {
            helper.setVisible(R.id.layout_seedling_stock, true);
            helper.setVisible(R.id.tv_special, true);
        } else {
            helper.setGone(R.id.tv_special, false);
        }

        // setVisible(false) makes the view INVISIBLE, not GONE, so the brand label's space is kept
        // even when it is hidden.
        if ("exposureCard".equalsIgnoreCase(treeBean.getAdv_type())) {
            helper.setVisible(R.id.tv_brand, true);
        } else {
            helper.setVisible(R.id.tv_brand, false);
        }

        if (treeBean.isHas_auth()) {
            helper.setVisible(R.id.layout_seedling_stock, true);
            helper.setVisible(R.id.tv_company_art, true);
        } else {
            helper.setGone(R.id.tv_company_art, false);
        }
        // Only the value 1 shows the new-company label; this label's visibility feeds the width
        // choice at the end of the method.
        if (treeBean.getIsNewCreateCompany() == 1) {
            helper.setVisible(R.id.tv_create_company, true);
        } else {
            helper.setGone(R.id.tv_create_company, false);
        }
        TextView tvPan = helper.getView(R.id.tv_company_pan);

        helper.setText(R.id.tv_company_pan, treeBean.getCompany_name());

        if (treeBean.getReal_status()) {
            helper.getView(R.id.ti_is_real_source).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ti_is_real_source).setVisibility(View.GONE);
        }

        if ("P".equalsIgnoreCase(treeBean.getGuarantee_auth_status())) {
            helper.setVisible(R.id.layout_seedling_stock, true);
            helper.setVisible(R.id.tv_belt, true);
        } else {
            helper.setGone(R.id.tv_belt, false);
        }
        View sign = helper.getView(R.id.iv_company_sign);
        sign.setVisibility("product".equalsIgnoreCase(treeBean.getAdv_type()) ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_tree_spec, treeBean.getBase_name());
        // The type label is set from type_name2 here, but a same-name count above 1 overwrites it
        // further down.
        if (treeBean.getType_name2() == null || TextUtils.isEmpty(treeBean.getType_name2())) {
            mTv_type.setText("");
            mTv_type.setVisibility(View.GONE);
        } else {
            mTv_type.setText(treeBean.getType_name2());
            mTv_type.setVisibility(View.VISIBLE);
        }
        StringBuilder sb = new StringBuilder();
        // A null distance becomes the marker "xx", which shows the not-located text with no "km"
        // suffix.
        String distance = treeBean.getDistance() != null ? treeBean.getDistance() : "xx";
        // The item counts as local when its city name plus "市" equals the current located city
        // name. A local item shows llbfrx and only the city, for example "A | 3.2km"; any other
        // item shows province and city and hides llbfrx. The separator is grayed through the font
        // tag that Html.fromHtml turns into a span.
        if ((treeBean.getCity_name() + "市").equals(CommLocHelper.getInstance().getCityName())) {
            helper.setVisible(R.id.llbfrx, true);
            sb.append(treeBean.getCity_name());
            sb.append("<font color='#e1e1e1'> | ");
            sb.append("</font>");
            sb.append("xx".equalsIgnoreCase(distance) ? "未定位" : distance);
            sb.append("xx".equalsIgnoreCase(distance) ? "" : "km");
        } else {
            sb.append(treeBean.getProvince_name());
            sb.append(treeBean.getCity_name());
            sb.append("<font color='#e1e1e1'> | ");
            sb.append("</font>");
            sb.append("xx".equalsIgnoreCase(distance) ? "未定位" : distance);
            sb.append("xx".equalsIgnoreCase(distance) ? "" : "km");
            helper.setGone(R.id.llbfrx, false);
        }

        helper.setText(R.id.tv_address, Html.fromHtml(sb.toString()));


        // A count above 1 replaces the type text, so a count of 3 shows "规格3" even when type_name2
        // was set.
        if (treeBean.getTong_ming_count() > 1) {
            mTv_type.setText("规格" + treeBean.getTong_ming_count());
            mTv_type.setVisibility(View.VISIBLE);
        }
        // Both detail rows are hidden first and then shown one by one while details exist. A value
        // prints once when begin equals end, so "10"/"10" with unit "cm" gives "10cm", and
        // "10"/"12" gives "10-12cm".
        helper.setVisible(R.id.layout_first_seedling_detail, false);
        helper.setVisible(R.id.layout_seedling_detail_second, false);
        if (treeBean.getSeedling_details().size() > 0) {
            helper.setVisible(R.id.layout_first_seedling_detail, true);
            helper.setText(R.id.tv_first_seedling_detail_value, treeBean.getSeedling_details().get(0).getValue_begin().equals(treeBean.getSeedling_details().get(0).getValue_end()) ? treeBean.getSeedling_details().get(0).getValue_end() + treeBean.getSeedling_details().get(0).getUnit() : treeBean.getSeedling_details().get(0).getValue_begin() + "-" + treeBean.getSeedling_details().get(0).getValue_end() + treeBean.getSeedling_details().get(0).getUnit());
            helper.setText(R.id.tv_first_seedling_detail_name, treeBean.getSeedling_details().get(0).getName());
            if (treeBean.getSeedling_details().size() > 1) {
                helper.setVisible(R.id.layout_seedling_detail_second, true);
                helper.setText(R.id.tv_seedling_detail_second_value, treeBean.getSeedling_details().get(1).getValue_begin().equals(treeBean.getSeedling_details().get(1).getValue_end()) ? treeBean.getSeedling_details().get(1).getValue_end() + treeBean.getSeedling_details().get(1).getUnit() : treeBean.getSeedling_details().get(1).getValue_begin() + "-" + treeBean.getSeedling_details().get(1).getValue_end() + treeBean.getSeedling_details().get(1).getUnit());
                helper.setText(R.id.tv_seedling_detail_second_name, treeBean.getSeedling_details().get(1).getName());
            }
        }

        // A negotiable item or a price of "0" shows the zero-price layout instead of a figure.
        // Otherwise the formatted price is shown with "/unit", plus "起售" when price_end differs
        // from price.
        if (treeBean.is_egotiable() || "0".equals(treeBean.getPrice())) {
            helper.setGone(R.id.ll_info_pan, false);
            helper.setVisible(R.id.layout_priceZero, true);
        } else {
            helper.setGone(R.id.layout_priceZero, false);
            helper.setVisible(R.id.ll_info_pan, true);
            helper.setText(R.id.ti_price, formatPrice(treeBean.getPrice()));
            helper.setText(R.id.ti_unit, "/" + treeBean.getUnit_desc() + (treeBean.getPrice_end().equals(treeBean.getPrice()) ? "" : "起售"));
        }
        helper.setText(R.id.tv_stock, "库存 " + CommonUtil.formatInventory(treeBean.getInventory()));
        LogUtil.log("ttttttt", treeBean.getIs_seller_shouxin());
        CommonUtil.setSaleTypeIcon(mIvSaleType, treeBean.getSales_type(), treeBean.getOff_status(), treeBean.getVip_level());
        // Visited items are dimmed to 0.7, and the visit label shows for them only when the item
        // is not a product ad.
        if (treeBean.isIs_visit()) {
            helper.itemView.setAlpha(0.7f);
            if (!"product".equalsIgnoreCase(treeBean.getAdv_type()))
                mTv_visit.setVisibility(View.VISIBLE);
            else
                mTv_visit.setVisibility(View.GONE);
        } else {
            helper.itemView.setAlpha(1f);
            mTv_visit.setVisibility(View.GONE);
        }

        // The company name's max width depends on the two tags beside it. Both gone gives 190,
        // only the age tag gives 130, and only the new-company tag gives 170, all scaled; with
        // both visible it keeps the default 110. The ConstraintSet is cloned from cl_price and
        // applied back to that same layout.
        ConstraintLayout cl_price = helper.getView(R.id.cl_price);
        ConstraintSet sets = new ConstraintSet();
        sets.clone(cl_price);
        int width = UiUtil.scaleSize(110);
        if (helper.getView(R.id.tv_of_age).getVisibility() == View.GONE && helper.getView(R.id.tv_create_company).getVisibility() == View.GONE) {
            width = UiUtil.scaleSize(190);
        } else if (helper.getView(R.id.tv_of_age).getVisibility() == View.VISIBLE && helper.getView(R.id.tv_create_company).getVisibility() == View.GONE) {
            width = UiUtil.scaleSize(130);
        } else if (helper.getView(R.id.tv_of_age).getVisibility() == View.GONE && helper.getView(R.id.tv_create_company).getVisibility() == View.VISIBLE) {
            width = UiUtil.scaleSize(170);
        }
        sets.constrainMaxWidth(tvPan.getId(), width);
        sets.applyTo(cl_price);
        // Registers cl_price as a child-click target, so taps reach the adapter's item-child-click
        // listener and not a handler set here.
        helper.addOnClickListener(R.id.cl_price);
    }


    /**
     * Puts "¥" in front of the price and draws it at 0.7 size. It then shrinks the text from just
     * past the first split part to the end; the +1 makes up for the added symbol. If
     * splitPrice("12.50") gives "12" as its first part, "¥" and ".50" are drawn smaller.
     */
    private SpannableStringBuilder formatPrice(String price) {
        String price2[] = StringHelper.instance.splitPrice(price);
        price = "¥" + price;
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new RelativeSizeSpan((float) 0.7),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (price.length() > price2[0].length())
            builder.setSpan(new RelativeSizeSpan((float) 0.7),
                    price2[0].length() + 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * Only click actions containing the app's custom scheme prefix are opened, by sending the
     * whole action string as a VIEW intent from the adapter's context; any other action is
     * ignored.
     */
    private void openAdvAction(final TreeAttrBean adv, View v) {
        if (adv.getAdv_click_action().contains("selvano://")) {
            Uri uri = Uri.parse(adv.getAdv_click_action());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(it);
        }
    }
}
