/*
 * Gathers the views of one fragment layout into final fields so screen code can reach each view by
 * name. A concrete subclass supplies every view through the protected constructor, which first
 * hands the binding component and root view to ViewDataBinding and then stores each reference
 * once. Besides plain widgets it holds one field typed FgSearchHistorySuggestBinding, along with a
 * SmartRefreshLayout, a PullToZoomScrollView and project widgets. No method here reads or changes
 * any view.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.mycommonbase.widget.gridview.MyGridView;
import com.selvano.android.common.RollTextView;
import com.selvano.android.widget.PullToZoomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentIndexPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RollTextView rollTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike its neighbours, this field's type is FgSearchHistorySuggestBinding rather than a
   * widget, so callers reach that part of the layout through this reference.
   */
  @NonNull
  public final FgSearchHistorySuggestBinding searchHistoryBinding;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final PullToZoomScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ImageView voiceImage;

  /**
   * Arguments are positional and follow neither field order nor alphabetical order; five
   * ImageViews (iconImage to closeImage) and the two RecyclerViews sit side by side, so a
   * reordered call compiles and silently binds views to the wrong fields.
   */
  protected FragmentIndexPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, Button button, CardView cardView, MyGridView gridView,
      ImageView iconImage, ImageView bannerImage, ImageView logoImage, ImageView arrowImage,
      ImageView closeImage, RecyclerView topRecyclerView, RecyclerView bottomRecyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout contentLayout, RelativeLayout searchLayout,
      RollTextView rollTextView, PullToZoomScrollView scrollView, ImageView searchImage,
      FgSearchHistorySuggestBinding searchHistoryBinding, ImageView voiceImage,
      LinearLayout emptyLayout, TextView titleText, TextView subtitleText) {
    // Java requires this call first; ViewDataBinding keeps the binding component and root, and
    // _localFieldCount tells it how many observed variables to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor or the class fails to
    // compile, so a new view needs a field, a parameter and an assignment.
    this.headerLayout = headerLayout;
    this.button = button;
    this.cardView = cardView;
    this.gridView = gridView;
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.topRecyclerView = topRecyclerView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.rollTextView = rollTextView;
    this.scrollView = scrollView;
    this.searchImage = searchImage;
    this.searchHistoryBinding = searchHistoryBinding;
    this.voiceImage = voiceImage;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
