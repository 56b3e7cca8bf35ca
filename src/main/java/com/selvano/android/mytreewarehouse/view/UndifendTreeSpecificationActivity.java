/*
 * Lists spec models as checkable rows through SpecificationAdapter; the models are parsed from
 * JSON in the launching intent or in saved state. Models whose names match the passed-in old
 * attribute names are preselected. Tapping tvFinish returns the adapter's selection as "newAttr"
 * with RESULT_OK. onSaveInstanceState writes back the same two keys that
 * getDataFromIntentOrSavedInstance reads, so a recreated screen rebuilds the same list. Refresh,
 * paging and load-more are switched off or left empty.
 */
package com.selvano.android.mytreewarehouse.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zbuy2sell.SpecificationAdapter;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zfriendsycircle.activity.ListActivity;

import java.util.ArrayList;
import java.util.List;

public class UndifendTreeSpecificationActivity extends ListActivity {

    @BindView(R.id.tvFinish)
    TextView tvFinish;

    private String[] oldAttrs;
    private SpecificationAdapter adapter;
    /**
     * Models matched from oldAttrs; they become the adapter's selection only when at least one was
     * found.
     */
    private ArrayList selectedModels = new ArrayList<PublishAskToBuyRequest.ModelValuesEntity>();
    private List<PublishAskToBuyRequest.ModelValuesEntity> seedlingModels;


    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {

        if (savedInstanceState == null) {  //首次进入，
            oldAttrs = getIntent().getStringArrayExtra("oldAttr");
            seedlingModels = JSON.parseArray(getIntent().getStringExtra("SeedlingModelList"), PublishAskToBuyRequest.ModelValuesEntity.class);
        } else {
            oldAttrs = savedInstanceState.getStringArray("oldAttr");
            seedlingModels = JSON.parseArray(savedInstanceState.getString("SeedlingModelList"), PublishAskToBuyRequest.ModelValuesEntity.class);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Fills oldAttrs and seedlingModels before super.init runs.
        getDataFromIntentOrSavedInstance(savedInstanceState);
        super.init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("oldAttr", oldAttrs);
        outState.putString("SeedlingModelList", JSON.toJSONString(seedlingModels));
    }

    @OnClick(R.id.tvFinish)
    public void onFinishClick() {
        Intent intent = new Intent();
        // adapter.selectedItems is selectedModels when a preselection matched; otherwise it is
        // whatever list the adapter holds.
        intent.putParcelableArrayListExtra("newAttr", adapter.selectedItems);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setupViews(SelvaNoTopTitleView titleView, SuperRecyclerView mRecyclerView) {
        titleView.setTitleText("请选中要用的规格");
        mRecyclerView.getSwipeToRefresh().setEnabled(false);
        mRecyclerView.setAdapter(adapter = new SpecificationAdapter(this, R.layout.tree_detail_item, new ArrayList()));
        tvFinish.setVisibility(View.VISIBLE);
        adapter.getDatas().addAll(seedlingModels);
        adapter.setCheckChangeListener(new SpecificationAdapter.CheckChangeListener() {
            @Override
            public void onCheckChanged(int type) {//选中状态变化后，延后刷新列表
                // new Handler() binds to the looper of the thread this callback runs on, so
                // notifyDataSetChanged runs on a later loop pass, not inside the callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // Each old name is compared case-insensitively with every model name, e.g. "height"
        // selects a model named "Height"; a name listed twice adds the same model twice.
        if (oldAttrs != null && oldAttrs.length > 0) {
            for (String attr : oldAttrs) {
                for (int index = 0; index < seedlingModels.size(); index++) {
                    //进入详情，（选中将要用到的规格），
                    if (seedlingModels.get(index).getName().equalsIgnoreCase(attr)) {
                        selectedModels.add(seedlingModels.get(index));
                    }
                }
            }
        }
        // With no match, the adapter keeps its own selection list.
        if (selectedModels != null && selectedModels.size() > 0) {
            adapter.selectedItems = selectedModels;
        }
        adapter.notifyDataSetChanged();
        // The whole list is already loaded, so load-more is removed and its progress indicator
        // hidden.
        mRecyclerView.removeMoreListener();
        mRecyclerView.hideMoreProgress();
    }

    @Override
    protected void reloadFirstPage() {

    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void autoRefresh() {

    }
}
