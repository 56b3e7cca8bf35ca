/*
 * Lists company contacts. start opens the screen, and init wraps the contacts list in a vertical
 * RecyclerView before initData requests the contacts once and appends the result. Because the
 * adapter exists before the request is sent, the list shows empty until the response arrives.
 */
package com.selvano.android.personal.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.CompanyContactsAdapter;
import com.selvano.android.personal.company.bean.CompanyContactsRequest;
import com.selvano.android.personal.company.bean.CompanyContactsResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;
import java.util.List;

public class CompanyContactsSettingActivity extends BaseBindActivity {

    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_company_contacts)
    RecyclerView rvCompanyContacts;


    /**
     * Handed to the adapter in init and filled only by initData's response.
     */
    private List contacts = new ArrayList<>();
    private CompanyContactsAdapter adapter;

    /**
     * Launches without extras, and init reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyContactsSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        rvCompanyContacts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyContactsAdapter(contacts);
        rvCompanyContacts.setAdapter(adapter);
        // Runs after setAdapter, so the success callback always has an adapter to notify.
        initData();
    }

    private void initData() {
        ServiceSender.sendWithContext(this, new CompanyContactsRequest(), new IwjwRespListener<CompanyContactsResponse>() {
            @Override
            public void onJsonSuccess(CompanyContactsResponse dataJson) {
                // A null or empty list leaves the screen unchanged and shows no message.
                if (dataJson.getDatas() != null && dataJson.getDatas().size() > 0) {
                    // Rows are appended rather than replacing earlier ones. init calls initData
                    // once, so the list starts empty.
                    contacts.addAll(dataJson.getDatas());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_company_contacts_setting;
    }
}
