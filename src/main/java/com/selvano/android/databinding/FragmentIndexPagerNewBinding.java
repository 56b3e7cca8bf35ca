/*
 * Holds typed, final references to ten views of the new index pager layout so screen code can
 * reach them without lookups. The class is abstract; FragmentIndexPagerNewBindingImpl finds the
 * views in the inflated layout and hands them to its constructor, which stores them unchanged.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public abstract class FragmentIndexPagerNewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextBannerView textBannerView;

  /**
   * Parameter order differs from field order, with textBannerView second, so a subclass must pass
   * views in this parameter order; two LinearLayout parameters sit side by side and would still
   * compile if swapped.
   */
  protected FragmentIndexPagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextBannerView textBannerView, ImageButton imageButton,
      LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout contentLayout, ConstraintLayout constraintLayout, ImageView imageView,
      TextView textView) {
    // The binding component, root view and observed-field count go to ViewDataBinding before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textBannerView = textBannerView;
    this.imageButton = imageButton;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
