/*
 * Attaches McAlbumAc's view fields and its next-button click handler to a root view, and later
 * detaches them. The constructor finds each id in source and casts the view to its field's type.
 * The ll_next view is also kept here, so unbind can remove its click listener after nulling the
 * activity's fields. unbind may run only once, after the constructor.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class McAlbumAc_ViewBinding implements Unbinder {
  private McAlbumAc target;

  /**
   * Kept apart from target.llNext so its listener can still be removed in unbind after that field
   * has been nulled.
   */
  private View viewLlNext;

  @UiThread
  public McAlbumAc_ViewBinding(final McAlbumAc target, View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", SwipeRecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    // Looked up without a type first because one view serves both the llNext field and the click
    // handler; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    viewLlNext = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on next does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyChoosePic = Utils.findRequiredViewAsType(source, R.id.recy_choose_pic, "field 'recyChoosePic'", RecyclerView.class);
    target.llBottomSelect = Utils.findRequiredViewAsType(source, R.id.ll_bottom_select, "field 'llBottomSelect'", LinearLayout.class);
    target.tvPicCountsDec = Utils.findRequiredViewAsType(source, R.id.tv_pic_counts_dec, "field 'tvPicCountsDec'", TextView.class);
    target.etSearchPic = Utils.findRequiredViewAsType(source, R.id.et_search_pic, "field 'etSearchPic'", XEditText.class);
    target.llSearchBox = Utils.findRequiredViewAsType(source, R.id.ll_search_box, "field 'llSearchBox'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    McAlbumAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.rlv = null;
    target.srlRefresh = null;
    target.tvPicNum = null;
    target.llNext = null;
    target.recyChoosePic = null;
    target.llBottomSelect = null;
    target.tvPicCountsDec = null;
    target.etSearchPic = null;
    target.llSearchBox = null;
    target.llSearch = null;

    // Removing the listener drops the view's reference to the anonymous handler and, through it,
    // to the activity.
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
  }
}
