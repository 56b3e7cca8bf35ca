/*
 * Dialog callback that stores the first two returned strings on the activity through its static
 * setters, then tells the activity both values are set.
 */
package com.selvano.android.find.treedetail;

import com.selvano.android.common.impl.AnylayerCallBack;

/**
 * 弹框回调：保存返回的两个值后继续处理
 */
class TreeDetailNewActivity$12 implements AnylayerCallBack {
  final TreeDetailNewActivity activity;

  TreeDetailNewActivity$12(TreeDetailNewActivity this$0) {
    this.activity = this$0;
  }

  @Override
  public void setAnylayerCallBack(String... strs) {
    // Fewer than two strings throws; with exactly one, the first value is already stored when
    // strs[1] fails.
    TreeDetailNewActivity.setLayerFirstValue(this.activity, strs[0]);
    TreeDetailNewActivity.setLayerSecondValue(this.activity, strs[1]);
    TreeDetailNewActivity.onLayerValuesSet(this.activity);
  }
}
