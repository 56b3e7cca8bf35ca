/*
 * Edits a list of up to three contacts. It reads the list from the "contacts_list" extra on first
 * launch, or from saved state after the activity is recreated. It then pads the list with blank
 * entries to three rows and shows them in a RecyclerView through the adapter. The list is written
 * back to saved state under the same key, so recreation restores what was shown. On commit, only
 * the entries whose name and value are both non-null go back to the caller as
 * "edit_contacts_list", with RESULT_OK, and the screen closes.
 */
package com.selvano.android.mytreewarehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.mytreewarehouse.adapter.ContactsRecyAddAdapter;
import com.selvano.android.mytreewarehouse.bean.AddContactsBeans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddContactsAc extends BaseBindActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    private ContactsRecyAddAdapter adapter;
    /**
     * The raw list of contacts passed in. For one or two entries, initView pads this same list in
     * place and hands it to the adapter. For an empty input, the adapter gets a separate new list
     * and this field stays empty.
     */
    private List contacts;

    @Override
    public int getLayout() {
        return R.layout.activity_mypage_add_contacts;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Must come before initView, which reads contacts.size().
        getDataFromIntentOrSavedInstance(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key the intent uses, so one key serves both sources when the
        // activity is recreated.
        outState.putSerializable("contacts_list", (Serializable) contacts);
    }

    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the list comes from the intent. Otherwise it is
        // the copy saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            contacts = (List) getIntent().getSerializableExtra("contacts_list");
        } else {
            contacts = (List) savedInstanceState.getSerializable("contacts_list");
        }
    }

    private void initView() {
        adapter = new ContactsRecyAddAdapter();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        // Pads to three rows: 0 entries get three blanks in a new list, 1 gets two blanks
        // appended, 2 gets one, and 3 are shown as they are. With more than three, no branch
        // matches and the adapter is never given data.
        if (contacts.size() == 0) {//空的？创建联系人，并设置adapter
            List<AddContactsBeans> contacts = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                AddContactsBeans bean = new AddContactsBeans();
                bean.setName(null);
                bean.setValue(null);
                contacts.add(bean);
            }
            adapter.setNewData(contacts);
        } else if (contacts.size() == 1) {//1个？再创建2个空的，加进去
            List<AddContactsBeans> contacts = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                AddContactsBeans bean = new AddContactsBeans();
                bean.setName(null);
                bean.setValue(null);
                contacts.add(bean);
            }
            this.contacts.addAll(contacts);
            adapter.setNewData(this.contacts);
        } else if (contacts.size() == 2) {
            List<AddContactsBeans> contacts = new ArrayList<>();
            AddContactsBeans bean = new AddContactsBeans();
            bean.setName(null);
            bean.setValue(null);
            contacts.add(bean);
            this.contacts.addAll(contacts);
            adapter.setNewData(this.contacts);
        } else if(contacts.size() == 3){
            adapter.setNewData(this.contacts);
        }
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked() {
        Intent intent = new Intent();
        // filterValidContacts builds an ArrayList, which is the type putParcelableArrayListExtra
        // takes. The adapter's current rows are filtered, so edits made in the list are what get
        // returned.
        intent.putParcelableArrayListExtra("edit_contacts_list", (ArrayList<? extends Parcelable>) filterValidContacts(adapter.getData()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps only rows where both name and value are non-null, so untouched blank rows drop out.
     * Empty strings still pass because only null is checked. For example, rows A/123, null/null
     * and B/null give just A/123.
     */
    private List filterValidContacts(List<AddContactsBeans> mData) {
        List<AddContactsBeans> list = new ArrayList<>();
        for (AddContactsBeans contactsBeans : mData) {
            if (contactsBeans.getName() != null && contactsBeans.getValue() != null) {
                list.add(contactsBeans);
            }
        }
        return list;
    }

}
