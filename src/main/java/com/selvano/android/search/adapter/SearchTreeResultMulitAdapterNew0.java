/*
 * Shows tree search results two per row in a list adapter: row p binds items 2p and 2p+1 of the
 * shared list into a left and a right card. getCount and getView use the same pairing, and bindRow
 * fills both cards. Tapping a card runs openLeftDetail or openRightDetail, which post a read
 * event, mark the item visited, redraw the list and open the detail screen. The source string
 * given at construction picks the event path passed to that screen.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTreeResultMulitAdapterNew0 extends LibraryBaseAdapter<TreeAttrBean> {

    /**
     * Compared case-insensitively with comMiao in the detail openers; when it matches, the event
     * path sent to the detail screen is qyym instead of the host activity's eventPath. A null
     * value fails that comparison.
     */
    private String source;

    public SearchTreeResultMulitAdapterNew0(List<TreeAttrBean>                                                                                                                                                                     list, Context context,String
            source) {
        super(list, context);
        this.source = source;
    }

    /**
     * Colours the price orange (#EF6931) for promotion or choicest sales types whose description
     * lacks 面议, and grey (#666666) otherwise; for example, a promotion item priced 面议 stays grey.
     * getPriceDesc must not be null, because both the StringBuilder and contains dereference it.
     */
    private void bindPrice(TextView priceView, TreeAttrBean data) {
        StringBuilder buffer = new StringBuilder(data.getPriceDesc());
        if (("promotion".equalsIgnoreCase(data.getSales_type()) || "choicest".equalsIgnoreCase(data.getSales_type()))
                && !data.getPriceDesc().contains("面议")) {
            priceView.setTextColor(Color.parseColor("#EF6931"));
        } else {
            priceView.setTextColor(Color.parseColor("#666666"));
        }
        priceView.setText(buffer);
    }

    /**
     * Proceeds only when CommonHelper.instance.redirectIfLoggedIn returns true. It marks the
     * tapped item visited and calls notifyDataSetChanged so rows rebind with that state, then
     * opens TreeDetailNewActivity for the item's SKU number. The casts require mContext to be a
     * BaseActivity.
     */
    private void openRightDetail(TreeAttrBean data, View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            EventBus.getDefault().post(new Events("mulit_tree_result_read", String.valueOf(index)));


            data.setIs_visit(true);
            notifyDataSetChanged();


            // Source comMiao in any letter case gives qyym, and anything else copies the
            // activity's eventPath. The activity's own eventPath is passed alongside it in the
            // launch call.
            String eventPath = "";
            if ("comMiao".equalsIgnoreCase(source)) {
                eventPath = "qyym";
            } else {
                eventPath = ((BaseActivity) mContext).eventPath;
            }
            TreeDetailNewActivity.launchSeedling(mContext, false, false, data.getSku_number(),
                    false, ((BaseActivity) mContext).eventPath, eventPath,"","同名合并");
        }
    }
    /**
     * Same steps as openRightDetail, applied to the left card's item that bindRow captures.
     */
    private void openLeftDetail(TreeAttrBean data, View view) {
        if (CommonHelper.instance.redirectIfLoggedIn(mContext)) {
            EventBus.getDefault().post(new Events("mulit_tree_result_read", String.valueOf(index)));


            data.setIs_visit(true);
            notifyDataSetChanged();


            String eventPath = "";
            if ("comMiao".equalsIgnoreCase(source)) {
                eventPath = "qyym";
            } else {
                eventPath = ((BaseActivity) mContext).eventPath;
            }
            TreeDetailNewActivity.launchSeedling(mContext, false, false, data.getSku_number(),
                    false, ((BaseActivity) mContext).eventPath, eventPath,"","同名合并");
        }
    }
    /**
     * Rewrites every text, image, badge and visibility on each card on every bind, because getView
     * reuses holders and a recycled row would otherwise keep the previous item's state. Click
     * listeners are reassigned here as well, so they capture this row's beans.
     */
    private void bindRow(ViewHolderGrid holder, TreeAttrBean leftData, TreeAttrBean rightData) {
        holder.imageLeft.setImageURI(leftData.getMain_image());
        holder.nameLeft.setText(leftData.getBase_name());
        holder.detailLeft.setText(CommonUtil.buildAppearanceAttrText(
                leftData.getSeedling_details(), false, -1));
        bindPrice(holder.priceLeft, leftData);
        CommonUtil.setSaleTagImage(holder.saleTagLeft, leftData.getSales_type(), leftData.getOff_status(), leftData.getVip_level());

        // An empty or null second type name clears the label and hides it, so a label from a
        // recycled row does not linger.
        if (leftData.getType_name2() != null && !TextUtils.isEmpty(leftData.getType_name2())) {
            holder.typeLeft.setText(leftData.getType_name2());
            holder.typeLeft.setVisibility(View.VISIBLE);
        } else {
            holder.typeLeft.setText("");
            holder.typeLeft.setVisibility(View.GONE);
        }


        if ("P".equalsIgnoreCase(leftData.getInspection_auth_status())) {
            holder.inspectionLeft.setVisibility(View.VISIBLE);
        } else {
            holder.inspectionLeft.setVisibility(View.GONE);
        }

        holder.stockLeft.setText("库存" + CommonUtil.formatCountString(leftData.getInventory()));
        holder.realBadgeLeft.setVisibility(leftData.getReal_status() ? View.VISIBLE : View.GONE);
        // The ad badge shows with the ad_icon background only for adv status O, compared
        // case-insensitively. Otherwise it is hidden and its background is reset to transparent.
        if("O".equalsIgnoreCase(leftData.getAdv_status())){
            holder.advBadgeLeft.setVisibility(View.VISIBLE);
            holder.advBadgeLeft.setBackgroundResource(R.drawable.ad_icon);
        }else {
            holder.advBadgeLeft.setVisibility(View.GONE);
            holder.advBadgeLeft.setBackgroundResource(R.color.transparent);
        }


        // The right item is null on the last row when the list size is odd.
        if (rightData != null) {
            holder.containerRight.setVisibility(View.VISIBLE);
            holder.nameRight.setText(rightData.getBase_name());
            holder.imageRight.setImageURI(rightData.getMain_image());
            holder.detailRight.setText(CommonUtil.buildAppearanceAttrText(
                    rightData.getSeedling_details(), false, -1));
            bindPrice(holder.priceRight, rightData);
            CommonUtil.setSaleTagImage(holder.saleTagRight, rightData.getSales_type(), rightData.getOff_status(), rightData.getVip_level());

            holder.containerRight.setOnClickListener(view -> openRightDetail(rightData, view));


            holder.realBadgeRight.setVisibility(rightData.getReal_status() ? View.VISIBLE : View.GONE);
            if("O".equalsIgnoreCase(rightData.getAdv_status())){
                holder.advBadgeRight.setVisibility(View.VISIBLE);
                holder.advBadgeRight.setBackgroundResource(R.drawable.ad_icon);
            }else {
                holder.advBadgeRight.setVisibility(View.GONE);
                holder.advBadgeRight.setBackgroundResource(R.color.transparent);
            }

            if (rightData.getType_name2() != null && !TextUtils.isEmpty(rightData.getType_name2())) {
                holder.typeRight.setText(rightData.getType_name2());
                holder.typeRight.setVisibility(View.VISIBLE);
            } else {
                holder.typeRight.setText("");
                holder.typeRight.setVisibility(View.GONE);
            }

            if ("P".equalsIgnoreCase(rightData.getInspection_auth_status())) {
                holder.inspectionRight.setVisibility(View.VISIBLE);
            } else {
                holder.inspectionRight.setVisibility(View.GONE);
            }


            holder.stockRight.setText("库存" + CommonUtil.formatCountString(rightData.getInventory()));
        } else {
            // INVISIBLE rather than GONE keeps the right card's space in the layout. Its inner
            // views keep whatever the recycled row last showed, hidden along with the container.
            holder.containerRight.setVisibility(View.INVISIBLE);
        }
        holder.containerLeft.setOnClickListener(view -> openLeftDetail(leftData, view));

    }

    /**
     * Rows needed for two items per row, which is size/2 rounded up. For example, 5 items give 2.5
     * + 0.5 = 3.0, so 3 rows; 4 items give 2.5, truncated to 2; an empty list gives 0.
     */
    @Override
    public int getCount() {
        if (mData == null)
            return 0;
        return (int) ((mData.size() / 2.0) + 0.5);
    }

    /**
     * Its value is sent as text in every read event posted by openLeftDetail and openRightDetail.
     */
    private int index;

    /**
     * Row position p shows items 2p and 2p+1. For example, with 5 items, row 2 binds item 4 on the
     * left, and because 5 is not greater than 5 it has no right item. The layout is inflated only
     * when there is no view to recycle, and its holder is kept in the view's tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderGrid holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.miaomu_card_item_home_result_mult2, null);
            holder = new ViewHolderGrid(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGrid) convertView.getTag();
        }
        if (getData().size() > 0) {
            TreeAttrBean leftData = getData().get(position * 2);
            TreeAttrBean rightData = null;
            if (getData().size() > position * 2 + 1) {
                rightData = getData().get(position * 2 + 1);
            }
            bindRow(holder, leftData, rightData);
        }
        return convertView;
    }

    /**
     * Holds the looked-up views for both cards of one row so that later binds skip the view-tree
     * search.
     */
    static class ViewHolderGrid {
        ViewGroup containerLeft;
        ViewGroup containerRight;

        SimpleDraweeView imageLeft;
        TextView nameLeft;
        TextView detailLeft;
        TextView priceLeft;
        ImageView saleTagLeft;
        TextView stockLeft;
        TextView typeLeft;
        TextView subTextLeft;
        ImageView realBadgeLeft;
        ImageView advBadgeLeft;
        TextView inspectionLeft;


        TextView detailRight;
        TextView priceRight;
        ImageView saleTagRight;
        SimpleDraweeView imageRight;
        TextView nameRight;
        TextView stockRight;
        TextView typeRight;
        TextView subTextRight;
        ImageView realBadgeRight;
        ImageView advBadgeRight;
        TextView inspectionRight;

        ViewHolderGrid(View convertView) {
            // Each card's views are looked up inside its own container because both halves use the
            // same ids, such as R.id.image and R.id.price. A search from the row root would return
            // the first match, the left view, for both sides.
            containerLeft = (ViewGroup) convertView.findViewById(R.id.container_left);
            containerRight = (ViewGroup) convertView.findViewById(R.id.container_right);

            advBadgeLeft = containerLeft.findViewById(R.id.adv_badge);
            imageLeft = (SimpleDraweeView) containerLeft.findViewById(R.id.image);
            nameLeft = (TextView) containerLeft.findViewById(R.id.name);
            detailLeft = (TextView) containerLeft.findViewById(R.id.detail);
            priceLeft = (TextView) containerLeft.findViewById(R.id.price);
            saleTagLeft = (ImageView) containerLeft.findViewById(R.id.sale_tag);
            stockLeft = containerLeft.findViewById(R.id.stock);
            typeLeft = containerLeft.findViewById(R.id.type);
            subTextLeft = containerLeft.findViewById(R.id.subtext);
            inspectionLeft = containerLeft.findViewById(R.id.inspection_tag);






            detailRight = (TextView) containerRight.findViewById(R.id.detail);
            priceRight = (TextView) containerRight.findViewById(R.id.price);
            saleTagRight = (ImageView) containerRight.findViewById(R.id.sale_tag);
            stockRight = containerRight.findViewById(R.id.stock);
            typeRight = containerRight.findViewById(R.id.type);
            subTextRight = containerRight.findViewById(R.id.subtext);
            inspectionRight = containerRight.findViewById(R.id.inspection_tag);
            nameRight = containerRight.findViewById(R.id.name);
            imageRight = containerRight.findViewById(R.id.image);
            advBadgeRight = containerRight.findViewById(R.id.adv_badge);


            realBadgeLeft = containerLeft.findViewById(R.id.real_text_badge);
            realBadgeRight = containerRight.findViewById(R.id.real_text_badge);



        }

    }

}
