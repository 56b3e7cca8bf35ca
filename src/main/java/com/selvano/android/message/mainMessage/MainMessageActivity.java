/*
 * Shows the message categories in a list. init attaches an empty MainMessageAdapter to the bound
 * ListView. Every onResume calls reloadData, which asks MainMessagePresenter.loadMessages for the
 * list. The presenter then calls back either onMessagesLoaded, which filters the entries before
 * handing them to the adapter, or onFail, which switches to the error view.
 */
package com.selvano.android.message.mainMessage;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.message.mainMessage.bean.MainMessageListBean;
import com.selvano.android.message.mainMessage.bean.MainMessageListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainMessageActivity extends BaseBindActivity implements MainMessageInterface {

    @BindView(R.id.lisview)
    ListView lisview;

    /**
     * Created in init with an empty list; onMessagesLoaded later swaps its contents through
     * refresh.
     */
    private MainMessageAdapter messageAdapter;

    private void initAdapter() {
        messageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        lisview.setAdapter(messageAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public void onMessagesLoaded(MainMessageListResponse model) {
        // Keeps at most one entry with msg_type "sys", the first one. The collect, browse and
        // update entries, which the adapter shows, reach it in their original order; other types
        // are left out.
        List<MainMessageListBean> list = new ArrayList<>();
        boolean sysAdded = false;
        for (MainMessageListBean b : model.getDatas()) {
            if ("sys".equals(b.getMsg_type())) {
                //系统消息只保留一个条目
                if (sysAdded) {
                    continue;
                }
                sysAdded = true;
            } else if (!Arrays.asList("collect", "browse", "update").contains(b.getMsg_type())) {
                continue;
            }
            list.add(b);
        }
        // The filtered list is passed on even when it is empty, for example when a response holds
        // only unknown types.
        messageAdapter.refresh(list);
    }

    @Override
    public void onFail(String desc) {
        showErrorView(desc);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, and not only in init, requests the list on first show and again each
        // time the screen comes back to the foreground.
        reloadData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        MainMessagePresenter.loadMessages(this, this);
    }
}
