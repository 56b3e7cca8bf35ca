/*
 * Specializes the shared contacts list screen: it places two function rows on top, opens a
 * contact's detail screen on tap and offers removal on long press. Removal checks the network,
 * asks for confirmation, shows a progress dialog and sends a delete request with this fragment as
 * the callback; onJsonSuccess and onFail close that dialog and show a toast. The verification row
 * shows an unread badge fed by the reminder manager, whose callback is dropped in onDestroy.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.reminder.ReminderItem;
import com.selvano.android.yunxin.reminder.ReminderManager;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.contact.ContactsFragment;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录好友列表界面。
 */
public class ContactsListFragment extends ContactsFragment implements GetInfoPresenter.delContactsInterface{
    /**
     * Function rows are recognized by identity with these static instances, so a new FuncItem
     * would match no branch in refresh or handle.
     */
    final static class FuncItem extends AbsContactItem {
        // 顶部的功能项目
        final static FuncItem VERIFY = new FuncItem();
        final static FuncItem ROBOT = new FuncItem();
        final static FuncItem NORMAL_TEAM = new FuncItem();
        final static FuncItem ADVANCED_TEAM = new FuncItem();
        final static FuncItem BLACK_LIST = new FuncItem();
        final static FuncItem MY_COMPUTER = new FuncItem();
        final static FuncItem ADD_FRIEND_CONTACT = new FuncItem();

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public String belongsGroup() {
            return null;
        }

        /**
         * The list built here holds only VERIFY and then ADD_FRIEND_CONTACT.
         */
        static List<AbsContactItem> provide() {
            List<AbsContactItem> items = new ArrayList<AbsContactItem>();
            items.add(VERIFY);
            items.add(ADD_FRIEND_CONTACT);
            return items;
        }

        public final static class FuncViewHolder extends AbsContactViewHolder<FuncItem> {
            private ImageView image;
            private TextView funcName;
            private TextView unreadNum;

            @Override
            public View inflate(LayoutInflater inflater) {
                View view = inflater.inflate(R.layout.func_contacts_item, null);

                image = view.findViewById(R.id.icon);
                funcName = view.findViewById(R.id.tv_func_name);
                unreadNum = view.findViewById(R.id.tab_new_msg_label);

                return view;
            }

            @Override
            public void refresh(ContactDataAdapter adapter, int position, FuncItem item) {
                if (item == FuncItem.VERIFY) {
                    image.setVisibility(View.GONE);
                    funcName.setText("验证提醒");
                    updateUnreadNum(ReminderManager.getInstance().getContactUnreadNum());

                    ReminderManager.getInstance().registerUnreadNumChangedCallback1(callback);

                } else if (item == FuncItem.ADD_FRIEND_CONTACT) {
                    image.setVisibility(View.VISIBLE);
                    funcName.setText("添加苗友");
                    image.setImageResource(2131230851);
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (item != FuncItem.VERIFY) {
                    unreadNum.setVisibility(View.GONE);
                }
            }

            // only reminders with id 1 (contact verification) update the badge
            private ReminderManager.UnreadNumChangedCallback callback = (ReminderItem item) -> {
                if (item.getId() != 1) {
                    return;
                }
                updateUnreadNum(item.getUnread());
            };

            private void updateUnreadNum(int unreadNumInt) {
                // The badge appears only for a positive count while the label still holds the
                // verification text, so a callback that reaches a holder now showing another row
                // keeps its badge hidden. Example: unread 3 on the verification row shows "3", and
                // 0 hides it.
                if (unreadNumInt > 0 && funcName.getText().toString().equals("验证提醒")) {
                    unreadNum.setVisibility(View.VISIBLE);
                    unreadNum.setText("" + unreadNumInt);
                } else {
                    unreadNum.setVisibility(View.GONE);
                }
            }
        }

        static void handle(Context context, final AbsContactItem item) {
            // Routes a tapped function row by identity; any other item does nothing.
            if (item == FuncItem.VERIFY) {
                WrapperAddFriendsTipList.start(context);
            }  else if (item == FuncItem.ADD_FRIEND_CONTACT) {
                AddFridFromContactListActivity.start(context);
            }
        }
    }

    /**
     * 通讯录列表项点击事件响应
     *
     * @param account
     */
    @Override
    protected void DoOnItemClick(String account) {
        MessageInfoActivity.startActivity(getContext(), account);
    }
    @Override
    protected void DoOnItemLongClick(final String contactId) {
        onRemoveFriend(contactId);
    }
    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }

    private void onRemoveFriend(final String contactId) {
        // Without a network, the user gets a toast and no dialog.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            Toast.makeText(getActivity(), 2131886635, Toast.LENGTH_SHORT).show();
            return;
        }
        // Confirming shows a progress dialog before sending the delete request; the success or
        // failure callback dismisses it.
        final Dialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(getContext(),
                                    getString(R.string.main_msg_list_delete_friend), getString(2131886798),
                                    true,
                                    new EasyAlertDialogHelper.OnDialogActionListener() {
                                    @Override
                                    public void doOkAction() {
                                        DialogMaker.showProgressDialog(getActivity(), "", true);
                                        GetInfoPresenter.delContactsPresenter(getActivity(),contactId,ContactsListFragment.this);
                                    }
                                    @Override
                                    public void doCancelAction() {
                                    }
                                });
        // The dialog is shown only while the activity is not finishing and this fragment is not
        // destroyed.
        if (!this.getActivity().isFinishing() && !this.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the reminder callback before the parent teardown, so unread changes no longer
        // reach the function row.
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback1();
        super.onDestroy();
    }

    @Override
    public void onFail(String json) {
        DialogMaker.dismissProgressDialog();
        Toast.makeText(getActivity(), 2131886796, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJsonSuccess(String json) {
        DialogMaker.dismissProgressDialog();
        Toast.makeText(getActivity(), 2131886797, Toast.LENGTH_SHORT).show();
    }
}
