/*
 * Shows one company's profile page from the CompanyWareHouseListResponse in the arguments: name,
 * province and city, introduction text, a vertical image list, an optional video, and a location
 * row that opens a scheme link. newInstance must create the fragment so that the "comInfo"
 * argument exists before init reads it. onCreateView binds the view fields through ButterKnife and
 * onDestroyView releases them, so init and bindCompanyInfo can only touch views between those two
 * calls. Tapping an image hands the whole image list and the tapped index to TicketCoverActivity.
 */
package com.selvano.android.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.adapter.CompanyDetailImagesAdapter;
import com.selvano.android.find.treedetail.TicketCoverActivity;

import java.util.ArrayList;

import org.zendevex.artplayer.VideoView;
import org.zendevex.artplayer.ui.ControlPanel;

public class ComFirstHomeFragment extends BaseBindFragment {
    /**
     * Set once in init from the arguments and read again by onImageItemClick, so an image tap
     * copies the same list the adapter shows.
     */
    private CompanyWareHouseListResponse companyInfo;
    @BindView(R.id.tv_com_name)
    TextView mTvComName;
    @BindView(R.id.tv_com_location)
    TextView mTvComLocation;
    @BindView(R.id.tv_com_info)
    TextView mTvComInfo;
    @BindView(R.id.iv_default)
    ImageView mivDefault;
    @BindView(R.id.scrollView)
    NestedScrollView svRoot;
    @BindView(R.id.mc_video)
    VideoView mMcVideo;
    @BindView(R.id.ll_location_involved)
    LinearLayout mLlLocationInvolved;
    @BindView(R.id.ll_com_dec)
    LinearLayout mLlComDec;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    private CompanyDetailImagesAdapter imagesAdapter;

    // 苗圃基地链接
    String examFieldUrl;

    Unbinder unbinder;

    @Override
    public int getLayout() {
        return R.layout.fragment_company_first_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Depends on the fragment having been built by newInstance, which writes this same key.
        companyInfo = (CompanyWareHouseListResponse) getArguments().getSerializable("comInfo");
        mTvComName.setText(companyInfo.getCompany_name());
        // Province and city are joined by one space, so province "A" and city "B" show as "A B".
        mTvComLocation.setText(String.format("%s %s", companyInfo.getProvince_name(), companyInfo.getCity_name()));
        examFieldUrl = companyInfo.getExamFieldUrl();
        // The row is shown only for a non-null, non-empty URL; onViewClicked repeats the same test
        // before navigating.
        mLlLocationInvolved.setVisibility(companyInfo.getExamFieldUrl() != null && companyInfo.getExamFieldUrl().length() > 0 ? View.VISIBLE : View.GONE);
        bindCompanyInfo();
        mContainer.setVisibility(View.GONE);
    }

    private void bindCompanyInfo() {
        // The text block and the video are each shown only when their string is non-empty; the
        // branches below fill in the text and images and decide on the placeholder.
        mLlComDec.setVisibility(TextUtils.isEmpty(companyInfo.getIntroduce()) ? View.GONE : View.VISIBLE);
        mMcVideo.setVisibility(TextUtils.isEmpty(companyInfo.getCompany_video()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(companyInfo.getIntroduce())) {
            // With no introduction, the placeholder appears only when the image list and the video
            // URL are both empty too, so some content is always shown. The list must be non-null
            // for isEmpty.
            if (companyInfo.getCompany_image().isEmpty()) {
                mivDefault.setVisibility(TextUtils.isEmpty(companyInfo.getCompany_video()) ? View.VISIBLE : View.GONE);
            } else {
                // Four leading tabs indent the first line; in this branch the introduction is
                // empty, so the hidden text view receives only the tabs.
                mTvComInfo.setText(String.format("\t\t\t\t%s", companyInfo.getIntroduce()));
                if (!companyInfo.getCompany_image().isEmpty()) {
                    rvImages.setVisibility(View.VISIBLE);
                    // Nested scrolling is off so the list moves with the outer NestedScrollView
                    // rather than scrolling on its own.
                    rvImages.setNestedScrollingEnabled(false);
                    rvImages.setLayoutManager(new LinearLayoutManager(getActivity()));
                    imagesAdapter = new CompanyDetailImagesAdapter();
                    rvImages.setAdapter(imagesAdapter);
                    imagesAdapter.setNewData(companyInfo.getCompany_image());
                    imagesAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
                }
            }
        } else {
            // Reached whenever there is an introduction; the image setup matches the branch above.
            mTvComInfo.setText(String.format("\t\t\t\t%s", companyInfo.getIntroduce()));
            if (!companyInfo.getCompany_image().isEmpty()) {
                rvImages.setVisibility(View.VISIBLE);
                rvImages.setNestedScrollingEnabled(false);
                rvImages.setLayoutManager(new LinearLayoutManager(getActivity()));
                imagesAdapter = new CompanyDetailImagesAdapter();
                rvImages.setAdapter(imagesAdapter);
                imagesAdapter.setNewData(companyInfo.getCompany_image());
                imagesAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
            }
        }
        // Visibility was set from the video URL above, so this runs only for a non-empty URL;
        // Glide loads that same URL into the control panel's cover image as a preview.
        if (mMcVideo.getVisibility() == View.VISIBLE) {
            String video = companyInfo.getCompany_video();
            ControlPanel controlPanel = new ControlPanel(getContext());
            mMcVideo.setControlPanel(controlPanel);
            mMcVideo.setUp(video);
            Glide.with(this).load(video).into((ImageView) controlPanel.findViewById(R.id.video_cover));
        }
    }

    /**
     * Copies the image list into an ArrayList so it can travel as an Intent extra, and passes the
     * tapped position so the viewer opens on that image.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TicketCoverActivity.class);
        ArrayList list = new ArrayList(companyInfo.getCompany_image());
        intent.putExtra("data", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Stores the company object under "comInfo", which init reads, and the number under "comno".
     */
    public static ComFirstHomeFragment newInstance(CompanyWareHouseListResponse companyInfo, String comNo) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("comInfo", companyInfo);
        arguments.putString("comno", comNo);
        ComFirstHomeFragment instance = new ComFirstHomeFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding fills the @BindView fields and keeps the
        // Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so no view field may be used after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.ll_location_involved)
    public void onViewClicked() {
        // Same non-empty test as in init, so a tap with no link does nothing.
        if (examFieldUrl != null && examFieldUrl.length() > 0) {
            SchemeUtils.getInstance().goToAcByScheme(examFieldUrl);
        }
    }

}
