// Stand-in for NIM UIKit's ContactsFragment (com.netease.nim.uikit.contact), NetEase's chat UI library
// that was never published: the list of the logged-in account's friends.
package com.netease.nim.uikit.contact;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The function rows the customization gives, then one row per friend of the logged-in account. A
 * tap on a friend calls DoOnItemClick, a long press DoOnItemLongClick.
 */
public class ContactsFragment extends Fragment {

    private ContactsCustomization customization;
    private ContactDataAdapter adapter;
    private boolean destroyed;
    private final FriendDataCache.FriendDataChangedObserver friendObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            reload();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            reload();
        }

        @Override
        public void onAddUserToBlackList(List<String> accounts) {
            reload();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
            reload();
        }
    };

    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
        reload();
    }

    /** A tap on a friend's row. */
    protected void DoOnItemClick(String account) {
    }

    /** A long press on a friend's row. */
    protected void DoOnItemLongClick(String account) {
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ContactDataAdapter(new ContactDataAdapter.HolderFactory() {
            @Override
            public AbsContactViewHolder<? extends AbsContactItem> create(AbsContactItem item) {
                if (item instanceof FriendItem) {
                    return new FriendHolder();
                }
                try {
                    java.lang.reflect.Constructor<? extends AbsContactViewHolder<? extends AbsContactItem>> constructor =
                            customization.onGetFuncViewHolderClass().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public boolean isFunction(AbsContactItem item) {
                return !(item instanceof FriendItem);
            }
        });
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            AbsContactItem item = adapter.getItem(position);
            if (item instanceof FriendItem) {
                DoOnItemClick(((FriendItem) item).account);
            } else if (customization != null) {
                customization.onFuncItemClick(item);
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            AbsContactItem item = adapter.getItem(position);
            if (item instanceof FriendItem) {
                DoOnItemLongClick(((FriendItem) item).account);
                return true;
            }
            return false;
        });
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendObserver, true);
        reload();
        return list;
    }

    @Override
    public void onDestroyView() {
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendObserver, false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void reload() {
        if (adapter == null) {
            return;
        }
        List<AbsContactItem> items = new ArrayList<>();
        if (customization != null) {
            items.addAll(customization.onGetFuncItems());
        }
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            items.add(new FriendItem(account));
        }
        adapter.setItems(items);
    }

    /** A friend's row. */
    private static final class FriendItem extends AbsContactItem {
        final String account;

        FriendItem(String account) {
            this.account = account;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public String belongsGroup() {
            return null;
        }
    }

    /** Avatar and name of a friend. */
    private static final class FriendHolder extends AbsContactViewHolder<FriendItem> {
        private HeadImageView avatar;
        private TextView name;

        @Override
        public View inflate(LayoutInflater inflater) {
            android.widget.LinearLayout row = new android.widget.LinearLayout(inflater.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    inflater.getContext().getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            avatar = new HeadImageView(inflater.getContext());
            row.addView(avatar, new android.widget.LinearLayout.LayoutParams(pad * 3, pad * 3));
            name = new TextView(inflater.getContext());
            name.setPadding(pad, 0, 0, 0);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(name);
            return row;
        }

        @Override
        public void refresh(ContactDataAdapter adapter, int position, FriendItem item) {
            avatar.loadBuddyAvatar(item.account);
            name.setText(UserInfoHelper.getUserTitleName(item.account, SessionTypeEnum.P2P));
        }
    }
}
