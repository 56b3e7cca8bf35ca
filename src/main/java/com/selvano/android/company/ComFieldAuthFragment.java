/*
 * Shows a company's field-certification page: a header filled from a CompanyWareHouseListResponse,
 * plus a nursery list and two image lists filled from a ComFieldAuthResponse. newInstance stores
 * the company number in the arguments. init reads it, starts the CompanyDetailCopyPresenter
 * warehouse request with a ComFieldAuthLoadData callback, builds the adapters and observes the
 * ComFieldAuthVM LiveData. showCompanyInfo, reached from outside through updateCompanyInfo, fills
 * the header and then calls viewModel.loadData, whose result arrives in onDataLoaded to fill the
 * lists. Row and image clicks open TicketCoverActivity, web pages or dialogs, and a null
 * companyInfo blocks most header clicks.
 */
package com.selvano.android.company;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.company.adapter.ComFieldAuthMiaopuListAdapter;
import com.selvano.android.company.adapter.ComFieldAuthPhotosAdapter;
import com.selvano.android.company.adapter.CompanyDetailImagesAdapter;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.selvano.android.zfriendsycircle.widgets.ExpandTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.zendevex.artplayer.OnWindowDetachedListener;
import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;

public class ComFieldAuthFragment extends BaseBindFragment {
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_com_loc)
    TextView tvComLoc;
    @BindView(R.id.tv_com_has_auth)
    TextView tvComHasAuth;
    @BindView(R.id.tv_com_contact_name)
    TextView tvComContactName;
    @BindView(R.id.tv_com_contact_tel)
    TextView tvComContactTel;
    @BindView(R.id.tv_com_hp_video)
    TextView tvComHpVideo;
    @BindView(R.id.tv_com_introduce)
    ExpandTextView tvComIntroduce;
    @BindView(R.id.rv_miaopu_list)
    RecyclerView rvMiaopuList;
    @BindView(R.id.rv_phones)
    RecyclerView rvPhones;
    @BindView(R.id.rv_honour)
    RecyclerView rvHonour;
    /**
     * Set in onCreateView and used in onDestroyView; after unbinding, every bound view field is
     * null, so no view code may run after onDestroyView.
     */
    Unbinder unbinder;
    private ComFieldAuthResponse response;
    private ComFieldAuthMiaopuListAdapter miaopuAdapter;
    /**
     * Created in init with argument -1 and filled in onDataLoaded with only the warehouse item
     * groups that have at least one image.
     */
    private ComFieldAuthPhotosAdapter phonesAdapter;
    /**
     * Created in init with argument 0, shown in a horizontal list, and filled with only the
     * company item groups that have at least one image.
     */
    private ComFieldAuthPhotosAdapter honourAdapter;
    @BindView(R.id.mc_video)
    VideoView mcVideo;

    /**
     * Obtained in init; showCompanyInfo calls loadData on it, so init must run before
     * showCompanyInfo.
     */
    private ComFieldAuthVM viewModel;
    /**
     * Read from the arguments in init and passed to the presenter, the view model,
     * CompanyInfoActivity and the contact helper.
     */
    private String companyNumber;
    @BindView(R.id.tv_images_title)
    View tvImagesTitle;
    @BindView(R.id.ll_hp_video)
    View llHpVideo;
    @BindView(R.id.iv_kanmiao_baozhang)
    View ivkanmiaoBaozhang;

    private CompanyDetailImagesAdapter imagesAdapter;

    /**
     * Header data. It is null until showCompanyInfo runs unless the arguments carry a serializable
     * under comInfo, and onClick and onImageItemClick both read it.
     */
    private CompanyWareHouseListResponse companyInfo;
    @BindView(R.id.tv_photo_tilte)
    View tv_photo_tilte;
    @BindView(R.id.tv_rock_tilte)
    View tv_rock_tilte;
    @BindView(R.id.ll_com_server)
    View llComServer;
    @BindView(R.id.tv_com_server)
    TextView tvComServer;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;


    /**
     * Lets code that holds the fragment push in company data, since showCompanyInfo is private;
     * the fragment's views must already be bound.
     */
    public static void updateCompanyInfo(ComFieldAuthFragment fragment, CompanyWareHouseListResponse o) {
        fragment.showCompanyInfo(o);
    }

    /**
     * 更新企业信息
     */
    private void showCompanyInfo(CompanyWareHouseListResponse o) {
        companyInfo = o;
        tvComName.setText(companyInfo.getCompany_name());
        tvComContactName.setText(companyInfo.getBusiness_contact());
        // The header shows the mobile through PhoneUtil.maskPhoneNumber, while the contact click
        // in onClick passes the unmasked number.
        tvComContactTel.setText(PhoneUtil.maskPhoneNumber(companyInfo.getBusiness_contact_mobile()));
        // Joins province and city with one space, e.g. province A and city B give A B.
        tvComLoc.setText(String.format("%s %s", companyInfo.getProvince_name(), companyInfo.getCity_name()));
        // Only the authenticated branch sets the icon and the colour; the other branch changes
        // only the text.
        if (companyInfo.isHas_auth()) {
            tvComHasAuth.setText("已认证");
            tvComHasAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_has_cer, 0);
            tvComHasAuth.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        } else {
            tvComHasAuth.setText("未认证");
        }
        //公司信息图片
        if (companyInfo.getCompany_image() != null && !companyInfo.getCompany_image().isEmpty()) {
            // Reached only for a non-null, non-empty image list; each call builds a new layout
            // manager and adapter.
            rvImages.setVisibility(View.VISIBLE);
            rvImages.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvImages.setNestedScrollingEnabled(false);
            imagesAdapter = new CompanyDetailImagesAdapter();
            rvImages.setAdapter(imagesAdapter);
            imagesAdapter.setNewData(companyInfo.getCompany_image());
            imagesAdapter.setOnItemClickListener((((adapter, view, position) ->
                    this.onImageItemClick(adapter, view, position))));
        }

        //企业视频
        if (!TextUtils.isEmpty(companyInfo.getCompany_video())) {
            // Playback uses the application proxy's URL, while Glide loads the cover from the
            // original video URL into the control panel's cover view.
            String videoUrl = companyInfo.getCompany_video();
            ControlPanel controlPanel = new ControlPanel(getContext());
            mcVideo.setControlPanel(controlPanel);
            mcVideo.setUp(MyApplication.getProxy().getProxyUrl(videoUrl));
            // 设置网络视频的封面大图
            Glide.with(this).load(videoUrl).into((ImageView) controlPanel.findViewById(com.jc.mycommonbase.R.id.video_cover));
        } else {
            mcVideo.setVisibility(View.GONE);
        }

        // The section title hides only when both the video and the image list are empty; e.g. no
        // video but two images keeps it visible.
        tvImagesTitle.setVisibility(TextUtils.isEmpty(companyInfo.getCompany_video())
                && (companyInfo.getCompany_image() == null || companyInfo.getCompany_image().isEmpty()) ? View.GONE : View.VISIBLE);

        // This only hides the official video row; nothing here shows it again.
        if (TextUtils.isEmpty(companyInfo.getOfficial_video())) {
            llHpVideo.setVisibility(View.GONE);
        }
        // The introduction is prefixed with a grey label and passed through Html.fromHtml, so HTML
        // tags inside the introduction text are rendered too.
        if (!TextUtils.isEmpty(companyInfo.getIntroduce())) {
            tvComIntroduce.setTextLineSpace(0f,1.5f);
            tvComIntroduce.setExpand(false);
            tvComIntroduce.setExpandStatusListener((expand -> {}));
            tvComIntroduce.setText(Html.fromHtml("<font color='#999999'>企业介绍\t\t\t\t</font>" + companyInfo.getIntroduce()));
        }
        // The guarantee icon shows only when the guarantee status equals P, ignoring case.
        ivkanmiaoBaozhang.setVisibility("P".equalsIgnoreCase(companyInfo.getGuarantee_auth_status()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(companyInfo.getCompany_service())){
            llComServer.setVisibility(View.VISIBLE);
            tvComServer.setText(companyInfo.getCompany_service());
        }else{
             llComServer.setVisibility(View.GONE);
        }
        // Requested after the header is filled; the result reaches onDataLoaded through the
        // observer registered in init.
        viewModel.loadData(companyNumber);
    }


    /**
     * Handles child clicks in the nursery list and does nothing unless the row's inspection status
     * equals P, ignoring case.
     */
    private void onMiaopuItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if ("P".equalsIgnoreCase(miaopuAdapter.getData().get(position).getInspectionStatus())) {
            // The row's publish flag is checked before the viewer's own certification, so a row
            // marked N shows the toast even to a certified user.
            if ("N".equals(miaopuAdapter.getData().get(position).getInspection_public())) {
                ToastUtil.show(mContext,"该企业选择不公开合同文件");
                return;
            }

            // The viewer needs auth status P; otherwise a dialog asks for certification and no
            // file opens.
            if (!"P".equalsIgnoreCase(UserBiz.getAuth_status())){
                AnyLayerDia.getInstance()
                        .showClickDialog(mContext,
                                "根据监管要求，请您先实名认证，方可查看实地认证的土地合同文件",
                                "去认证",
                                null);
                return;
            }

            // Opens the land contract images at index 0 with an empty title list; an empty
            // contract list does nothing.
            if (miaopuAdapter.getData().get(position).getLand_contract().size() > 0) {
                TicketCoverActivity.startWithTitles(mContext, new ArrayList<String>(miaopuAdapter.getData().get(position).getLand_contract()), 0,new ArrayList<String>(),true);
            }
        }

    }

    /**
     * Builds one flat gallery from every image of every photo group, pairing each URL with its
     * remark at the same index, then opens it at the clicked group's first image.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> descs =new ArrayList<>();
        for (ComFieldAuthResponse.WarehouseItemMapDTO data : phonesAdapter.getData()) {
            for (ComFieldAuthResponse.ImageListDTO sysImageListDTO : data.getSysImageList()) {
                urls.add(sysImageListDTO.getUrl());
                descs.add(sysImageListDTO.getRemark());
            }
        }

        // Finds the clicked group's first image among the flattened URLs; e.g. groups of 2 and 3
        // images, clicking the second whose first URL equals urls[2], gives 2. With no match the
        // index ends at urls.size().
        int clickPosition = 0;
        for (String url : urls) {
            // get(0) stays in range because onDataLoaded keeps only groups with a non-empty image
            // list.
            if (url.equals(phonesAdapter.getData().get(position).getImageList().get(0))) {
                break;
            }
            clickPosition++;
        }

        TicketCoverActivity.startWithTitles(view.getContext(), urls, clickPosition,descs,true);
    }

    /**
     * Same gallery building and start-index search as onPhotoItemClick, over the honour adapter's
     * groups.
     */
    private void onHonourItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> descs = new ArrayList<>();
        for (ComFieldAuthResponse.WarehouseItemMapDTO data : honourAdapter.getData()) {
            for (ComFieldAuthResponse.ImageListDTO sysImageListDTO : data.getSysImageList()) {
                urls.add(sysImageListDTO.getUrl());
                descs.add(sysImageListDTO.getRemark());
            }
        }

        int clickPosition = 0;
        for (String url : urls) {
            if (url.equals(honourAdapter.getData().get(position).getImageList().get(0))) {
                break;
            }
            clickPosition++;
        }

        TicketCoverActivity.startWithTitles(view.getContext(), urls, clickPosition,descs,true);
    }

    /**
     * Receives the view model result; the cast assumes a ComFieldAuthResponse.
     */
    private void onDataLoaded(Object o) {
        response = (ComFieldAuthResponse) o;
        miaopuAdapter.setNewData(response.getWarehouseList());
        ArrayList<ComFieldAuthResponse.WarehouseItemMapDTO> temp = new ArrayList<>();

        // Groups without images are dropped so the click handlers can read the first image of any
        // shown group.
        for (ComFieldAuthResponse.WarehouseItemMapDTO status : response.getWarehouseItemMap()) {
            if (status.getImageList().size() > 0) {
                temp.add(status);
            }
        }
        phonesAdapter.setNewData(temp);


        // A new list keeps the honour groups apart from the list just handed to phonesAdapter.
        temp = new ArrayList<>();
        for (ComFieldAuthResponse.WarehouseItemMapDTO status : response.getCompanyItemMap()) {
            if (status.getImageList().size() > 0) {
                temp.add(status);
            }
        }
        honourAdapter.setNewData(temp);
        // The honour title follows the filtered honour list and hides when no company group has
        // images.
        tv_rock_tilte.setVisibility(temp.size() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Stores only the company number; init reads it back, and comInfo stays null unless the
     * arguments are set elsewhere.
     */
    public static ComFieldAuthFragment newInstance(String companyNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("companyNumber", companyNumber);
        ComFieldAuthFragment fragment = new ComFieldAuthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Configures the bound RecyclerViews, so views must already be bound, and it dereferences
     * getArguments, so arguments must be present.
     */
    @Override
    public void init(Bundle bundle) {
        companyNumber = getArguments().getString("companyNumber");
        companyInfo = (CompanyWareHouseListResponse) getArguments().getSerializable("comInfo");

        // Starts the warehouse list request; the ComFieldAuthLoadData callback is given this
        // fragment.
        CompanyDetailCopyPresenter.loadWareHouseList((BaseBindActivity) getActivity(), companyNumber, "", new ComFieldAuthLoadData(this));

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvMiaopuList.setNestedScrollingEnabled(false);
        rvMiaopuList.setLayoutManager(manager1);
        rvMiaopuList.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(20), false, "#f2f2f2"));
        miaopuAdapter = new ComFieldAuthMiaopuListAdapter();
        rvMiaopuList.setAdapter(miaopuAdapter);
        miaopuAdapter.setOnItemChildClickListener((((adapter, view, position) -> {
            this.onMiaopuItemChildClick(adapter, view, position);
        })));

        // A fresh vertical manager is needed for the photo list, since one layout manager cannot
        // be attached to two RecyclerViews.
        manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvPhones.setNestedScrollingEnabled(false);
        rvPhones.setLayoutManager(manager1);
        rvPhones.addItemDecoration(new DivItemDecoration(UiUtil.dipToPixels(20), false, "#f2f2f2"));
        rvHonour.setLayoutManager(manager2);
        rvHonour.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
        phonesAdapter = new ComFieldAuthPhotosAdapter(-1);
        rvPhones.setAdapter(phonesAdapter);

        honourAdapter = new ComFieldAuthPhotosAdapter(0);
        rvHonour.setAdapter(honourAdapter);
        phonesAdapter.setOnItemClickListener((((adapter, view, position) -> {
            this.onPhotoItemClick(adapter, view, position);
        })));
        honourAdapter.setOnItemClickListener((((adapter, view, position) -> {
            this.onHonourItemClick(adapter, view, position);
        })));

        // The observer is tied to the fragment's lifecycle, so onDataLoaded runs only while the
        // fragment is at least started.
        viewModel = ViewModelProviders.of(this).get(ComFieldAuthVM.class);
        viewModel.getLiveData().observe(this, o -> {
            this.onDataLoaded(o);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_com_field_auth;
    }


    /**
     * Reached through the generated binding with debouncing; icon_certify has no field, only this
     * handler.
     */
    @OnClick({R.id.tv_com_has_auth, R.id.tv_com_contact_tel, R.id.tv_com_hp_video,R.id.iv_kanmiao_baozhang,R.id.icon_certify})
    public void onClick(View view) {
        // Every case except the guarantee icon reads companyInfo, so those clicks return while it
        // is null.
        if (companyInfo == null && view.getId() != R.id.iv_kanmiao_baozhang) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_kanmiao_baozhang:
                // Opens the guarantee page, choosing between two fixed addresses by whether the
                // base URL contains t2, and appends the user's mobile as login_phone.
                CommonWebViewActivity.startWithUrl(getContext(),"看苗保障",MiaoLibApplication.getInstance().getBaseUrl().contains("t2")? "http://tmobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile(): "https://mobi.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile());
                break;
            case R.id.tv_com_has_auth:
                // Company details open at index 1 only for an authenticated company.
                if (companyInfo.isHas_auth()) {
                    Intent intent = new Intent(getContext(), CompanyInfoActivity.class);
                    intent.putExtra("companyNumber", companyNumber);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_com_contact_tel:
                PhoneUtil.showWarehouseContact(getContext(), companyInfo.getBusiness_contact_mobile(), companyNumber);
                break;
            case R.id.tv_com_hp_video:
                // A separate VideoView, not mcVideo, plays the official video fullscreen in sensor
                // landscape; when its window detaches, an Events named company_detail_video_full
                // is posted on the default EventBus.
                final VideoView videoView = new VideoView(getContext());
                videoView.setUp(MyApplication.getProxy().getProxyUrl(companyInfo.getOfficial_video()));
                videoView.setControlPanel(new ControlPanel(getContext()));
                videoView.start();
                videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                videoView.setOnWindowDetachedListener(new OnWindowDetachedListener() {
                    @Override
                    public void onDetached(VideoView videoView) {
                        EventBus.getDefault().post(new Events("company_detail_video_full"));
                    }
                });
                break;
            case R.id.icon_certify:
                AnyLayerDia.getInstance().showServiceDialog(getContext(),companyInfo.getCompany_name());
                break;
        }
    }

    /**
     * Binding runs after the base class creates the view, and the Unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 点击企业信息图片
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens TicketCoverActivity with a copy of the full company image list and the clicked
        // position as the start index.
        Intent intent = new Intent(getActivity(), TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<>(companyInfo.getCompany_image()));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Unbinding twice throws, because the binding clears its target on the first call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
