/*
 * Adapts a list of TreeAttrBean offers to recycled list rows showing image, name, location,
 * details, price, stock, company, and auth, VIP and sales-type icons. getView inflates or reuses a
 * row, keeps its child lookups in a ViewHolder tag, and bindItem fills it in. Images go through a
 * per-adapter UniversalImageLoader when the three-argument constructor built one, and otherwise
 * through the shared ImageLoaderClient. setData also resizes the bound AllShowListView through
 * fitListHeight, which multiplies the first row's measured height by the row count.
 */
package com.selvano.android.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.baselib.imageloader.ImageLoaderClient;
import com.android.baselib.imageloader.core.LoadParam;
import com.android.baselib.imageloader.universalimageloader.UniversalImageLoader;
import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.AllShowListView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.List;

public class IndexTreeAdapter extends LibraryBaseAdapter<TreeAttrBean> {
    /**
     * Stays null with the two-argument constructor, which makes loadItemImage use the shared
     * client instead.
     */
    UniversalImageLoader imageLoader = null;
    AllShowListView listView = null;

    public IndexTreeAdapter(List list, Context context) {
        super(list, context);
    }
    public IndexTreeAdapter(List list, Context context,AllShowListView listView) {
        super(list, context);
        imageLoader = new UniversalImageLoader(context);
        this.listView = listView;
        // PauseOnScrollListener pauses image loading while the list scrolls and while it flings,
        // and passes scroll events on to the list itself as its extra listener.
        this.listView.setOnScrollListener(new PauseOnScrollListener(imageLoader.getImageLoader(), true, true,this.listView));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A null convertView means there is no row to recycle, so one is inflated and its lookups
        // are cached in the tag; otherwise the holder stored by that earlier inflation is reused.
        if (view == null) {
            view = inflater.inflate(com.selvano.android.R.layout.rv_item_recommend_tree, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TreeAttrBean item = getDataList().get(position);
        bindItem(holder, item);
        return view;
    }


    private void bindItem(ViewHolder holder, TreeAttrBean item) {
        // A null item leaves a recycled row showing whatever it displayed before.
        if (item == null) {
            return;
        }

        loadItemImage(holder, item);

        holder.tvWatch.setVisibility(item.isIs_visit() ? View.VISIBLE : View.GONE);
        holder.tvName.setText(item.getBase_name());
        holder.tvPlantCondition.setVisibility(View.GONE);

        holder.tvLocation.setText(item.getProvince_name() + " " + item.getCity_name());

        holder.tvAppearance.setText(CommonUtil.formatSeedlingDetails(item.getSeedling_details(), true, -1));
        holder.tvPrice.setText(item.getPriceDesc());
        holder.tvStorageCount.setText("库存" + CommonUtil.formatInventory(item.getInventory()));
        // Company names over 15 characters are cut: a 20-character name shows its first 15
        // characters followed by three dots.
        holder.tvCompany.setText(item.getCompany_name().length() > 15 ? item.getCompany_name().substring(0, 15) + "..." : item.getCompany_name());

        // Made visible up front because a recycled row may have hidden it; the auth branch below
        // hides it again when neither auth flag is set.
        holder.ivAuth.setVisibility(View.VISIBLE);
        // Only the promotion or choicest sales types, compared without case, get the highlight
        // color. Even then, a price text containing 面议 keeps the default color.
        if ("promotion".equalsIgnoreCase(item.getSales_type()) || "choicest".equalsIgnoreCase(item.getSales_type())) {
            if (item.getPriceDesc().contains("面议")) {
                holder.tvPrice.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.tvPrice.setTextColor(Color.parseColor("#ff6666"));
            }
        } else {
            holder.tvPrice.setTextColor(Color.parseColor("#666666"));
        }

        //认证 V
        if (item.isHas_auth()) {
            holder.ivAuth.setImageResource(R.drawable.auth);
        } else {
            if (item.isUser_has_auth()) {
                holder.ivAuth.setImageResource(com.selvano.android.R.drawable.auth_low);
            } else {
                holder.ivAuth.setVisibility(View.GONE);
            }
        }

        CommonUtil.setVipLevelIcon(holder.ivVipTree, item.getVip_level(),item.isUser_has_vip());
        CommonUtil.setSalesTypeIcon(holder.ivPreSell, item.getSales_type(), item.getOff_status());

        // Clearing the text and hiding the view also resets rows reused from an item that had a
        // second type name.
        if (item.getType_name2() != null && !TextUtils.isEmpty(item.getType_name2())) {
            holder.tvType2.setText(item.getType_name2());
            holder.tvType2.setVisibility(View.VISIBLE);
        } else {
            holder.tvType2.setText("");
            holder.tvType2.setVisibility(View.GONE);
        }

    }

    private void loadItemImage(ViewHolder holder, TreeAttrBean item){
        String url = item.getMain_image();
        LoadParam param = new LoadParam();
        param.setUrl(url);
        param.setImageView(holder.imageView);
        if (imageLoader != null){
            imageLoader.displayImage(getContext(), param);
        }else {
            ImageLoaderClient.displayImage(getContext(), param);
        }

    }

    /**
     * Holds one row's child views so that they are looked up once per inflation rather than on
     * every bind.
     */
    private class ViewHolder {
        public ImageView imageView;
        public TextView tvName;
        public TextView tvPlantCondition;
        public TextView tvLocation;
        public TextView tvAppearance;
        public TextView tvPrice;
        public TextView tvStorageCount;
        public TextView tvCompany;
        public ImageView ivAuth;
        public TextView  tvWatch;
        public ImageView ivPreSell;
        public ImageView ivVipTree;
        private TextView tvType2;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(com.selvano.android.R.id.imgTree);
            tvName = (TextView) view.findViewById(com.selvano.android.R.id.tvTreeName);
            tvPlantCondition = (TextView) view.findViewById(com.selvano.android.R.id.tvTreePlantCondition);
            tvLocation = (TextView) view.findViewById(com.selvano.android.R.id.tvTreeLocation);
            tvAppearance = (TextView) view.findViewById(com.selvano.android.R.id.tvAppearenceDesc);
            tvPrice = (TextView) view.findViewById(com.selvano.android.R.id.tvPrice);
            tvStorageCount = (TextView) view.findViewById(com.selvano.android.R.id.tvStorageCount);
            tvCompany = (TextView) view.findViewById(com.selvano.android.R.id.tvCompanyName);
            ivAuth = (ImageView) view.findViewById(com.selvano.android.R.id.ivIsAuth);
            tvWatch = (TextView) view.findViewById(com.selvano.android.R.id.isWatch);
            ivPreSell = (ImageView) view.findViewById(com.selvano.android.R.id.iv_pre_sell);
            ivVipTree = (ImageView) view.findViewById(com.selvano.android.R.id.iv_vip_tree);
            tvType2 = (TextView) view.findViewById(com.selvano.android.R.id.tvTreeType2);
        }
    }

    @Override
    public void setData(List<TreeAttrBean> datas) {
        super.setData(datas);
        // Resizes after super.setData, so the height uses the row count as it stands after that
        // call.
        fitListHeight(listView);
    }

    public void fitListHeight(ListView listView){
        // Position 0 is read from the data list only when there is at least one item. An empty
        // list counts as a row height of 0.
        int itemHeight = 0;
        if (getCount() > 0) {
            // Inflates and binds a fresh row for item 0 rather than using a list child.
            // measure(0,0) passes unspecified specs, so the row takes its natural size, and that
            // height stands in for every row.
            View item = getView(0,null,listView);
            item.measure(0,0);
            itemHeight = item.getMeasuredHeight();
        }

        // Example: 3 rows of 100px with a 2px divider give 300 + 2*2 + dip2px(120), and the next
        // assignment adds one more divider, for 306 plus the dip2px value. With no rows the
        // divider term is minus one divider, so the final height is just dip2px(120).
        int listHeight = itemHeight * getCount() + (listView.getDividerHeight() * (getCount() -1))+ ScreenUtil.dip2px(120);
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = listHeight + listView.getDividerHeight();
        listView.setLayoutParams(lp);
    }
}
