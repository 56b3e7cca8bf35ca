/*
 * Lists paged records in one of two modes chosen by the isConsume extra: consumption reward
 * history or invitation history. JiFenPresenter loads one page at a time into JiFenHistoryAdapter
 * and reports back through loadSuccessful or loadFail. In invitation mode with no records, an
 * empty layout offers an invite button. That button opens a share dialog for moments, chat, link
 * copy or the address book. The address book path asks for the contacts permission, picks a
 * contact, reads its first phone number and opens an SMS draft. Share link and image arrive as a
 * sticky ShareEvents.
 */
package com.selvano.android.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.personal.bean.JiFenHistroyResponse;
import com.selvano.android.personal.event.ShareEvents;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.util.StUtils;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zfriendsycircle.activity.ListActivity;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.android.R;
import com.netease.nim.uikit.team.ui.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.LoadCallbacks;

public class JiFenHistoryActivity extends ListActivity implements LoadData<JiFenHistroyResponse> {

    /**
     * Replaced in setupViews, where a missing extra defaults to true.
     */
    private boolean isConsume = false;
    private JiFenHistoryAdapter adapter;
    private String phoneNumber;
    private String imageUrl = ""; //获取st
    private String shareUrl = ""; //获取st
    /**
     * Text prefilled as the SMS body in sendInviteSms.
     */
    private String inviteSmsText = "【青禾平台】嗨~您的好友邀请您加入青禾，青禾APP-苗木行业的搜苗神器。戳我下载:https://mobi.qinghe.example";

    @Override
    protected void setupViews(SelvaNoTopTitleView titleView, SuperRecyclerView recyclerView) {
        EventBus.getDefault().register(this);
        // Without the extra the screen opens in consumption mode.
        isConsume = getIntent().getBooleanExtra("isConsume", true);
        recyclerView.hideProgress();
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        titleView.setTitleText(isConsume ? "消费奖励记录" : "我的邀请记录");

        //如果是邀请记录显示右侧的文字
        int resource;
        // Invitation mode also inflates a right-side title label. Each mode picks its own row
        // layout for the adapter.
        if (!isConsume) {
            TextView view = (TextView) inflateStubTwo(R.layout.item_textview_single);
            view.setText("邀请记录明细");
            view.setTextColor(ContextCompat.getColor(this, R.color.color_black_333333));
            view.setTextSize(15);
            view.setBackgroundResource(com.jc.mycommonbase.R.color.white);
            resource = R.layout.miao_item_jifen_use;
        }else {
            resource = R.layout.miao_item_invite_list;
        }
        adapter = new JiFenHistoryAdapter(this, resource, new ArrayList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void reloadFirstPage() {
        // Clearing the adapter's list before loading page 1 keeps rows from being duplicated when
        // the new page is appended.
        page = 1;
        List list = adapter.getDatas();
        list.clear();
        loadMoreData();
    }

    @Override
    protected void loadMoreData() {
        // The mode picks which JiFenPresenter endpoint is called. Both take the current page and
        // report back to this activity.
        if (isConsume) {
            JiFenPresenter.loadHistory(this, page, this);
        } else {
            //邀请记录
            JiFenPresenter.loadInviteFriends(this, page, this);
        }
    }

    @Override
    public void loadSuccessful(JiFenHistroyResponse response) {
        //没有数据
        if (!isConsume && response.getTotal_cnt() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.btn_invite).setOnClickListener(view -> onInviteClick(view));
        }

        List dateList = adapter.getDatas();

        // More pages remain while total_page exceeds page. For example, with total_page 3 the
        // listener is set after pages 1 and 2 and removed after page 3.
        if (response.getTotal_page() > page) {
            recyclerView.setupMoreListener((maxItemPosition, curItem, count) -> onLoadMore(maxItemPosition, curItem, count), 1);
        } else {
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
        }

        // Rows are appended, so earlier pages stay on screen.
        dateList.addAll(response.getList());
        adapter.notifyDataSetChanged();
    }

    public static void launch(Context context, boolean isConsume) {
        Intent intent = new Intent(context, JiFenHistoryActivity.class);
        intent.putExtra("isConsume", isConsume);
        context.startActivity(intent);
    }

    @Override
    public void loadFail(String errorMsg) {
        LoadCallbacks.notifyLoadFail(this, errorMsg);
    }

    private void onLoadMore(int maxItemPosition, int curItem, int count) {
        // The page counter is raised before loading, so loadSuccessful compares total_page against
        // the page just fetched.
        page += 1;
        loadMoreData();
    }

    private void onInviteClick(View view) {
        showShareDialog();
    }

    private void showShareDialog() {
        // Each ShareInterface callback runs one share route. The moments and chat routes build
        // their parameters at tap time, so they use whatever shareUrl and imageUrl the sticky
        // event set last.
        ShareView.showWithCopyMode(this, new ShareInterface() {
            @Override
            public void shareToAddressBook() {
                //授权通讯录
                JiFenHistoryActivity.this.requestPermissions(BaseActivity.RequestCode._READ_CONTACTS);
            }

            @Override
            public void shareToMoments() {
                ShareContorller.shareToMoments(JiFenHistoryActivity.this, buildShareParams());
            }

            @Override
            public void shareToWechat() {
                ShareContorller.shareToWechat(JiFenHistoryActivity.this, buildShareParams());
            }

            @Override
            public void copyLink() {
                // The toast is shown only when the copy reports success.
                boolean success = StUtils.copyToClipboard(JiFenHistoryActivity.this, shareUrl);
                if (success) {
                    ToastUtil.showToast(JiFenHistoryActivity.this, "成功复制到剪贴板");
                }
            }
        }, 3, false);
    }

    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("苗木人必备神器,不用你就out了!!");
        shareParams.setShareUrl(shareUrl);
        shareParams.setImageUrl(imageUrl);
        shareParams.setContent("青禾-青禾在手，生意就有，行业的搜苗神器！点我注册，获取更多园林苗木信息额~");
        return shareParams;
    }

