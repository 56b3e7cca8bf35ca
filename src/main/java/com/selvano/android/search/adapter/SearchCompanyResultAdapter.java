/*
 * Binds company search results into list rows, each showing a logo, name, province and city, fan
 * count and a favorite toggle button. getView reuses recycled rows through a ViewHolder kept in
 * the row's tag, then setItemData fills the row and wires the toggle. The toggle calls
 * CollectPresenter and, on success, updates both the bean and the button. The adapter's context
 * must be a SearchCompanyResultActivity, because the toggle casts it to that type before each
 * request.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselib.imageloader.ImageLoaderClient;
import com.android.baselib.imageloader.core.LoadParam;
import com.android.baselib.ui.LibraryBaseAdapter;
import com.android.baselib.widget.CircularImageView;
import com.selvano.android.R;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.search.SearchCompanyResultActivity;
import com.selvano.android.search.bean.SearchCompanyItemBean;

import java.util.List;

/**
 * 公司搜索
 */
public class SearchCompanyResultAdapter extends LibraryBaseAdapter<SearchCompanyItemBean> {
    /**
     * Kept separately so the click handler can cast it to SearchCompanyResultActivity when sending
     * a favorite request.
     */
    private Context context;

    public SearchCompanyResultAdapter(List<SearchCompanyItemBean> data,Context context) {
        super(data, context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means the list has no row to recycle, so a new row is inflated and
        // its child views are cached in the tag. Otherwise the cached holder is reused and no
        // findViewById calls repeat.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_company,null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        SearchCompanyItemBean itemBean = getData().get(position);

        setItemData(holder,itemBean);

        return convertView;
    }

    /**
     * Every field is rewritten on each bind, including both favorite styles, so a recycled row
     * never keeps the previous company's look.
     */
    private void setItemData(final ViewHolder holder, final SearchCompanyItemBean itemBean) {
        loadItemImage(holder,itemBean);
        holder.tvCompanyName.setText(itemBean.getName());
        holder.tvTreeLocation.setText(itemBean.getProvince_name()+" "+itemBean.getCity_name());
        holder.tvFansCount.setText(itemBean.getFans());

        // 是否收藏
        if (itemBean.isFavorite()) {
            // Favorited rows get white text on a solid green background; the other branch restores
            // green text on a green border.
            holder.tvCollectOrNot.setText("已收藏");
            holder.tvCollectOrNot.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.tvCollectOrNot.setBackgroundResource(R.drawable.green_solid_corner_2dp_no_border);
        } else {
            holder.tvCollectOrNot.setText("收藏");
            holder.tvCollectOrNot.setTextColor(getContext().getResources().getColor(R.color.global_green));
            holder.tvCollectOrNot.setBackgroundResource(R.drawable.green_border_corner_2dp);
        }

        // The tag marks which bean this button currently shows. The success callbacks compare
        // against it because the row may be recycled for another company before the request
        // returns.
        holder.tvCollectOrNot.setTag(itemBean);
        holder.tvCollectOrNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean.isFavorite()) {
                    // Sends the request with true while the company is a favorite, and with false
                    // in the other branch. On success the button switches to the unfavorited style
                    // and the bean is set to "N".
                    CollectPresenter.httpForEnterpriceCollect((SearchCompanyResultActivity) context, itemBean.getCompany_number(), new CollectInterface() {
                        @Override
                        public void onSuccess() {
                            // Reference comparison: the button is restyled only if it still shows
                            // this bean, so the update never lands on an unrelated row.
                            if (holder.tvCollectOrNot.getTag() == itemBean) {
                                holder.tvCollectOrNot.setText("收藏");
                                holder.tvCollectOrNot.setTextColor(getContext().getResources().getColor(R.color.global_green));
                                holder.tvCollectOrNot.setBackgroundResource(R.drawable.green_border_corner_2dp);
                            }
                            // Updated even when the row has moved on, so the bean's state is
                            // correct the next time it is bound.
                            itemBean.setIs_fav("N");
                        }
                    }, true);
                } else {
                    CollectPresenter.httpForEnterpriceCollect((SearchCompanyResultActivity) context, itemBean.getCompany_number(), new CollectInterface() {
                        @Override
                        public void onSuccess() {
                            // Same recycling check as the removal path, applied before showing the
                            // favorited style.
                            if (holder.tvCollectOrNot.getTag() == itemBean) {
                                holder.tvCollectOrNot.setText("已收藏");
                                holder.tvCollectOrNot.setTextColor(getContext().getResources().getColor(R.color.white));
                                holder.tvCollectOrNot.setBackgroundResource(R.drawable.green_solid_corner_2dp_no_border);
                            }
                            itemBean.setIs_fav("Y");
                        }
                    }, false);
                }
            }
        });
    }

    /**
     * The default company logo is used as the loading image and also as the empty and failure
     * image.
     */
    private void loadItemImage(ViewHolder holder, SearchCompanyItemBean itemBean) {
        String url = itemBean.getLogo();

        LoadParam param = new LoadParam();
        param.setLoadUrl(url);
        param.setTargetImageView(holder.ivCompany);
        param.setLoadingPicId(R.drawable.default_company_logo);
        param.setEmptyPicId(R.drawable.default_company_logo);
        param.setFailPicId(R.drawable.default_company_logo);

        ImageLoaderClient.normalLoad(getContext(),param);
    }

    /**
     * Caches the five child views of item_company so binding a recycled row skips repeated
     * lookups.
     */
    private class ViewHolder {
        public CircularImageView ivCompany;
        public TextView tvCompanyName;
        public TextView tvTreeLocation;
        public TextView tvFansCount;
        public TextView tvCollectOrNot;

        public ViewHolder(View convertView) {
            ivCompany = (CircularImageView) convertView.findViewById(R.id.ivCompany);
            tvCompanyName = (TextView) convertView.findViewById(R.id.tvCompanyName);
            tvTreeLocation = (TextView) convertView.findViewById(R.id.tvTreeLocation);
            tvFansCount = (TextView) convertView.findViewById(R.id.tvFansCount);
            tvCollectOrNot = (TextView) convertView.findViewById(R.id.tvCollectOrNot);
        }
    }
}
