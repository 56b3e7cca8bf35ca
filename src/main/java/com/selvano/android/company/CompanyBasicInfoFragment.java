/*
 * Shows a company's basic details: name, location, main product, a flow of contact tags and a QR
 * code. init creates a CompanyBasicInfoPresenter around this fragment and asks it to load, and
 * reloadData repeats that request with the same presenter. showBasicInfo fills the views from a
 * CompanyBasicInfoResponse. Tapping a contact tag opens MessageInfoActivity for that contact's
 * uid.
 */
package com.selvano.android.company;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.bean.CompanyBasicInfoResponse;
import com.selvano.android.company.presenter.CompanyBasicInfoPresenter;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.util.QRcodeUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 文件描述：公司详情--公司信息界面(基本信息)
 */
public class CompanyBasicInfoFragment extends BaseBindFragment {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_main_product)
    TextView tvMainProduct;
    @BindView(R.id.iv_company_qr_code)
    ImageView qrCode;

    CompanyBasicInfoPresenter presenter;

    //企业id
    private String companyId;
    @BindView(R.id.id_chilid_account)
    TagFlowLayout mIdChilidAccount;

    /**
     * 设置联系人列表
     */
    private void setContactTags(List contactList) {
        TagAdapter mAdapter = new TagAdapter<DownloadCompanySettingResponse.ContactData>(contactList) {


            @Override
            public View getView(FlowLayout parent, int position, DownloadCompanySettingResponse.ContactData contactData) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_contact, null);
                // The nick name is formatted into the text_contact_person string resource and
                // rendered as HTML, so markup in that resource shows as styling.
                tv.setText(Html.fromHtml(String.format(getString(R.string.text_contact_person), ((DownloadCompanySettingResponse.ContactData) contactList.get(position)).getNick_name())));
                return tv;
            }
        };
        mIdChilidAccount.setAdapter(mAdapter);
        mIdChilidAccount.setOnTagClickListener((view, position, parent) -> onContactTagClick(view, position, parent));
    }

    /**
     * Reads the contact from the adapter at the tapped position and returns true, which consumes
     * the click.
     */
    private boolean onContactTagClick(View view, int position, FlowLayout parent) {
        MessageInfoActivity.startActivity(getContext(), ((DownloadCompanySettingResponse.ContactData) mIdChilidAccount.getAdapter().getItem(position)).getUid());
        return true;
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_basic_info_detail;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A new presenter is created on each init, and reloadData depends on it being set.
        presenter = new CompanyBasicInfoPresenter(this);
        presenter.loadBasicInfo();

    }

    public void showBasicInfo(CompanyBasicInfoResponse response) {
        //基本信息
        tvCompanyName.setText(response.getCompany_name());
        tvLocation.setText(response.getLocation());
        tvMainProduct.setText(response.getMain_product());

        //联系人
        setContactTags(response.getContact_list());
        //qrcode
        qrCode.setImageBitmap(QRcodeUtil.createQRCodeBitmap(response.getQrcode_url(), UiUtil.dipToPixelsWithContext(getActivity(), 140), UiUtil.dipToPixelsWithContext(getActivity(), 140)));

    }

    @Override
    public void reloadData() {
        super.reloadData();
        presenter.loadBasicInfo();
    }
}
