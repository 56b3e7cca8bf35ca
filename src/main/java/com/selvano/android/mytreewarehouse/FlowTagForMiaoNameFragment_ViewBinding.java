/*
 * Binds the three views that FlowTagForMiaoNameFragment marks with @BindView: it looks each one up
 * under source by id and casts it to the field's declared class. unbind sets them back to null.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.R;

public class FlowTagForMiaoNameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call throws instead of running again.
   */
  private FlowTagForMiaoNameFragment target;

  @UiThread
  public FlowTagForMiaoNameFragment_ViewBinding(FlowTagForMiaoNameFragment target, View source) {
    this.target = target;

    target.mTagMiaoIndex = Utils.findRequiredViewAsType(source, R.id.flow_tag_index, "field 'mTagMiaoIndex'", FlowTagLetterIndexView.class);
    target.mTagMiaoName = Utils.findRequiredViewAsType(source, R.id.flow_tag_miaomu_name, "field 'mTagMiaoName'", FlowTagForMiaomuName.class);
    target.mTagMiaoIndexShow = Utils.findRequiredViewAsType(source, R.id.flow_tag_scroll_miaomu_index, "field 'mTagMiaoIndexShow'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowTagForMiaoNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields are cleared, because no listeners were installed.
    target.mTagMiaoIndex = null;
    target.mTagMiaoName = null;
    target.mTagMiaoIndexShow = null;
  }
}
