// Stand-in for BaseUrlManager's BaseUrlManagerActivity (com.king.base.baseurlmanager), which is not
// served: the developer screen for picking the server address, built in code around the tree's
// UrlInfoAdapter.
package com.king.base.baseurlmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.base.baseurlmanager.adapter.UrlInfoAdapter;
import com.king.base.baseurlmanager.bean.UrlInfo;

/**
 * Lists the saved server addresses (title from the "key_title" extra), lets a new one be typed
 * and added, and on OK returns the chosen address as the "key_url_info" extra with RESULT_OK.
 * The chosen one is remembered for next time.
 */
public class BaseUrlManagerActivity extends Activity {

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL_INFO = "key_url_info";

    private BaseUrlManager manager;
    private UrlInfoAdapter adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new BaseUrlManager(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        String text = getIntent().getStringExtra(KEY_TITLE);
        title.setText(TextUtils.isEmpty(text) ? "BaseUrl" : text);
        title.setTextSize(18);
        root.addView(title);

        LinearLayout addRow = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("http://");
        input.setSingleLine(true);
        addRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button add = new Button(this);
        add.setText("添加");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTypedUrl();
            }
        });
        addRow.addView(add);
        root.addView(addRow);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UrlInfoAdapter(manager.getUrlInfos());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        UrlInfo chosen = manager.getUrlInfo();
        if (chosen != null) {
            adapter.selectInfo(chosen);
        }

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private void addTypedUrl() {
        String url = input.getText().toString().trim();
        if (url.isEmpty()) {
            return;
        }
        UrlInfo info = new UrlInfo(url);
        manager.addUrlInfo(info);
        adapter.notifyDataSetChanged();
        adapter.selectInfo(info);
        input.setText("");
    }

    private void confirm() {
        UrlInfo selected = adapter.getSelectedInfo();
        if (selected == null) {
            return;
        }
        manager.setUrlInfo(selected);
        setResult(RESULT_OK, new Intent().putExtra(KEY_URL_INFO, selected));
        finish();
    }
}
