/*
 * Feeds a pinned-section ListView that shows one company's seedlings under a header row. Position
 * 0 always renders as the header, bound from the first data item plus counts read from the owning
 * activity. Later positions show one item per row in list mode or two per row in grid mode, and
 * listMode drives getCount, getItemViewType and getView together. The header's sort label opens a
 * single-choice popup, and the choice is written into the activity's offset and page number before
 * the activity reloads. Toggling the mode flips listMode and calls notifyDataSetChanged so every
 * row is rebuilt.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.company.CompanyDetailCopyActivity;
import com.selvano.android.constant.HttpStatic;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowBean;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowInterface;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindowParams;
import com.selvano.android.widget.photo.GlideClient;

import java.util.ArrayList;
import java.util.List;

public class MiaomuByCompanyListCopyAdapter extends LibraryBaseAdapter<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> implements PinnedSectionListView.PinnedSectionListAdapter, CustomPopWindowInterface, View.OnClickListener {
    /**
     * Changed through setAllMode. When it is true, the counts match and there is more than one
     * warehouse, the header's on-sale hint is cleared instead of filled.
     */
    private boolean allMode = true;
    /**
     * True shows one item per row and false shows two. getCount, getItemViewType and getView all
     * read it, so any change must be followed by notifyDataSetChanged, as toggleListMode does.
     */
    private boolean listMode = true;
    /**
     * Holder of the most recently created or recycled header view, kept so setAllMode can change
     * the header text without a rebind.
     */
    private ViewHolderForSection sectionHolder = null;
    private String[] sortKeys = {"low_price", "high_price", "low_time", "high_time"};
    /**
     * Indexed by the sort id 0 to 3 that getItems, isChecked, updateItem and the activity's offset
     * all share.
     */
    private String[] sortLabels = {"价格从低到高", "价格从高到低", "发布时间从早到晚", "发布时间从晚到早"};
    /**
     * Header holder taken from the tag of the last clicked view. getContentView anchors the popup
     * on its sort label, and updateItem writes the chosen label into it.
     */
    ViewHolderForSection clickedSection;
    /**
     * Id of the current sort choice, which isChecked compares popup entries against.
     */
    int selectedSort = 0;
    private CompanyDetailCopyActivity activity;

    public MiaomuByCompanyListCopyAdapter(List data, Context context, CompanyDetailCopyActivity act) {
        super(data, context);
        activity = act;
    }


    /**
     * Grid cells have a single text view for both values, so price and inventory are joined into
     * one string; for example, price 120 and inventory 50 give "120 库存50".
     */
    private void setPriceAndStock(TextView priceView, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom seedData) {
        priceView.setText(new StringBuilder(seedData.getPrice()).append(" 库存").append(seedData.getInventory()));
    }

    private Spanned buildHighlightText(String mainText, String normalText) {
        return CommonUtil.getHighlightSpanned(mainText, normalText, 18, "#00ae66", true, false);
    }

    /**
     * Consumes every touch event on the toggle button but flips the mode only on ACTION_UP, so one
     * press toggles once and not on both down and up.
     */
    private boolean onToggleTouch(View v, MotionEvent e) {
        if (e.getAction() == android.view.MotionEvent.ACTION_UP) {
            toggleListMode(v);
        }
        return true;
    }

    private void loadMainImage(android.widget.ImageView imgView, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom seedData) {
        GlideClient.loadImage(imgView, seedData.getMain_image(), 0);
    }

    /**
     * Fills a list-mode row. Unlike the grid, stock goes through formatInventory here, and the tag
     * and extra views are hidden on each bind so a recycled row never keeps them visible.
     */
    private void bindListItem(com.selvano.android.company.adapter.MiaomuByCompanyListCopyAdapter.ViewHolder h, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom seedData) {
        loadMainImage(h.image, seedData);
        h.nameText.setText(seedData.getBase_name());
        String category = CommonUtil.getPlantCategoryText(seedData.getPlant_category());
        if (TextUtils.isEmpty(category)) {
            // INVISIBLE: the category view keeps its space, so the row layout does not
            // shift when there is no category.
            h.categoryText.setVisibility(View.INVISIBLE);
        } else {
            h.categoryText.setText(category);
            h.categoryText.setVisibility(View.VISIBLE);
        }
        h.tagText.setVisibility(View.GONE);

        h.locationText.setText(seedData.getLocation());
        h.detailsText.setText(CommonUtil.formatDetails(seedData.getDetails(), true, -1));
        h.priceText.setText(seedData.getPrice());
        h.stockText.setText("库存" + CommonUtil.formatInventory(seedData.getInventory()));
        // The pre-sale badge shows only when the item's off status equals
        // OnSaleListRequest.PRE_SALE.
        h.preSaleTag.setVisibility(seedData.getOff_status().equals(OnSaleListRequest.PRE_SALE) ? View.VISIBLE : View.GONE);
        ViewHolder.getExtraText(h).setVisibility(View.GONE);
    }

    /**
     * Fills one grid row with up to two items; rightData is null when the last row holds a single
     * leftover item.
     */
    private void bindGridItem(com.selvano.android.company.adapter.MiaomuByCompanyListCopyAdapter.ViewHolderGrid h, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom leftData, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom rightData) {
        loadMainImage(h.leftImage, leftData);
        h.leftNameText.setText(leftData.getBase_name());
        h.leftLocationText.setText(leftData.getLocation());
        h.leftDetailsText.setText(CommonUtil.formatDetails(leftData.getDetails(), true, -1));
        setPriceAndStock(h.leftPriceText, leftData);

        if (rightData != null) {
            h.rightContainer.setVisibility(View.VISIBLE);
            h.rightNameText.setText(rightData.getBase_name());
            loadMainImage(h.rightImage, rightData);
            h.rightLocationText.setText(rightData.getLocation());
            h.rightDetailsText.setText(CommonUtil.formatDetails(rightData.getDetails(), true, -1));
            setPriceAndStock(h.rightPriceText, rightData);
        } else {
            // INVISIBLE instead of GONE keeps the empty right half's space reserved in the layout.
            h.rightContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on every getView for position 0 and binds the header from the first data item plus
     * counts taken from the activity.
     */
    private void bindSection(MiaomuByCompanyListCopyAdapter.ViewHolderForSection holder, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom sortData) {
        holder.nurseryCountText.setText(buildHighlightText(String.valueOf(activity.getWarehouseCount()), "苗圃"));
        holder.onSaleCountText.setText(buildHighlightText(String.valueOf(activity.getTotalMiaomuCount()), "在售苗木"));
        holder.locationText.setText(sortData.getLocation());
        // The on-sale hint is filled when the on-sale and total counts differ, when there is only
        // one warehouse, or when allMode is off. Otherwise it keeps the text it already had, and
        // the check below may clear it.
        if (activity.getTotalOnsaleCount() != activity.getTotalMiaomuCount() || activity.getWarehouseCount() == 1 || !allMode) {
            holder.stockHintText.setText(String.format(activity.getString(R.string.onsale_hint), String.valueOf(activity.getTotalOnsaleCount())));
        }
        // Only the default sort (offset 0) is written here; for other offsets, selectedSort stays
        // as updateItem set it.
        if (activity.offset == 0) {
            holder.sortText.setText(sortLabels[activity.offset]);
            selectedSort = activity.offset;
        }
        // With several warehouses, the filter container becomes clickable and shows the first
        // item's warehouse name. With one or none, it is hidden and a fixed label takes the name's
        // place.
        if (activity.getWarehouseCount() > 1) {
            holder.filterContainer.setOnClickListener(this);
            holder.filterContainer.setVisibility(View.VISIBLE);
            holder.warehouseNameText.setText(sortData.getWarehouse_name());
        } else {
            holder.filterContainer.setVisibility(View.GONE);
            holder.warehouseNameText.setText("在售苗木");
        }
        // Compares against the text set just above, so in all mode the hint is cleared only when
        // the displayed name is exactly 全部苗木; setAllMode makes the same test.
        if (allMode && "全部苗木".equals(holder.warehouseNameText.getText())) {
            holder.stockHintText.setText("");
        }

        // The holder is stored as the sort label's tag so onClick can recover which header was
        // clicked.
        holder.sortText.setTag(holder);
        holder.sortText.setOnClickListener(this);
        holder.toggleButton.setImageResource(listMode ? R.drawable.view_grid : R.drawable.view_list_toggle);
        holder.toggleButton.setOnTouchListener((v, e) -> onToggleTouch(v, e));
    }


    /**
     * Marks as chosen the popup entry whose id equals selectedSort.
     */
    @Override
    public boolean isChecked(CustomPopWindowBean bean) {
        return bean.getId() == selectedSort;
    }

    /**
     * Builds the four popup entries with ids 0 to 3, matching the sortLabels indexes, so a chosen
     * id can be stored directly as the activity's offset.
     */
    @Override
    public List getItems() {
        List list = new ArrayList();
        for (int i = 0; i < 4; i++) {
            CustomPopWindowBean bean = new CustomPopWindowBean();
            bean.setId(i);
            bean.setTitleName(sortLabels[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * The popup is anchored on the sort label of the header clicked last, so clickedSection must
     * be set in onClick before the popup is shown.
     */
    @Override
    public View getContentView() {
        return clickedSection.sortText;
    }

    /**
     * Hides the activity's popup background through showPopBackground.
     */
    @Override
    public void reset() {
        activity.showPopBackground(View.GONE);
    }

    /**
     * Only view type 0 is pinned, and getItemViewType returns 0 only for position 0, so the header
     * alone sticks to the top.
     */
    @Override
    public boolean isItemViewTypePinned(int i) {
        return i == 0;
    }

    /**
     * The header is type 0, list rows are type 1 and grid rows are type 2. Giving list and grid
     * rows different types keeps the ListView from handing a row of one layout to the other, since
     * getView casts the recycled tag by listMode.
     */
    @Override
    public int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        }
        return listMode ? 1 : 2;
    }

    /**
     * Must cover the three types that getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public boolean isListMode() {
        return listMode;
    }

    /**
     * Inflates or recycles a view for the row's type and then binds it; the holder variables for
     * the other types stay null.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MiaomuByCompanyListCopyAdapter.ViewHolder viewHolder = null;
        MiaomuByCompanyListCopyAdapter.ViewHolderGrid viewHolderGrid = null;

        if (convertView == null) {
            if (getItemViewType(i) == 0) {
                convertView = mInflater.inflate(R.layout.layout_company_seeding_item_top, null);
                ViewHolderForSection mViewHolderForSection = new ViewHolderForSection(convertView);
                convertView.setTag(mViewHolderForSection);
                // Kept so setAllMode can reach the header later.
                sectionHolder = mViewHolderForSection;
            } else if (listMode) {
                convertView = mInflater.inflate(R.layout.item_company_seeding_main, null);
                viewHolder = new MiaomuByCompanyListCopyAdapter.ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                convertView = mInflater.inflate(R.layout.item_company_seeding_main_grid, null);
                viewHolderGrid = new MiaomuByCompanyListCopyAdapter.ViewHolderGrid(convertView);
                convertView.setTag(viewHolderGrid);
            }
        } else {
            if (getItemViewType(i) == 0) {
                sectionHolder = (MiaomuByCompanyListCopyAdapter.ViewHolderForSection) convertView.getTag();
            } else if (listMode) {
                viewHolder = (MiaomuByCompanyListCopyAdapter.ViewHolder) convertView.getTag();
            } else {
                viewHolderGrid = (MiaomuByCompanyListCopyAdapter.ViewHolderGrid) convertView.getTag();
            }
        }

        if (getItemViewType(i) == 0) {
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom data = getData().get(i);
            bindSection(sectionHolder, data);
        } else if (listMode) {
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom data = getData().get(i);
            bindListItem(viewHolder, data);

        } else {
            // each grid row after the header shows two items, the header takes index 0
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom leftData = getData().get((i) * 2 - 1);
            // For example, with six data items grid row 2 binds items 3 and 4. Row 3 binds item 5
            // with a null right side, because size 6 is not greater than 6.
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom rightData = getData().size() > (i) * 2 ? getData().get((i) * 2) : null;
            bindGridItem(viewHolderGrid, leftData, rightData);

        }

        return convertView;
    }

    /**
     * In grid mode this counts the header plus half the remaining items, rounded up. Size 4 gives
     * 3/2.0 + 1.5 = 3, which is the header, items 1 and 2, and item 3 alone; size 5 gives 3.5,
     * cast to 3. An empty list returns 0 before the formula, which would give 1.
     */
    @Override
    public int getCount() {
        if (getData() == null) {
            return 0;
        }
        if (listMode || getData().isEmpty()) {
            return getData().size();
        }
        return (int) ((getData().size() - 1) / 2.0 + 1.5);
    }


    /**
     * Writes to the header through sectionHolder, so getView must already have built the header.
     * The test mirrors bindSection: with equal counts, several warehouses and all mode on, the
     * hint is cleared only when the name is 全部苗木 and is otherwise left as it is.
     */
    public void setAllMode(boolean value) {
        allMode = value;
        if (activity.getTotalOnsaleCount() == activity.getTotalMiaomuCount() && activity.getWarehouseCount() != 1 && allMode) {
            if ("全部苗木".equals(sectionHolder.warehouseNameText.getText())) {
                sectionHolder.stockHintText.setText("");
            }
            return;
        }
        sectionHolder.stockHintText.setText(String.format(activity.getString(R.string.onsale_hint), String.valueOf(activity.getTotalOnsaleCount())));
    }


    /**
     * Handles a sort choice by resetting paging to the start page and storing the id as the
     * activity's offset before onLoading runs, so the reload starts at the first page with the new
     * sort.
     */
    @Override
    public void updateItem(int id, CustomPopWindowBean bean) {
        activity.pageNo = HttpStatic.startPage;
        activity.offset = id;
        clickedSection.sortText.setText(bean.getTitleName());
        selectedSort = id;
        activity.onLoading();
    }

    /**
     * Flipping listMode changes getCount, getItemViewType and the index mapping in getView at
     * once, so notifyDataSetChanged must follow for the ListView to rebuild its rows.
     */
    public void toggleListMode(View toggle) {
        listMode = !listMode;
        ((ImageButton) toggle).setImageResource(listMode ? R.drawable.view_grid : R.drawable.view_list_toggle);
        notifyDataSetChanged();
    }

    /**
     * The sort label opens the popup unless one is already showing. The filter container asks the
     * activity to show its list and the popup background.
     */
    @Override
    public void onClick(View v) {
        // Of the views routed here, only the sort label has its tag set to the header holder in
        // bindSection, and getContentView and updateItem read this field.
        clickedSection = (MiaomuByCompanyListCopyAdapter.ViewHolderForSection) v.getTag();
        switch (v.getId()) {
            case R.id.company_seeding_location_ll:
                if (CustomPopWindow.isShowing()) {
                    return;
                }
                CustomPopWindowParams params = new CustomPopWindowParams();
                params.setSingleChoice(true);
                CustomPopWindow.show(activity, MiaomuByCompanyListCopyAdapter.this, params);
                break;
            case R.id.rl_filter:
                activity.setListVisibility(View.VISIBLE);
                activity.showPopBackground(View.VISIBLE);

                break;
        }
    }

    /**
     * Looks up a list row's views once per inflated row. The R.id.tag view is hidden once here,
     * while tagText, found under R.id.location, is hidden on each bind.
     */
    private static class ViewHolder {

        public TextView nameText;
        public TextView categoryText;
        public TextView tagText;
        public TextView detailsText;
        public TextView priceText;
        public TextView stockText;
        public RelativeLayout actionLayout;

        public TextView locationText;
        public ImageView image;
        public ImageView preSaleTag;
        private android.widget.TextView extraText;

        public ViewHolder(View view) {

            image = view.findViewById(R.id.mainImage);
            nameText = view.findViewById(R.id.miaomuNameTv);
            categoryText = view.findViewById(R.id.collect_category_tv);
            tagText = view.findViewById(R.id.location);
            detailsText = view.findViewById(R.id.details_tv);

            priceText = view.findViewById(R.id.price);
            stockText = view.findViewById(R.id.stock);
            actionLayout = view.findViewById(R.id.rl_filter);
            locationText = view.findViewById(R.id.locationTv);
            view.findViewById(R.id.tag).setVisibility(View.GONE);
            preSaleTag = view.findViewById(R.id.iv_pre_sale);
            extraText = view.findViewById(R.id.tv_extra);
        }

        /**
         * Accessor for the private extraText, which bindListItem uses to hide it.
         */
        static android.widget.TextView getExtraText(MiaomuByCompanyListCopyAdapter.ViewHolder h) {
            return h.extraText;
        }
    }

    /**
     * The same ids are looked up inside leftLayout and rightLayout, so each half of a grid row
     * gets its own set of views.
     */
    static class ViewHolderGrid {
        ImageView leftImage;
        TextView leftNameText;
        TextView leftDetailsText;
        TextView leftLocationText;
        TextView leftPriceText;

        ViewGroup rightContainer;
        ImageView rightImage;
        TextView rightNameText;
        TextView rightLocationText;
        TextView rightDetailsText;
        TextView rightPriceText;

        ViewHolderGrid(View view) {

            ViewGroup leftContainer = view.findViewById(R.id.leftLayout);
            rightContainer = view.findViewById(R.id.rightLayout);
            leftImage = leftContainer.findViewById(R.id.mainImage);
            leftNameText = leftContainer.findViewById(R.id.miaomuNameTv);
            leftDetailsText = leftContainer.findViewById(R.id.details_tv);
            leftLocationText = leftContainer.findViewById(R.id.location);
            leftPriceText = leftContainer.findViewById(R.id.price);

            rightImage = rightContainer.findViewById(R.id.mainImage);
            rightNameText = rightContainer.findViewById(R.id.miaomuNameTv);
            rightDetailsText = rightContainer.findViewById(R.id.details_tv);
            rightLocationText = rightContainer.findViewById(R.id.location);
            rightPriceText = rightContainer.findViewById(R.id.price);
        }
    }

    /**
     * Holds the header row's views. sortText is found under R.id.company_seeding_location_ll, the
     * id that onClick matches to open the sort popup.
     */
    public static class ViewHolderForSection {
        public RelativeLayout filterContainer;
        public TextView onSaleCountText;
        public ImageView sectionImage;
        public TextView warehouseNameText;
        public TextView sortText;
        public TextView nurseryCountText;
        public TextView locationText;
        public ImageButton toggleButton;
        public TextView stockHintText;


        public ViewHolderForSection(View view) {

            filterContainer = (RelativeLayout) view.findViewById(R.id.rl_filter);
            onSaleCountText = (TextView) view.findViewById(R.id.tv_onsale_count);
            warehouseNameText = (TextView) view.findViewById(R.id.tv_warehouse_name);
            sectionImage = (ImageView) view.findViewById(R.id.iv_icon);
            sortText = (TextView) view.findViewById(R.id.company_seeding_location_ll);
            nurseryCountText = (TextView) view.findViewById(R.id.nursery_count);
            locationText = (TextView) view.findViewById(R.id.location);
            toggleButton = (ImageButton) view.findViewById(R.id.view_toggle);
            stockHintText = (TextView) view.findViewById(R.id.stock_count_desc);
        }

    }
}
