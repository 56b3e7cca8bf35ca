package com.selvano.android.common;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.selvano.android.common.adapter.MiaopuListAuthAdapter;
import com.selvano.android.common.adapter.SingleDispatchingCheckAdapter;
import com.selvano.android.common.bean.DispatchingEntity;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.company.CompanyInfoActivity;
import com.selvano.android.company.CompanyWareHouseListResponse;
import com.selvano.android.company.adapter.ComFieldAuthPhotosAdapter;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.MainBusinessListResponse;
import com.selvano.android.treeManager.Tip396VM;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zbuy2sell.adapter.TextSingleAdapter;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.selvano.android.zfriendsycircle.widgets.ExpandComAuthTextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import per.goweii.anylayer.Layer;

/**
 * Binds data and click handling into the views of AnyLayer dialogs. The views are looked up from
 * the Layer by id, so each helper only works with the dialog layout that holds those ids.
 */
public class AnyLayerDia {
    private static volatile AnyLayerDia instance;

    /**
     * The title and description go through Html.fromHtml, so they may carry markup. The button
     * label is set as plain text.
     */
    private static void bindMessageTip(String title, String desc, String commit, Layer layer) {
        TextView titleView = (TextView) layer.p(2131297040);
        TextView descView = (TextView) layer.p(2131297039);
        TextView commitView = (Button) layer.p(2131297038);
        titleView.setText(Html.fromHtml(title));
        descView.setText(Html.fromHtml(desc));
        commitView.setText(commit);
    }

    /**
     * The position indexes the same list that bindTextList passed to the adapter. Positions match
     * only while the adapter keeps that list.
     */
    private static void onTextItemClick(AnylayerCallBack callBack, List dataList, Layer layer, BaseQuickAdapter adapter,
            View view, int position) {
        callBack.setAnylayerCallBack((String) dataList.get(position));
        layer.i();
    }

    /**
     * The same list instance goes to the adapter and to the click handler, so both see the same
     * entries.
     */
    private static void bindSingleCheckList(Context context, List dataList, Layer layer) {
        ListView listView = (ListView) layer.p(2131298635);
        SingleDispatchingCheckAdapter checkAdapter = new SingleDispatchingCheckAdapter(context, dataList);
        listView.setAdapter(checkAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onDispatchingItemClick(dataList, checkAdapter,
                parent, view, position, id));
    }

    /**
     * Builds two parallel lists: entry i of picNames is the remark for the image at entry i of
     * picLists. The viewer opens at the first image.
     */
    private static void showCompanyItemPhotos(ComFieldAuthPhotosAdapter adapter, Context context,
            BaseQuickAdapter itemAdapter, View view, int position) {
        ArrayList picLists = new ArrayList<>();
        ArrayList picNames = new ArrayList<>();
        for (ComFieldAuthResponse.ImageListDTO dto : ((ComFieldAuthResponse.WarehouseItemMapDTO) adapter.getData()
                .get(position)).getSysImageList()) {
            picLists.add(dto.getUrl());
            picNames.add(dto.getRemark());
        }
        TicketCoverActivity.start(context, picLists, 0, picNames, true);
    }

    /**
     * Only the view with this id reacts. The layer call runs before the callback.
     */
    private static void onPositiveActionClick(DialogCallback callback, Layer layer, View view) {
        if (view.getId() == 2131297038) {
            layer.i();
            callback.onPositiveClick();
        }
    }

