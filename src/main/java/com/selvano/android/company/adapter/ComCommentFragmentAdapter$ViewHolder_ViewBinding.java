/*
 * Binds the six child views of one comment row to the fields of a
 * ComCommentFragmentAdapter.ViewHolder and checks each view's class as it is found. unbind clears
 * those fields again. The ViewHolder constructor reaches this class through ButterKnife.bind, once
 * for each inflated comment row.
 */
package com.selvano.android.company.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.ImageViewHead;

public class ComCommentFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComCommentFragmentAdapter.ViewHolder target;

  @UiThread
  public ComCommentFragmentAdapter$ViewHolder_ViewBinding(ComCommentFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class throws here, when the row is created rather than
    // when it is filled with data.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageViewHead.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mRbDel = Utils.findRequiredViewAsType(source, R.id.rb_del, "field 'mRbDel'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ComCommentFragmentAdapter.ViewHolder target = this.target;
    // unbind may run only once; the nulled target makes a second call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvReply = null;
    target.mRbDel = null;
  }
}
