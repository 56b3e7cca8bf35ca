/*
 * Connects ShowCompanyAvater's image view, progress wheel and title bar to views in its inflated
 * layout, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if
 * the id is missing or the view has another type.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.selvano.android.R;
public class ShowCompanyAvater_ViewBinding implements Unbinder {
  private ShowCompanyAvater target;

  @UiThread
  public ShowCompanyAvater_ViewBinding(ShowCompanyAvater target, View source) {
    this.target = target;

    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.image_view3, "field 'mImageView3'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressWheel.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    ShowCompanyAvater target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mImageView3 = null;
    target.mProgressBar = null;
    target.mTopTitleView = null;
  }
}
