/*
 * Shows the user's seedling browsing history as a list split into date sections, for a
 * PinnedSectionListView. appendEntities adds a page to newEntities and copies everything into
 * allEntities. groupByDate then records the first entry of each new visit date in sectionMap.
 * rebuildSectionedList fills the ArrayAdapter with one header entry per date followed by that
 * date's items. getView draws a header or a seedling row according to the isSection flag, which
 * also serves as the view type. A row tap opens the seedling detail unless its status is "W", and
 * the phone icon posts a sticky TreeDetailResponse before starting a chat with the seller.
 */
package com.selvano.android.collect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.collect.bean.MiaomuBrowseListResponse.UserVisitEntity;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MiaomuBrowseAdapter extends ArrayAdapter<UserVisitEntity> implements PinnedSectionListView.PinnedSectionListAdapter {
    private Context context;
    private MiaomuBrowseListFragment fragment;
    private CollectSearchActivity activity;
    /**
     * Everything appended so far. It is rebuilt from newEntities on each append and is the source
     * for grouping.
     */
    private List<UserVisitEntity> allEntities = new ArrayList<>();
    /**
     * Collects every page passed to appendEntities until clearAll. It holds real entries only,
     * never headers.
     */
    private List<UserVisitEntity> newEntities = new ArrayList<>();
    /**
     * Keeps the first entity of each date run. LinkedHashMap keeps insertion order, which is the
     * order in which headers are emitted.
     */
    private LinkedHashMap<Integer, UserVisitEntity> sectionMap = new LinkedHashMap<>();

    /**
     * resource goes to ArrayAdapter, but getView inflates item_browse_miaomu itself.
     */
    public MiaomuBrowseAdapter(Context context, int resource, MiaomuBrowseListFragment fragment, CollectSearchActivity activity) {
        super(context, resource);

        this.context = context;
        this.fragment=fragment;
        this.activity = activity;
    }

    /**
     * Copies the visit entry into a TreeDetailResponse and posts it as a sticky event, which stays
     * available to subscribers that register later. The post happens before startP2PSession opens
     * the session.
     */
    private void startChat(final UserVisitEntity bean,View v) {
        AnalysisClient.onEvent(context, "collectTab_phoneBtnClick", "release");

        TreeDetailResponse response = new TreeDetailResponse();
        response.setBase_name(bean.getBase_name());
        response.setMain_image(bean.getMain_image());
        response.setCity_name(bean.getCity_name());
        response.setInventory(String.valueOf(bean.getInventory()));
        response.setProvince_name(bean.getProvince_name());
        // The badge flag is set when either the company flag or the user flag is true.
        response.setHas_auth(bean.isHas_auth() || bean.isUser_has_auth());
        response.setUnit_desc(bean.getUnit_desc());
        response.setSku_number(bean.getSeedling_number());
        response.setPlant_category(bean.getPlant_category());
        response.setPrice(String.valueOf(bean.getPrice()));
        response.setCompany_name(bean.getCompany_name());
        response.setLocation("");
        List<TreeApperenceAttrBean> detailAttrs = new ArrayList<>();
        // getDetails is iterated without a null check, so every visit entry needs a details list,
        // possibly an empty one.
        for (UserVisitEntity.DetailsEntity entity : bean.getDetails()) {
            TreeApperenceAttrBean attrBean = new TreeApperenceAttrBean();
            attrBean.setNumber("");
            attrBean.setName(entity.getName());
            attrBean.setUnit(entity.getUnit());
            attrBean.setValue_begin(entity.getValue_begin());
            attrBean.setValue_end(entity.getValue_end());
            detailAttrs.add(attrBean);
        }
        response.setDetails(detailAttrs);
        EventBus.getDefault().postSticky(response);

        SessionHelper.startP2PSession(context, bean.getUid());
    }

    private void openDetail(final UserVisitEntity bean,View v) {
        // Entries with no seedling number are ignored, with no toast or navigation.
        if (TextUtils.isEmpty(bean.getSeedling_number())) {
            return;
        }
        // equals is called on getStatus, so status must be non-null here. "W" shows a toast
        // instead of opening the detail page.
        if (bean.getStatus().equals("W")) {
            ToastUtil.show(context, "该苗木已下架");
        } else {
            TreeDetailNewActivity.launchSeedling(getContext(), false,false,bean.getSeedling_number(),false,"", "lljl","","浏览记录");
        }
    }

    /**
     * Entries should arrive grouped by visit date, because each one is compared only with the date
     * of the current run.
     */
    private void groupByDate() {
        // With no entries the adapter list is emptied and the method returns early.
        if (allEntities == null || allEntities.size() <= 0) {
            clear();
            return;
        }
        UserVisitEntity currentEntity = allEntities.get(0);
        // The first entity always opens the first section at key 0. The loop also starts at index
        // 0, which never differs from itself.
        sectionMap.put(0, allEntities.get(0));
        for (int i = 0; i < allEntities.size(); i++) {
            final UserVisitEntity tempEntity = allEntities.get(i);
            if (!currentEntity.getVisit_date().equals(tempEntity.getVisit_date())) {
                currentEntity = allEntities.get(i);
                // Keys are sectionMap.size() + i at insertion time, and only their order matters
                // because rebuildSectionedList reads values only. For example, dates A, A, B, C
                // give keys 0, then 1+2=3 for B, then 2+3=5 for C.
                sectionMap.put(sectionMap.size() + i, allEntities.get(i));
            }
        }
        rebuildSectionedList();
    }

    private void rebuildSectionedList() {
        // clear removes every header and item, so each rebuild emits the full list again from
        // scratch.
        clear();
        if (sectionMap == null || sectionMap.size() <= 0) {
            return;
        }
        for (Map.Entry<Integer, UserVisitEntity> entry : sectionMap.entrySet()) {
            UserVisitEntity mUser = entry.getValue();
            // A fresh entity carrying only the date and isSection 1 acts as the header row.
            UserVisitEntity dateUser = new UserVisitEntity();
            dateUser.setVisit_date(mUser.getVisit_date());
            dateUser.setIsSection(1);
            add(dateUser);
            // Each section scans all of allEntities, so a rebuild costs sections × entries
            // comparisons. For example, 3 dates over 60 entries take 180 checks.
            for (int i = 0; i < allEntities.size(); i++) {
                UserVisitEntity innerBean = allEntities.get(i);
                if (mUser.getVisit_date().equals(innerBean.getVisit_date())) {
                    // Real entries are reset to 0 because getItemViewType and getView read this
                    // flag.
                    innerBean.setIsSection(0);
                    add(innerBean);
                }
            }
        }
    }

    /**
     * Each call regroups everything seen so far, so callers pass only the next page. clearAll must
     * run first to start a fresh history.
     */
    public void appendEntities(List<UserVisitEntity> list) {
        newEntities.addAll(list);
        sectionMap.clear();
        allEntities.clear();
        allEntities.addAll(newEntities);
        groupByDate();
        notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Returns true only for 1, the isSection value that getItemViewType reports for date
        // headers.
        return position == 1 ? true : false;
    }

    /**
     * Empties the three backing collections but not the ArrayAdapter's own list, so the visible
     * rows stay until the next appendEntities.
     */
    public void clearAll(){
        sectionMap.clear();
        allEntities.clear();
        newEntities.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The isSection flag doubles as the view type, so it must stay 0 or 1 to fit
        // getViewTypeCount.
        UserVisitEntity bean=getItem(position);
        return bean.getIsSection();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_browse_miaomu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserVisitEntity bean = getItem(position);
        if (bean.getIsSection() == 1) {
            holder.sectionLayout.setVisibility(View.VISIBLE);
            holder.itemLayout.setVisibility(View.GONE);
            holder.dateText.setText(bean.getVisit_date());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first header sits flush at the top. Later headers get a 24-pixel top margin that
            // separates them from the previous date's rows.
            if (position == 0) {
                params.setMargins(0, 0, 0, 0);
                holder.sectionLayout.setLayoutParams(params);
            } else {
                params.setMargins(0, 24, 0, 0);
                holder.sectionLayout.setLayoutParams(params);
            }
        } else {
            holder.sectionLayout.setVisibility(View.GONE);
            holder.itemLayout.setVisibility(View.VISIBLE);
            GlideClient.loadWithError(holder.mainImage,bean.getMain_image(),0);
            holder.title.setText(bean.getBase_name());
            holder.location.setText(bean.getProvince_name() + " " + bean.getCity_name());
            holder.price.setText(bean.getPrice());
            holder.inventory.setText("库存" + CommonUtil.formatCount(bean.getInventory()));
            // The label is cleared and hidden when empty so that a recycled row drops the previous
            // item's type.
            if (bean.getType_name2() != null && !TextUtils.isEmpty(bean.getType_name2())) {
                holder.typeText.setText(bean.getType_name2());
                holder.typeText.setVisibility(View.VISIBLE);
            } else {
                holder.typeText.setText("");
                holder.typeText.setVisibility(View.GONE);
            }
            // Status "W" overrides the follow state. For any other status, "N" means not
            // collected, and every other value, null included, shows collected.
            if (!bean.getStatus().equals("W")) {
                if ("N".equals(bean.getIs_follow_for_seedling())) {
                    holder.statusText.setBackgroundResource(2131231060);
                    holder.statusText.setText("未收藏");
                } else {
                    holder.statusText.setBackgroundResource(2131231013);
                    holder.statusText.setText("已收藏");
                }
            } else {
                holder.statusText.setBackgroundResource(2131233018);
                holder.statusText.setText("已下架");
            }

            holder.company.setText(bean.getCompany_name());
            // startSize counts the name plus one per badge, and maxEms is 12 − 2 × startSize. No
            // badges give 10, one badge gives 8 and both give 6, leaving room for the icons.
            int startSize = 1;

            boolean hasAuth = bean.isHas_auth() || bean.isUser_has_auth();
            if (hasAuth) {
                startSize += 1;
            }

            boolean hasVip = bean.isUser_vip_status() || bean.isUser_has_vip();
            if (hasVip) {
                startSize += 1;
            }

            holder.company.setMaxEms(12 - 2 * startSize);

            StringBuilder specBuilder = new StringBuilder();
            // Each attribute's formatted text is appended with no separator between them.
            for (int i = 0; i < bean.getDetails().size(); i++) {
                UserVisitEntity.DetailsEntity entity = bean.getDetails().get(i);
                String text = CommonUtil.formatAttrText(entity.getName(), entity.getValue_begin(), entity.getValue_end(), entity.getUnit());
                specBuilder.append(text);
            }

            holder.specs.setText(specBuilder.toString());
            if (hasAuth) {
                int authIcon = CommonUtil.getVipIconRes(bean.isHas_auth(), bean.isUser_has_auth(), true, 2);
                holder.authIcon.setVisibility(View.VISIBLE);
                holder.authIcon.setImageResource(authIcon);
            } else {
                holder.authIcon.setVisibility(View.GONE);
            }
            if (hasVip) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                // setLevelBadge returns a drawable id, which is then set on the same view.
                int level=CommonUtil.setLevelBadge(holder.vipIcon,bean.getVip_level(), hasVip);
                holder.vipIcon.setImageResource(level);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }
        }
        // This runs for header rows as well as items. A null or unrecognised type shows the
        // transparent colour so a recycled icon is cleared.
        String type = bean.getSales_type();
        if (type == null) {
            holder.salesTypeIcon.setImageResource(R.color.transparent);
        } else if (type.equals("presale")) {
            holder.salesTypeIcon.setImageResource(R.drawable.icon_yushou_small_tag);
        } else if (type.equals("promotion")) {
            holder.salesTypeIcon.setImageResource(R.drawable.icon_qinghuo_small_tag);
        } else if (type.equals("choicest")) {
            holder.salesTypeIcon.setImageResource(R.drawable.icon_jingpin_small_tag);
        } else {
            holder.salesTypeIcon.setImageResource(R.color.transparent);
        }

        // Both listeners are replaced on every bind with the current bean, so a recycled row never
        // acts on an older entry.
        holder.phoneButton.setOnClickListener(v -> startChat(bean,v));
        convertView.setOnClickListener(v -> openDetail(bean,v));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two types: 0 for seedling rows and 1 for date headers, matching the isSection values.
        return 2;
    }

    /**
     * Holds both the header and the item sub-layouts of one inflated row. getView switches their
     * visibility instead of inflating separate layouts.
     */
    static class ViewHolder {
        RelativeLayout itemLayout;
        RelativeLayout sectionLayout;
        TextView company;
        ImageView authIcon;
        ImageView vipIcon;
        ImageView mainImage;
        ImageView salesTypeIcon;
        TextView title;
        TextView location;
        TextView specs;
        TextView extraText;
        TextView statusText;
        TextView price;
        TextView inventory;
        ImageView phoneButton;
        TextView dateText;
        TextView typeText;

        public ViewHolder(View view) {
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.itemLayout);
            this.sectionLayout = (RelativeLayout) view.findViewById(R.id.sectionLayout);
            company = (TextView) view.findViewById(R.id.company);
            this.authIcon = (ImageView) view.findViewById(R.id.authIcon);
            this.vipIcon = (ImageView) view.findViewById(R.id.vipIcon);
            this.mainImage = (ImageView) view.findViewById(R.id.logo);
            this.salesTypeIcon = (ImageView) view.findViewById(R.id.salesTypeIcon);
            this.title = (TextView) view.findViewById(R.id.tvTitle);
            this.location = (TextView) view.findViewById(R.id.location);
            this.specs = (TextView) view.findViewById(R.id.specs);
            this.extraText = (TextView) view.findViewById(R.id.extraText);
            this.statusText = (TextView) view.findViewById(R.id.statusText);
            this.price = (TextView) view.findViewById(R.id.price);
            this.inventory = (TextView) view.findViewById(R.id.inventory);
            this.phoneButton = (ImageView) view.findViewById(R.id.phoneButton);
            this.dateText = (TextView) view.findViewById(R.id.dateText);
            this.typeText = (TextView) view.findViewById(R.id.typeText);
        }
    }
}
