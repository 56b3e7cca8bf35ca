/*
 * Shows a company's verification state: init creates a CompanyVerifyInfoPresenter bound to this
 * fragment and asks it to load, reloadData asks again, and showVerifyInfo switches between the
 * verified and not-verified panels based on a response.
 */
package com.selvano.android.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.company.bean.CompanyBasicInfoResponse;
import com.selvano.android.company.presenter.CompanyVerifyInfoPresenter;

public class CompanyVerifyInfoFragment extends BaseBindFragment {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_verify_number)
    TextView tvVerifyNumber;
    @BindView(R.id.tv_law_person_name)
    TextView tvLawPersonName;
    @BindView(R.id.tv_com_auth_sta)
    TextView tvComAuthSta;
    @BindView(R.id.view_not_verified)
    View viewNotVerified;
    @BindView(R.id.view_verified)
    View viewVerified;

    CompanyVerifyInfoPresenter presenter;

    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    /**
     * On a passing certificate it reveals the verified panel and fills the name, number and legal
     * person; otherwise it only swaps visibility, leaving any text from an earlier passing
     * response in the now hidden views.
     */
    public void showVerifyInfo(CompanyBasicInfoResponse response){
        boolean isCompanyCertificatePass = response.isCompanyCertificatePass();
        if(isCompanyCertificatePass){
            viewNotVerified.setVisibility(View.GONE);
            viewVerified.setVisibility(View.VISIBLE);


            tvCompanyName.setText(response.getCompany_auth_name());
            tvVerifyNumber.setText(response.getBusiness_number());
            tvLawPersonName.setText(response.getLegal_person());

        }else{
            viewNotVerified.setVisibility(View.VISIBLE);
            viewVerified.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_company_verify_info;
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);

        // The presenter is created here, so reloadData must not run before init, or presenter is
        // still null.
        presenter = new CompanyVerifyInfoPresenter(this);
        presenter.loadVerifyInfo();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        presenter.loadVerifyInfo();
    }
}
