/*
 * Adapts address-book contacts for a letter-indexed list, showing avatar, name, phone and an
 * add-status button per row. getView styles the button from is_friend, then from
 * is_send_friend_req, and only for contacts in neither state wires a confirm dialog that sends an
 * add request with this adapter as the callback. When that request succeeds, onJsonSuccess marks
 * the row as requested and redraws it. refresh swaps in new data and rebuilds the
 * letter-to-first-row map that the host list uses for jumps.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;
import java.util.TreeMap;

public class AddFridResultAdapter extends LibraryBaseAdapter<AddressBookFridResponseBean> implements GetInfoPresenter.addContactsInterface {
    /**
     * Maps each begin letter to the position of its first row; a TreeMap keeps the keys sorted.
     */
    protected TreeMap<String, Integer> indexOfLetter = new TreeMap<>();
    private Context context;

    public AddFridResultAdapter(Context context, List<AddressBookFridResponseBean> data) {
        super(data, context);
        this.context = context;
    }

    /**
     * Keeps only the first position seen for each letter, so rows must arrive grouped by letter
     * for a jump to land on the start of a group. Example: letters A, A, B give {A=0, B=2}.
     */
    private void initIndex() {
        indexOfLetter.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (!indexOfLetter.containsKey(getData().get(i).getBegin_letter())) {
                indexOfLetter.put(getData().get(i).getBegin_letter(), i);
            }

        }
    }

    public TreeMap<String, Integer> getIndexOfLetter() {
        return indexOfLetter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row view and holder are made only when there is none to reuse,
        // and the holder travels in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_contact_result, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AddressBookFridResponseBean bean = getItem(position);
        // The spacer appears when the letter differs from the row above, separating
        // letter groups.
        if (position == 0 || !TextUtils.equals(getItem(position - 1).getBegin_letter(), bean.getBegin_letter())) {
            viewHolder.space.setVisibility(View.VISIBLE);
        } else {
            viewHolder.space.setVisibility(View.GONE);
        }
        GlideClient.loadWithError(viewHolder.mIvHeadIcon, bean.getAvatar(), R.drawable.chat_head_man);
        viewHolder.mTvName.setText(bean.getNickname());
        viewHolder.mTvPhone.setText(bean.getPhone());
        // The listener and clickability are reset first because a recycled row may still carry the
        // add handler from a contact that had not been requested.
        viewHolder.mTvAddSta.setOnClickListener(null);
        viewHolder.mTvAddSta.setClickable(false);
        // Friend status takes priority: is_friend 1 shows the added label even when a request was
        // also sent, is_send_friend_req 1 shows the sent label, and only the remaining case
        // becomes clickable.
        if (1 == bean.getIs_friend()) {
            //1：已添加
            viewHolder.mTvAddSta.setBackgroundResource(R.color.white);
            viewHolder.mTvAddSta.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.color_b3b3b3));
            viewHolder.mTvAddSta.setText("已添加");
        } else if (1 == bean.getIs_send_friend_req()) {
            //（1：已发送请求 0：未发送请求）
            viewHolder.mTvAddSta.setBackgroundResource(2131233561);
            viewHolder.mTvAddSta.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.color_b3b3b3));
            viewHolder.mTvAddSta.setText("已发送");
        } else {
            viewHolder.mTvAddSta.setBackgroundResource(R.drawable.green_solid_corner_2dp);
            viewHolder.mTvAddSta.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.mTvAddSta.setText("添加");
            // Tapping asks for confirmation. On confirm, it sends the add request with
            // contact_uid, or uid when contact_uid is empty, and passes this adapter so that
            // onJsonSuccess can update the row.
            viewHolder.mTvAddSta.setOnClickListener(v -> {
                DialogBuilder.showHtmlMessageCancelable(context, "是否添加该用户为您的苗友？",
                        "确认", "取消",
                        new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                GetInfoPresenter.AddContactsPresenter("2", context, TextUtils.isEmpty(bean.getContact_uid()) ? bean.getUid() : bean.getContact_uid(),
                                        AddFridResultAdapter.this);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            });
        }
        // Tapping the whole row opens the contact's detail screen, using the same
        // contact_uid-or-uid choice as the add request.
        convertView.setOnClickListener(v -> {
            MessageInfoActivity.startActivity(context, TextUtils.isEmpty(bean.getContact_uid()) ? bean.getUid() : bean.getContact_uid());
        });
        return convertView;
    }

    @Override
    public void onJsonSuccess(String json, String contact_uid) {
        for (AddressBookFridResponseBean bean : getData()) {
            //（1：已发送请求 0：未发送请求）
            String temp_uid = TextUtils.isEmpty(bean.getContact_uid()) ? bean.getUid() : bean.getContact_uid();
            if (temp_uid.equals(contact_uid)) {
                bean.setIs_send_friend_req(1);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<AddressBookFridResponseBean> data) {
        // The index is rebuilt after new data is set, so the letter jumps follow the new rows.
        super.refresh(data);
        initIndex();
    }

    @Override
    public void onFail(String json, String msg) {

    }

    class ViewHolder {
        @BindView(R.id.iv_head_icon)
        HeadImageView mIvHeadIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_add_sta)
        TextView mTvAddSta;

        @BindView(R.id.space)
        Space space;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
