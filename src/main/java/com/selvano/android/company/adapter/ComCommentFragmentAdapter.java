/*
 * List adapter for company comments shown in a pinned-section EndlessListview. Position 0 is
 * always a header row and every later position is a comment. Tapping a comment opens the reply
 * screen and records its position, so that a later replyTot EventBus event can update that row's
 * reply count. Deleting hands this adapter and the row position to a CommentFragmentLoader, and
 * onDeleteResponse is the static entry that removes a row. Each load or refresh resizes the list
 * to fit its rows, and release must be called to unregister from EventBus.
 */
package com.selvano.android.company.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.ui.LibraryBaseAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.company.CompanyDetailCopyPresenter;
import com.selvano.android.company.bean.CompanyCommentListResponse;
import com.selvano.android.mytreewarehouse.CommentListReplyActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Response;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import comment.CommentFragmentLoader;

public class ComCommentFragmentAdapter extends LibraryBaseAdapter<CompanyCommentListResponse.ListEntity> implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Position of the last tapped row. replyTot writes the new reply count at this index. It
     * starts at 0, which is the header position.
     */
    private int clickedPosition = 0;
    /**
     * List that adjustListHeight resizes on every load or refresh; release sets it to null.
     */
    private EndlessListview listView;

    public ComCommentFragmentAdapter(EndlessListview listView, List data, Context context) {
        super(data, context);
        // This pairs with the unregister in release. Until release runs, EventBus keeps a
        // reference to this adapter.
        EventBus.getDefault().register(this);
        this.listView = listView;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Only the header row at position 0 stays pinned while the list scrolls.
        return position == 0;
    }

    public void release() {
        EventBus.getDefault().unregister(this);
        listView = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Header rows carry no ViewHolder, so holder stays null for position 0 and is only read
        // for comment rows.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = mInflater.inflate(R.layout.item_textview_com_comment, null);
            } else {
                convertView = mInflater.inflate(R.layout.com_item_comment, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            // getViewTypeCount returns 2, so the list only recycles a comment view into a comment
            // position, and the tag read here is a ViewHolder.
            if (getItemViewType(position) != 0) {
                holder = (ViewHolder) convertView.getTag();
            }
        }
        if (getItemViewType(position) != 0) {
            // The click lambda captures data and position, so each bind installs a fresh listener
            // for the row's current item.
            CompanyCommentListResponse.ListEntity data = getData().get(position);
            bindComment(holder, data, position);
            convertView.setOnClickListener(v -> openReply(position, data, v));
        } else {
            TextView tvTitle = convertView.findViewById(R.id.tv_title);
            // A count of 1 means only the header exists. The header then shows the empty-state
            // prompt at size 10 in grey instead of the size-15 section title.
            if (getCount() == 1) {
                tvTitle.setText(CommonUtil.styleText(SpannableStringBuilder.valueOf("还没有苗友评论他，抢先评论~"), 10, "#999999"));
            } else {
                tvTitle.setText(CommonUtil.styleText(SpannableStringBuilder.valueOf("苗友评论"), 15, ""));
            }
        }
        return convertView;
    }

    /**
     * Estimates the list height from one measured row. It builds the view for the last position,
     * measures it, and multiplies by the number of comment rows. It then adds a fixed 115dp for
     * the header, one divider per comment row, the footer height converted from dp, and one more
     * divider. Example: 3 comments of 80px with 1px dividers, where 115dp is 300px and the footer
     * is 0, give 240 + 300 + 3 + 0 = 543, and the extra divider makes 544.
     */
    public void adjustListHeight(EndlessListview listView) {
        View listItem = this.getView(getCount() - 1, null, listView);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural size with no
        // limit from a parent.
        listItem.measure(0, 0);
        int totalHeight = (listItem.getMeasuredHeight() * (getCount() - 1)) + ScreenUtil.dip2px(115f) + (listView.getDividerHeight() * (getCount() - 1)) + ScreenUtil.dip2px(listView.getFootHeight());
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight + listView.getDividerHeight();
        listView.setLayoutParams(layoutParams);
    }

    @Override
    public void load(List data) {
        // A null list leaves both the rows and the list height unchanged.
        if (data == null) {
            return;
        }
        // Appends the rows, then resizes the list before notifying, so the list is tall enough for
        // the new rows.
        mData.addAll(data);
        adjustListHeight(listView);
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List data) {
        if (data == null) {
            return;
        }
        // Unlike load, which appends, this replaces every row before resizing.
        mData.clear();
        mData.addAll(data);
        adjustListHeight(listView);
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.mIvHead)
        ImageViewHead mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_reply)
        TextView mTvReply;
        @BindView(R.id.rb_del)
        RadioButton mRbDel;


        /**
         * Binding happens once for each inflated comment row. Recycled rows reuse the holder
         * stored in the view's tag.
         */
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Records the position before launching, so the replyTot event that follows can find the row.
     * The reply screen is given the company number and the comment id.
     */
    private void openReply(int position, CompanyCommentListResponse.ListEntity data, View v) {
        clickedPosition = position;
        CommentListReplyActivity.launch(getContext(), data.getCompany_number(), String.valueOf(data.getId()));
    }

    private void bindComment(ViewHolder holder, CompanyCommentListResponse.ListEntity data, final int position) {
        holder.mTvName.setText(data.getNick_name());
        holder.mTvContent.setText(data.getContent());
        // The delete control is shown only when CommonUtil.isSelf accepts the comment's uid, and
        // is hidden with GONE otherwise.
        holder.mRbDel.setVisibility(CommonUtil.isSelf(data.getUid()) ? View.VISIBLE : View.GONE);
        holder.mTvTime.setText(data.getShow_time());
        holder.mIvHead.setStaus(data.getAvatar(), data.getUser_auth_status(), data.getVip_status(),data.getVip_level());
        int count = data.getReply_count();
        // With replies, the label shows the count followed by the reply word, so 3 becomes "3回复",
        // at the width given by UiUtil.toPixelWidth(50) on a drawable background. Otherwise it
        // shows the word alone, sized to its measured text, on white.
        if (count > 0) {
            holder.mTvReply.setWidth(UiUtil.toPixelWidth(50));
            holder.mTvReply.setText(String.format("%d%s", count, "回复"));
            holder.mTvReply.setBackgroundResource(R.drawable.f5f5f5_solid_corner_360dp);
        } else {
            holder.mTvReply.setWidth((int) holder.mTvReply.getPaint().measureText("回复"));
            holder.mTvReply.setText("回复");
            holder.mTvReply.setBackgroundResource(R.color.white);
        }
        // Each bind replaces the delete listener so that it captures this row's item and position.
        holder.mRbDel.setOnClickListener(v -> deleteComment(data, position, v));
    }

    private void deleteComment(CompanyCommentListResponse.ListEntity item, final int position, View v) {
        // The cast requires the adapter's context to be a BaseBindActivity. The loader is given
        // this adapter and the row position.
        CompanyDetailCopyPresenter.deleteComment((BaseBindActivity) getContext(), String.valueOf(item.getId()), new CommentFragmentLoader(this, position));
    }

    private void removeItem(int position, Response response) {
        // Removes by index, so the position must still point at the item that was shown when
        // delete was tapped. The response is not read.
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Static entry that lets code outside the adapter reach the private removeItem.
     */
    public static void onDeleteResponse(ComCommentFragmentAdapter _this, int position, Response response) {
        _this.removeItem(position, response);
    }

    /**
     * Runs on the main thread, so the data change and notifyDataSetChanged happen on the thread
     * that draws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyTot(Events events) {
        // Only events whose what is "replyTot" apply. Their info string is parsed as the new reply
        // count, and a non-numeric value throws NumberFormatException.
        if (events.getWhat().equals("replyTot")) {
            getData().get(clickedPosition).setReply_count(Integer.valueOf(events.getInfo()));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a comment; getViewTypeCount must stay 2 to match.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
