/*
 * Assigns each of the report screen's twelve view fields from a view found by id under the given
 * root, and sets all twelve back to null on unbind. The constructor has to run before
 * ReportUserAct uses any of those fields, and unbind can succeed only once.
 */
package com.selvano.android.session;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jpush.client.android.R;

import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReportUserAct_ViewBinding implements Unbinder {
  private ReportUserAct target;

  /**
   * Every lookup is required: ButterKnife throws if the id is missing or the view is not of the
   * stated type, and the message names the field that failed.
   */
  @UiThread
  public ReportUserAct_ViewBinding(ReportUserAct target, View source) {
    this.target = target;

    target.other_comment_row = Utils.findRequiredViewAsType(source, R.id.other_comment_row, "field 'other_comment_row'", LinearLayout.class);
    target.reportReasons = Utils.findRequiredViewAsType(source, R.id.report_reasons, "field 'reportReasons'", TagFlowLayout.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btn_set, "field 'btnSet'", Button.class);
    target.report_comment = Utils.findRequiredViewAsType(source, R.id.report_comment, "field 'report_comment'", XEditText.class);
    target.ivSuccessPicture = Utils.findRequiredViewAsType(source, R.id.iv_success_picture, "field 'ivSuccessPicture'", TextView.class);
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
    target.reportPic = Utils.findRequiredViewAsType(source, R.id.report_pic, "field 'reportPic'", RecyclerView.class);
    target.tvUploadNeed = Utils.findRequiredViewAsType(source, R.id.tv_upload_need, "field 'tvUploadNeed'", TextView.class);
    target.tvRequiredUpload = Utils.findRequiredViewAsType(source, R.id.tv_required_upload, "field 'tvRequiredUpload'", TextView.class);
    target.tvEtNumReport = Utils.findRequiredViewAsType(source, R.id.tv_et_num_report, "field 'tvEtNumReport'", TextView.class);
    target.tvDescNeed = Utils.findRequiredViewAsType(source, R.id.tv_desc_need, "field 'tvDescNeed'", TextView.class);
    target.tvDescNeedInput = Utils.findRequiredViewAsType(source, R.id.tv_desc_need_input, "field 'tvDescNeedInput'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second call reaches the exception above. Then it nulls
   * every field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    ReportUserAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.other_comment_row = null;
    target.reportReasons = null;
    target.btnSet = null;
    target.report_comment = null;
    target.ivSuccessPicture = null;
    target.content_view = null;
    target.reportPic = null;
    target.tvUploadNeed = null;
    target.tvRequiredUpload = null;
    target.tvEtNumReport = null;
    target.tvDescNeed = null;
    target.tvDescNeedInput = null;
  }
}
