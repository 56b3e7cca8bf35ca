/*
 * RecyclerView adapter for the circle feed, mixing three kinds of rows. Position 0 is a header
 * bound from the first item, position 3 is a people-you-may-know strip, and every other position
 * is a post whose view holder depends on the item's type string. Binding the header fetches the
 * new-message count and caches the first item's keyword, which later post rows copy onto their
 * items before binding with the presenter. The recommendation strip sends its own request on every
 * bind and hides itself when nothing comes back.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.yunxin.bean.PossKnoFriResponse;
import com.selvano.android.yunxin.bean.PossKnoPeoInfoRequest;
import com.selvano.android.zfriendsycircle.adapter.viewholder.CircleViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.HeaderViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.ImageViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.MayBeFriViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.URLViewHolder;
import com.selvano.android.zfriendsycircle.adapter.viewholder.VideoViewHolder;
import com.selvano.android.zfriendsycircle.bean.CircleItem;
import com.selvano.android.zfriendsycircle.bean.HeadMsgRequest;
import com.selvano.android.zfriendsycircle.bean.HeadMsgResponse;
import com.selvano.android.zfriendsycircle.mvp.presenter.CirclePresenter;

public class CircleAdapter extends BaseRecycleViewAdapter<CircleItem> {

    private int lastViewType = 0;
    private Context context;
    private CirclePresenter presenter;
    private String keyword;
    int selectedIndex = -1;

    public CircleAdapter(Context context) {
        this.context = context;
    }

    public void setPresenter(CirclePresenter pre) {
        this.presenter = pre;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // These positions are fixed and ignore the item type, so the item stored at position 3 is
        // never shown as a post.
        if (position == 0) {
            return 0;
        }
        if (position == 3) {
            return 3;
        }
        CircleItem item = items.get(position);
        // View type 3 is already taken by the recommendation slot, so video items use 4.
        int viewType;
        // Type strings "1" and "2" map to view types 1 and 2, and "3" (video) maps to 4. Any other
        // value, including null, maps to 0.
        if ("1".equals(item.getType())) {
            viewType = 1;
        } else if ("2".equals(item.getType())) {
            viewType = 2;
        } else if ("3".equals(item.getType())) {
            viewType = 4;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind of the header starts a new network request, and the response updates the
        // holder captured when the request was made.
        if (getItemViewType(position) == 0) {

            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.refreshInfo(items.get(0));

            ServiceSender.sendWithContext(context, new HeadMsgRequest(), new IwjwRespListener<HeadMsgResponse>() {
                @Override
                public void onJsonSuccess(HeadMsgResponse result) {
                    LogUtil.log("ST>>>头部消息刷新", String.valueOf(result.getNew_message_count()));
                    headerViewHolder.updateMessageCount(result);
                }

                @Override
                public void onFailInfo(String msg) {
                }
            });

            // keyword is set only when the header binds, so any post row bound before that gets a
            // null keyword.
            keyword = items.get(0).getKeyword();
        } else if (getItemViewType(position) == 3) {

            // The request is fixed to page 1, ten entries, without_ignored 0. A failure hides the
            // strip, and so does a success with an empty list; for example, zero recommendations
            // pass 0 to setLayoutVisibilityByCount.
            MayBeFriViewHolder mayBeHolder = (MayBeFriViewHolder) holder;
            PossKnoPeoInfoRequest request = new PossKnoPeoInfoRequest();
            request.setPage(1);
            request.setPage_size(10);
            request.setWithout_ignored(0);
            ServiceSender.sendWithContext(context, request, new IwjwRespListener<PossKnoFriResponse>() {

                @Override
                public void onFailInfo(String msg) {
                    super.onFailInfo(msg);
                    mayBeHolder.setLayoutVisibilityByCount(0);
                }

                @Override
                public void onJsonSuccess(PossKnoFriResponse result) {
                    mayBeHolder.setItems(result.getRecommend());
                    if (result.getRecommend().size() > 0) {
                        mayBeHolder.setLayoutVisibilityByCount(1);
                    } else {
                        mayBeHolder.setLayoutVisibilityByCount(0);
                    }
                }
            });

        } else {
            CircleViewHolder holder1 = (CircleViewHolder) holder;
            CircleItem item = items.get(position);
            // Overwrites the post item's own keyword with the cached header keyword before
            // binding.
            item.setKeyword(keyword);
            holder1.bindData(item, position, presenter);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Types 1, 2 and 4 share the post layout and differ only in which holder class wraps it.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_listitem_banner, parent, false);
            holder = new HeaderViewHolder(headerView);
        } else if (viewType == 3) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_maybe_fri, parent, false);
            holder = new MayBeFriViewHolder(headerView);
        } else {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_listitem_saysay, parent, false);
            if (viewType == 1) {
                holder = new URLViewHolder(headerView);
            } else if (viewType == 2) {
                holder = new ImageViewHolder(headerView);
            } else if (viewType == 4) {
                holder = new VideoViewHolder(headerView);
            }
        }
        return holder;
    }


    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);


    }
}
