/*
 * Answers for a yes/no dialog: confirming calls the activity's handleAskConfirm with an empty
 * string.
 */
package com.selvano.android.find.treedetail;

import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;

class TreeDetailNewActivity$13 implements IAskDo {
  final TreeDetailNewActivity activity;

  TreeDetailNewActivity$13(TreeDetailNewActivity this$0) {
    this.activity = this$0;
  }

  @Override
  public void doPosiThing() {
    TreeDetailNewActivity.handleAskConfirm(this.activity, "");
  }

  /**
   * Cancelling leaves the activity untouched.
   */
  @Override
  public void doCancThing() {
  }
}
