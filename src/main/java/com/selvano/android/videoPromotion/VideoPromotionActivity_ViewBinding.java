/*
 * Connects VideoPromotionActivity's annotated fields and its click handler to views found under a
 * root view. The constructor looks up each view by id, assigns it to the activity's field, and
 * routes clicks on the back and company rows to onClickView through debouncing listeners. unbind
 * undoes all of this and may run only once: a second call throws because target is already null.
 */
package com.selvano.android.videoPromotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

import org.zendevex.artplayer.VideoView;

public class VideoPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and so it also marks whether the binding has been
   * cleared.
   */
  private VideoPromotionActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View backView;

  private View companyView;

  @UiThread
  public VideoPromotionActivity_ViewBinding(final VideoPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout mismatch fails at bind time.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvSDRZ = Utils.findRequiredViewAsType(source, R.id.tv_sdrz, "field 'tvSDRZ'", TextView.class);
    target.tvComAuth = Utils.findRequiredViewAsType(source, R.id.tv_com_auth, "field 'tvComAuth'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClickView'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call reaches the exception above.
    this.target = null;

    target.videoView = null;
    target.ivLogo = null;
    target.tvComName = null;
    target.tvVip = null;
    target.tvYears = null;
    target.tvSDRZ = null;
    target.tvComAuth = null;
    target.tvTitle = null;
    target.tvPrice = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
