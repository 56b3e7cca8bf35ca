package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.mytreewarehouse.view.SpecListView;
import com.selvano.android.widget.GridViewUnderScrollView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds SpecificationsAc's views by id and routes confirmButton clicks to onViewClicked. unbind
 * nulls every field and detaches the listener.
 */
public class SpecificationsAc_ViewBinding implements Unbinder {
  private SpecificationsAc target;

  private View confirmButtonView;

  @UiThread
  public SpecificationsAc_ViewBinding(final SpecificationsAc target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is missing
    // from the layout, so a layout mismatch fails here at bind time rather than later.
    target.navigationBar = Utils.findRequiredViewAsType(source, 2131299978, "field 'navigationBar'", SelvaNoTopTitleView.class);
    target.mGridViewKind = Utils.findRequiredViewAsType(source, 2131297380, "field 'mGridViewKind'", GridView.class);
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, 2131297456, "field 'mIdFlowlayout'", TagFlowLayout.class);
    target.mLlKind = Utils.findRequiredViewAsType(source, 2131298175, "field 'mLlKind'", LinearLayout.class);
    // mViewType, mViewRule and lasLine are bound as plain View with no cast.
    target.mViewType = Utils.findRequiredView(source, 2131301872, "field 'mViewType'");
    target.mRlKind = Utils.findRequiredViewAsType(source, 2131299280, "field 'mRlKind'", RelativeLayout.class);
    target.mRlSpecListHeader = Utils.findRequiredViewAsType(source, 2131299301, "field 'mRlSpecListHeader'", RelativeLayout.class);
    target.mSpecListView = Utils.findRequiredViewAsType(source, 2131299692, "field 'mSpecListView'", SpecListView.class);
    target.mViewRule = Utils.findRequiredView(source, 2131301870, "field 'mViewRule'");
    target.mGridViewType = Utils.findRequiredViewAsType(source, 2131297381, "field 'mGridViewType'", GridViewUnderScrollView.class);
    target.mLlPlantCategory = Utils.findRequiredViewAsType(source, 2131298198, "field 'mLlPlantCategory'", LinearLayout.class);
    target.mEtTreeNum = Utils.findRequiredViewAsType(source, 2131297215, "field 'mEtTreeNum'", EditText.class);
    // One lookup serves both the field and the click target. It is kept in confirmButtonView so
    // unbind can still detach the listener after the target's fields are nulled.
    view = Utils.findRequiredView(source, 2131296567, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, 2131296567, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // Debouncing ignores repeat taps until the next frame, so a double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lasLine = Utils.findRequiredView(source, 2131298036, "field 'lasLine'");
    target.llBottomBtn = Utils.findRequiredViewAsType(source, 2131298294, "field 'llBottomBtn'", LinearLayout.class);
    target.tvEditCount = Utils.findRequiredViewAsType(source, 2131300805, "field 'tvEditCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, 2131301550, "field 'tvTotalCount'", TextView.class);
    target.rlTreeNum = Utils.findRequiredViewAsType(source, 2131299308, "field 'rlTreeNum'", RelativeLayout.class);
    target.mNslv = Utils.findRequiredViewAsType(source, 2131298875, "field 'mNslv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SpecificationsAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.navigationBar = null;
    target.mGridViewKind = null;
    target.mIdFlowlayout = null;
    target.mLlKind = null;
    target.mViewType = null;
    target.mRlKind = null;
    target.mRlSpecListHeader = null;
    target.mSpecListView = null;
    target.mViewRule = null;
    target.mGridViewType = null;
    target.mLlPlantCategory = null;
    target.mEtTreeNum = null;
    target.confirmButton = null;
    target.lasLine = null;
    target.llBottomBtn = null;
    target.tvEditCount = null;
    target.tvTotalCount = null;
    target.rlTreeNum = null;
    target.mNslv = null;

    // Detaching the listener stops the button from keeping the activity reachable.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
