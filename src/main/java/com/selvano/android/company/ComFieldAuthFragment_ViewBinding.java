/*
 * Connects ComFieldAuthFragment's fields and click handler to views in its inflated layout, and
 * disconnects them again. The constructor looks up each id in the source view, casting to the
 * field type where one is declared, and routes five click views to the fragment's onClick through
 * DebouncingOnClickListener. It keeps those five views so unbind can remove their listeners after
 * it nulls every field. ComFieldAuthFragment.onCreateView creates the binding through
 * ButterKnife.bind, and onDestroyView calls unbind.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.zfriendsycircle.widgets.ExpandTextView;

import org.zendevex.artplayer.VideoView;

public class ComFieldAuthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ComFieldAuthFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View viewTvComHasAuth;

  private View viewTvComContactTel;

  private View viewTvComHpVideo;

  private View viewIvkanmiaoBaozhang;

  private View viewIconCertify;

  /**
   * Required lookups fail at binding time when the layout lacks an id, so a missing view shows up
   * here rather than later in the fragment.
   */
  @UiThread
  public ComFieldAuthFragment_ViewBinding(final ComFieldAuthFragment target, View source) {
    this.target = target;

    View view;
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvComLoc = Utils.findRequiredViewAsType(source, R.id.tv_com_loc, "field 'tvComLoc'", TextView.class);
    // For a click view, one lookup serves both the field and the listener, and castView checks the
    // field type.
    view = Utils.findRequiredView(source, R.id.tv_com_has_auth, "field 'tvComHasAuth' and method 'onClick'");
    target.tvComHasAuth = Utils.castView(view, R.id.tv_com_has_auth, "field 'tvComHasAuth'", TextView.class);
    viewTvComHasAuth = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvComContactName = Utils.findRequiredViewAsType(source, R.id.tv_com_contact_name, "field 'tvComContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_com_contact_tel, "field 'tvComContactTel' and method 'onClick'");
    target.tvComContactTel = Utils.castView(view, R.id.tv_com_contact_tel, "field 'tvComContactTel'", TextView.class);
    viewTvComContactTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_com_hp_video, "field 'tvComHpVideo' and method 'onClick'");
    target.tvComHpVideo = Utils.castView(view, R.id.tv_com_hp_video, "field 'tvComHpVideo'", TextView.class);
    viewTvComHpVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvComIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_com_introduce, "field 'tvComIntroduce'", ExpandTextView.class);
    target.rvMiaopuList = Utils.findRequiredViewAsType(source, R.id.rv_miaopu_list, "field 'rvMiaopuList'", RecyclerView.class);
    target.rvPhones = Utils.findRequiredViewAsType(source, R.id.rv_phones, "field 'rvPhones'", RecyclerView.class);
    target.rvHonour = Utils.findRequiredViewAsType(source, R.id.rv_honour, "field 'rvHonour'", RecyclerView.class);
    target.mcVideo = Utils.findRequiredViewAsType(source, R.id.mc_video, "field 'mcVideo'", VideoView.class);
    target.tvImagesTitle = Utils.findRequiredView(source, R.id.tv_images_title, "field 'tvImagesTitle'");
    target.llHpVideo = Utils.findRequiredView(source, R.id.ll_hp_video, "field 'llHpVideo'");
    view = Utils.findRequiredView(source, R.id.iv_kanmiao_baozhang, "field 'ivkanmiaoBaozhang' and method 'onClick'");
    // The field is declared as a plain View, so no cast is needed.
    target.ivkanmiaoBaozhang = view;
    viewIvkanmiaoBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_photo_tilte = Utils.findRequiredView(source, R.id.tv_photo_tilte, "field 'tv_photo_tilte'");
    target.tv_rock_tilte = Utils.findRequiredView(source, R.id.tv_rock_tilte, "field 'tv_rock_tilte'");
    target.llComServer = Utils.findRequiredView(source, R.id.ll_com_server, "field 'llComServer'");
    target.tvComServer = Utils.findRequiredViewAsType(source, R.id.tv_com_server, "field 'tvComServer'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // Bound only for the click method; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.icon_certify, "method 'onClick'");
    viewIconCertify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target first so a second call throws, then nulls every field and removes all five
   * click listeners.
   */
  @Override
  public void unbind() {
    ComFieldAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComName = null;
    target.tvComLoc = null;
    target.tvComHasAuth = null;
    target.tvComContactName = null;
    target.tvComContactTel = null;
    target.tvComHpVideo = null;
    target.tvComIntroduce = null;
    target.rvMiaopuList = null;
    target.rvPhones = null;
    target.rvHonour = null;
    target.mcVideo = null;
    target.tvImagesTitle = null;
    target.llHpVideo = null;
    target.ivkanmiaoBaozhang = null;
    target.tv_photo_tilte = null;
    target.tv_rock_tilte = null;
    target.llComServer = null;
    target.tvComServer = null;
    target.rvImages = null;

    // Each listener holds the fragment, so removing them stops the views from keeping it
    // reachable.
    viewTvComHasAuth.setOnClickListener(null);
    viewTvComHasAuth = null;
    viewTvComContactTel.setOnClickListener(null);
    viewTvComContactTel = null;
    viewTvComHpVideo.setOnClickListener(null);
    viewTvComHpVideo = null;
    viewIvkanmiaoBaozhang.setOnClickListener(null);
    viewIvkanmiaoBaozhang = null;
    viewIconCertify.setOnClickListener(null);
    viewIconCertify = null;
  }
}
