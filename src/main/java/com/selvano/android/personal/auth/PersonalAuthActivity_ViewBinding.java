/*
 * Connects the views of the personal-auth layout to fields of PersonalAuthActivity and sends their
 * clicks to its businessUpload, idCardUpload, submit and onViewClicked methods. The constructor
 * searches the given root view once for every id and assigns each match to a field on the
 * activity. For each clickable view it attaches a listener and keeps its own reference to that
 * view. unbind then uses those references to remove the listeners and clears every activity field.
 * The activity's fields are only valid between construction and the single allowed unbind call.
 */
package com.selvano.android.personal.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;

public class PersonalAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose methods the listeners call; set back to null by
   * unbind, and that null is what makes a second unbind fail.
   */
  private PersonalAuthActivity target;

  /**
   * Views that received a click listener, kept here so unbind can detach the listeners; the last
   * three views have no field on the activity, so these references are the only way to reach them
   * again.
   */
  private View ivBusinessView;
  private View ivIdCardView;
  private View rlBusinessView;
  private View rlIdCardView;
  private View btSubmitView;
  private View btSubmitAgainView;
  private View ivIdcardRgView;
  private View btSubmitAuthRgView;
  private View tvInputIdCardCheckView;
  private View tvTakeIdCardCheckView;
  private View btnToSettingQualityView;
  private View clickViewOne;
  private View clickViewTwo;
  private View clickViewThree;

  /**
   * source is the root view that is searched. ButterKnife's findRequiredView throws
   * IllegalStateException when an id is missing, and castView throws when the view is of another
   * type; the quoted description string only feeds that error message. A single absent or mistyped
   * view therefore aborts the whole binding, and the constructor must run on the main thread.
   */
  @UiThread
  public PersonalAuthActivity_ViewBinding(PersonalAuthActivity target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitle_layout, "field 'topTitleView'", SelvaNoTopTitleView.class);
    View view;
    // The same view serves as both the ivBusiness field and a click source, so its description
    // names the field and the method; a failure message then says which one needed it.
    view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'businessUpload'");
    target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    ivBusinessView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before clicks are re-enabled
    // on the main thread, so a fast double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard' and method 'idCardUpload'");
    target.ivIdCard = Utils.castView(view, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    ivIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.idCardUpload();
      }
    });
    // The rl_business container and the iv_business image both call businessUpload, so either one
    // starts the same upload. The container is stored as a plain View without a cast.
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'businessUpload'");
    target.rlBusiness = view;
    rlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessUpload();
      }
    });
    // Same pairing as above: both rl_id_card and iv_id_card lead to idCardUpload.
    view = Utils.findRequiredView(source, R.id.rl_id_card, "field 'rlIdCard' and method 'idCardUpload'");
    target.rlIdCard = view;
    rlIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.idCardUpload();
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.businessProgressBar = Utils.findRequiredViewAsType(source, R.id.business_progress_bar, "field 'businessProgressBar'", ProgressWheel.class);
    target.idCardProgressBar = Utils.findRequiredViewAsType(source, R.id.id_card_progress_bar, "field 'idCardProgressBar'", ProgressWheel.class);
    // onViewClicked receives the tapped view, so one activity method serves every button wired to
    // it and can tell them apart by id. Most of the click sources below share this method.
    view = Utils.findRequiredView(source, R.id.btSubmitAgain, "field 'btSubmitAgain' and method 'onViewClicked'");
    target.btSubmitAgain = Utils.castView(view, R.id.btSubmitAgain, "field 'btSubmitAgain'", Button.class);
    btSubmitAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvErrorTxt = Utils.findRequiredViewAsType(source, R.id.tv_error_txt, "field 'tvErrorTxt'", TextView.class);
    target.mCardtips2 = Utils.findRequiredViewAsType(source, R.id.mCardtips2, "field 'mCardtips2'", TextView.class);
    target.mCardtips1 = Utils.findRequiredViewAsType(source, R.id.mCardtips1, "field 'mCardtips1'", TextView.class);
    target.rlSubmintSucc = Utils.findRequiredViewAsType(source, R.id.rl_submint_succ, "field 'rlSubmintSucc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_rg, "field 'ivIdcardRg' and method 'onViewClicked'");
    target.ivIdcardRg = Utils.castView(view, R.id.iv_idcard_rg, "field 'ivIdcardRg'", ImageView.class);
    ivIdcardRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authProgressBarRg = Utils.findRequiredViewAsType(source, R.id.authProgressBar_rg, "field 'authProgressBarRg'", ProgressWheel.class);
    target.rlAuthRg = Utils.findRequiredViewAsType(source, R.id.rl_auth_rg, "field 'rlAuthRg'", LinearLayout.class);
    target.rlFaceAuthFail = Utils.findRequiredViewAsType(source, R.id.rl_face_auth_fail, "field 'rlFaceAuthFail'", RelativeLayout.class);
    target.svMainIdcard = Utils.findRequiredViewAsType(source, R.id.sv_main_idcard, "field 'svMainIdcard'", ScrollView.class);
    target.ivAuthProgressbar = Utils.findRequiredViewAsType(source, R.id.iv_auth_progressbar, "field 'ivAuthProgressbar'", ImageView.class);
    // Bound as a plain View with no type check, so any widget class in the layout is accepted for
    // rlAuthPass; the same holds for rlAuthFail and rlAuthIng.
    target.rlAuthPass = Utils.findRequiredView(source, R.id.rl_auth_pass, "field 'rlAuthPass'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.rlAuthFail = Utils.findRequiredView(source, R.id.rl_auth_fail, "field 'rlAuthFail'");
    target.tvAuthFail = Utils.findRequiredViewAsType(source, R.id.tv_auth_fail, "field 'tvAuthFail'", TextView.class);
    target.rlAuthIng = Utils.findRequiredView(source, R.id.rl_auth_ing, "field 'rlAuthIng'");
    // btSubmitAuthRg is also stored untyped, although the view both fills a field and receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.bt_submit_auth_rg, "field 'btSubmitAuthRg' and method 'onViewClicked'");
    target.btSubmitAuthRg = view;
    btSubmitAuthRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_id_card_check, "field 'tvInputIdCardCheck' and method 'onViewClicked'");
    target.tvInputIdCardCheck = Utils.castView(view, R.id.tv_input_id_card_check, "field 'tvInputIdCardCheck'", TextView.class);
    tvInputIdCardCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_id_card_check, "field 'tvTakeIdCardCheck' and method 'onViewClicked'");
    target.tvTakeIdCardCheck = Utils.castView(view, R.id.tv_take_id_card_check, "field 'tvTakeIdCardCheck'", TextView.class);
    tvTakeIdCardCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputIdCard = Utils.findRequiredViewAsType(source, R.id.ll_input_id_card, "field 'llInputIdCard'", LinearLayout.class);
    target.llTakeIdCard = Utils.findRequiredViewAsType(source, R.id.ll_take_id_card, "field 'llTakeIdCard'", LinearLayout.class);
    target.etInputNameIdCard = Utils.findRequiredViewAsType(source, R.id.et_input_name_id_card, "field 'etInputNameIdCard'", EditText.class);
    target.etInputNumberIdCard = Utils.findRequiredViewAsType(source, R.id.et_input_number_id_card, "field 'etInputNumberIdCard'", EditText.class);
    target.tvGetQualityQuota = Utils.findRequiredViewAsType(source, R.id.tv_get_quality_quota, "field 'tvGetQualityQuota'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_setting_quality, "field 'btnToSettingQuality' and method 'onViewClicked'");
    target.btnToSettingQuality = Utils.castView(view, R.id.btn_to_setting_quality, "field 'btnToSettingQuality'", Button.class);
    btnToSettingQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is bound for these three; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.btAuthFailSubmitAgain, "method 'onViewClicked'");
    // Held only here, so unbind can remove the listener later.
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_face_fail_redo, "method 'onViewClicked'");
    clickViewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_face_success_redo, "method 'onViewClicked'");
    clickViewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's views. It may be called exactly once: a second call finds target null
   * and throws.
   */
  @Override
  public void unbind() {
    PersonalAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the state is marked as released even though
    // the work goes on with the local copy.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Any code that reads
    // these fields after unbind will get null.
    target.topTitleView = null;
    target.ivBusiness = null;
    target.ivIdCard = null;
    target.rlBusiness = null;
    target.rlIdCard = null;
    target.llSubmit = null;
    target.btSubmit = null;
    target.businessProgressBar = null;
    target.idCardProgressBar = null;
    target.btSubmitAgain = null;
    target.tvErrorTxt = null;
    target.mCardtips2 = null;
    target.mCardtips1 = null;
    target.rlSubmintSucc = null;
    target.ivIdcardRg = null;
    target.authProgressBarRg = null;
    target.rlAuthRg = null;
    target.rlFaceAuthFail = null;
    target.svMainIdcard = null;
    target.ivAuthProgressbar = null;
    target.rlAuthPass = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNationality = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.tvValidity = null;
    target.rlAuthFail = null;
    target.tvAuthFail = null;
    target.rlAuthIng = null;
    target.btSubmitAuthRg = null;
    target.tvInputIdCardCheck = null;
    target.tvTakeIdCardCheck = null;
    target.llInputIdCard = null;
    target.llTakeIdCard = null;
    target.etInputNameIdCard = null;
    target.etInputNumberIdCard = null;
    target.tvGetQualityQuota = null;
    target.btnToSettingQuality = null;

    // Each listener captures target, so a view that outlives the activity would otherwise keep it
    // alive through its listener. These calls cannot hit null here, because a constructor that
    // returned has set every one of these references.
    ivBusinessView.setOnClickListener(null);
    ivBusinessView = null;
    ivIdCardView.setOnClickListener(null);
    ivIdCardView = null;
    rlBusinessView.setOnClickListener(null);
    rlBusinessView = null;
    rlIdCardView.setOnClickListener(null);
    rlIdCardView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btSubmitAgainView.setOnClickListener(null);
    btSubmitAgainView = null;
    ivIdcardRgView.setOnClickListener(null);
    ivIdcardRgView = null;
    btSubmitAuthRgView.setOnClickListener(null);
    btSubmitAuthRgView = null;
    tvInputIdCardCheckView.setOnClickListener(null);
    tvInputIdCardCheckView = null;
    tvTakeIdCardCheckView.setOnClickListener(null);
    tvTakeIdCardCheckView = null;
    btnToSettingQualityView.setOnClickListener(null);
    btnToSettingQualityView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
    clickViewThree.setOnClickListener(null);
    clickViewThree = null;
  }
}
