/*
 * Renders a company's profile from a CompanyWareHouseListResponse passed to bindData. bindData
 * fills in name, province and city, main business and introduction. It then decides, from whether
 * each field is present, which of the image grid, the business-license link and the honour tags to
 * show. Image taps open TicketCoverActivity on the full image list at the tapped index, and the
 * license link opens BusinessLicenseActivity with the certificate value. Honour tags are collected
 * in a fixed order and drawn by a TagAdapter that picks a color and icon from each tag's text.
 */
package com.selvano.android.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.adapter.ComInfoImagesAdapter;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoFragment extends BaseBindFragment {

    @BindView(R.id.rv_images_com_info_frag)
    RecyclerView rvImagesComInfoFrag;
    @BindView(R.id.flowlayout_auth_com_info_frag)
    TagFlowLayout flowlayoutAuthComInfoFrag;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_company_image)
    TextView tvCompanyImage;
    @BindView(R.id.tv_no_company_image)
    TextView tvNoCompanyImage;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_honour_title)
    TextView tvHonourTitle;
    @BindView(R.id.tv_no_honour)
    TextView tvNoHonour;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;


    /**
     * Takes no arguments; the data arrives later through bindData rather than through fragment
     * arguments.
     */
    public static CompanyInfoFragment newInstance() {
        CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
        return companyInfoFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_company_info;
    }

    /**
     * Must run after the views are bound and while the fragment is attached, since it writes every
     * bound field and requireContext throws when detached. Each call builds a new image adapter
     * and a new tag adapter.
     */
    public void bindData(CompanyWareHouseListResponse response) {
        //企业名称
        tvCompanyName.setText(response.getCompany_name());

        //所在地区(市)
        tvAddress.setText(String.format("%s %s", response.getProvince_name(), response.getCity_name()));

        //描述
        if (TextUtils.isEmpty(response.getMain_business())) {
            // A null or empty main business hides both the text and its title, so no blank section
            // is left.
            tvNotice.setVisibility(View.GONE);
            tvNoticeTitle.setVisibility(View.GONE);
        } else {
            tvNotice.setText(response.getMain_business());
        }

        //公司介绍
        if (TextUtils.isEmpty(response.getIntroduce())) {
            // A null or empty introduction shows placeholder text instead.
            tvDesc.setText("暂无介绍~");
        } else {
            tvDesc.setText(response.getIntroduce());
        }

        //公司图片展示
        if (response.getCompany_image() != null && !response.getCompany_image().isEmpty()) {
            // A non-empty image list shows the header and the grid and hides the no-image label. A
            // null or empty list shows the label and hides the grid.
            tvCompanyImage.setVisibility(View.VISIBLE);
            rvImagesComInfoFrag.setVisibility(View.VISIBLE);
            tvNoCompanyImage.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            rvImagesComInfoFrag.setLayoutManager(gridLayoutManager);
            rvImagesComInfoFrag.addItemDecoration(new GridItemDecoration(2, ScreenUtil.dip2px(6), true, false));
            ComInfoImagesAdapter comInfoImagesAdapter = new ComInfoImagesAdapter();
            rvImagesComInfoFrag.setAdapter(comInfoImagesAdapter);
            comInfoImagesAdapter.setNewData(response.getCompany_image());
            // The preview is built from the response's image list, not from the adapter, so it
            // receives every image plus the tapped position.
            comInfoImagesAdapter.setOnItemClickListener((adapter, view, position) -> openImagePreview(response, adapter, view, position));
        } else {
            tvNoCompanyImage.setVisibility(View.VISIBLE);
            rvImagesComInfoFrag.setVisibility(View.GONE);
        }

        //营业执照
        if (TextUtils.isEmpty(response.getBusiness_cert())) {
            // No certificate value hides the license link. Otherwise the link is shown and its
            // click hands the certificate to BusinessLicenseActivity.
            tvBusinessLicense.setVisibility(View.GONE);
        } else {
            tvBusinessLicense.setVisibility(View.VISIBLE);
            tvBusinessLicense.setOnClickListener(v -> openBusinessLicense(response, v));
        }

        //荣誉收集
        List<String> mVals = new ArrayList<>();
        // Each condition that matches appends one tag and shows the honour title and flow layout
        // while hiding the no-honour label. The section therefore appears as soon as any one
        // condition matches, and the order of the appends fixes the display order.
        if (response.isHas_auth()) {
            mVals.add("企业认证");
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
        }
        // delta_time becomes a tag only when it is non-empty and does not contain 新店; a value
        // containing 新店 is skipped.
        if (!TextUtils.isEmpty(response.getDelta_time()) && !response.getDelta_time().contains("新店")) {
            mVals.add(response.getDelta_time());
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
        }
        if (response.isUser_has_auth()) {
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
            mVals.add("实名认证");
        }
        // These status checks accept "P" in either case, so "p" also counts. Any other value adds
        // nothing, and a null status is safe because equalsIgnoreCase is called on the literal.
        if ("P".equalsIgnoreCase(response.getGuarantee_auth_status())) {
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
            mVals.add("看苗保障");
        }
        if ("P".equalsIgnoreCase(response.getInspection_auth_status())) {
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
            mVals.add("实地认证");
        }
        if ("P".equalsIgnoreCase(response.getAssociation_auth_status())) {
            tvHonourTitle.setVisibility(View.VISIBLE);
            flowlayoutAuthComInfoFrag.setVisibility(View.VISIBLE);
            tvNoHonour.setVisibility(View.GONE);
            mVals.add("协会认证");
        }


        flowlayoutAuthComInfoFrag.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String honour) {
                TextView view = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_tag_auth,
                        null);
                // The checks are independent ifs on the tag text, and each match sets a text color
                // and a left compound drawable. The delta_time tag is matched by equality with
                // response.getDelta_time() because its text varies.
                if ("企业认证".equals(honour)) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_green));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_car_auth_icon, 0, 0, 0);
                }
                if (honour.equals(response.getDelta_time())) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_shallow_blue));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_jxs_auth_icon, 0, 0, 0);
                }
                if ("实名认证".equals(honour)) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_luxian));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_real_name_auth_icon, 0, 0, 0);
                }
                if ("看苗保障".equals(honour)) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_green));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_guar_auth_icon, 0, 0, 0);
                }
                if ("实地认证".equals(honour)) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_danlan));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_place_auth_icon, 0, 0, 0);
                }
                if ("协会认证".equals(honour)) {
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_danlv));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_equipment_xh_auth_icon, 0, 0, 0);
                }

                view.setText(honour);
                return view;
            }
        });
    }

    /**
     * Builds a new ArrayList from company_image and sends it as the "data" extra, with the tapped
     * index as "position". The activity is started from the fragment's context.
     */
    private void openImagePreview(CompanyWareHouseListResponse response, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(requireContext(), TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<>(response.getCompany_image()));
        intent.putExtra("position", position);
        requireContext().startActivity(intent);
    }

    /**
     * Passes the host activity and the certificate value; bindData attaches this only when that
     * value is non-empty.
     */
    private void openBusinessLicense(CompanyWareHouseListResponse response, View v) {
        //展示营业执照
        BusinessLicenseActivity.start(requireActivity(), response.getBusiness_cert());
    }
}