    @Override
    protected void getPermissionFailDo(String[] per) {
        ToastUtil.showStringRes(this, R.string.permission_get_fail_tips);
    }

    @Override
    protected void getPermissionSuccessDo(String[] per) {
        // The contact picker opens only when exactly one permission is in the result.
        if (per.length == 1) {
            //调起文本到系统通讯录界面
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any successful activity result is handled as a
        // contact pick.
        if (resultCode == Activity.RESULT_OK) {
            Uri contractData = data.getData();
            String contactId = null;
            Cursor contactsCursor = getContentResolver().query(contractData, new String[]{ContactsContract.Contacts._ID}, null, null, null);
            // The contact id is read from the first row only. The cursor is closed whether or not
            // a row was found.
            if (contactsCursor != null && contactsCursor.moveToFirst()) {
                int index = contactsCursor.getColumnIndex(ContactsContract.Contacts._ID);
                if (index >= 0) {
                    contactId = contactsCursor.getString(index);
                }
            }
            if (contactsCursor != null) {
                contactsCursor.close();
            }

            // Reset so a number from an earlier pick is never reused.
            phoneNumber = null;

            //获取联系人电话
            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ? ",
                    new String[]{contactId},
                    null
            );
            // Only the first phone row of the contact is used.
            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                int index = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (index >= 0) {
                    phoneNumber = phoneCursor.getString(index);
                }
                //格式化电话
                char[] charArray = phoneNumber.toCharArray();
                phoneNumber = "";
                // Keeps only digits 0 to 9. For example "(010) 555-1234" becomes "0105551234".
                for (int i = 0; i < charArray.length; i++) {
                    if (charArray[i] >= '0' && charArray[i] <= '9') {
                        phoneNumber = phoneNumber + charArray[i];
                    }
                }
            }
            if (phoneCursor != null) {
                phoneCursor.close();
            }
            // The SMS is sent only when a number was read. A contact with no phone row leaves it
            // null.
            if (phoneNumber != null) {
                sendInviteSms();//发送短信
            }
        }
    }

    private void sendInviteSms() {
        // ACTION_SENDTO with an smsto: URI opens an SMS app addressed to the number, with the
        // invite text as the body. The invitation is then also reported through JiFenPresenter.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        Uri uri = Uri.parse("smsto:" + phoneNumber);
        smsIntent.setData(uri);
        smsIntent.putExtra("sms_body", inviteSmsText);
        startActivity(smsIntent);
        JiFenPresenter.sendInviteSms(this, phoneNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, registering in setupViews delivers the last posted
     * ShareEvents at once. This fills the share fields even if the event was posted before this
     * screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGetShareData(ShareEvents events) {
        shareUrl = events.getShareUrl();
        imageUrl = events.getShareImageUrl();
        LogUtil.debug("st得到1", shareUrl);
        LogUtil.debug("st得到2", imageUrl);
    }
}
