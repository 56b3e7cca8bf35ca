/*
 * Binds the view fields of a ChatRightViewHolder to views in the outgoing-message row and clears
 * them on unbind. It works like the left-side binding, with two differences. The header is looked
 * up under its own id, chat_item_header_022c. It also binds two extra views, chatItemFail and
 * chatItemProgress. Each lookup demands that the id exist and that the view match the declared
 * class, and unbind may be called only once.
 */
package com.selvano.android.yunxin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.widget.imageview.RoundAngleImageView;
import com.selvano.android.widget.BubbleImageView;
import com.selvano.android.widget.textview.GifTextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.selvano.android.R;
public class ChatAdapter$ChatRightViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and a null value is what makes a second unbind
   * call throw.
   */
  private ChatAdapter.ChatRightViewHolder target;

  /**
   * Runs in field order, and a missing id or wrong view class throws at the point of that lookup,
   * leaving earlier fields assigned.
   */
  @UiThread
  public ChatAdapter$ChatRightViewHolder_ViewBinding(ChatAdapter.ChatRightViewHolder target,
      View source) {
    this.target = target;

    target.chatItemDate = Utils.findRequiredViewAsType(source, R.id.chat_item_date, "field 'chatItemDate'", TextView.class);
    // The header uses chat_item_header_022c rather than the left row's chat_item_header, so this
    // row's layout must define that id.
    target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header_022c, "field 'chatItemHeader'", HeadImageView.class);
    target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chatItemContentImage'", BubbleImageView.class);
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
    // The voice-time view is bound before the voice icon here, the reverse of the left binding.
    // This has no effect, because each lookup is independent.
    target.chatItemVoiceTime = Utils.findRequiredViewAsType(source, R.id.chat_item_voice_time, "field 'chatItemVoiceTime'", TextView.class);
    target.chatItemVoice = Utils.findRequiredViewAsType(source, R.id.chat_item_voice, "field 'chatItemVoice'", ImageView.class);
    target.chatItemLayoutContent = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_content, "field 'chatItemLayoutContent'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MsgThumbImageView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.flLocation = Utils.findRequiredViewAsType(source, R.id.flLocation, "field 'flLocation'", FrameLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", RoundAngleImageView.class);
    target.messageItemThumbProgressBar = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_bar, "field 'messageItemThumbProgressBar'", ProgressBar.class);
    target.messageItemThumbProgressText = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_text, "field 'messageItemThumbProgressText'", TextView.class);
    target.messageItemThumbProgressCover = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_cover, "field 'messageItemThumbProgressCover'", LinearLayout.class);
    target.flImageContent = Utils.findRequiredViewAsType(source, R.id.fl_image_content, "field 'flImageContent'", FrameLayout.class);
    target.chatItemLayout = Utils.findRequiredViewAsType(source, R.id.chat_item_layout, "field 'chatItemLayout'", RelativeLayout.class);
    // chatItemFail and chatItemProgress exist only in the right-hand row, so the right layout must
    // contain both ids or binding throws.
    target.chatItemFail = Utils.findRequiredViewAsType(source, R.id.chat_item_fail, "field 'chatItemFail'", ImageView.class);
    target.chatItemProgress = Utils.findRequiredViewAsType(source, R.id.chat_item_progress, "field 'chatItemProgress'", ProgressBar.class);
  }

  /**
   * Clears the holder's view references so this binding no longer keeps the row's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatRightViewHolder target = this.target;
    // A second unbind is rejected with IllegalStateException, because the target was already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so the already-cleared check holds from
    // this point on.
    this.target = null;

    // Each field bound in the constructor, including the two right-only views, is reset here;
    // adding a bound field means adding it to both lists.
    target.chatItemDate = null;
    target.chatItemHeader = null;
    target.chatItemContentImage = null;
    target.chatItemContentText = null;
    target.chatItemVoiceTime = null;
    target.chatItemVoice = null;
    target.chatItemLayoutContent = null;
    target.mapView = null;
    target.tvLocationAddress = null;
    target.flLocation = null;
    target.thumbnail = null;
    target.messageItemThumbProgressBar = null;
    target.messageItemThumbProgressText = null;
    target.messageItemThumbProgressCover = null;
    target.flImageContent = null;
    target.chatItemLayout = null;
    target.chatItemFail = null;
    target.chatItemProgress = null;
  }
}
