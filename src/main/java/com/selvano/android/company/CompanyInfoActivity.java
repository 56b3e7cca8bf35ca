/*
 * Shows one company's basic profile, looked up by the "companyNumber" intent extra. init reads
 * that extra, and loadData sends CompanyBasicInfoRequest. The success callback fills in name,
 * location and main product, draws a square QR code from qrcode_url, and builds a tag list of
 * contacts through bindContacts. If the company certificate has not passed, the auth icon and the
 * business-number and legal-person rows are hidden. Tapping a contact tag opens
 * MessageInfoActivity with that contact's uid.
 */
package com.selvano.android.company;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.bean.CompanyBasicInfoRequest;
import com.selvano.android.company.bean.CompanyBasicInfoResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse;
import com.selvano.android.util.QRcodeUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CompanyInfoActivity extends BaseBindActivity {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_main_product)
    TextView tvMainProduct;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.mIdChilidAccount)
    TagFlowLayout mIdChilidAccount;
    @BindView(R.id.ll_verify_number)
    LinearLayout llVerifyNumber;
    @BindView(R.id.ll_law_person_name)
    LinearLayout llLawPersonName;
    @BindView(R.id.tv_verify_number)
    TextView tvVerifyNumber;
    @BindView(R.id.tv_law_person_name)
    TextView tvLawPersonName;
    /**
     * Comes from the "companyNumber" intent extra; it stays null when the extra is absent.
     */
    private String companyNumber;

    @Override
    public int getLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        companyNumber = getIntent().getStringExtra("companyNumber");
        loadData();
    }

    private void loadData() {
        CompanyBasicInfoRequest request = new CompanyBasicInfoRequest();
        // With no company number, no request is sent and the views keep their layout contents.
        if (companyNumber != null) {
            request.setCompanyNumber(companyNumber);
            ServiceSender.sendWithContext(this, request, new IwjwRespListener<CompanyBasicInfoResponse>() {
                @Override
                public void onJsonSuccess(CompanyBasicInfoResponse response) {
                    tvCompanyName.setText(response.getCompany_name());
                    tvLocation.setText(response.getLocation());
                    tvMainProduct.setText(response.getMain_product());
                    bindContacts(response.getContact_list());
                    // Width and height are both 140dp converted to pixels for this activity, so
                    // the QR bitmap is square.
                    Bitmap qrcodeBitmap = QRcodeUtil.createQRCodeBitmap(
                            response.getQrcode_url(),
                            UiUtil.dipToPixelsWithContext(CompanyInfoActivity.this, 140),
                            UiUtil.dipToPixelsWithContext(CompanyInfoActivity.this, 140));
                    qrCode.setImageBitmap(qrcodeBitmap);
                    // The certificate fields are filled only when verification passed. Otherwise
                    // the auth icon and both rows are set to GONE, so they take no space in the
                    // layout.
                    if (response.isCompanyCertificatePass()) {
                        tvVerifyNumber.setText(response.getBusiness_number());
                        tvLawPersonName.setText(response.getLegal_person());
                    } else {
                        ivAuth.setVisibility(View.GONE);
                        llVerifyNumber.setVisibility(View.GONE);
                        llLawPersonName.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Each element of contacts is cast to DownloadCompanySettingResponse.ContactData. getView
     * formats that entry's nick_name into the chat_tip_2 string and renders the result as HTML in
     * a freshly inflated tag view.
     */
    private void bindContacts(List contacts) {
        TagAdapter<DownloadCompanySettingResponse.ContactData> contactDataTagAdapter = new TagAdapter<DownloadCompanySettingResponse.ContactData>(contacts) {
            @Override
            public View getView(FlowLayout parent, int position, DownloadCompanySettingResponse.ContactData contactData) {
                TextView view = (TextView) LayoutInflater.from(CompanyInfoActivity.this).inflate(R.layout.item_tag_chat, null);
                view.setText(Html.fromHtml(String.format(getString(R.string.chat_tip_2), ((DownloadCompanySettingResponse.ContactData) contacts.get(position)).getNick_name())));
                return view;
            }
        };

        mIdChilidAccount.setAdapter(contactDataTagAdapter);

        // The click handler reads the item back from the layout's current adapter by position,
        // opens MessageInfoActivity with its uid, and returns true to mark the tap as handled.
        mIdChilidAccount.setOnTagClickListener((view, position, parent) -> {
            MessageInfoActivity.startActivity(this, ((DownloadCompanySettingResponse.ContactData) mIdChilidAccount.getAdapter().getItem(position)).getUid());
            return true;
        });
    }
}
