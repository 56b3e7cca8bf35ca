package com.selvano.android.yunxin.recentcontacts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.message.systemMessage.SystemMessageDetailActivity;
import com.selvano.android.message.systemMessage.bean.SystemMessageListBean;
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The system notices of the logged-in user, newest first: title and date, bold while unread. A tap
 * opens the notice. The list is read again each time the page comes back to the front, so a notice
 * read in its detail shows as read.
 */
public class SysMesFg extends Fragment {

    private static final int PAGE_SIZE = 20;

    private final List<SystemMessageListBean> items = new ArrayList<>();
    private final NoticeAdapter adapter = new NoticeAdapter();
    private TextView emptyView;

    public static SysMesFg newInstance() {
        SysMesFg fragment = new SysMesFg();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无通知");
        emptyView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNotices();
    }

    /**
     * Reads the first page of notices. A failed call leaves the list as it was.
     */
    private void loadNotices() {
        McRequest<SystemMessageListResponse> request = new McRequest<>("/uapi/get_system_msg_list.htm",
                RequestMethod.POST, SystemMessageListResponse.class);
        request.add("page", 1);
        request.add("page_size", PAGE_SIZE);
        CallServer.getInstance().request(request, false, result -> {
            if (!isAdded() || result.get() == null) {
                return;
            }
            items.clear();
            if (result.get().getMessagetitles() != null) {
                items.addAll(result.get().getMessagetitles());
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void openNotice(SystemMessageListBean notice) {
        Intent intent = new Intent(requireContext(), SystemMessageDetailActivity.class);
        intent.putExtra("msgId", notice.getMsg_id());
        startActivity(intent);
    }

    /**
     * One row per notice.
     */
    private final class NoticeAdapter extends RecyclerView.Adapter<NoticeHolder> {

        @NonNull
        @Override
        public NoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoticeHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull NoticeHolder holder, int position) {
            SystemMessageListBean notice = items.get(position);
            holder.title.setText(notice.getTitle());
            holder.title.setTypeface(null, "N".equals(notice.getHas_read()) ? Typeface.BOLD : Typeface.NORMAL);
            holder.date.setText(notice.getSend_date());
            holder.itemView.setOnClickListener(v -> openNotice(notice));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class NoticeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        NoticeHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    parent.getResources().getDisplayMetrics());
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(15 * dp, 12 * dp, 15 * dp, 12 * dp);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(parent.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            date = new TextView(parent.getContext());
            date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            date.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            row.addView(title);
            row.addView(date);
        }
    }
}
