/*
 * Fills every view field of the article-row holder from its inflated row by resource id, and
 * clears them all again in unbind. The constructor runs when the holder calls ButterKnife.bind, so
 * the adapter can use each field as soon as the holder exists. An id missing from the layout fails
 * at that moment, not later while data is bound. unbind drops the target first and then nulls each
 * field, which leaves the holder with no references to the row's views.
 */
package com.selvano.android.session.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class RlMiaoXunAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, which relies on
   * that null to tell that the bindings are already gone.
   */
  private RlMiaoXunAdapter.RecyclerViewHolder target;

  /**
   * Runs on the main thread. Each lookup searches source by id and casts the view to the field's
   * type. The quoted text names the field in the error raised when an id is absent, so it should
   * follow the field if the field is renamed.
   */
  @UiThread
  public RlMiaoXunAdapter$RecyclerViewHolder_ViewBinding(RlMiaoXunAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order has no effect. Each one only needs
    // its id to exist somewhere under source.
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_title0, "field 'tvTitle0'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNoticeDec = Utils.findRequiredViewAsType(source, R.id.tv_notice_dec, "field 'tvNoticeDec'", TextView.class);
    target.ivTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivTitleImg'", ImageView.class);
    target.tvNotice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tvNotice1'", TextView.class);
    target.tvNoticeDec1 = Utils.findRequiredViewAsType(source, R.id.tv_notice_dec1, "field 'tvNoticeDec1'", TextView.class);
    target.tvtitle1 = Utils.findRequiredViewAsType(source, R.id.tvtitle1, "field 'tvtitle1'", TextView.class);
    target.ivTitleImg1 = Utils.findRequiredViewAsType(source, R.id.iv_title_img1, "field 'ivTitleImg1'", ImageView.class);
    target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
    target.tvNoticeDec2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_dec2, "field 'tvNoticeDec2'", TextView.class);
    target.tvtitle2 = Utils.findRequiredViewAsType(source, R.id.tvtitle2, "field 'tvtitle2'", TextView.class);
    target.ivTitleImg2 = Utils.findRequiredViewAsType(source, R.id.iv_title_img2, "field 'ivTitleImg2'", ImageView.class);
    target.tvNotice3 = Utils.findRequiredViewAsType(source, R.id.tv_notice3, "field 'tvNotice3'", TextView.class);
    target.tvNoticeDec3 = Utils.findRequiredViewAsType(source, R.id.tv_notice_dec3, "field 'tvNoticeDec3'", TextView.class);
    target.tvtitle3 = Utils.findRequiredViewAsType(source, R.id.tvtitle3, "field 'tvtitle3'", TextView.class);
    target.ivTitleImg3 = Utils.findRequiredViewAsType(source, R.id.iv_title_img3, "field 'ivTitleImg3'", ImageView.class);
    target.lLSecAct3 = Utils.findRequiredViewAsType(source, R.id.l_l_sec_act3, "field 'lLSecAct3'", LinearLayout.class);
    target.lLSecAct1 = Utils.findRequiredViewAsType(source, R.id.l_l_sec_act1, "field 'lLSecAct1'", LinearLayout.class);
    target.lLSecAct2 = Utils.findRequiredViewAsType(source, R.id.l_l_sec_act2, "field 'lLSecAct2'", LinearLayout.class);
    target.lLMoreContent = Utils.findRequiredViewAsType(source, R.id.l_l_more_content, "field 'lLMoreContent'", LinearLayout.class);
    target.lLTitle0a = Utils.findRequiredViewAsType(source, R.id.l_l_title_0a, "field 'lLTitle0a'", LinearLayout.class);
    target.lLSecAct = Utils.findRequiredViewAsType(source, R.id.l_l_sec_act, "field 'lLSecAct'", LinearLayout.class);
    // The three v fields are typed as plain View, so they are looked up without a cast.
    target.v0 = Utils.findRequiredView(source, R.id.v0, "field 'v0'");
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.rlOneAct = Utils.findRequiredViewAsType(source, R.id.rlOneAct, "field 'rlOneAct'", RelativeLayout.class);
    // cvContent is cast to the androidx CardView, so the row layout must use that class for this
    // id or the cast fails here.
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.tvNotice0 = Utils.findRequiredViewAsType(source, R.id.tv_notice0, "field 'tvNotice0'", TextView.class);
  }

  /**
   * Clears the holder's references to the row's views. After this call, every field below reads
   * null, so the adapter must not bind data through this holder again.
   */
  @Override
  public void unbind() {
    RlMiaoXunAdapter.RecyclerViewHolder target = this.target;
    // Throws on a second call, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above needs a matching line
    // in this list.
    target.tvDate1 = null;
    target.tvTitle = null;
    target.tvTitle0 = null;
    target.ivHeadImg = null;
    target.tvNotice = null;
    target.tvNoticeDec = null;
    target.ivTitleImg = null;
    target.tvNotice1 = null;
    target.tvNoticeDec1 = null;
    target.tvtitle1 = null;
    target.ivTitleImg1 = null;
    target.tvNotice2 = null;
    target.tvNoticeDec2 = null;
    target.tvtitle2 = null;
    target.ivTitleImg2 = null;
    target.tvNotice3 = null;
    target.tvNoticeDec3 = null;
    target.tvtitle3 = null;
    target.ivTitleImg3 = null;
    target.lLSecAct3 = null;
    target.lLSecAct1 = null;
    target.lLSecAct2 = null;
    target.lLMoreContent = null;
    target.lLTitle0a = null;
    target.lLSecAct = null;
    target.v0 = null;
    target.v1 = null;
    target.v2 = null;
    target.rlOneAct = null;
    target.cvContent = null;
    target.tvNotice0 = null;
  }
}
