/*
 * Row of "may be friend" suggestions in a horizontally scrolling list, with an entry that opens
 * the add-from-contacts screen. The adapter is built once in the constructor. setItems pushes new
 * data into it, and setLayoutVisibilityByCount shows or hides the whole row. An item click also
 * triggers updateEmptyView, which can hide the row.
 */
package com.selvano.android.zfriendsycircle.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.zfriendsycircle.adapter.MaybeFriAdapter;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MayBeFriViewHolder extends RecyclerView.ViewHolder {


    private RecyclerView recyclerView;
    private TextView addFriendText;
    private LinearLayout layout;

    private Context context;
    MaybeFriAdapter adapter;


    public MayBeFriViewHolder(View view) {
        super(view);
        context=view.getContext();
        recyclerView=view.findViewById(R.id.rv_may_be_fri);
        addFriendText=view.findViewById(R.id.tv_add_friend);
        layout=view.findViewById(R.id.ll_may_be_fri);


        addFriendText.setOnClickListener(v -> openAddFriend(v));

        setupAdapter();
    }


    /**
     * Uses a horizontal LinearLayoutManager plus a horizontal over-scroll bounce decorator on the
     * same RecyclerView.
     */
    private void setupAdapter() {
        adapter = new MaybeFriAdapter(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        // The adapter's item-click callback doubles as a check on whether the row should collapse.
        adapter.setOnItemClickListener(this::updateEmptyView);

    }

    /**
     * Decided by item count alone: when the adapter reports exactly one item at click time, such
     * as a click on the last remaining suggestion, the row is hidden.
     */
    private void updateEmptyView(int position) {
        if(adapter.getItemCount() == 1){
            layout.setVisibility(View.GONE);
        }
    }

    private void openAddFriend(View v) {

        Intent intent = new Intent(context, AddFridFromContactListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The raw list is handed straight to the adapter's refreshItems; row visibility is not changed
     * here.
     */
    public void setItems(List list) {
        adapter.refreshItems(list);
    }

    /**
     * A count of 0 hides the row; any other value, including a negative one, shows it.
     */
    public void setLayoutVisibilityByCount(int count) {

        if (count ==0){
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);
        }
    }
}
