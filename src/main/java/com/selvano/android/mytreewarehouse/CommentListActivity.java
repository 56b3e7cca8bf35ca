/*
 * Shows the comment list for the "comNo" passed to start by adding a ComCommentFragment for that
 * value into the ll_root container of com_comment_list_activity.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.ComCommentFragment;

public class CommentListActivity extends BaseBindActivity {
    /**
     * comNo is passed through unchanged to the fragment in init.
     */
    public static void start(Context context, String comNo) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("comNo", comNo);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String comNo = getIntent().getStringExtra("comNo");
        ComCommentFragment fragment = ComCommentFragment.newInstance(comNo, true);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_root, fragment, "").commit();
    }

    @Override
    public int getLayout() {
        return R.layout.com_comment_list_activity;
    }
}
