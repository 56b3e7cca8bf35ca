/*
 * Binds each view field of a ChatLeftViewHolder to the view with the matching id inside its item
 * view, and clears those fields again on unbind. The constructor fills every field in a single
 * pass over the item view. Each lookup checks both that the id is present and that the view has
 * the expected class, so a layout that lacks one of these ids fails while the row is being built.
 * unbind drops the holder and nulls every field it set, and it may run only once per binding.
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
public class ChatAdapter$ChatLeftViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, which sets this to null; that null value is also how a second
   * unbind call is detected.
   */
  private ChatAdapter.ChatLeftViewHolder target;

  /**
   * Fields are assigned in the order written, and the first lookup that fails throws out of the
   * constructor. Any fields set before that point stay assigned on the holder.
   */
  @UiThread
  public ChatAdapter$ChatLeftViewHolder_ViewBinding(ChatAdapter.ChatLeftViewHolder target,
      View source) {
    this.target = target;

    // The quoted "field 'chatItemDate'" text is used only in the exception message when the view
    // is missing or has the wrong type, so it should match the field name to keep that error
    // readable.
    target.chatItemDate = Utils.findRequiredViewAsType(source, R.id.chat_item_date, "field 'chatItemDate'", TextView.class);
    target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", HeadImageView.class);
    target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chatItemContentImage'", BubbleImageView.class);
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
    target.chatItemVoice = Utils.findRequiredViewAsType(source, R.id.chat_item_voice, "field 'chatItemVoice'", ImageView.class);
    target.chatItemVoiceTime = Utils.findRequiredViewAsType(source, R.id.chat_item_voice_time, "field 'chatItemVoiceTime'", TextView.class);
    target.chatItemLayoutContent = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_content, "field 'chatItemLayoutContent'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MsgThumbImageView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.flLocation = Utils.findRequiredViewAsType(source, R.id.flLocation, "field 'flLocation'", FrameLayout.class);
    target.chatItemLayout = Utils.findRequiredViewAsType(source, R.id.chat_item_layout, "field 'chatItemLayout'", RelativeLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", RoundAngleImageView.class);
    target.messageItemThumbProgressBar = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_bar, "field 'messageItemThumbProgressBar'", ProgressBar.class);
    target.messageItemThumbProgressText = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_text, "field 'messageItemThumbProgressText'", TextView.class);
    target.messageItemThumbProgressCover = Utils.findRequiredViewAsType(source, R.id.message_item_thumb_progress_cover, "field 'messageItemThumbProgressCover'", LinearLayout.class);
    target.flImageContent = Utils.findRequiredViewAsType(source, R.id.fl_image_content, "field 'flImageContent'", FrameLayout.class);
  }

  /**
   * Releases the holder's view references so they are not kept alive through this binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatLeftViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call is rejected even though the fields
    // below have already been nulled.
    this.target = null;

    // Every field assigned in the constructor is set back to null here; any new bound field needs
    // a matching line in both places.
    target.chatItemDate = null;
    target.chatItemHeader = null;
    target.chatItemContentImage = null;
    target.chatItemContentText = null;
    target.chatItemVoice = null;
    target.chatItemVoiceTime = null;
    target.chatItemLayoutContent = null;
    target.mapView = null;
    target.tvLocationAddress = null;
    target.flLocation = null;
    target.chatItemLayout = null;
    target.thumbnail = null;
    target.messageItemThumbProgressBar = null;
    target.messageItemThumbProgressText = null;
    target.messageItemThumbProgressCover = null;
    target.flImageContent = null;
  }
}
