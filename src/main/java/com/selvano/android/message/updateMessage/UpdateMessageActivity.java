/*
 * Shows the update-message list in a PinnedSectionListView, with an empty-state text. init creates
 * the adapter before calling reloadData, so the adapter is set before any load starts. reloadData
 * asks UpdateMessagePresenter to load the list for this activity. showMessageList ends the list's
 * refresh and either hands non-empty data to the adapter or shows tvNodata.
 */
package com.selvano.android.message.updateMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListResponse;

public class UpdateMessageActivity extends BaseBindActivity {
    @BindView(R.id.lisview)
    PinnedSectionListView lisview;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private UpdateMessageAdapter adapter;

    private void initAdapter(){
        adapter = new UpdateMessageAdapter(UpdateMessageActivity.this, R.layout.item_update_message_list);
        lisview.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
        reloadData();
    }

    public void showMessageList(UpdateMessageListResponse response) {
        // The refresh indicator is stopped on every response, whether it is empty or not.
        lisview.onRefreshComplete();
        if (response.getDatas() != null && response.getDatas().size() != 0) {
            adapter.setDatas(response.getDatas());
            tvNodata.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        UpdateMessagePresenter.loadMessageList(UpdateMessageActivity.this);
    }
}
