/*
 * Shows a list of recommended contacts, each with an avatar, a nickname, a mutual-friend count, a
 * phone-book name and an add-friend button. The button's text and color show whether the contact
 * is already a friend, already has a request sent, or can be added. The public list methods
 * replace, append to or prepend to mItems. Confirming an add calls
 * GetInfoPresenter.AddContactsPresenter with this adapter as the callback; onJsonSuccess then
 * marks that contact as requested and redraws, so its button switches to the sent state. Tapping a
 * row opens MessageInfoActivity for that contact.
 */
package com.selvano.android.yunxin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.bean.PossKnoFriResponse;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class PossKnoFriAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> implements GetInfoPresenter.addContactsInterface {

    private final int TYPE_NORMAL = 1;
    private final int TYPE_FOOTER = 2;
    private Context context;
    private List<PossKnoFriResponse.RecommendBean> mItems;
    private boolean flag = true;


    public PossKnoFriAdapter(Context context) {
        this.context = context;
        mItems = new ArrayList<>();
    }


    /**
     * Appends after the current items and notifies only the inserted range; for example, 10
     * existing items plus 5 new ones gives start position 15 - 5 = 10 and count 5.
     */
    public void addMoreItems(List<PossKnoFriResponse.RecommendBean> newItems) {
        mItems.addAll(newItems);
        notifyItemRangeInserted(mItems.size() - newItems.size(), newItems.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_poss_know_friend, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
            // A null avatar falls back to the default head icon, and an image is set either way,
            // so a recycled row never keeps another contact's picture.
            if (mItems.get(i).getAvatar() != null) {
                Glide.with(context).load(mItems.get(i).getAvatar()).into(holder.ivHeadIcon);
            } else {
                holder.ivHeadIcon.setImageResource(R.drawable.head_icon_default);
            }
            holder.tvName.setText(mItems.get(i).getNick_name());
            // The mutual-friend label is hidden when the count is 0; otherwise a count of 3 shows
            // as "3个共同好友".
            if (0 != mItems.get(i).getMutual_friends()) {
                String mutual_friends = mItems.get(i).getMutual_friends() + "" +
                        "个共同好友";
                holder.tvComFri.setText(mutual_friends);
                holder.tvComFri.setVisibility(View.VISIBLE);
            } else {
                holder.tvComFri.setVisibility(View.GONE);
            }

            // The phone-book name line is shown only when the contact is in the phone book,
            // prefixed with "手机联系人:".
            if (mItems.get(i).isIs_in_book()) {
                String name_in_book = "手机联系人:" + mItems.get(i).getName_in_book();
                holder.tvConPeo.setText(name_in_book);
                holder.tvConPeo.setVisibility(View.VISIBLE);
            } else {
                holder.tvConPeo.setVisibility(View.GONE);
            }
            // There are three button states, checked in this order: already a friend, request
            // already sent (getIs_send_friend_req() == 1), or addable. The first two clear the
            // click listener, so a recycled row that was addable no longer opens the dialog.
            if (mItems.get(i).isIs_friend()) {
                holder.tvAddSta.setBackgroundResource(R.drawable
                        .sh_possible_know_state_bg);
                holder.tvAddSta.setTextColor(Color.parseColor("#22000000"));
                holder.tvAddSta.setText("已添加");
                holder.tvAddSta.setOnClickListener(null);
            } else if (1 == mItems.get(i).getIs_send_friend_req()) {
                holder.tvAddSta.setText("已发送");
                holder.tvAddSta.setTextColor(Color.parseColor("#22000000"));
                holder.tvAddSta.setBackgroundResource(R.drawable
                        .sh_possible_know_state_bg);
                holder.tvAddSta.setOnClickListener(null);
            } else {
                holder.tvAddSta.setText("加苗友");
                holder.tvAddSta.setTextColor(Color.parseColor("#00ae66"));
                holder.tvAddSta.setBackgroundResource(R.drawable
                        .sh_possible_know_confirm_bg);
                // Tapping the add button asks for confirmation; only the positive button sends the
                // add request, with "2" as the first argument and this adapter receiving the
                // result through onJsonSuccess or onFail.
                holder.tvAddSta.setOnClickListener((v) -> {

                    DialogBuilder
                            .showHtmlMessageCancelable(context, "是否添加该用户为您的苗友？",
                                    "确认", "取消", new DialogCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            // mItems.get(i) is read when the user confirms, using
                                            // the position captured at bind time, so it refers to
                                            // whatever item sits at that index at that moment.
                                            GetInfoPresenter.AddContactsPresenter("2", context, mItems.get(i).getContact_uid(), PossKnoFriAdapter.this);

                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });
                });
            }
            holder.item.setOnClickListener((view) -> {
                // A row whose contact uid is null does nothing on tap.
                if(mItems.get(i).getContact_uid()!=null) {
                    MessageInfoActivity.startActivity(context,mItems.get(i).getContact_uid());
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Clears the list, refills it with newItems, then redraws every row.
     */
    public void refreshItems(List<PossKnoFriResponse.RecommendBean> newItems) {
        mItems.removeAll(mItems);
        mItems.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Empties mItems; nothing is notified here, so the displayed rows change only after a later
     * notify call.
     */
    public void removeItem() {
        mItems.removeAll(mItems);
    }

    /**
     * Inserts newItems in front of the existing items and redraws every row; for example, existing
     * [a, b] plus [c] becomes [c, a, b].
     */
    public void setItems(List<PossKnoFriResponse.RecommendBean> newItems) {
        mItems.addAll(0,newItems);
        notifyDataSetChanged();
    }

    /**
     * Its view fields are filled by ButterKnife.bind through the
     * PossKnoFriAdapter$RecyclerViewHolder_ViewBinding class.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivHeadIcon)
        ImageView ivHeadIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvComFri)
        TextView tvComFri;
        @BindView(R.id.tvConPeo)
        TextView tvConPeo;
        @BindView(R.id.llNameInfo)
        LinearLayout llNameInfo;
        @BindView(R.id.tvAddSta)
        TextView tvAddSta;
        @BindView(R.id.rlHeadIcon)
        RelativeLayout rlHeadIcon;
        @BindView(R.id.item)
        LinearLayout item;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sets is_send_friend_req to 1 on the first item whose contact uid equals contactUid, then
     * redraws everything so that item's button shows the sent state; if no item matches, only the
     * redraw happens.
     */
    @Override
    public void onJsonSuccess(String sendTime, String contactUid) {
        for (PossKnoFriResponse.RecommendBean recommendBean : mItems) {
            if (recommendBean.getContact_uid() != null && recommendBean.getContact_uid().equals(contactUid)) {
                recommendBean.setIs_send_friend_req(1);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A failed add request changes nothing, so the button keeps its addable state.
     */
    @Override
    public void onFail(String requestTime, String failInfo) {
    }
}
