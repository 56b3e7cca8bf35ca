/*
 * RecyclerView adapter for the people-you-may-know list. Each row shows the avatar and nickname,
 * plus the mutual-friend count and address-book name when present. Its add button reflects the
 * item's state: already friends, request already sent, or addable after a confirmation dialog.
 * Tapping the row opens the contact's info screen. The delete icon removes the row locally,
 * notifies the item click listener and sends a delete request whose result is ignored. Add-contact
 * results come back through this adapter, which marks the matching contact as request-sent and
 * redraws.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.GetInfoPresenter;
import com.selvano.android.yunxin.bean.DeletePossKnoPeoInfoRequest;
import com.selvano.android.yunxin.bean.PossKnoFriResponse;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MaybeFriAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        GetInfoPresenter.addContactsInterface{

    private Context context;
    private List<PossKnoFriResponse.RecommendBean> recommendations;
    private final int typeItem = 1;
    private final int typeFooter = 2;
    private boolean enabled = true;

    public MaybeFriAdapter(Context context) {
        this.context = context;
        this.recommendations = new ArrayList<>();
    }

    /**
     * 提交删除请求
     */
    private void deleteContact(Context context, String contact_uid) {
        // Both callbacks are empty, so the row stays removed locally whatever the server answers.
        DeletePossKnoPeoInfoRequest request = new DeletePossKnoPeoInfoRequest();
        request.setContact_uid(contact_uid);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<PossKnoFriResponse>() {
            @Override
            public void onJsonSuccess(PossKnoFriResponse result) {
            }

            @Override
            public void onFailInfo(String msg) {
            }
        });
    }


    /**
     * 移除某一项
     */
    private void removeItem(int itemPosition, View view) {
       // Order matters: the listener call and the contact id lookup both happen before the entry
       // is removed, because after remove the same index points at the next item.
       // itemClickListener must already be set, or this line throws.
       this.itemClickListener.onItemClick(itemPosition);
        deleteContact(context, recommendations.get(itemPosition).getContact_uid());
        recommendations.remove(itemPosition);
        // The full notifyDataSetChanged rebinds every row, so the position captured in each click
        // lambda matches the shortened list.
        notifyItemRemoved(itemPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    private MaybeFriAdapter.OnItemClickListener itemClickListener;



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(MaybeFriAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;

            // A null avatar falls back to the default gray head; any non-null value is loaded by
            // Glide.
            if (recommendations.get(position).getAvatar() != null) {
                Glide.with(context).load(recommendations.get(position).getAvatar()).into(recyclerViewHolder.ivHead);
            } else {
                recyclerViewHolder.ivHead.setImageResource(R.drawable.gray_bg_default_head);
            }
            recyclerViewHolder.tv0.setText(recommendations.get(position).getNick_name());

            // A mutual count of 0 hides the line; for example, 3 shows "3" followed by the
            // mutual-friends suffix.
            if (recommendations.get(position).getMutual_friends() != 0) {
                recyclerViewHolder.tv1.setText(recommendations.get(position).getMutual_friends() + "个共同好友");
                recyclerViewHolder.tv1.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.tv1.setVisibility(View.GONE);
            }
            if (recommendations.get(position).isIs_in_book()) {
                recyclerViewHolder.tv2.setText("手机联系人:" + recommendations.get(position).getName_in_book());
                recyclerViewHolder.tv2.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.tv2.setVisibility(View.GONE);
            }
            // is_friend takes precedence over is_send_friend_req. Both disabled states clear the
            // click listener, so a recycled view does not keep an earlier add handler.
            if (recommendations.get(position).isIs_friend()) {
                recyclerViewHolder.tvAddFri.setBackgroundResource(R.drawable.radius_theme_5);
                recyclerViewHolder.tvAddFri.setTextColor(Color.parseColor("#22000000"));
                recyclerViewHolder.tvAddFri.setText("已添加");
                recyclerViewHolder.tvAddFri.setOnClickListener(null);
            } else if (1 == recommendations.get(position).getIs_send_friend_req()) {
                recyclerViewHolder.tvAddFri.setBackgroundResource(R.drawable.radius_theme_5);
                recyclerViewHolder.tvAddFri.setTextColor(Color.parseColor("#22000000"));
                recyclerViewHolder.tvAddFri.setText("已发送");
                recyclerViewHolder.tvAddFri.setOnClickListener(null);
            } else {

                recyclerViewHolder.tvAddFri.setBackgroundResource(R.drawable.unradius_green);
                recyclerViewHolder.tvAddFri.setTextColor(Color.parseColor("#00ae66"));
                recyclerViewHolder.tvAddFri.setText("+加苗友");
                // On confirmation, AddContactsPresenter is called with this adapter as the
                // callback, and its results arrive through onJsonSuccess and onFail below.
                recyclerViewHolder.tvAddFri.setOnClickListener(v -> {

                    DialogBuilder.showHtmlMessageCancelable(context, "是否添加该用户为您的苗友？", "确认", "取消", new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            GetInfoPresenter.AddContactsPresenter("2", context, recommendations.get(position).getContact_uid(), MaybeFriAdapter.this);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                });

            }

            recyclerViewHolder.llContent.setOnClickListener(v -> {
                // Rows without a contact_uid ignore taps.
                if (recommendations.get(position).getContact_uid() != null) {
                    MessageInfoActivity.startActivity(context, recommendations.get(position).getContact_uid());

                }

            });

            // Uses the position captured at bind time; removeItem rebinds the rows so that these
            // positions stay current.
            recyclerViewHolder.ivCancel.setOnClickListener(v -> {
                removeItem(position, v);
            });


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v3 = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_item_maybe_fri, viewGroup, false);
        return new RecyclerViewHolder(v3);
    }

    @Override
    public void onJsonSuccess(String eventbus, String id) {
        // Matches by contact_uid and updates only the first match. An id with no match still
        // triggers a full redraw.
        for (PossKnoFriResponse.RecommendBean bean : recommendations) {
            if (bean.getContact_uid() != null && bean.getContact_uid().equals(id)) {
                bean.setIs_send_friend_req(1);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onFail(String eventbus, String msg) {

    }

    public void refreshItems(List<PossKnoFriResponse.RecommendBean> items) {

        // Removing the list from itself empties it before the new items are copied in, so the same
        // list object is kept.
        recommendations.removeAll(recommendations);
        recommendations.addAll(items);
        notifyDataSetChanged();

    }


    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_addFri)
        TextView tvAddFri;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv0)
        TextView tv0;
        @BindView(R.id.iv_delete)
        ImageView ivCancel;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.ll_maybe_fri)
        RelativeLayout llContent;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
