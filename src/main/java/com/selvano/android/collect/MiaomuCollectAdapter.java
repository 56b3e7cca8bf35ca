/*
 * Adapts collected seedlings for a PinnedSectionListView, grouping them under date header rows.
 * appendData accumulates pages in rawList and copies them into dataList. groupByDate then records
 * the first bean of each run of equal follow_date values in groupedMap. rebuildList refills the
 * ArrayAdapter with one synthetic header bean of type 1 per entry, followed by the matching beans
 * of type 0. getView draws both kinds from one recycled layout and wires the clicks. A row tap
 * opens the seedling detail, a long press confirms unfollowing through whichever host was given,
 * and the status icon starts a call flow gated by the CALL_PHONE permission and a call quota
 * check.
 */
package com.selvano.android.collect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding3.view.RxView;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.selvano.android.MyApplication;
import com.selvano.android.collect.bean.MiaomuCollectBean;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.CallQuotaUtil;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.IwjwHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class MiaomuCollectAdapter extends ArrayAdapter<MiaomuCollectBean> implements PinnedSectionListView.PinnedSectionListAdapter {

    private Context context;

    /**
     * Working copy read by groupByDate and rebuildList; appendData and setData refill it
     * wholesale.
     */
    private List<MiaomuCollectBean> dataList = new ArrayList<>();
    /**
     * Section starts in insertion order. Each value is the first bean of a date run, and the keys
     * only need to be distinct and increasing.
     */
    private LinkedHashMap<Integer, MiaomuCollectBean> groupedMap = new LinkedHashMap<>();

    /**
     * Host screens: confirmUnfollow notifies whichever of fragment and searchActivity is non-null.
     */
    private MiaomuCollectListFragment fragment;

    private CollectSearchActivity searchActivity;

    /**
     * Every page passed to appendData so far, so each append can regroup the full set.
     */
    private List<MiaomuCollectBean> rawList = new ArrayList<>();

    public MiaomuCollectAdapter(Context context, int resource, MiaomuCollectListFragment fragment,
                                CollectSearchActivity activity) {
        super(context, resource);
        this.context = context;
        this.fragment = fragment;
        searchActivity = activity;
    }

    private void callSeller(MiaomuCollectBean bean) {
        AnalysisClient.onEvent(context, "collectTab_phoneBtnClick", "release");
        // Posts a tel event carrying the uid and phone joined by a space, then leaves the decision
        // to CallQuotaUtil. Both positive callbacks lead to fetchNumberAndShow, and cancelling
        // does nothing.
        EventBus.getDefault().post(new Events("tel", bean.getUid() + " " + bean.getContacts_phone()));
        CallQuotaUtil.checkCallQuota(context, new DialogCallback() {

            @Override
            public void onPositiveClick() {
                fetchNumberAndShow(context, bean);
            }

            @Override
            public void onNegativeClick() {
            }
        }, new DialogCallback() {

            @Override
            public void onPositiveClick() {
                fetchNumberAndShow(context, bean);
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    private void callWithPermission(MiaomuCollectBean bean, Unit unit) {
        // dialPhone dials with ACTION_CALL, which needs CALL_PHONE, so callSeller runs only when
        // the permission is already granted or is granted by this request.
        if (XXPermissions.isGranted(context, Manifest.permission.CALL_PHONE)) {
            callSeller(bean);
        } else {
            XXPermissions.with(MyAcManager.getInstance().getCurrentActivity()).
                    permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never means the user chose not to be asked again, so only the system
                    // permission page can grant it now.
                    if (never) {
                        XXPermissions.startPermissionActivity(context, Manifest.permission.CALL_PHONE);
                    } else {
                        ToastUtil.showText(context, "获取拨打电话权限失败");
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    callSeller(bean);
                }
            });
        }
    }

    /**
     * Caches the views of adapter_miaomu_collect so recycled rows skip findViewById; header and
     * item rows share it and toggle layoutItem against layoutSection.
     */
    static class ViewHolder {
        TextView companyName;
        RelativeLayout layoutSection;
        RelativeLayout layoutItem;

        ImageView authIcon;
        ImageView vipIcon;
        ImageView mainImage;
        ImageView salesTypeIcon;
        TextView title;
        TextView location;
        TextView details;
        TextView extra;
        TextView soldBadge;
        TextView price;
        TextView inventory;
        ImageView statusIcon;
        TextView typeName;
        TextView followDate;

        public ViewHolder(View view) {
            layoutSection = (RelativeLayout) view.findViewById(R.id.layout_section);
            layoutItem = (RelativeLayout) view.findViewById(R.id.layoutItem);
            companyName = (TextView) view.findViewById(R.id.tvCompanyName);

            authIcon = (ImageView) view.findViewById(R.id.authIcon);
            vipIcon = (ImageView) view.findViewById(R.id.vipIcon);
            mainImage = (ImageView) view.findViewById(R.id.mainImage);
            salesTypeIcon = view.findViewById(R.id.salesTypeIcon);
            title = (TextView) view.findViewById(R.id.tvTitle);
            location = (TextView) view.findViewById(R.id.location);
            details = (TextView) view.findViewById(R.id.details);
            extra = (TextView) view.findViewById(R.id.extra);
            soldBadge = (TextView) view.findViewById(R.id.soldBadge);
            price = (TextView) view.findViewById(R.id.price);
            inventory = (TextView) view.findViewById(R.id.inventory);
            statusIcon = view.findViewById(R.id.statusIcon);
            typeName = view.findViewById(R.id.type_name);
            followDate = view.findViewById(R.id.followDate);
        }
    }

    private void openDetail(MiaomuCollectBean bean, View view) {
        // A bean without a seedling number cannot open a detail page, and status W shows a toast
        // instead of launching one.
        if (TextUtils.isEmpty(bean.getSeedling_number())) return;
        if (bean.getStatus().equals("W")) {
            ToastUtil.show(context, "该苗木已下架");
        } else {
            TreeDetailNewActivity.launchSeedling(getContext(), false, false,
                    bean.getSeedling_number(), false, "", "wdsc", "", "苗木收藏");
        }
    }

    /**
     * Long-press handler: on confirmation, the seedling number goes to the fragment, to the search
     * activity, or to both if both were given.
     */
    private boolean confirmUnfollow(MiaomuCollectBean bean, View view) {
        DialogBuilder.showHtmlMessageCancelable(context,
                "确认取消关注吗？",
                "确认", "取消",
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (fragment != null){
                            fragment.cancelCollect(bean.getSeedling_number());
                        }
                        if (searchActivity != null){
                            searchActivity.toggleMiaomuCollect(bean.getSeedling_number());
                        }
                    }
                    @Override
                    public void onNegativeClick() {
                    }
                });
        // Returning true consumes the long press, so the normal click is not delivered on release.
        return true;
    }

    /**
     * Reuses the show_number map from fetchNumberAndShow, overwrites type with send_sns and adds
     * from_page before sending it again, then dials only the first number of the chosen array.
     */
    private static void dialPhone(Map map, Context context, String[] s) {
        String phoneNumber = s[0];
        map.put("type", "send_sns");
        map.put("from_page", MyApplication.fromPage);
        NetRequestHelper.getInstance().sendCallMessage(map);
        Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intentPhone);
    }

    /**
     * Each bean is compared with the start of the current run, so a new section begins at every
     * change of follow_date. For dates A, A, B, C the keys are 0, then 1+2=3 at i=2, then 2+3=5 at
     * i=3. Because both size and i only grow, the keys never repeat.
     */
    private void groupByDate() {
        // An empty list adds no sections, but rebuildList still runs and clears the adapter.
        if (dataList != null && dataList.size() > 0) {
            MiaomuCollectBean bean = dataList.get(0);
            groupedMap.put(0, dataList.get(0));
            for (int i = 0; i < dataList.size(); i++) {
                MiaomuCollectBean bean1 = dataList.get(i);
                if (!bean.getFollow_date().equals(bean1.getFollow_date())) {
                    bean = dataList.get(i);
                    groupedMap.put(groupedMap.size() + i, dataList.get(i));
                }
            }
        }
        rebuildList();
    }

    private void rebuildList() {
        // Refills the adapter from scratch. Each section gets a new header bean carrying only its
        // date, type 1 and the auth flag of its first bean, followed by every dataList bean with
        // that date, marked type 0.
        clear();

        if (groupedMap != null && groupedMap.size() > 0) {
            for (Map.Entry<Integer, MiaomuCollectBean> entry : groupedMap.entrySet()) {
                MiaomuCollectBean bean = entry.getValue();
                MiaomuCollectBean groupBean = new MiaomuCollectBean();
                groupBean.setFollow_date(bean.getFollow_date());
                groupBean.setType(1);
                groupBean.setHas_auth(bean.isHas_auth() || bean.isUser_has_auth());
                add(groupBean);
                for (int i = 0; i < dataList.size(); i++) {
                    MiaomuCollectBean bean1 = dataList.get(i);
                    if (bean.getFollow_date().equals(bean1.getFollow_date())) {
                        bean1.setType(0);
                        add(bean1);
                    }
                }
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only date headers (type 1) stay pinned at the top while scrolling.
        return viewType == 1;
    }

    @Override
    public int getViewTypeCount() {
        // The two types are the 0 and 1 values that rebuildList assigns; getItemViewType returns
        // them unchanged.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fields used by both row kinds are set on every call, so a recycled view keeps none of
        // its previous row's sales icon or type name.
        ViewHolder holder = null;
        MiaomuCollectBean bean = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_miaomu_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null item is replaced by an empty bean so that the reads below have an object to work
        // on.
        if (getItem(position) == null) {
            bean = new MiaomuCollectBean();
        } else {
            bean = getItem(position);
        }

        // Header row: shows the date strip in layoutItem and hides the product layout in
        // layoutSection.
        if (bean.getType() == 1) {
            holder.authIcon.setVisibility(bean.isHas_auth() || bean.isUser_has_auth()
                    ? View.VISIBLE : View.GONE);
            CommonUtil.setLevelBadge(holder.vipIcon, bean.getVip_level(),
                    bean.isUser_has_vip() || bean.isUser_vip_status());
            holder.layoutItem.setVisibility(View.VISIBLE);
            holder.layoutSection.setVisibility(View.GONE);
            holder.followDate.setText(bean.getFollow_date());

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The first header sits flush at the top; later headers get a 24-pixel top margin to
            // separate the sections.
            if (position == 0) {
                params1.setMargins(0, 0, 0, 0);
                holder.layoutItem.setLayoutParams(params1);
            } else {
                params1.setMargins(0, 24, 0, 0);
                holder.layoutItem.setLayoutParams(params1);
            }
        } else {
            holder.layoutItem.setVisibility(View.GONE);
            holder.layoutSection.setVisibility(View.VISIBLE);
            GlideClient.loadWithError(holder.mainImage,
                    bean.getMain_image(), 0);
            holder.title.setText(bean.getBase_name());
            holder.location.setText(bean.getProvince_name() + " " + bean.getCity_name());

            holder.price.setText(bean.getPrice());
            holder.inventory.setText("库存" + CommonUtil.formatCountString(bean.getInventory()));
            // Status W shows soldBadge and hides statusIcon, which is also the call button, so
            // such rows cannot start a call; INVISIBLE keeps the space of the hidden view.
            holder.soldBadge.setVisibility(bean.getStatus().equals("W") ? View.VISIBLE : View.INVISIBLE);
            holder.statusIcon.setVisibility(bean.getStatus().equals("W") ? View.INVISIBLE : View.VISIBLE);
            holder.companyName.setText(bean.getCompany_name());

            // Each badge that will show takes two ems from the company name. With both auth and
            // vip the cap is 12 - 2*2 = 8 ems; with neither it stays at 12.
            int vipNum = 0;
            if (bean.isHas_auth() || bean.isUser_has_auth()) {
                vipNum++;
            }
            if (bean.isUser_vip_status() || bean.isUser_has_vip()) {
                vipNum++;
            }

            //限制最大字数
            holder.companyName.setMaxEms(12 - 2 * vipNum);

            //企业认证
            if (bean.isHas_auth() || bean.isUser_has_auth()) {
                int resId = CommonUtil.getVipIconRes(bean.isHas_auth(), bean.isUser_has_auth(), true, 2);
                holder.authIcon.setVisibility(View.VISIBLE);
                holder.authIcon.setImageResource(resId);
            } else {
                holder.authIcon.setVisibility(View.GONE);
            }
            //会员
            if (bean.isUser_has_vip()) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                holder.vipIcon.setImageResource(CommonUtil.setLevelBadge(holder.vipIcon, bean.getVip_level(),
                        bean.isUser_vip_status() || bean.isUser_has_vip()));
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            //属性
            holder.details.setText(CommonUtil.buildCollectAttrText(bean.getDetails(),
                    true, -1));
        }

        // Null or unknown sales types set a transparent image, so a recycled row does not keep the
        // icon of an earlier bean.
        String salesType = bean.getSales_type();
        if (salesType == null) {
            holder.salesTypeIcon.setImageResource(R.color.transparent);
        } else if (salesType.equals("presale")) {
            holder.salesTypeIcon.setImageResource(R.drawable.historyreserve);
        } else if (salesType.equals("promotion")) {
            holder.salesTypeIcon.setImageResource(R.drawable.historypromotion);
        } else if (salesType.equals("choicest")) {
            holder.salesTypeIcon.setImageResource(R.drawable.historyemphasis);
        } else {
            holder.salesTypeIcon.setImageResource(R.color.transparent);
        }
        //二次分类
        if (bean.getType_name2() == null || TextUtils.isEmpty(bean.getType_name2())) {
            holder.typeName.setText("");
            holder.typeName.setVisibility(View.GONE);
        } else {
            holder.typeName.setText(bean.getType_name2());
            holder.typeName.setVisibility(View.VISIBLE);
        }

        MiaomuCollectAdapter adapter = this;

        // Effectively final copy of bean for the listener lambdas. setOnClickListener and
        // setOnLongClickListener replace the listener on each bind, so a recycled view acts on its
        // current bean.
        MiaomuCollectBean finalBean = bean;

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot start two call flows.
        RxView.clicks(holder.statusIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            adapter.callWithPermission(finalBean, unit);
        });

        convertView.setOnClickListener((view) -> {
            adapter.openDetail(finalBean, view);
        });

        convertView.setOnLongClickListener((view -> {
            return adapter.confirmUnfollow(finalBean, view);
        }));

        return convertView;
    }

    private void fetchNumberAndShow(Context context, MiaomuCollectBean bean) {
        // Spends one call quota and reports a show_number event with the callee's uid and phone
        // and the call time in Unix seconds (currentTimeMillis / 1000). It then shows the number
        // in a dialog, whose choice dialPhone dials using this same map.
        JiFenPresenter.consumeCallQuota(context);

        Map params = new HashMap();
        params.put("build", IwjwHttp.getBuild());
        params.put("sku_number", "");
        params.put("platform", "Android");
        params.put("be_called_uid", bean.getUid());
        params.put("be_called_mobile", bean.getContacts_phone());
        params.put("version", ApplicationUtil.getVersionName(context));
        params.put("call_time", System.currentTimeMillis() / 1000);
        params.put("from_mobile", UserBiz.getUserName());
        params.put("be_called_name", "");
        params.put("company_number", "");
        params.put("type", "show_number");
        NetRequestHelper.getInstance().sendCallMessage(params);
        AnyLayerDia.getInstance().showCallPhoneDialog(bean.getContacts_phone(), "",
                (phoneNumbers) -> dialPhone(params, context, phoneNumbers));
    }

    /**
     * Regrouping the whole rawList keeps a date that spans two pages as one section. If page 1
     * ends with date A and page 2 starts with A, the combined run still yields a single A header.
     */
    public void appendData(List<MiaomuCollectBean> list) {
        rawList.addAll(list);
        groupedMap.clear();
        dataList.clear();
        dataList.addAll(rawList);
        groupByDate();
        notifyDataSetChanged();
    }

    /**
     * Empties the three backing lists only; rows already in the ArrayAdapter remain until the next
     * appendData or setData call reaches rebuildList.
     */
    public void clearData() {
        groupedMap.clear();
        dataList.clear();
        rawList.clear();
    }

    /**
     * Shows list in place of the current data without adding it to rawList, which only appendData
     * accumulates.
     */
    public void setData(List<MiaomuCollectBean> list) {
        dataList.clear();
        groupedMap.clear();
        dataList.addAll(list);
        groupByDate();
        notifyDataSetChanged();
    }
}
