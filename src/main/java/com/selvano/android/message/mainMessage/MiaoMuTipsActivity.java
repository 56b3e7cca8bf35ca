/*
 * Lists seedling tip counts. init sets the title and attaches an empty MiaoMuTipsAdapter. Each
 * onResume reloads through MainMessagePresenter.loadSeedlingCounts, and the response entries go to
 * the adapter unchanged and in order. Failures switch to the error view.
 */
package com.selvano.android.message.mainMessage;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.message.mainMessage.bean.MiaomuListCountResponse;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;
import java.util.List;

public class MiaoMuTipsActivity extends BaseBindActivity implements MainMessagePresenter.SeedlingCountListDataInterface {

    @BindView(com.selvano.android.R.id.lisview)
    ListView lisview;
    /**
     * R in this file is imported from butterknife. App resources here use the full
     * com.selvano.android.R name.
     */
    @BindView(R.id.title)
    SelvaNoTopTitleView mTitle;

    private MiaoMuTipsAdapter messageAdapter;


    private void initAdapter() {
        messageAdapter = new MiaoMuTipsAdapter(this, new ArrayList<>());
        lisview.setAdapter(messageAdapter);
    }

    @Override
    public int getLayout() {
        // The same layout as MainMessageActivity, so this screen reuses its lisview list.
        return com.selvano.android.R.layout.activity_main_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mTitle.setTitleText("处理提示");
        initAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds lisview and mTitle through MiaoMuTipsActivity_ViewBinding once the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onSeedlingCountsLoaded(MiaomuListCountResponse model) {
        // Copies every entry, unfiltered, into a new list presized to the response size.
        List<MiaomuListCountResponse.EntryTipsCount> list = new ArrayList<>(model.getDatas().size());
        for (MiaomuListCountResponse.EntryTipsCount b : model.getDatas()) {
            list.add(b);
        }
        messageAdapter.refresh(list);
    }

    @Override
    public void onFail(String reason) {
        showErrorView(reason);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the counts each time the screen returns to the foreground, including after a
        // tapped tip's screen is closed.
        reloadData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        MainMessagePresenter.loadSeedlingCounts(this,this);
    }
}
