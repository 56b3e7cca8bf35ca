/*
 * Shows the user's child accounts and opens the add screen. On init it registers with EventBus,
 * sets the title's plus icon, installs an empty adapter and asks ChildAccountPresenter for the
 * list. The presenter calls back onChildAccountListLoaded, which deduplicates and groups the rows
 * before swapping in a new adapter. When an add, edit or delete succeeds, the presenter posts a
 * ChildAccountListEvent, and this activity reloads the list on the main thread until onDestroy
 * unregisters it.
 */
package com.selvano.android.personal.childAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.childAccount.adapter.ChildAccountListAdapter;
import com.selvano.android.personal.childAccount.bean.AddChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.ChildAccountListBean;
import com.selvano.android.personal.childAccount.bean.ChildAccountListRegroupBean;
import com.selvano.android.personal.childAccount.bean.ChildAccountListResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;
import com.selvano.android.personal.childAccount.event.ChildAccountListEvent;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildAccountListActivity extends BaseBindActivity implements ChildAccountInterface, View.OnClickListener {

    @BindView(R.id.top_titleview)
    SelvaNoTopTitleView topTitleView;

    @BindView(R.id.lisview)
    ListView lisview;

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    private ChildAccountPresenter presenter;

    private ChildAccountListAdapter adapter;

    /**
     * Installs an empty adapter so that lisview.getAdapter() is non-null for the count check in
     * the add handlers before the first response arrives.
     */
    private void initAdapter() {
        adapter = new ChildAccountListAdapter(this, new ArrayList<>());
        lisview.setAdapter(adapter);
    }

    private void initView() {
        topTitleView.setActionIcon(R.drawable.plus_normal, this);


    }

    private void initPresenter() {
        presenter = new ChildAccountPresenter(this, this);
        reloadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_child_account_list;
    }

    @Override
    public void init(Bundle bundle) {
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        initPresenter();
    }

    /**
     * This button and the title's plus icon both enforce a limit of five rows. The count is the
     * adapter's row count after deduplication by mobile, so with five rows shown, a tap only shows
     * the toast.
     */
    @OnClick(R.id.btAdd)
    void onAddClick() {
        if (lisview.getAdapter().getCount() >= 5) {
            ToastUtil.showNotice(this, "最多只能开通5个子账号");
        } else {
            startActivity(new Intent(this, AddChildAccountActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        if (lisview.getAdapter().getCount() >= 5) {
            ToastUtil.showNotice(this, "最多只能开通5个子账号");
        } else {
            startActivity(new Intent(this, AddChildAccountActivity.class));
        }
    }

    @Override
    public void onChildAccountListLoaded(ChildAccountListResponse response) {

        // A null or empty list shows the no-data layout and resets the adapter, so rows from an
        // earlier load disappear.
        if (response.getDatas() == null || response.getDatas().size() == 0) {
            //无子账号
            rlNoData.setVisibility(View.VISIBLE);
            adapter = new ChildAccountListAdapter(this, new ArrayList<>());
            lisview.setAdapter(adapter);
        } else {
            rlNoData.setVisibility(View.GONE);
            // The first pass keeps only the first entry for each mobile, because Set.add returns
            // false for a value that is already present.
            Set set = new HashSet();
            List<ChildAccountListBean> list1 = response.getDatas();

            List<ChildAccountListBean> newList = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                if (set.add(list1.get(i).getMobile())) {

                    newList.add(list1.get(i));
                }
            }

            // The second pass copies warehouse name, number and uid from every entry, including
            // the duplicates dropped above.
            List<ChildAccountListRegroupBean> beanList = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                ChildAccountListRegroupBean childAccountListRegroupBean = new ChildAccountListRegroupBean();
                childAccountListRegroupBean.setWarehouse_name(list1.get(i).getWarehouse_name());
                childAccountListRegroupBean.setWarehouse_number(list1.get(i).getWarehouse_number());
                childAccountListRegroupBean.setUid(list1.get(i).getUid());
                beanList.add(childAccountListRegroupBean);
            }

            // Attaches to each kept entry all warehouse records that share its uid. For example,
            // entries (m1,u1,w1), (m1,u1,w2) and (m2,u2,w3) give two rows: the first holds w1 and
            // w2, the second holds w3.
            for (int i = 0; i < newList.size(); i++) {
                List<ChildAccountListRegroupBean> subbeanList = new ArrayList<>();
                for (int j = 0; j < beanList.size(); j++) {
                    if (newList.get(i).getUid().equals(beanList.get(j).getUid())) {
                        subbeanList.add(beanList.get(j));
                        newList.get(i).setSubBeanList(subbeanList);
                    }
                }
            }


            adapter = new ChildAccountListAdapter(this, newList);
            lisview.setAdapter(adapter);
        }
    }

    @Override
    public void onAddChildAccountLoaded(AddChildAccountDataResponse response) {

    }

    @Override
    public void onEditChildAccountLoaded(EditChildAccountDataResponse response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by ChildAccountPresenter after a successful add, edit or delete. ThreadMode.MAIN
     * delivers the event on the UI thread, where reloadData's view updates must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChildAccountListEvent event) {

        if (event.isNeedRefresh()) {
            reloadData();
        }

    }

    /**
     * Called from initPresenter and from the refresh event. The presenter must already exist, and
     * init's call order guarantees this for the first call.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        presenter.loadChildAccountList();
    }
}
