/*
 * init inflates a header holding the name and mobile fields, adds it to the list, sets an empty
 * adapter, builds the presenter and calls reloadData. reloadData asks the presenter for the add
 * data, whose callback onAddChildAccountLoaded turns the warehouses into rows. onSubmit checks the
 * two fields and sends an AddChildAccountRequest carrying the adapter's two number lists. The
 * presenter must exist before reloadData runs, because reloadData calls it.
 */
package com.selvano.android.personal.childAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.childAccount.adapter.EditChildAccountDataAdapter;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataBean;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.AddChildAccountRequest;
import com.selvano.android.personal.childAccount.bean.ChildAccountListResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountWarehouseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a new sub-account: its real name and mobile in the list header, then the company's
 * warehouses it may manage or chat for. Reached from ChildAccountListActivity while fewer than five
 * sub-accounts exist.
 */
public class AddChildAccountActivity extends BaseBindActivity implements ChildAccountInterface {

    /**
     * Bound by ButterKnife from the activity layout, so it is ready in init.
     */
    @BindView(R.id.lisview)
    ListView lisview;

    private EditChildAccountDataAdapter adapter;
    private ChildAccountPresenter presenter;
    /**
     * etRealName and etMobile live in the header view, not in the activity layout, so they are
     * found on headView instead of being bound.
     */
    private EditText etRealName;
    private EditText etMobile;

    @Override
    public int getLayout() {
        return R.layout.activity_child_account_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The header goes in before setAdapter, as in EditChildAccountActivity.
        View headView = getLayoutInflater().inflate(R.layout.item_child_account_add_head, null);
        etRealName = (EditText) headView.findViewById(R.id.et_child_account_real_name);
        etMobile = (EditText) headView.findViewById(R.id.et_child_account_mobile);
        lisview.addHeaderView(headView);
        // Starts empty with waiting false, so both check boxes are enabled; rows arrive later
        // through refresh.
        adapter = new EditChildAccountDataAdapter(this, new ArrayList<>(), false);
        lisview.setAdapter(adapter);
        // Must be built before reloadData below, which calls presenter.addChildAccount().
        presenter = new ChildAccountPresenter(this, this);
        reloadData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Loads the warehouses; the result comes back in onAddChildAccountLoaded.
        presenter.addChildAccount();
    }

    @OnClick(R.id.btn_submit)
    void onSubmit() {
        String mobile = etMobile.getText().toString().trim();
        // Asks for a name when it is empty after trimming, e.g. three spaces count as empty.
        if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
            ToastUtil.show(this, "请输入姓名");
            return;
        }
        // Only the trimmed length is checked: " 13800138000 " passes, a 10-digit number is
        // rejected, and any 11 characters pass.
        if (mobile.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号格式");
            return;
        }
        AddChildAccountRequest request = new AddChildAccountRequest();
        request.setReal_name(etRealName.getText().toString().trim());
        request.setMobile(mobile);
        // Passes the adapter's own list objects, so the request holds whatever those lists contain
        // when it is sent.
        request.setWarehouse_number_list(adapter.warehouseNumberList);
        request.setWarehouse_number_list_for_chat(adapter.chatWarehouseNumberList);
        // Sends through the presenter, which reports back through ChildAccountInterface.
        presenter.sendRequest(request, true);
    }

    /**
     * This screen takes no action when the sub-account list loads.
     */
    @Override
    public void onChildAccountListLoaded(ChildAccountListResponse response) {
    }

    /**
     * Lists the company's named warehouses, none checked yet.
     */
    @Override
    public void onAddChildAccountLoaded(AddChildAccountDataResponse response) {
        // Built fresh, so a null warehouse_list gives an empty list and refresh clears the rows.
        List<EditChildAccountWarehouseListBean> warehouses = new ArrayList<>();
        if (response.getWarehouse_list() != null) {
            for (AddChildAccountDataBean item : response.getWarehouse_list()) {
                // Skips rows with no name, e.g. three warehouses with one empty name give two
                // rows.
                if (TextUtils.isEmpty(item.getWarehouse_name())) {
                    continue;
                }
                EditChildAccountWarehouseListBean bean = new EditChildAccountWarehouseListBean();
                bean.setWarehouse_name(item.getWarehouse_name());
                bean.setWarehouse_number(item.getWarehouse_number());
                bean.setCheck(false);
                warehouses.add(bean);
            }
        }
        // Replaces the rows and rebuilds the adapter's number lists from them.
        adapter.refresh(warehouses);
    }

    /**
     * This screen takes no action when edit data loads.
     */
    @Override
    public void onEditChildAccountLoaded(EditChildAccountDataResponse response) {
    }
}