    private static void bindTextList(List dataList, AnylayerCallBack callBack, Layer layer) {
        RecyclerView recyclerView = (RecyclerView) layer.p(2131299514);
        recyclerView.setLayoutManager(new LinearLayoutManager(layer.o().getContext()));
        BaseQuickAdapter adapter = new TextSingleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onTextItemClick(callBack, dataList, layer,
                itemAdapter, view, position));
    }

    /**
     * The callback fires once for every checked entry. If none is checked or the list is null, it
     * never fires. Either button runs the layer call first.
     */
    private static void onSingleCheckClick(List dataList, AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            if (id == 2131296698) {
                layer.i();
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (((DispatchingEntity) dataList.get(i)).isChecked()) {
                            callBack.setAnylayerCallBack(((DispatchingEntity) dataList.get(i)).getName());
                        }
                    }
                }
            }
        } else {
            layer.i();
        }
    }

    /**
     * Fills the company dialog. When authResponse is null, the warehouse and company image
     * sections are hidden and the video views are left as they are.
     */
    private static void bindCompanyInfo(CompanyWareHouseListResponse response, Context context, String companyNumber,
            ComFieldAuthResponse authResponse, Layer layer) {
        View realAuthRl = (RelativeLayout) layer.p(2131299339);
        TextView realAuthTitleTv = (TextView) layer.p(2131300831);
        LinearLayout realAuthInformationLi = (LinearLayout) layer.p(2131298325);
        TextView topCompanyNameTv = (TextView) layer.p(2131300653);
        TextView companyNameTv = (TextView) layer.p(2131300654);
        TextView companyAddressTv = (TextView) layer.p(2131300649);
        TextView authTagTv = (TextView) layer.p(2131300642);
        TextView contactTv = (TextView) layer.p(2131300636);
        TextView tvTel = (TextView) layer.p(2131300638);
        LinearLayout extraInfoLayout = (LinearLayout) layer.p(2131298377);
        TextView extraInfoTv = (TextView) layer.p(2131300644);
        LinearLayout detailLayout = (LinearLayout) layer.p(2131298322);
        TextView detailTv = (TextView) layer.p(2131300660);
        ExpandComAuthTextView companyIntroduceTv = (ExpandComAuthTextView) layer.p(2131300647);
        LinearLayout moreLayout = (LinearLayout) layer.p(2131298617);
        TextView moreTv = (TextView) layer.p(2131300611);
        View warehouseTitleRl = (RelativeLayout) layer.p(2131299386);
        TextView warehouseTitleTv = (TextView) layer.p(2131301052);
        RecyclerView warehouseRv = (RecyclerView) layer.p(2131299520);
        View warehouseImageTitle = (TextView) layer.p(2131301222);
        RecyclerView warehouseImageRv = (RecyclerView) layer.p(2131299525);
        View companyImageTitle = (TextView) layer.p(2131301323);
        RecyclerView companyImageRv = (RecyclerView) layer.p(2131299507);
        View videoTitle = (TextView) layer.p(2131300662);
        View videoLayout = (RelativeLayout) layer.p(2131299459);
        ImageView videoCoverIv = (ImageView) layer.p(2131297995);
        // on-site inspection info is only shown for status "P"
        boolean equalsIgnoreCase = "P".equalsIgnoreCase(response.getInspection_auth_status());
        // 8 is View.GONE. The company image title stays hidden unless at least one company item
        // with images is found.
        int companyImageVisibility = 8;
        // A null or other status hides both the header and its details. "p" also matches because
        // the comparison ignores case.
        if (!equalsIgnoreCase) {
            realAuthRl.setVisibility(8);
            realAuthInformationLi.setVisibility(8);
        } else {
            realAuthTitleTv.setOnClickListener(v -> toggleRealAuthInfo(realAuthInformationLi, realAuthTitleTv, v));
        }
        topCompanyNameTv.setText(response.getCompany_name());
        companyNameTv.setText(response.getCompany_name());
        // Province and city joined by one space, e.g. "A B".
        companyAddressTv.setText(String.format("%s %s", response.getProvince_name(), response.getCity_name()));
        if (response.isHas_auth()) {
            authTagTv.setText("\u5df2\u8ba4\u8bc1");
            authTagTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232131, 0);
            authTagTv.setTextColor(context.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        } else {
            authTagTv.setText("\u672a\u8ba4\u8bc1");
            authTagTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232133, 0);
            authTagTv.setTextColor(context.getResources().getColor(2131099684));
        }
        contactTv.setText(response.getContacts());
        // Only a masked number is shown. The click handler gets the whole response.
        tvTel.setText(PhoneUtil.maskPhoneNumber(response.getContacts_phone()));
        tvTel.setOnClickListener(v -> callContact(context, response, companyNumber, v));
        // A gray label with tab padding always comes first. An empty or null introduction gets a
        // fixed placeholder instead of the text.
        if (!TextUtils.isEmpty(response.getIntroduce())) {
            companyIntroduceTv.setTextLineSpace(0.0F, 1.0F);
            companyIntroduceTv.setExpand(false);
            companyIntroduceTv.setText(Html.fromHtml("<font color='#999999'>\u4f01\u4e1a\u4ecb\u7ecd\t\t\t\t\t</font>"
                    + response.getIntroduce()));
        } else {
            companyIntroduceTv.setText(
                    Html.fromHtml("<font color='#999999'>\u4f01\u4e1a\u4ecb\u7ecd\t\t\t\t\t</font>\u6682\u65e0~"));
        }
        if (authResponse != null) {
            if (authResponse.getWarehouseList() != null && authResponse.getWarehouseList().size() > 0) {
                // The title ends with the warehouse count in brackets, e.g. 3 warehouses give
                // "(3)".
                warehouseTitleTv.setText("\u82d7\u5703\u5206\u5e03(" + authResponse.getWarehouseList().size() + ")");
                MiaopuListAuthAdapter adapter = new MiaopuListAuthAdapter();
                warehouseRv.setLayoutManager(new LinearLayoutManager(context));
                warehouseRv.setAdapter(adapter);
                warehouseRv.setNestedScrollingEnabled(false);
                adapter.setNewData(authResponse.getWarehouseList());
                adapter.setOnItemChildClickListener((itemAdapter, v, position) -> onWarehouseItemChildClick(adapter,
                        context, itemAdapter, v, position));
            } else {
                warehouseTitleRl.setVisibility(8);
                warehouseRv.setVisibility(8);
            }
            // Only entries with at least one image count. Each entry's image list must be
            // non-null, or the size check throws.
            ArrayList videoList = new ArrayList<>();
            if (authResponse.getCompanyVideoMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getCompanyVideoMap()) {
                    if (dto.getImageList().size() > 0) {
                        videoList.add(dto);
                    }
                }
            }
            // The first image of the first such entry is the cover. The click handler receives the
            // whole filtered list.
            if (videoList.size() > 0) {
                videoTitle.setVisibility(0);
                videoLayout.setVisibility(0);
                GlideClient.loadWithoutCache(videoCoverIv,
                        (String) ((ComFieldAuthResponse.WarehouseItemMapDTO) videoList.get(0)).getImageList().get(0),
                        2131231559);
                videoLayout.setOnClickListener(v -> playVideo(context, videoList, v));
            }
            // Same filter as the videos: entries without images are dropped, so the image title is
            // shown only when something can be listed.
            ArrayList<ComFieldAuthResponse.WarehouseItemMapDTO> warehouseItemList = new ArrayList<>();
            if (authResponse.getWarehouseItemMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getWarehouseItemMap()) {
                    if (dto.getImageList().size() > 0) {
                        warehouseItemList.add(dto);
                    }
                }
            }
            int warehouseImageVisibility;
            if (warehouseItemList.size() != 0) {
                warehouseImageVisibility = 0;
            } else {
                warehouseImageVisibility = 8;
            }
            warehouseImageTitle.setVisibility(warehouseImageVisibility);
            if (warehouseItemList.size() > 0) {
                ComFieldAuthPhotosAdapter adapter = new ComFieldAuthPhotosAdapter(0);
                // 0 is LinearLayoutManager.HORIZONTAL, so the images scroll sideways with 12dp
                // gaps.
                LinearLayoutManager manager = new LinearLayoutManager(context, 0, false);
                adapter.setNewData(warehouseItemList);
                warehouseImageRv.setLayoutManager(manager);
                warehouseImageRv.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
                warehouseImageRv.setAdapter(adapter);
                adapter.setOnItemClickListener((itemAdapter, v, position) -> showPhotos(adapter, context, itemAdapter, v,
                        position));
            }
            // Same image filter, applied to the company items.
            ArrayList<ComFieldAuthResponse.WarehouseItemMapDTO> companyItemList = new ArrayList<>();
            if (authResponse.getCompanyItemMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getCompanyItemMap()) {
                    if (dto.getImageList().size() > 0) {
                        companyItemList.add(dto);
                    }
                }
            }
            if (companyItemList.size() > 0) {
                ComFieldAuthPhotosAdapter adapter = new ComFieldAuthPhotosAdapter(0);
                adapter.setNewData(companyItemList);
                companyImageRv.setLayoutManager(new LinearLayoutManager(context, 0, false));
                companyImageRv.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
                companyImageRv.setAdapter(adapter);
                adapter.setOnItemClickListener((itemAdapter, v, position) -> showCompanyItemPhotos(adapter, context,
                        itemAdapter, v, position));
            }
            if (companyItemList.size() != 0) {
                companyImageVisibility = 0;
            }
            companyImageTitle.setVisibility(companyImageVisibility);
        } else {
            warehouseTitleRl.setVisibility(8);
            warehouseRv.setVisibility(8);
            warehouseImageTitle.setVisibility(8);
            companyImageTitle.setVisibility(8);
        }
    }

    /**
     * Both counts get the same suffix appended.
     */
    private static void bindTip396Info(Tip396VM vm, Layer layer) {
        ((TextView) layer.p(2131301168)).setText(vm.getNotice());
        ((TextView) layer.p(2131301166)).setText(vm.getDot() + "\u4e2a");
        ((TextView) layer.p(2131301167)).setText(vm.getUnread_count() + "\u4e2a");
    }

    /**
     * type "1": set as main business, "2": quota not enough, "3": cancel main business
     */
    private static void bindMainBusinessInfo(String type, int quota, Context context,
            MainBusinessListResponse response, Layer layer) {
        // Only types "1", "2" and "3" change the views. Any other type leaves the layout as
        // inflated.
        View backgroundRl = (RelativeLayout) layer.p(2131299418);
        TextView titleTv = (TextView) layer.p(2131301517);
        TextView descTv = (TextView) layer.p(2131300714);
        TextView remainTv = (TextView) layer.p(2131300580);
        TextView lackAvailableTv = (TextView) layer.p(2131300579);
        TextView usedTv = (TextView) layer.p(2131301629);
        TextView lackUsedTv = (TextView) layer.p(2131301628);
        TextView actionTv = (TextView) layer.p(2131296699);
        View lackQuotaLi = (LinearLayout) layer.p(2131298578);
        View normalQuotaLi = (LinearLayout) layer.p(2131298579);
        if ("1".equals(type)) {
            backgroundRl.setBackgroundResource(2131231142);
            titleTv.setText("\u786e\u8ba4\u8bbe\u4e3a\u4e3b\u8425\u82d7\u6728\uff1f");
            descTv.setText("\u9700\u6d88\u8017\uff1a" + quota + "\u4e2a\u4e3b\u8425\u914d\u989d");
            titleTv.setTextColor(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
            remainTv.setTextColor(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
            // Remaining quota is total minus used, e.g. 10 total and 4 used show 6. The result
            // goes negative when used exceeds total.
            remainTv.setText("\u5269\u4f59\u914d\u989d:" + (response.getTotal() - response.getUsed()));
            usedTv.setText("\u5df2\u4f7f\u7528:" + response.getUsed());
        } else if ("2".equals(type)) {
            // The title is hidden here even though its text and color are still set below.
            titleTv.setVisibility(8);
            // 4 is View.INVISIBLE, so the normal block keeps its space while the shortage block
            // (0, View.VISIBLE) is shown over the same area.
            normalQuotaLi.setVisibility(4);
            lackQuotaLi.setVisibility(0);
            backgroundRl.setBackgroundResource(2131231144);
            titleTv.setText("\u5f53\u524d\u53ef\u7528\u914d\u989d\u4e0d\u8db3");
            titleTv.setTextColor(ContextCompat.getColor(context, 2131099824));
            remainTv.setTextColor(ContextCompat.getColor(context, 2131099821));
            // VIP level "4" gets a different description and button text from every other level.
            if ("4".equals(UserBiz.getVip_levle())) {
                descTv.setText("\u5efa\u8bae\u8c03\u6574\u4e3b\u8425\u54c1\u7c7b\u6570\u91cf");
                actionTv.setText("\u9a6c\u4e0a\u8c03\u6574");
            } else {
                descTv.setText("\u5347\u7ea7\u4f1a\u5458\u5957\u9910\uff0c\u83b7\u5f97\u66f4\u591a\u914d\u989d");
                actionTv.setText("\u9a6c\u4e0a\u5347\u7ea7");
            }
            lackAvailableTv.setText("\u53ef\u7528\u914d\u989d:" + (response.getTotal() - response.getUsed()));
            lackUsedTv.setText("\u5df2\u4f7f\u7528:" + response.getUsed());
        } else if ("3".equals(type)) {
            backgroundRl.setBackgroundResource(2131231143);
            titleTv.setText("\u786e\u8ba4\u53d6\u6d88\u4e3b\u8425\u82d7\u6728\uff1f");
            descTv.setText("\u53d6\u6d88\u5c06\u5f71\u54cd\u82d7\u6728\u6d41\u91cf");
            titleTv.setTextColor(ContextCompat.getColor(context, 2131099821));
            remainTv.setVisibility(8);
            usedTv.setVisibility(8);
        }
    }

    /**
     * Two wheels are used, day and half-day slot. The wheel with the third id is hidden.
     */
    private void initDateTimePicker(Context context, AnylayerCallBack callBack, Layer layer) {
        WheelView dayView = (WheelView) layer.p(2131301989);
        WheelView hourView = (WheelView) layer.p(2131298770);
        ((WheelView) layer.p(2131296978)).setVisibility(8);
        PickerConfig config = new PickerConfig();
        config.g = ContextCompat.getColor(context, 2131100699);
        config.h = ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66);
        config.b = ContextCompat.getColor(context, 2131099738);
        config.i = 16;
        dayView.setConfig(config);
        hourView.setConfig(config);
        String currentTime = TimeUtils.getCurrentDateTime();
        // Takes the text between the first space and the first colon, so getCurrentDateTime must
        // return "date HH:..." for the hour to parse.
        int currentHour = Integer.parseInt(currentTime.substring(currentTime.indexOf(" ") + 1, currentTime.indexOf(":")));
        // from noon on, the selectable days start tomorrow; the range covers 30 days
        List dates = TimeUtils.getDatesBetween(new SimpleDateFormat("yyyy-MM-dd")
                .format(Long.valueOf(System.currentTimeMillis() + (currentHour >= 12 ? 86400000L : 0L))),
                new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(System.currentTimeMillis() + 2592000000L)));
        // Each element of dates is a list. Item 0 is the date and item 1 is shown in brackets,
        // giving "X(Y)".
        dayView.setViewAdapter(new AbstractWheelTextAdapter(context) {
            {
                setConfig(config);
            }

            @Override
            public CharSequence getItemText(int index) {
                List date = (List) dates.get(index);
                return date.get(0) + "(" + date.get(1) + ")";
            }

            @Override
            public int getItemsCount() {
                return dates.size();
            }
        });
        // Switching days can shrink the slot count from 2 to 1, so the slot wheel goes back to
        // index 0 to stay in range.
        dayView.g(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourView.setCurrentItem(0);
            }
        });
        List<String> timeSlots = new ArrayList<>();
        timeSlots.add("\u4e0a\u5348");
        timeSlots.add("\u4e0b\u5348");
        hourView.setViewAdapter(new AbstractWheelTextAdapter(context) {
            {
                setConfig(config);
            }

            @Override
            public CharSequence getItemText(int index) {
                return timeSlots.get(index);
            }

            @Override
            public int getItemsCount() {
                // today before noon only offers the first slot
                return dayView.getCurrentItem() == 0 && currentHour < 12 ? 1 : timeSlots.size();
            }
        });
        // The result is the date, one space, then the slot text. The layer call runs after the
        // callback.
        layer.p(2131298228).setOnClickListener(v -> {
            List date = (List) dates.get(dayView.getCurrentItem());
            callBack.setAnylayerCallBack(date.get(0) + " " + timeSlots.get(hourView.getCurrentItem()));
            layer.i();
        });
        // The config is applied again after both adapters are set.
        dayView.setConfig(config);
        hourView.setConfig(config);
    }

    private static void onCompanyInfoClick(Context context, CompanyWareHouseListResponse response,
            String companyNumber, Layer layer, View view) {
        switch (view.getId()) {
            // This id only runs the layer call. The other ids open something without it.
            case 2131297726:
                layer.i();
                break;
            case 2131300638:
                // Uses the business contact mobile, not the contacts phone shown in the list.
                PhoneUtil.showWarehouseContact(context, response.getBusiness_contact_mobile(), companyNumber);
                break;
            case 2131300642:
                {
                    Intent intent = new Intent(context, CompanyInfoActivity.class);
                    intent.putExtra("companyNumber", companyNumber);
                    // Index 1 is passed to the company info screen along with the company number.
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                    break;
                }
            case 2131300967:
                {
                    StringBuilder builder;
                    String urlPrefix;
                    // A base URL that contains "t2" selects the test host; every other base URL
                    // uses the https host. The user's mobile is appended as is, without encoding.
                    if (MiaoLibApplication.getInstance().getBaseUrl().contains("t2")) {
                        builder = new StringBuilder();
                        urlPrefix = "http://tmobi.nursery.example/CertificationSite?login_phone=";
                    } else {
                        builder = new StringBuilder();
                        urlPrefix = "https://mobi.nursery.example/CertificationSite?login_phone=";
                    }
                    CommonWebViewActivity.startWithUrl(context, "\u5173\u4e8e\u5b9e\u5730\u8ba4\u8bc1",
                            builder.append(urlPrefix).append(UserBiz.getMobile()).toString());
                    break;
                }
            default:
                break;
        }
    }

    private void onVipTipClick(Context context, Layer layer, View view) {
        switch (view.getId()) {
            case 2131296680:
                layer.i();
                // Below API 23 the button only runs the layer call and sends no request.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestVipSeatCard(context, "mm", UserBiz.getVip_levle());
                }
                break;
            case 2131296681:
                layer.i();
                break;
            default:
                break;
        }
    }

    private static void onMainBusinessActionClick(AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id != 2131296652) {
            if (id == 2131296699) {
                // An empty string is the signal that the action button was pressed. The callback
                // runs before the layer call here.
                callBack.setAnylayerCallBack("");
                layer.i();
            }
        } else {
            layer.i();
        }
    }

    private void submitEditContent(Layer layer, String id) {
        String content = ((EditText) layer.p(2131297079)).getText().toString();
        // The check is on length only, so whitespace-only text is still submitted. Empty text
        // shows a toast and leaves the dialog as it is.
        if (!TextUtils.isEmpty(content)) {
            NetRequestHelper.getInstance().submitContent(id, content);
            layer.i();
        } else {
            ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }
}
