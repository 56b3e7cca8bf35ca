/*
 * Binds CreateCompanyActivity's view fields to views looked up by id in a source view, and
 * attaches click listeners that forward to the activity's handler methods. The constructor does
 * every lookup in one pass on the UI thread. Each listener captures the activity, and each view
 * that carries a listener is also kept in this object's own fields. unbind may run once after
 * construction: it nulls each bound field on the activity and detaches each listener through those
 * kept views, so neither the views nor the listeners keep the activity reachable.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; set to null by unbind, which is how a second unbind call is detected.
   */
  private CreateCompanyActivity activity;

  /**
   * Each View field below holds a view that got a click listener, kept so unbind can detach it.
   * Five of them (ll_set_company, btn_pre, rl_city, rl_town, bt_finish) have no matching field on
   * the activity, so this object holds their only reference.
   */
  private View btnNextView;

  private View tvAddressView;

  private View btnSubmitView;

  private View tvIndustryView;

  private View tvComPeopleTotView;

  private View etComJobView;

  private View rlFunction1View;

  private View rlFunction2View;

  private View rlFunction3View;

  private View companyLocationView;

  private View preView;

  private View selectCityView;

  private View selectTownView;

  private View extraClickView;

  /**
   * Must run on the main thread, since it sets listeners on views. findRequiredView throws
   * IllegalStateException, quoting the description string, when an id is missing from source, and
   * the cast helpers throw when a view has the wrong class. A layout change that drops or retypes
   * any of these ids therefore fails here at bind time, and fields assigned before the failing
   * lookup stay set.
   */
  @UiThread
  public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target, View source) {
    activity = target;
    // Scratch variable reused for each view that gets both a field and a listener.
    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.tv_com_name_title = Utils.findRequiredViewAsType(source, R.id.tv_com_name_title, "field 'tv_com_name_title'", TextView.class);
    target.tv_com_loc_title = Utils.findRequiredViewAsType(source, R.id.tv_com_loc_title, "field 'tv_com_loc_title'", TextView.class);
    target.tv_tips_info = Utils.findRequiredViewAsType(source, R.id.tv_tips_info, "field 'tv_tips_info'", TextView.class);
    target.iv_tips_card = Utils.findRequiredViewAsType(source, R.id.iv_tips_card, "field 'iv_tips_card'", ImageView.class);
    target.ll_step_1 = Utils.findRequiredView(source, R.id.ll_step_1, "field 'll_step_1'");
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'etCompanyName'", EditText.class);
    target.companyRow = Utils.findRequiredViewAsType(source, R.id.row, "field 'companyRow'", LinearLayout.class);
    target.tvComLocation = Utils.findRequiredViewAsType(source, R.id.tv_com_loc, "field 'tvComLocation'", TextView.class);
    target.comname_error_tips = Utils.findRequiredView(source, R.id.comname_error_tips, "field 'comname_error_tips'");
    // btnNext is stored as a plain View, so no type check happens for it; the same object also
    // goes into btnNextView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = view;
    btnNextView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onNextClick once. Its enabled flag is static,
    // so two bound views tapped within that window fire only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor parameter captured by this listener; that capture is why
        // unbind must clear the listener.
        target.onNextClick();
      }
    });
    target.ll_step_2 = Utils.findRequiredView(source, R.id.ll_step_2, "field 'll_step_2'");
    target.ll_miaopu = Utils.findRequiredView(source, R.id.ll_miaopu, "field 'll_miaopu'");
    target.ll_job = Utils.findRequiredView(source, R.id.ll_job, "field 'll_job'");
    target.etMiaoPuName = Utils.findRequiredViewAsType(source, R.id.et_miaopu_name, "field 'etMiaoPuName'", EditText.class);
    target.etMiaoPuArea = Utils.findRequiredViewAsType(source, R.id.et_miaopu_area, "field 'etMiaoPuArea'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLocation'", TextView.class);
    target.tvLocationBelow = Utils.findRequiredViewAsType(source, R.id.tv_loc_below, "field 'tvLocationBelow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onloc'");
    // Lookup and cast are separate so one view object serves both as the listener holder in
    // tvAddressView and as the TextView-typed field.
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onloc();
      }
    });
    target.fl_mp_name_error_tips = Utils.findRequiredView(source, R.id.fl_mp_name_error_tips, "field 'fl_mp_name_error_tips'");
    target.error_area_tips = Utils.findRequiredView(source, R.id.error_area_tips, "field 'error_area_tips'");
    target.maxAreaTips = Utils.findRequiredViewAsType(source, R.id.tv_max_area_tips, "field 'maxAreaTips'", TextView.class);
    target.recyContacts = Utils.findRequiredViewAsType(source, R.id.recy_contacts, "field 'recyContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    // castView requires a Button here; a view of another class with this id fails at bind time.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onIndustry'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndustry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_com_people_tot, "field 'tvComPeopleTot' and method 'onPeopleSum'");
    target.tvComPeopleTot = Utils.castView(view, R.id.tv_com_people_tot, "field 'tvComPeopleTot'", TextView.class);
    tvComPeopleTotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeopleSum();
      }
    });
    target.etComClass = Utils.findRequiredViewAsType(source, R.id.et_com_class, "field 'etComClass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_com_job, "field 'etComJob' and method 'onJob'");
    // Cast to TextView, so any TextView subclass, an EditText included, passes.
    target.etComJob = Utils.castView(view, R.id.et_com_job, "field 'etComJob'", TextView.class);
    etComJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJob();
      }
    });
    target.tv_succ_info = Utils.findRequiredViewAsType(source, R.id.tv_succ_info, "field 'tv_succ_info'", TextView.class);
    target.tv_function_1 = Utils.findRequiredViewAsType(source, R.id.tv_function_1, "field 'tv_function_1'", TextView.class);
    target.tv_function_1_intro = Utils.findRequiredViewAsType(source, R.id.tv_function_1_intro, "field 'tv_function_1_intro'", TextView.class);
    target.tv_function_2 = Utils.findRequiredViewAsType(source, R.id.tv_function_2, "field 'tv_function_2'", TextView.class);
    target.tv_function_2_intro = Utils.findRequiredViewAsType(source, R.id.tv_function_2_intro, "field 'tv_function_2_intro'", TextView.class);
    target.tv_function_3 = Utils.findRequiredViewAsType(source, R.id.tv_function_3, "field 'tv_function_3'", TextView.class);
    target.tv_function_3_intro = Utils.findRequiredViewAsType(source, R.id.tv_function_3_intro, "field 'tv_function_3_intro'", TextView.class);
    // The three function rows and bt_finish all call the same onClick(View), passing the clicked
    // view. onClick must tell them apart by id, so a new row wired here needs a matching branch
    // there.
    view = Utils.findRequiredView(source, R.id.rl_function_1, "field 'rl_function_1' and method 'onClick'");
    // Stored untyped; when the row is tapped, onClick receives this same view object as p0.
    target.rl_function_1 = view;
    rlFunction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_function_2, "field 'rl_function_2' and method 'onClick'");
    target.rl_function_2 = view;
    rlFunction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_function_3, "field 'rl_function_3' and method 'onClick'");
    target.rl_function_3 = view;
    rlFunction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only to a method, so the activity gets no field for this row and companyLocationView
    // exists just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_set_company, "method 'onSetCompanyLocationClick'");
    companyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCompanyLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'pre'");
    preView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onSelectCity'");
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_town, "method 'onSelectTown'");
    selectTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTown();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reading activity into a local and nulling it before any other work means a second call throws
   * IllegalStateException instead of running over already cleared fields.
   */
  @Override
  public void unbind() {
    CreateCompanyActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Clears each field the constructor assigned on the activity, in the same order, so the
    // activity no longer points at views from this layout; a field added to the constructor needs
    // a matching line here.
    target.mTopTitleView = null;
    target.tvTitleTips = null;
    target.ivStep = null;
    target.tv_com_name_title = null;
    target.tv_com_loc_title = null;
    target.tv_tips_info = null;
    target.iv_tips_card = null;
    target.ll_step_1 = null;
    target.etCompanyName = null;
    target.companyRow = null;
    target.tvComLocation = null;
    target.comname_error_tips = null;
    target.btnNext = null;
    target.ll_step_2 = null;
    target.ll_miaopu = null;
    target.ll_job = null;
    target.etMiaoPuName = null;
    target.etMiaoPuArea = null;
    target.tvLocation = null;
    target.tvLocationBelow = null;
    target.tvAddress = null;
    target.fl_mp_name_error_tips = null;
    target.error_area_tips = null;
    target.maxAreaTips = null;
    target.recyContacts = null;
    target.btnSubmit = null;
    target.tvIndustry = null;
    target.tvComPeopleTot = null;
    target.etComClass = null;
    target.etComJob = null;
    target.tv_succ_info = null;
    target.tv_function_1 = null;
    target.tv_function_1_intro = null;
    target.tv_function_2 = null;
    target.tv_function_2_intro = null;
    target.tv_function_3 = null;
    target.tv_function_3_intro = null;
    target.rl_function_1 = null;
    target.rl_function_2 = null;
    target.rl_function_3 = null;

    // Each listener captures the activity, so removing it from its view stops the view hierarchy
    // from reaching the activity; the kept reference is then dropped. These fields cannot be null
    // here, because the constructor either assigned all of them or threw.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvIndustryView.setOnClickListener(null);
    tvIndustryView = null;
    tvComPeopleTotView.setOnClickListener(null);
    tvComPeopleTotView = null;
    etComJobView.setOnClickListener(null);
    etComJobView = null;
    rlFunction1View.setOnClickListener(null);
    rlFunction1View = null;
    rlFunction2View.setOnClickListener(null);
    rlFunction2View = null;
    rlFunction3View.setOnClickListener(null);
    rlFunction3View = null;
    companyLocationView.setOnClickListener(null);
    companyLocationView = null;
    preView.setOnClickListener(null);
    preView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectTownView.setOnClickListener(null);
    selectTownView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
