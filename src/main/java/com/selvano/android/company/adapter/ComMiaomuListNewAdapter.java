/*
 * Shows a company's seedling entries in a ListView in one of two layouts: one item per row in list
 * mode, or two items per row in grid mode. The public listMode flag picks the layout in getView,
 * getCount and getItemViewType, so every row follows the current mode. In grid mode, row p binds
 * items 2p and 2p+1. A click opens the multi-result search when the entry's tong_ming_count is
 * above 1; otherwise it opens the seedling detail after a login check. After each load, refresh or
 * mode toggle, adjustListHeight sets the ListView's height to fit every row, using the measured
 * height of the first row.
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
import com.jc.mycommonbase.R;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.bean.GetAllmiaomuForCompanyResponse;
import com.selvano.android.search.SearchTreeResultMultiActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.SpannableUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.miaolib.pull.EndlessListview;

import java.util.List;

public class ComMiaomuListNewAdapter extends LibraryBaseAdapter<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom> {

    /**
     * The list this adapter fills. adjustListHeight resizes it after every data or mode change.
     */
    private EndlessListview listView;
    private SpannableUtil spannableUtil;
    //是否是列表模式
    public boolean listMode = false;
    /**
     * Set by the caller before any click. openSearchResult forwards them as extras, and it
     * forwards an empty warehouse number and name as the "全部苗圃" label with an empty number.
     */
    public String warehouseNumber, companyNumber, warehouseName;
    /**
     * Passed unchanged as the "sales_type" extra when the search result screen is opened.
     */
    public String salesType;


    /**
     * Builds one line per detail as name + value + unit, joined by "\n" with no trailing newline.
     * The value is a single number when value_begin equals value_end, else "begin-end". For
     * example, [height 2..3 m, girth 5..5 cm] gives "height2-3m\ngirth5cm". An empty list gives
     * "". value_begin must be non-null because equals is called on it.
     */
    private String formatDetails(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom item) {
        String str = "";
        List<GetAllmiaomuForCompanyResponse.SeedingsEntityForCom.DetailsEntity> details = item.getDetails();

        // Only the last entry skips the "\n", so the text never ends with a blank line.
        for (int i = 0; i < details.size(); i++) {
            if (i == details.size() - 1) {
                if (details.get(i).getValue_begin().equals(details.get(i).getValue_end())) {
                    String value_end = details.get(i).getValue_end();
                    str = str + details.get(i).getName() + value_end + details.get(i).getUnit();
                } else {
                    String value = details.get(i).getValue_begin() + "-" + details.get(i).getValue_end();
                    str = str + details.get(i).getName() + value + details.get(i).getUnit();
                }

            } else {
                if (details.get(i).getValue_begin().equals(details.get(i).getValue_end())) {
                    String value_end = details.get(i).getValue_end();
                    str = str + details.get(i).getName() + value_end + details.get(i).getUnit() + "\n";

                } else {
                    String value = details.get(i).getValue_begin() + "-" + details.get(i).getValue_end();
                    str = str + details.get(i).getName() + value + details.get(i).getUnit() + "\n";

                }

            }

        }
        return str;
    }


    /**
     * Opens the multi-result search for this entry's name and latin number. p goes out as
     * "listPosition": the real row position from list mode, or 0 from either grid cell.
     */
    private void openSearchResult(int p, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity) {
        Intent intent = new Intent(getContext(), SearchTreeResultMultiActivity.class);
        intent.putExtra("listPosition", p);
        intent.putExtra("companyNumber", companyNumber);
        // Both warehouse fields must be empty to fall back to the all-nurseries label. If only one
        // is set, both are passed as they are.
        if (TextUtils.isEmpty(warehouseNumber) && TextUtils.isEmpty(warehouseName)) {
            intent.putExtra("warehouseName", "全部苗圃");
            intent.putExtra("warehouseNumber", "");
        } else {
            intent.putExtra("warehouseName", warehouseName);
            intent.putExtra("warehouseNumber", warehouseNumber);
        }
        intent.putExtra("baseName", entity.getBase_name());
        intent.putExtra("latinNumber", entity.getLatin_number());
        intent.putExtra("isVip", entity.isUser_has_vip());
        intent.putExtra("hasAuth", entity.isHas_auth());
        intent.putExtra("fromPage", "comMiao");
        intent.putExtra("sales_type", salesType);


        getContext().startActivity(intent);
    }

    /**
     * List-mode click for entries whose tong_ming_count is above 1. It keeps the row position for
     * the search screen.
     */
    private void onListItemClick(int p, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {
        openSearchResult(p, entity);
    }

    /**
     * Starts the detail screen for the entry's SKU only when redirectIfLoggedIn returns true. When
     * it returns false, the click does nothing more here.
     */
    private void openCompanyDetail(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, entity.getSku_number(), false, "", "qyym", "", "企业详情");

        }


    }

    /**
     * data is a raw List, but getView casts each element to SeedingsEntityForCom, so every element
     * must be one.
     */
    public ComMiaomuListNewAdapter(
            EndlessListview listView,
            List data,
            Context context
    ) {
        super(data, context);
        this.listView = listView;
        spannableUtil = new SpannableUtil(context);
    }

    @Override
    public List getData() {
        return super.getData();
    }


    /**
     * Type 0 is the list row and type 1 is the grid row. Because the type follows listMode, the
     * ListView never hands getView a recycled view of the other layout after a toggle, which would
     * make the holder cast in getView fail.
     */
    @Override
    public int getItemViewType(int position) {
        return listMode ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two distinct values that getItemViewType can return.
        return 2;
    }

    /**
     * Caches the views of a single-column row. The department text is hidden once, when the holder
     * is created, and this adapter never shows it again.
     */
    private static class ViewHolder {
        public ImageView mainImage, adIcon, verifiedIcon;
        public TextView title, subtitle, discount, detailText, priceText, stockText, locationText;
        public RelativeLayout container;
        public ImageView saleBadge;
        private TextView typeTag;

        /**
         * Static accessor for the private typeTag, used by bindListHolder.
         */
        static TextView getTypeTag(ViewHolder viewHolder) {
            return viewHolder.typeTag;
        }

        public ViewHolder(View itemView) {
            mainImage = (ImageView) itemView.findViewById(R.id.main_image);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            discount = (TextView) itemView.findViewById(R.id.discount);
            detailText = (TextView) itemView.findViewById(R.id.detailText);
            priceText = (TextView) itemView.findViewById(R.id.priceText);
            stockText = (TextView) itemView.findViewById(R.id.stockText);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            locationText = (TextView) itemView.findViewById(R.id.locationText);
            itemView.findViewById(R.id.departmentText).setVisibility(View.GONE);
            saleBadge = (ImageView) itemView.findViewById(R.id.saleBadge);
            typeTag = (TextView) itemView.findViewById(R.id.tag_text);
            adIcon = (ImageView) itemView.findViewById(R.id.ad_icon);
            verifiedIcon = (ImageView) itemView.findViewById(R.id.verified_icon);
        }
    }

    /**
     * Caches both cells of a grid row. The two cells reuse the same child ids, so every lookup is
     * scoped to leftCell or rightCell to keep them apart.
     */
    static class ViewHolderGrid {
        ViewGroup leftCell, rightCell;
        ImageView leftImage, rightImage, leftSaleBadge, rightSaleBadge, leftAdIcon, rightAdIcon, leftVerifiedIcon, rightVerifiedIcon;
        TextView leftName, leftSubtitle, leftDetail, leftPrice, leftPriceUnit, leftStock, leftTagText;
        TextView rightName, rightSubtitle, rightDetail, rightPrice, rightPriceUnit, rightStock, rightTagText;

        ViewHolderGrid(View itemView) {
            leftCell = (ViewGroup) itemView.findViewById(R.id.left_cell);
            rightCell = (ViewGroup) itemView.findViewById(R.id.right_cell);
            leftImage = (ImageView) leftCell.findViewById(R.id.cell_image);
            leftName = (TextView) leftCell.findViewById(R.id.cell_name);
            leftDetail = (TextView) leftCell.findViewById(R.id.cell_detail);
            leftPrice = (TextView) leftCell.findViewById(R.id.cell_price);
            leftSaleBadge = (ImageView) leftCell.findViewById(R.id.cell_sale_badge);
            leftAdIcon = (ImageView) leftCell.findViewById(R.id.cell_ad_icon);
            leftStock = (TextView) leftCell.findViewById(R.id.cell_stock);
            rightImage = (ImageView) rightCell.findViewById(R.id.cell_image);
            rightName = (TextView) rightCell.findViewById(R.id.cell_name);
            rightDetail = (TextView) rightCell.findViewById(R.id.cell_detail);
            rightPrice = (TextView) rightCell.findViewById(R.id.cell_price);
            leftTagText = (TextView) leftCell.findViewById(R.id.cell_tag_text);
            rightTagText = (TextView) rightCell.findViewById(R.id.cell_tag_text);
            leftSubtitle = (TextView) leftCell.findViewById(R.id.subtitle);
            rightSubtitle = (TextView) rightCell.findViewById(R.id.subtitle);
            rightSaleBadge = (ImageView) rightCell.findViewById(R.id.cell_sale_badge);
            rightStock = (TextView) rightCell.findViewById(R.id.cell_stock);
            rightAdIcon = (ImageView) rightCell.findViewById(R.id.cell_ad_icon);
            leftVerifiedIcon = (ImageView) leftCell.findViewById(R.id.verified_icon);
            rightVerifiedIcon = (ImageView) rightCell.findViewById(R.id.verified_icon);
            leftPriceUnit = (TextView) leftCell.findViewById(R.id.cell_price_unit);
            rightPriceUnit = (TextView) rightCell.findViewById(R.id.cell_price_unit);
        }
    }

    /**
     * Grid mode rounds the row count up so an odd last item still gets a row. For example, 5 items
     * give (int)(2.5 + 0.5) = 3 rows, and 4 items give (int)(2.0 + 0.5) = 2 rows.
     */
    @Override
    public int getCount() {
        if (mData == null) return 0;
        if (listMode) {
            return mData.size();
        } else {
            return (int) (mData.size() / 2.0 + 0.5);
        }
    }

    private void loadMainImage(ImageView imageView, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity) {
        // Loads the main image with 4-unit rounded corners and shows the placeholder until it
        // loads.
        GlideClient.loadRoundedWithPlaceholder(imageView, entity.getMain_image(), R.mipmap.pic_zhanweikuang1, 4);
    }

    /**
     * Grid cells pass 0 as the position instead of their index in the data.
     */
    private void openSearchResultLeft(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {

        openSearchResult(0, entity);
    }

    private void openSearchResultRight(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {

        openSearchResult(0, entity);
    }

    /**
     * Same login-gated detail launch as openCompanyDetail, bound to the left grid cell.
     */
    private void openCompanyDetailAlt(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, entity.getSku_number(), false, "", "qyym", "", "企业详情");
        }
    }

    /**
     * Same login-gated detail launch, bound to the right grid cell.
     */
    private void openCompanyDetailRight(GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity, View v) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false, entity.getSku_number(), false, "", "qyym", "", "企业详情");
        }
    }

    /**
     * Subtitle and discount are always hidden in list rows. The remaining views are set from the
     * entry on every bind, so a recycled row keeps nothing from its previous item.
     */
    private void bindListHolder(ViewHolder holder, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity) {
        loadMainImage(holder.mainImage, entity);
        holder.title.setText(entity.getBase_name());
        holder.subtitle.setVisibility(View.GONE);
        holder.verifiedIcon.setVisibility(entity.getReal_status() ? View.VISIBLE : View.GONE);

        //广告icon显示隐藏
        if (entity.getAdv_status() != null) {
            // "O" shows the share icon and "C" the ad icon. Any other value, or null, hides the
            // icon.
            if ("O".equals(entity.getAdv_status())) {
                holder.adIcon.setVisibility(View.VISIBLE);
                holder.adIcon.setImageResource(R.mipmap.com_miaomu_list_icon_share);
                LogUtil.debug("St>>>有广告", "进来0");
            } else if ("C".equals(entity.getAdv_status())) {
                holder.adIcon.setVisibility(View.VISIBLE);
                holder.adIcon.setImageResource(R.mipmap.com_miaomu_list_icon_ad);
            } else {
                LogUtil.debug("St>>>没有广告", "进来1");
                holder.adIcon.setVisibility(View.GONE);
            }
        } else {
            LogUtil.debug("St>>>没有广告", "进来2");
            holder.adIcon.setVisibility(View.GONE);
        }
        holder.discount.setVisibility(View.GONE);
        holder.locationText.setText(entity.getLocation());
        // type_name2 takes precedence over the tong-ming count for the tag. A tong_ming_count that
        // is not an integer makes parseInt throw, and getView catches that for list rows.
        if (entity.getType_name2() != null && !TextUtils.isEmpty(entity.getType_name2())) {
            ViewHolder.getTypeTag(holder).setText(entity.getType_name2());
            ViewHolder.getTypeTag(holder).setVisibility(View.VISIBLE);
        }

        //如果企业苗木-列表模式通名和 品名显示不同的时候
        else if (!TextUtils.isEmpty(entity.getTong_ming_count()) && Integer.parseInt(entity.getTong_ming_count()) > 1) {
            // detailText is set again below for every entry, so the count stays visible only in
            // the tag.
            holder.detailText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(entity.getTong_ming_count())));
            ViewHolder.getTypeTag(holder).setVisibility(View.VISIBLE);
            ViewHolder.getTypeTag(holder).setText(CommonUtil.formatTongMingCount(Integer.parseInt(entity.getTong_ming_count())));
        } else {
            ViewHolder.getTypeTag(holder).setText("");
            ViewHolder.getTypeTag(holder).setVisibility(View.GONE);
        }

        holder.detailText.setText(CommonUtil.buildCompanyAttrText(entity.getDetails(), true, -1));
        LogUtil.debug("st么也", entity.getDetails() + "");

        // The price is orange only for "promotion" or "choicest" sales types whose price does not
        // contain "面议"; every other case uses grey. getPrice must be non-null for contains.
        if ("promotion".equalsIgnoreCase(entity.getSales_type()) || "choicest".equalsIgnoreCase(entity.getSales_type())) {
            if (entity.getPrice().contains("面议")) {
                holder.priceText.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.priceText.setTextColor(Color.parseColor("#EF6931"));
            }
        } else {
            holder.priceText.setTextColor(Color.parseColor("#666666"));
        }
        holder.priceText.setText(entity.getPrice());

        // Prefixes the formatted inventory with the stock label.
        holder.stockText.setText("库存" + CommonUtil.formatCount(entity.getInventory()));

        CommonUtil.setPromotionIcon(holder.saleBadge, entity.getSales_type(), entity.getOff_status(), entity.getVip_level());
    }

    /**
     * leftEntity is always present. rightEntity is null only on the last row of an odd-sized list.
     * Click listeners are rebound on every call, so a recycled row never opens the previous item.
     */
    private void bindGridHolder(ViewHolderGrid holder, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom leftEntity, GetAllmiaomuForCompanyResponse.SeedingsEntityForCom rightEntity) {
        loadMainImage(holder.leftImage, leftEntity);
        holder.leftName.setText(leftEntity.getBase_name());
        holder.leftDetail.setText(formatDetails(leftEntity));
        // A price containing "面议" shows only that word and hides the unit. Otherwise priceP is
        // shown, followed by "/unit", and "起" is added when price_end differs from priceP. For
        // example, priceP "100", price_end "200" and unit_desc "株" give "100" then "/株起". An empty
        // unit_desc gives just "起".
        if (leftEntity.getPrice().contains("面议")) {
            holder.leftPrice.setText("面议");
            holder.leftPriceUnit.setVisibility(View.GONE);
        } else {
            holder.leftPriceUnit.setVisibility(View.VISIBLE);
            holder.leftPrice.setText(spannableUtil.formatPriceSpan(leftEntity.getPriceP()));
            // price_end must be non-null because equals is called on it.
            if (leftEntity.getPrice_end().equals(leftEntity.getPriceP())) {
                holder.leftPriceUnit.setText(TextUtils.isEmpty(leftEntity.getUnit_desc()) ?
                        "" : "/" + leftEntity.getUnit_desc());
            } else {
                holder.leftPriceUnit.setText(TextUtils.isEmpty(leftEntity.getUnit_desc()) ?
                        "起" : "/" + leftEntity.getUnit_desc() + "起");
            }
        }

        holder.leftStock.setText("库存" + CommonUtil.formatCount(leftEntity.getInventory()));
        CommonUtil.setSaleTagImage(holder.leftSaleBadge, leftEntity.getSales_type(), leftEntity.getOff_status(), leftEntity.getVip_level());
        holder.leftVerifiedIcon.setVisibility(leftEntity.getReal_status() ? View.VISIBLE : View.GONE);

        // Only "O" shows the share icon in grid cells. Any other status hides it; a null status
        // keeps its space, as a new cell does.
        if (leftEntity.getAdv_status() != null) {
            if ("O".equals(leftEntity.getAdv_status())) {
                holder.leftAdIcon.setVisibility(View.VISIBLE);
                holder.leftAdIcon.setBackgroundResource(R.mipmap.com_miaomu_list_icon_share);
            } else {
                holder.leftAdIcon.setVisibility(View.GONE);
                holder.leftAdIcon.setBackgroundResource(R.color.transparent);
            }
        } else {
            holder.leftAdIcon.setVisibility(View.INVISIBLE);
            holder.leftAdIcon.setBackgroundResource(R.color.transparent);
        }

        // The same tag precedence as list rows: type_name2 first, then a tong-ming count above 1,
        // else the tag is hidden and cleared.
        if (leftEntity.getType_name2() != null && !TextUtils.isEmpty(leftEntity.getType_name2())) {
            holder.leftTagText.setText(leftEntity.getType_name2());
            holder.leftTagText.setVisibility(View.VISIBLE);
        }
        else if (!TextUtils.isEmpty(leftEntity.getTong_ming_count()) && Integer.parseInt(leftEntity.getTong_ming_count()) > 1) {
            holder.leftTagText.setVisibility(View.VISIBLE);
            holder.leftTagText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(leftEntity.getTong_ming_count())));
        } else {
            holder.leftTagText.setText("");
            holder.leftTagText.setVisibility(View.GONE);
        }
        // Null here means the data has an odd size and this is its last row.
        if (rightEntity != null) {

            holder.rightVerifiedIcon.setVisibility(rightEntity.getReal_status() ? View.VISIBLE : View.GONE);

            // The same ad-icon rules as the left cell: "O" shows the share icon, any other value
            // hides it, and null keeps its space.
            if (rightEntity.getAdv_status() != null) {
                if ("O".equals(rightEntity.getAdv_status())) {
                    holder.rightAdIcon.setVisibility(View.VISIBLE);
                    holder.rightAdIcon.setBackgroundResource(R.mipmap.com_miaomu_list_icon_share);
                } else {
                    holder.rightAdIcon.setVisibility(View.GONE);
                    holder.rightAdIcon.setBackgroundResource(R.color.transparent);
                }
            } else {
                holder.rightAdIcon.setVisibility(View.INVISIBLE);
                holder.rightAdIcon.setBackgroundResource(R.color.transparent);
            }
            // Shown again on every bind because a recycled row may have had its right cell hidden
            // for an odd last item.
            holder.rightCell.setVisibility(View.VISIBLE);
            holder.rightName.setText(rightEntity.getBase_name());
            loadMainImage(holder.rightImage, rightEntity);

            holder.rightDetail.setText(formatDetails(rightEntity));

            if (rightEntity.getPrice().contains("面议")) {
                holder.rightPrice.setText("面议");
                holder.rightPriceUnit.setVisibility(View.GONE);
            } else {
                holder.rightPriceUnit.setVisibility(View.VISIBLE);
                holder.rightPrice.setText(spannableUtil.formatPriceSpan(rightEntity.getPriceP()));
                if (rightEntity.getPrice_end().equals(rightEntity.getPriceP())) {
                    holder.rightPriceUnit.setText(TextUtils.isEmpty(rightEntity.getUnit_desc()) ?
                            "" : "/" + rightEntity.getUnit_desc());
                } else {
                    holder.rightPriceUnit.setText(TextUtils.isEmpty(rightEntity.getUnit_desc()) ?
                            "起" : "/" + rightEntity.getUnit_desc() + "起");
                }
            }


            CommonUtil.setSaleTagImage(holder.rightSaleBadge, rightEntity.getSales_type(), rightEntity.getOff_status(), rightEntity.getVip_level());
            if (rightEntity.getType_name2() != null && !TextUtils.isEmpty(rightEntity.getType_name2())) {
                holder.rightTagText.setText(rightEntity.getType_name2());
                holder.rightTagText.setVisibility(View.VISIBLE);
            }
            else if (!TextUtils.isEmpty(rightEntity.getTong_ming_count()) && Integer.parseInt(rightEntity.getTong_ming_count()) > 1) {
                holder.rightTagText.setVisibility(View.VISIBLE);
                holder.rightTagText.setText(CommonUtil.formatTongMingCount(Integer.parseInt(rightEntity.getTong_ming_count())));
            } else {
                holder.rightTagText.setText("");
                holder.rightTagText.setVisibility(View.GONE);
            }
            holder.rightStock.setText("库存" + CommonUtil.formatCount(rightEntity.getInventory()));
            // Same rule as list rows: a tong-ming count above 1 opens the search, and anything
            // else opens the detail.
            if (!TextUtils.isEmpty(rightEntity.getTong_ming_count()) && Integer.parseInt(rightEntity.getTong_ming_count()) > 1) {
                holder.rightCell.setOnClickListener(v -> openSearchResultRight(rightEntity, v));
            } else {
                holder.rightCell.setOnClickListener(v -> openCompanyDetailRight(rightEntity, v));
            }

        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space in the row.
            holder.rightCell.setVisibility(View.INVISIBLE);
        }
        // The left cell's click target follows the same tong-ming rule as the right cell.
        if (!TextUtils.isEmpty(leftEntity.getTong_ming_count()) && Integer.parseInt(leftEntity.getTong_ming_count()) > 1) {
            holder.leftCell.setOnClickListener(v -> openSearchResultLeft(leftEntity, v));
        } else {
            holder.leftCell.setOnClickListener(v -> openCompanyDetailAlt(leftEntity, v));
        }

    }

    /**
     * Inflates the layout for the current mode when there is no view to reuse, and otherwise takes
     * the holder from the view's tag. Only the holder for the current mode is non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderGrid holderGrid = null;
        if (convertView == null) {
            if (!listMode) {
                convertView = mInflater.inflate(R.layout.adapter_com_miaomu_list_grid_cell, null);
                holderGrid = new ViewHolderGrid(convertView);
                convertView.setTag(holderGrid);
            } else {
                convertView = mInflater.inflate(R.layout.adapter_search_tree_result_singlecolumn, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            if (!listMode) {
                holderGrid = (ViewHolderGrid) convertView.getTag();
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }
        if (listMode) {
            // Errors while binding a list row, such as an index past the end or a bad count, are
            // only logged. The view is still returned, partly bound.
            try {
                GetAllmiaomuForCompanyResponse.SeedingsEntityForCom entity = (GetAllmiaomuForCompanyResponse.SeedingsEntityForCom) this.getData().get(position);
                bindListHolder(holder, entity);
                if (!TextUtils.isEmpty(entity.getTong_ming_count()) && Integer.parseInt(entity.getTong_ming_count()) > 1) {
                    convertView.setOnClickListener(v -> onListItemClick(position, entity, v));
                } else {
                    convertView.setOnClickListener(v -> openCompanyDetail(entity, v));
                }

            } catch (Exception e) {
                LogUtil.debug("", e.getMessage());
            }
        } else if (this.getData().size() > 0) {
            // Row p shows items 2p and 2p+1. For example, row 2 binds items 4 and 5.
            int index = position * 2;
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom leftEntity = (GetAllmiaomuForCompanyResponse.SeedingsEntityForCom) this.getData().get(index);
            // rightEntity is null when index + 1 is past the end of the data.
            GetAllmiaomuForCompanyResponse.SeedingsEntityForCom rightEntity = this.getData().size() > index + 1 ? (GetAllmiaomuForCompanyResponse.SeedingsEntityForCom) this.getData().get(index + 1) : null;
            bindGridHolder(holderGrid, leftEntity, rightEntity);
        }
        return convertView;
    }

    @Override
    public void load(List dataArrayList) {
        super.load(dataArrayList);
        adjustListHeight(listView);
    }

    @Override
    public void refresh(List dataArrayList) {
        super.refresh(dataArrayList);
        adjustListHeight(listView);
    }

    /**
     * Resizes before notifying so the height is measured with the new layout and the new getCount.
     */
    public void toggleListMode() {
        listMode = !listMode;
        adjustListHeight(listView);
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh row 0 without a recycled view and measures it with a measure spec of 0, which
     * is UNSPECIFIED in both dimensions. Every row is assumed to be as tall as row 0. itemHeight,
     * divHeight and footHeight are only logged; the height comes from rectHeight.
     */
    public void adjustListHeight(EndlessListview listView) {
        View view = getView(0, null, listView);
        view.measure(0, 0);

        int itemHeight = view.getMeasuredHeight();
        int divHeight = listView.getDividerHeight() * (getCount() - 1);
        int footHeight = UiUtil.dp2px(listView.getFootHeight());
        // rows × row height, plus dividers between rows, plus a fixed 80dp. For example, a 100px
        // row, 3 rows, a 2px divider and a density of 3 give 300 + 4 + 240 = 544.
        int rectHeight = view.getMeasuredHeight() * getCount() + listView.getDividerHeight() * (getCount() - 1) + UiUtil.dp2px(80);
        LogUtil.info("fffffff", "item:" + itemHeight + "diver:" + divHeight + "foot:" + footHeight);
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // One more divider is added, so the example above becomes 546. With 0 rows the two divider
        // terms cancel and the height is just 80dp.
        layoutParams.height = rectHeight + listView.getDividerHeight();
        listView.setLayoutParams(layoutParams);
    }
}
