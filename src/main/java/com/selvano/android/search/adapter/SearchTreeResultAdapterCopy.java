/*
 * ListView adapter for seedling search results that works in two modes. In collect mode a tap
 * opens the detail by seedling number. In any other mode it opens the detail by SKU number and
 * records the row in selectedPosition. Afterwards the host calls updateFromDetail to copy changed
 * fields back, or removeSelected to drop the row. Both act on selectedPosition, reset it to -1 and
 * rebuild indexOfLetter. updateFromDetail relies on the rows being grouped in order by begin
 * letter.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.search.SearchInWarehouse;
import com.selvano.android.search.bean.SearchTreeListResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SearchTreeResultAdapterCopy extends LibraryBaseAdapter<SearchTreeListResponse.SeedlingListEntity> {
    /**
     * Maps each begin letter to the index of the first row with that letter. TreeMap keeps the
     * letters ordered, which updateFromDetail relies on through higherKey.
     */
    protected TreeMap<String, Integer> indexOfLetter = new TreeMap<>();

    private int mode;
    /**
     * -1 means no row is selected. Only a tap in warehouse mode on a row that has a SKU number
     * sets it.
     */
    public int selectedPosition = -1;

    public SearchTreeResultAdapterCopy(List<SearchTreeListResponse.SeedlingListEntity> data,
                                       Context context, int mode) {
        super(data, context);
        this.mode = mode;
    }

    private void openCollectDetail(SearchTreeListResponse.SeedlingListEntity seedlingListEntity, View view) {

        // Rows without a seedling number ignore taps. Status "W", compared case-sensitively here,
        // shows a toast instead of opening the detail.
        if (TextUtils.isEmpty(seedlingListEntity.getSeedling_number())) {
            return;
        }
        if ("W".equals(seedlingListEntity.getStatus())) {
            ToastUtil.show(getContext(), "该苗木已下架");
        } else {
            // 来源标记为收藏搜索
            TreeDetailNewActivity.launchSeedling(getContext(),
                    false, false, seedlingListEntity.getSeedling_number(), false, "", "", "", "收藏搜索");
        }

    }

    private void openWarehouseDetail(SearchTreeListResponse.SeedlingListEntity seedlingListEntity, int position, View view) {
        if (TextUtils.isEmpty(seedlingListEntity.getSku_number())) {
            return;
        }

        // The fourth launch argument depends on the user. For an admin whose status is not "R", it
        // is true when the status is "P". Otherwise it is true when the status is "W". All
        // comparisons ignore case. For example, status "P" gives true for an admin and false for a
        // non-admin.
        if (!"R".equalsIgnoreCase(seedlingListEntity.getStatus()) && seedlingListEntity.isIs_admin()) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, true, seedlingListEntity.getSku_number(),
                    "P".equalsIgnoreCase(seedlingListEntity.getStatus()), "", "", "", "仓内搜索");
        }
        else {
            TreeDetailNewActivity.launchSeedling(getContext(), false, true, seedlingListEntity.getSku_number(),
                    "W".equalsIgnoreCase(seedlingListEntity.getStatus()), "", "", "", "仓内搜索");
        }
        // Recorded after launching so that a later updateFromDetail or removeSelected targets this
        // row. An empty SKU returns early and leaves the previous value.
        selectedPosition = position;
    }

    private void loadMainImage(ViewHolder viewHolder, SearchTreeListResponse.SeedlingListEntity item) {
        String url = item.getMain_image();
        // Skips the reload when the thumbnail's tag already equals the URL, so rebinding the same
        // row does not restart the image load. The URL must be non-null, since equals is called on
        // it.
        if (url.equals(viewHolder.thumbnail.getTag())) {
            return;
        }
        viewHolder.thumbnail.setTag(url);
        GlideClient.loadWithError(viewHolder.thumbnail, url, 0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_tree, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SearchTreeListResponse.SeedlingListEntity item = getData().get(position);
        bindHolder(viewHolder, item);

        // The listener is replaced on every getView call, so a reused row opens the item it
        // currently shows.
        if (mode == SearchInWarehouse.collectMode) {
            convertView.setOnClickListener(v -> openCollectDetail(item, v));
        } else {
            convertView.setOnClickListener(v -> openWarehouseDetail(item, position, v));
        }

        return convertView;
    }

    /**
     * The first occurrence of each letter wins. For example, letters A, A, B, C, C give {A=0, B=2,
     * C=3}.
     */
    private void initIndex() {
        indexOfLetter.clear();
        List<SearchTreeListResponse.SeedlingListEntity> data = getData();
        for (int i = 0; i < getData().size(); i++) {
            if (!indexOfLetter.containsKey(data.get(i).getBegin_letter())) {
                indexOfLetter.put(data.get(i).getBegin_letter(), i);
            }
        }
    }

    private void bindHolder(ViewHolder viewHolder, SearchTreeListResponse.SeedlingListEntity item) {
        if (item == null) {
            return;
        }

        loadMainImage(viewHolder, item);

        viewHolder.nameText.setText(item.getBase_name());

        viewHolder.hiddenText.setVisibility(View.GONE);

        // When a province is present, province and city are joined with no separator and passed
        // through Html.fromHtml, so any markup in them is rendered. Otherwise the plain location
        // field is shown.
        if (!TextUtils.isEmpty(item.getProvince_name())) {
            String province_name = item.getProvince_name();
            String city_name = item.getCity_name();
            viewHolder.locationText.setText(Html.fromHtml(province_name + city_name));
        } else {
            viewHolder.locationText.setText(item.getLocation());
        }
        viewHolder.detailsText.setText(
                CommonUtil.buildOnSaleAttrText(item.getDetails(), true, -1));
        viewHolder.priceText.setText(item.getPrice());
        viewHolder.inventoryText.setText("库存" + CommonUtil.formatCount(item.getInventory()));
        if (!TextUtils.isEmpty(item.getCompany_name())) {
            // Company names longer than 15 characters are cut to 15 plus "...". An empty company
            // name falls back to the warehouse name.
            viewHolder.companyText.setText(item.getCompany_name().length() > 15 ? item.getCompany_name().substring(0, 15) + "..." : item.getCompany_name());
        } else {
            viewHolder.companyText.setText(item.getWarehouse_name());
        }
        // has_auth takes priority over user_has_auth, and when neither is set the icon is hidden.
        if (item.isHas_auth()) {
            viewHolder.authIcon.setVisibility(View.VISIBLE);
            viewHolder.authIcon.setImageResource(R.drawable.auth);
        } else if (item.isUser_has_auth()) {
            viewHolder.authIcon.setVisibility(View.VISIBLE);
            viewHolder.authIcon.setImageResource(2131232828);
        } else {
            viewHolder.authIcon.setVisibility(View.GONE);
        }

        CommonUtil.setLevelBadge(viewHolder.vipIcon,
                item.getVip_level(), item.isUser_has_vip());
        CommonUtil.setPromotionIcon(viewHolder.salesTypeIcon, item.getSales_type(), item.getOff_status(), item.getVip_level());
        // Clearing the text as well as hiding it keeps a recycled row from carrying the previous
        // item's type.
        if (item.getType_name2() != null && !TextUtils.isEmpty(item.getType_name2())) {
            ViewHolder.getExtraView(viewHolder).setText(item.getType_name2());
            ViewHolder.getExtraView(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getExtraView(viewHolder).setText("");
            ViewHolder.getExtraView(viewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Must follow a warehouse-mode tap that set selectedPosition. The index is rebuilt because
     * every later row moves up one place.
     */
    public void removeSelected() {
        getData().remove(selectedPosition);
        selectedPosition = -1;
        notifyDataSetChanged();
        initIndex();
    }

    public TreeMap<String, Integer> getIndexOfLetter() {
        return indexOfLetter;
    }

    @Override
    public void load(List<SearchTreeListResponse.SeedlingListEntity> data) {
        // The base class replaces or extends the data first, so the index is built from the new
        // rows.
        super.load(data);
        initIndex();
    }

    @Override
    public void refresh(List<SearchTreeListResponse.SeedlingListEntity> data) {
        // As with load, the index is rebuilt after the base class swaps in the new data.
        super.refresh(data);
        initIndex();
    }

    private static class ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView hiddenText;
        public TextView locationText;
        public TextView detailsText;
        public TextView priceText;
        public TextView inventoryText;
        public TextView companyText;
        public ImageView authIcon;
        private TextView extraText;
        public ImageView vipIcon;
        public ImageView salesTypeIcon;

        public ViewHolder(View root) {
            thumbnail = (ImageView) root.findViewById(R.id.thumbnail);
            nameText = (TextView) root.findViewById(R.id.name);
            hiddenText = (TextView) root.findViewById(R.id.hidden);
            locationText = (TextView) root.findViewById(R.id.tv_tree_location);
            detailsText = (TextView) root.findViewById(R.id.details);
            priceText = (TextView) root.findViewById(R.id.price);
            inventoryText = (TextView) root.findViewById(R.id.inventory);
            companyText = (TextView) root.findViewById(R.id.tv_company_name);
            authIcon = (ImageView) root.findViewById(R.id.iv_is_auth);
            extraText = (TextView) root.findViewById(R.id.tv_extra);
            vipIcon = (ImageView) root.findViewById(R.id.vip_level);
            salesTypeIcon = (ImageView) root.findViewById(R.id.iv_sales_type);
        }

        /**
         * The only way to reach extraText, which is private to the holder.
         */
        static TextView getExtraView(ViewHolder holder) {
            return holder.extraText;
        }
    }

    /**
     * Must follow a warehouse-mode tap that set selectedPosition. It copies the name, details,
     * inventory, category, status, image and price from the detail response. The inventory arrives
     * as a string and is parsed to an int.
     */
    public void updateFromDetail(TreeDetailResponse detailResponse) {
        SearchTreeListResponse.SeedlingListEntity item = getData().get(selectedPosition);

        item.setBase_name(detailResponse.getBase_name());

        // The capacity of 2 is only the starting size, and the list grows to fit every detail
        // attribute.
        List<OnSaleListItemAttrBean> itemAttrBeanList = new ArrayList<>(2);

        for (TreeApperenceAttrBean apperenceAttrBeanResponse :
                detailResponse.getDetails()) {
            OnSaleListItemAttrBean attrBean = new OnSaleListItemAttrBean();
            attrBean.setName(apperenceAttrBeanResponse.getName());
            attrBean.setNumber(apperenceAttrBeanResponse.getNumber());
            attrBean.setUnit(apperenceAttrBeanResponse.getUnit());
            attrBean.setValue_begin(apperenceAttrBeanResponse.getValue_begin());
            attrBean.setValue_end(apperenceAttrBeanResponse.getValue_end());
            itemAttrBeanList.add(attrBean);
        }

        item.setDetails(itemAttrBeanList);

        item.setInventory(Integer.parseInt(detailResponse.getInventory()));

        item.setPlant_category(detailResponse.getPlant_category());
        item.setStatus(detailResponse.getStatus());
        item.setMain_image(detailResponse.getMain_image());
        item.setPrice(detailResponse.getPrice());

        //苗木拼音变了，需要移动到对应的位置
        if (!item.getBegin_letter().equals(detailResponse.getBegin_letter())) {
            getData().remove(selectedPosition);
            if (indexOfLetter.containsKey(detailResponse.getBegin_letter())) {
                getData().add((int) indexOfLetter.get(detailResponse.getBegin_letter()), item);
            } else {
                // When no row has the new letter, the item goes before the first row of the next
                // higher letter, shifted down by one if that row came after the removed one. For
                // example, with rows A, A, C, C, D and row 0 changed to B, C's index 2 is greater
                // than 0, so the item is inserted at 1, giving A, B, C, C, D. When no higher
                // letter exists, the item is appended at the end.
                String nextLetter = indexOfLetter.higherKey(detailResponse.getBegin_letter());
                if (nextLetter != null) {
                    int index = indexOfLetter.get(nextLetter);
                    getData().add(index > selectedPosition ? index - 1 : index, item);
                } else {
                    getData().add(item);
                }
            }
            // The letter is updated only after placement, because the comparison above needs the
            // old value.
            item.setBegin_letter(detailResponse.getBegin_letter());
        }

        notifyDataSetChanged();

        // The selection is reset and the index rebuilt because the move shifted the rows'
        // positions.
        selectedPosition = -1;
        initIndex();
    }

}
