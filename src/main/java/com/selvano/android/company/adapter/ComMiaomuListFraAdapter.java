/*
 * Adapts a company's seedling list for an EndlessListview in one of two layouts: one item per row
 * when gridMode is true, or two items per row otherwise. getCount, getItemViewType and getView all
 * branch on gridMode, so the row count, the recycled view type and the holder class stay in step,
 * and toggleGridMode flips the mode, resizes the list and redraws. Each row is filled by
 * bindListItem or bindGridRow. A tap opens a search-result screen when the item's same-name count
 * is above one, or the seedling detail screen otherwise. After every load, refresh or toggle,
 * adjustListHeight sets the list's height from one measured row times the row count.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse.SeedingsEntityForCom;
import com.selvano.android.search.SearchTreeResultMultiActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

/**
 * mData and mInflater come from LibraryBaseAdapter; this subclass adds the list it resizes and the
 * company, warehouse and sales-type values that it copies into search-result intents.
 */
public class ComMiaomuListFraAdapter extends
        LibraryBaseAdapter<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> {

    /**
     * The list whose height adjustListHeight rewrites after each load, refresh and mode toggle.
     */
    private EndlessListview listView;
    // 为 true 时单列显示，否则每行显示两个
    public boolean gridMode = true;
    /**
     * Set from outside the adapter and read only by openSearchResult when it builds the
     * search-result intent.
     */
    public String warehouseNumber;
    public String warehouseName;
    public String companyNumber;
    public String salesType;

    @Override
    public int getViewTypeCount() {
        // Two view types, one per layout, so the list never hands a view inflated for one mode to
        // getView in the other.
        return 2;
    }

    public ComMiaomuListFraAdapter(EndlessListview listView,
                                   List<SeedingsEntityForCom> mData, Context mContext) {
        super(mData, mContext);
        this.listView = listView;
    }

    @Override
    public List<SeedingsEntityForCom> getData() {
        return super.getData();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the single-item layout and type 1 the two-column row; the mode is global, so
        // every row has the same type until toggleGridMode runs.
        return gridMode ? 0 : 1;
    }

    @Override
    public int getCount() {
        if (mData == null)
            return 0;
        if (gridMode) {
            return mData.size();
        } else {
            // Rounds half the item count up: 5 items give 2.5 + 0.5 = 3.0, so 3 rows with the last
            // holding one item; 4 items give 2.5, truncated to 2.
            return (int) (mData.size() / 2.0 + 0.5);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        ViewHolderGrid gridHolder = null;

        // The holder class read from a recycled view must match gridMode; getItemViewType makes
        // sure only views of the current layout come back here.
        if (convertView == null) {
            if (!gridMode) {
                convertView = mInflater.inflate(R.layout.item_tree_big_picture_2_column, null);
                gridHolder = new ViewHolderGrid(convertView);
                convertView.setTag(gridHolder);
            } else {
                convertView = mInflater.inflate(R.layout.item_tree_com, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            if (!gridMode) {
                gridHolder = (ViewHolderGrid) convertView.getTag();
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }

        if (gridMode) {
            // Any exception while binding, such as a non-numeric same-name count or an index past
            // the data, is only logged, and the row is returned with whatever was bound before the
            // failure.
            try {
                final SeedingsEntityForCom mMiaomuInfoBean = getData().get(position);

                bindListItem(holder, mMiaomuInfoBean);
                // More than one same-name seedling sends the tap to the search-result list with
                // this row's position; one or none goes straight to the detail screen.
                if (!TextUtils.isEmpty(mMiaomuInfoBean.getTong_ming_count()) && Integer.parseInt(mMiaomuInfoBean.getTong_ming_count()) > 1) {
                    convertView.setOnClickListener(v -> {
                        onListItemClick(position, mMiaomuInfoBean, v);
                    });
                } else {
                    convertView.setOnClickListener(v -> {
                        openDetail(mMiaomuInfoBean, v);
                    });
                }
            } catch (Exception ex) {
                LogUtil.debug("", ex.getMessage());
            }
        } else if (getData().size() > 0) {
            // Row position p maps to item indexes 2p and 2p+1: with 5 items, row 2 shows item 4 on
            // the left, and because index 5 is out of range there is no right item.
            final SeedingsEntityForCom mMiaomuInfoBeanLeft = getData().get(position * 2);
            final SeedingsEntityForCom mMiaomuInfoBeanRight = getData().size() > position * 2 + 1 ? getData().get(position * 2 + 1) : null;

            bindGridRow(gridHolder, mMiaomuInfoBeanLeft, mMiaomuInfoBeanRight);
        }

        return convertView;
    }

    /**
     * Colours the price orange for the promotion and choicest sales types, matched ignoring case,
     * unless the price text contains 面议; all other cases get grey.
     */
    private void bindPrice(TextView priceText, SeedingsEntityForCom item) {
        StringBuilder str = new StringBuilder(item.getPrice());
        if (("promotion".equalsIgnoreCase(item.getSales_type()) || "choicest".equalsIgnoreCase(item.getSales_type())) && !item.getPrice().contains("面议")) {
            priceText.setTextColor(Color.parseColor("#EF6931"));
        } else {
            priceText.setTextColor(Color.parseColor("#666666"));
        }
        priceText.setText(str);
    }

    /**
     * Joins every detail as name, begin value, a dash, end value and unit, each followed by two
     * spaces: a detail named H running from 1 to 2 in unit m gives "H1-2m  ".
     */
    private String buildDetailText(SeedingsEntityForCom item) {
        String tongMingStr = "";
        for (SeedingsEntityForCom.DetailsEntity detail : item.getDetails()) {
            tongMingStr += detail.getName() + detail.getValue_begin() + "-" + detail.getValue_end() + detail.getUnit() + "  ";
        }
        return tongMingStr;
    }

    /**
     * Starts SearchTreeResultMultiActivity for the tapped seedling, passing the item's name, latin
     * number, VIP and auth flags along with the adapter's own company and warehouse values.
     */
    private void openSearchResult(int position, SeedingsEntityForCom mMiaomuInfoBean) {
        Intent intent = new Intent(getContext(), SearchTreeResultMultiActivity.class);
        intent.putExtra("listPosition", position);
        intent.putExtra("companyNumber", companyNumber);
        // When both warehouse fields are empty, a fixed all-nurseries name and an empty number are
        // sent in their place.
        if (TextUtils.isEmpty(warehouseNumber) && TextUtils.isEmpty(warehouseName)) {
            intent.putExtra("warehouseName", "全部苗圃");
            intent.putExtra("warehouseNumber", "");
        } else {
            intent.putExtra("warehouseName", warehouseName);
            intent.putExtra("warehouseNumber", warehouseNumber);
        }
        intent.putExtra("baseName", mMiaomuInfoBean.getBase_name());
        intent.putExtra("latinNumber", mMiaomuInfoBean.getLatin_number());
        intent.putExtra("isVip", mMiaomuInfoBean.isUser_has_vip());
        intent.putExtra("hasAuth", mMiaomuInfoBean.isHas_auth());
        intent.putExtra("fromPage", "comMiao");
        // The sales type sent here is the adapter's salesType field, not the item's own.
        intent.putExtra("sales_type", salesType);
        getContext().startActivity(intent);
    }

    /**
     * Single-item rows pass their real position as listPosition, while the two-column handlers
     * always pass 0.
     */
    private void onListItemClick(int position, SeedingsEntityForCom mMiaomuInfoBean, View v) {
        openSearchResult(position, mMiaomuInfoBean);
    }

    /**
     * 点击进入苗木详情
     */
    private void openDetail(SeedingsEntityForCom item, View view) {
        // The detail screen opens only when redirectIfLoggedIn returns true; this single-item path
        // passes "qyym" in the slot where the two-column openers pass an empty string.
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, item.getSku_number(), false,
                    "", "qyym", "", "企业详情");
        }
    }

    /**
     * openSecondResult and openFirstResult behave alike, each opening the search results with
     * position 0 for the right or left cell.
     */
    private void openSecondResult(SeedingsEntityForCom item, View view) {
        SeedingsEntityForCom mMiaomuInfoBean = item;
        openSearchResult(0, mMiaomuInfoBean);
    }

    /**
     * Same as openDetail, except that the slot where openDetail passes "qyym" gets an empty
     * string.
     */
    private void openSecondDetail(SeedingsEntityForCom item, View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, item.getSku_number(), false,
                    "", "", "", "企业详情");
        }
    }

    private void openFirstResult(SeedingsEntityForCom item, View view) {
        SeedingsEntityForCom mMiaomuInfoBean = item;
        openSearchResult(0, mMiaomuInfoBean);
    }

    private void openFirstDetail(SeedingsEntityForCom item, View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, item.getSku_number(), false,
                    "", "", "", "企业详情");
        }
    }

    /**
     * Loads the main image through GlideClient, passing default_list_pic as its default drawable.
     */
    private void loadMainImage(ImageView imageView, SeedingsEntityForCom item) {
        GlideClient.loadWithTransition(imageView, item.getMain_image(), R.drawable.default_list_pic);
    }

    /**
     * Fills a single-item row. Each widget it uses gets its text or visibility set on every call,
     * so nothing carries over from a recycled row.
     */
    private void bindListItem(ViewHolder holder, SeedingsEntityForCom item) {
        loadMainImage(holder.image, item);
        holder.nameText.setText(item.getBase_name());
        holder.hiddenLabel.setVisibility(View.GONE);
        holder.realIcon.setVisibility(item.getReal_status() ? View.VISIBLE : View.GONE);
        if (item.getAdv_status() != null) {
            // Status O and status C both show the icon, each with its own image; any other value,
            // or null, hides it.
            if ("O".equals(item.getAdv_status())) {
                holder.advIcon.setVisibility(View.VISIBLE);
                holder.advIcon.setImageResource(2131233009);
                LogUtil.debug("St>>>有广告", "进来0");
            } else if ("C".equals(item.getAdv_status())) {
                holder.advIcon.setVisibility(View.VISIBLE);
                holder.advIcon.setImageResource(2131233007);
            } else {
                LogUtil.debug("St>>>没有广告", "进来1");
                holder.advIcon.setVisibility(View.GONE);
            }
        } else {
            LogUtil.debug("St>>>没有广告", "进来2");
            holder.advIcon.setVisibility(View.GONE);
        }


        holder.subtitleText.setVisibility(View.GONE);

        holder.locationText.setText(item.getLocation());

        // The type label prefers type_name2. Without it, a same-name count above one is shown in
        // its place; otherwise the label is cleared and hidden.
        if (item.getType_name2() != null && !TextUtils.isEmpty(item.getType_name2())) {
            holder.typeText.setText(item.getType_name2());
            holder.typeText.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.getTong_ming_count())
                    && Integer.parseInt(item.getTong_ming_count()) > 1) {
                holder.tongMingText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(item.getTong_ming_count())));

                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(item.getTong_ming_count())));

            } else {
                holder.typeText.setText("");
                holder.typeText.setVisibility(View.GONE);

            }
        }


        // Replaces whatever tongMingText held, including a count set just above, with the
        // attribute text built from the details.
        String tongMingStr = CommonUtil.buildCompanyAttrText(item.getDetails(), true, -1);
        holder.tongMingText.setText(tongMingStr);

        LogUtil.debug("st么也", String.valueOf(item.getDetails()));

        // Same colour rule as bindPrice, applied inline.
        if (("promotion".equalsIgnoreCase(item.getSales_type()) || "choicest".equalsIgnoreCase(item.getSales_type())) && !item.getPrice().contains("面议")) {
            holder.priceText.setTextColor(Color.parseColor("#EF6931"));
        } else {
            holder.priceText.setTextColor(Color.parseColor("#666666"));
        }
        holder.priceText.setText(item.getPrice());

        holder.stockText.setText("库存" + CommonUtil.formatCount(item.getInventory()));

        CommonUtil.setPromotionIcon(holder.saleTagIcon, item.getSales_type(), item.getOff_status(), item.getVip_level());
    }

    /**
     * Fills a two-item row; the left item is always present, and the right one is null when an odd
     * item count leaves the last row half full.
     */
    private void bindGridRow(ViewHolderGrid holder, final SeedingsEntityForCom mMiaomuInfoBeanLeft, final SeedingsEntityForCom mMiaomuInfoBeanRight) {

        loadMainImage(holder.leftImage, mMiaomuInfoBeanLeft);
        holder.leftName.setText(mMiaomuInfoBeanLeft.getBase_name());
        holder.leftTongMingText.setText(buildDetailText(mMiaomuInfoBeanLeft));
        bindPrice(holder.leftPriceText, mMiaomuInfoBeanLeft);
        holder.leftStockText.setText("库存" + CommonUtil.formatCount(mMiaomuInfoBeanLeft.getInventory()));

        CommonUtil.setSaleTagImage(holder.leftSaleTagIcon, mMiaomuInfoBeanLeft.getSales_type(), mMiaomuInfoBeanLeft.getOff_status(), mMiaomuInfoBeanLeft.getVip_level());

        holder.leftRealIcon.setVisibility(mMiaomuInfoBeanLeft.getReal_status() ? View.VISIBLE : View.GONE);
        // The advert icon is shown only for status "O"; any other status hides it, and none
        // keeps its space, as a new cell does.
        if (mMiaomuInfoBeanLeft.getAdv_status() != null) {
            if ("O".equals(mMiaomuInfoBeanLeft.getAdv_status())) {
                holder.leftAdvIcon.setVisibility(View.VISIBLE);
                holder.leftAdvIcon.setBackgroundResource(2131233009);
            } else {
                holder.leftAdvIcon.setVisibility(View.GONE);
                holder.leftAdvIcon.setBackgroundResource(R.color.transparent);
            }
        } else {
            // A null status uses INVISIBLE, which keeps the icon's space, unlike the GONE used for
            // other non-O values. The background is cleared in both cases so a recycled cell shows
            // no old icon.
            holder.leftAdvIcon.setVisibility(View.INVISIBLE);
            holder.leftAdvIcon.setBackgroundResource(R.color.transparent);
        }


        if (mMiaomuInfoBeanLeft.getType_name2() != null && !TextUtils.isEmpty(mMiaomuInfoBeanLeft.getType_name2())) {
            holder.leftTypeText.setText(mMiaomuInfoBeanLeft.getType_name2());
            holder.leftTypeText.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(mMiaomuInfoBeanLeft.getTong_ming_count())
                    && Integer.parseInt(mMiaomuInfoBeanLeft.getTong_ming_count()) > 1) {
                holder.leftTypeText.setVisibility(View.VISIBLE);
                holder.leftTypeText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(mMiaomuInfoBeanLeft.getTong_ming_count())));
            } else {
                holder.leftTypeText.setText("");
                holder.leftTypeText.setVisibility(View.GONE);
            }
        }
        // When a right item exists, its whole cell is rebound and made visible again, since a
        // recycled row may have hidden it.
        if (mMiaomuInfoBeanRight != null) {
            holder.rightRealIcon.setVisibility(mMiaomuInfoBeanRight.getReal_status() ? View.VISIBLE : View.GONE);
            if (mMiaomuInfoBeanRight.getAdv_status() != null) {
                if ("O".equals(mMiaomuInfoBeanRight.getAdv_status())) {
                    holder.rightAdvIcon.setVisibility(View.VISIBLE);
                    holder.rightAdvIcon.setBackgroundResource(2131233009);
                } else {
                    holder.rightAdvIcon.setVisibility(View.GONE);
                    holder.rightAdvIcon.setBackgroundResource(R.color.transparent);
                }
            } else {
                holder.rightAdvIcon.setVisibility(View.INVISIBLE);
                holder.rightAdvIcon.setBackgroundResource(R.color.transparent);
            }

            holder.rightLayout.setVisibility(View.VISIBLE);

            holder.rightName.setText(mMiaomuInfoBeanRight.getBase_name());

            loadMainImage(holder.rightImage, mMiaomuInfoBeanRight);
            holder.rightTongMingText.setText(buildDetailText(mMiaomuInfoBeanRight));
            bindPrice(holder.rightPriceText, mMiaomuInfoBeanRight);
            CommonUtil.setSaleTagImage(holder.rightSaleTagIcon, mMiaomuInfoBeanRight.getSales_type(), mMiaomuInfoBeanRight.getOff_status(), mMiaomuInfoBeanRight.getVip_level());

            if (mMiaomuInfoBeanRight.getType_name2() != null && !TextUtils.isEmpty(mMiaomuInfoBeanRight.getType_name2())) {
                holder.rightTypeText.setText(mMiaomuInfoBeanRight.getType_name2());
                holder.rightTypeText.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(mMiaomuInfoBeanRight.getTong_ming_count())
                        && Integer.parseInt(mMiaomuInfoBeanRight.getTong_ming_count()) > 1) {
                    holder.rightTypeText.setVisibility(View.VISIBLE);
                    holder.rightTypeText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(mMiaomuInfoBeanRight.getTong_ming_count())));
                } else {
                    holder.rightTypeText.setText("");
                    holder.rightTypeText.setVisibility(View.GONE);
                }
            }

            holder.rightStockText.setText("库存" + CommonUtil.formatCount(mMiaomuInfoBeanRight.getInventory()));
            // The right cell's tap follows the same same-name count rule as the left; its listener
            // is only replaced when a right item exists.
            if (!TextUtils.isEmpty(mMiaomuInfoBeanRight.getTong_ming_count())
                    && Integer.parseInt(mMiaomuInfoBeanRight.getTong_ming_count()) > 1) {
                holder.rightLayout.setOnClickListener(v -> openSecondResult(mMiaomuInfoBeanRight, v));
            } else {
                holder.rightLayout.setOnClickListener(v -> openSecondDetail(mMiaomuInfoBeanRight, v));
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty right half's space in the row layout.
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mMiaomuInfoBeanLeft.getTong_ming_count()) && Integer.parseInt(mMiaomuInfoBeanLeft.getTong_ming_count()) > 1) {
            holder.leftLayout.setOnClickListener(v -> openFirstResult(mMiaomuInfoBeanLeft, v));
        } else {
            holder.leftLayout.setOnClickListener(v -> openFirstDetail(mMiaomuInfoBeanLeft, v));
        }

    }

    @Override
    public void load(List<SeedingsEntityForCom> data) {
        // After the base class takes the new data, the list height is recomputed for the new row
        // count.
        super.load(data);
        adjustListHeight(listView);
    }

    @Override
    public void refresh(List<SeedingsEntityForCom> data) {
        super.refresh(data);
        adjustListHeight(listView);
    }

    public void toggleGridMode() {
        // The flip must come before adjustListHeight, which measures a row and counts rows in the
        // new mode. notifyDataSetChanged then rebinds the rows with the other layout.
        this.gridMode = !this.gridMode;
        adjustListHeight(listView);
        notifyDataSetChanged();
    }

    /**
     * 按首个条目的高度计算并设置列表的总高度
     */
    public void adjustListHeight(EndlessListview lv) {
        // A fresh view is inflated for position 0 of the current mode. With empty data, no item is
        // bound: the single-item path's failing get is caught in getView, and the blank row is
        // still measured.
        View listItem = getView(0, null, lv);
        // measure(0, 0) passes UNSPECIFIED on both axes, so the row takes its natural height, and
        // every row is assumed to be that tall.
        listItem.measure(0, 0);
        // Adds the row heights, the dividers between rows and the footer converted from dp. For
        // example, a 200 px row, 3 rows, 2 px dividers and a 50 dp footer that dip2px turns into
        // 100 px give 600 + 4 + 100 = 704.
        int contentHeight = listItem.getMeasuredHeight() * getCount() + lv.getDividerHeight() * (getCount() - 1) + ScreenUtil.dip2px(lv.getFootHeight());
        ViewGroup.LayoutParams params = lv.getLayoutParams();
        // One more divider is added on top. With no rows, the divider term above is -1 divider and
        // this cancels it, leaving just the footer height.
        params.height = contentHeight + lv.getDividerHeight();
        lv.setLayoutParams(params);
    }

    /**
     * Views of the single-item layout, looked up once per inflated row and kept in the view's tag.
     */
    private static class ViewHolder {
        public RelativeLayout rowContainer;
        public ImageView image;
        public TextView nameText;
        public TextView hiddenLabel;
        public TextView subtitleText;
        public TextView tongMingText;
        public TextView priceText;
        public TextView stockText;

        private TextView typeText;

        public ImageView realIcon;
        public ImageView saleTagIcon;
        public ImageView advIcon;
        public TextView locationText;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.iv);
            nameText = (TextView) view.findViewById(R.id.name);
            hiddenLabel = (TextView) view.findViewById(R.id.hidden_label);
            subtitleText = (TextView) view.findViewById(R.id.sub_name);
            tongMingText = (TextView) view.findViewById(R.id.tong_ming);
            priceText = (TextView) view.findViewById(R.id.price);
            stockText = (TextView) view.findViewById(R.id.stock);
            rowContainer = (RelativeLayout) view.findViewById(R.id.rl);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            // The video icon is hidden once when the holder is made and is not shown again
            // anywhere in this adapter.
            View videoIcon = view.findViewById(R.id.iv_video_icon);
            videoIcon.setVisibility(View.GONE);

            saleTagIcon = (ImageView) view.findViewById(R.id.right_icon_0657);
            typeText = (TextView) view.findViewById(R.id.item_seedling_type);
            advIcon = (ImageView) view.findViewById(R.id.iv_adv);
            realIcon = (ImageView) view.findViewById(R.id.iv_real);
        }
    }

    /**
     * Views of the two-column row. Each lookup is scoped to the left or right half, so the same
     * ids resolve to a different widget per side.
     */
    static class ViewHolderGrid {
        ViewGroup leftLayout;
        ViewGroup rightLayout;
        ImageView leftImage;
        TextView leftName;
        TextView leftTongMingText;
        TextView leftPriceText;
        ImageView leftSaleTagIcon;
        ImageView leftAdvIcon;
        TextView leftStockText;
        ImageView rightImage;
        TextView rightName;
        TextView rightTongMingText;
        TextView rightPriceText;
        TextView leftTypeText;
        TextView rightTypeText;
        TextView leftBadgeText;
        TextView rightBadgeText;
        ImageView rightSaleTagIcon;
        TextView rightStockText;
        ImageView rightAdvIcon;

        ImageView leftRealIcon;
        ImageView rightRealIcon;

        ViewHolderGrid(View convertView) {

            leftLayout = (ViewGroup) convertView.findViewById(R.id.item_seedling_layout_left);
            rightLayout = (ViewGroup) convertView.findViewById(R.id.item_seedling_layout_right);

            leftImage = (ImageView) leftLayout.findViewById(R.id.iv);
            leftName = (TextView) leftLayout.findViewById(R.id.name);
            leftTongMingText = (TextView) leftLayout.findViewById(R.id.tong_ming);
            leftPriceText = (TextView) leftLayout.findViewById(R.id.price);
            leftSaleTagIcon = (ImageView) leftLayout.findViewById(R.id.item_sale_tag_icon);
            leftAdvIcon = (ImageView) leftLayout.findViewById(R.id.adv_iv);
            leftStockText = (TextView) leftLayout.findViewById(R.id.stock);

            rightImage = (ImageView) rightLayout.findViewById(R.id.iv);
            rightName = (TextView) rightLayout.findViewById(R.id.name);
            rightTongMingText = (TextView) rightLayout.findViewById(R.id.tong_ming);
            rightPriceText = (TextView) rightLayout.findViewById(R.id.price);

            leftTypeText = (TextView) leftLayout.findViewById(R.id.item_seedling_type);
            rightTypeText = (TextView) rightLayout.findViewById(R.id.item_seedling_type);
            leftBadgeText = (TextView) leftLayout.findViewById(R.id.hidden_label);
            rightBadgeText = (TextView) rightLayout.findViewById(R.id.hidden_label);

            rightSaleTagIcon = (ImageView) rightLayout.findViewById(R.id.item_sale_tag_icon);
            rightStockText = (TextView) rightLayout.findViewById(R.id.stock);
            rightAdvIcon = (ImageView) rightLayout.findViewById(R.id.adv_iv);

            leftRealIcon = (ImageView) leftLayout.findViewById(R.id.iv_real);
            rightRealIcon = (ImageView) rightLayout.findViewById(R.id.iv_real);

        }

    }
}
