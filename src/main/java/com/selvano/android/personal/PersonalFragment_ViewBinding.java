/*
 * Connects a PersonalFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id under the given root and stores it in a field of
 * the fragment. For fourteen of those views it also sets a debounced click listener that passes
 * the clicked view to the fragment's single onViewClicked method. The views that carry listeners
 * are kept in this object's own fields, so unbind can detach the listeners after it has nulled the
 * fragment's view fields. Construction must come before unbind, and unbind may run only once.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.superluo.textbannerlibrary.TextBannerView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second call to
   * unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Each View field from here down holds a view that received a click listener. This class reads
   * these fields only in unbind, to remove those listeners.
   */
  private View headIconView;

  private View payBeVipView;

  private View vipJumpIntoView;

  private View vipRecommendView;

  private View vipLogoView;

  private View companyView;

  private View myKanmiaoView;

  private View myAccountView;

  private View myMiaocoinView;

  private View myScfView;

  private View suggestView;

  private View servicePhoneCallsView;

  private View testView;

  private View accountManagerView;

  /**
   * Must run on the main thread. findRequiredView throws when the id is absent under source, and
   * castView throws when the view is not of the given class; both name the description string in
   * the error. Binding therefore stops at the first missing or mistyped view.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for every view that also gets a listener. Such a view is looked up untyped first,
    // then cast for the fragment field, then remembered in the matching field of this class.
    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    view = Utils.findRequiredView(source, R.id.ivHeadIcon, "field 'ivHeadIcon' and method 'onViewClicked'");
    target.ivHeadIcon = Utils.castView(view, R.id.ivHeadIcon, "field 'ivHeadIcon'", ImageViewHead.class);
    headIconView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap reaches
    // onViewClicked once. Every listener here calls that same method with the tapped view, so the
    // fragment tells the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClickHereToLogin = Utils.findRequiredViewAsType(source, R.id.tv_click_here_to_login, "field 'tvClickHereToLogin'", TextView.class);
    // Bound with findRequiredView and no class, so the fragment field takes a plain View and no
    // cast check is made. cv0, rl_due_tips, fl_auth_eception, iv_personal_auth_due and
    // rl_my_kanmiao are bound the same way.
    target.llNameInfo = Utils.findRequiredView(source, R.id.ll_name_info, "field 'llNameInfo'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_be_vip, "field 'pay_be_vip' and method 'onViewClicked'");
    target.pay_be_vip = Utils.castView(view, R.id.pay_be_vip, "field 'pay_be_vip'", TextView.class);
    payBeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isRealNameVer = Utils.findRequiredViewAsType(source, R.id.is_real_name_ver, "field 'isRealNameVer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_jumpInto, "field 'mIvVipJumpInto' and method 'onViewClicked'");
    target.mIvVipJumpInto = Utils.castView(view, R.id.iv_vip_jumpInto, "field 'mIvVipJumpInto'", ImageView.class);
    vipJumpIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_recommend, "field 'rlVipRecommend' and method 'onViewClicked'");
    target.rlVipRecommend = Utils.castView(view, R.id.v_recommend, "field 'rlVipRecommend'", ImageView.class);
    vipRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVipServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_service_title, "field 'mTvVipServiceTitle'", TextView.class);
    target.mTvVipPowerBanner = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_banner, "field 'mTvVipPowerBanner'", TextBannerView.class);
    target.mRecyVipCard = Utils.findRequiredViewAsType(source, R.id.recy_vip_card, "field 'mRecyVipCard'", RecyclerView.class);
    target.mTvVipPowersLaba = Utils.findRequiredViewAsType(source, R.id.tv_vip_powers_laba, "field 'mTvVipPowersLaba'", TextView.class);
    target.mIvVipLog = Utils.findRequiredViewAsType(source, R.id.iv_vip_log, "field 'mIvVipLog'", ImageView.class);
    target.mTvVipDec = Utils.findRequiredViewAsType(source, R.id.tv_vip_dec, "field 'mTvVipDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_logo, "field 'mLlVipLogo' and method 'onViewClicked'");
    target.mLlVipLogo = Utils.castView(view, R.id.ll_vip_logo, "field 'mLlVipLogo'", LinearLayout.class);
    vipLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMcVipView = Utils.findRequiredViewAsType(source, R.id.ll_mc_vip_view, "field 'mLlMcVipView'", LinearLayout.class);
    target.mLlMaxBanner = Utils.findRequiredViewAsType(source, R.id.ll_max_banner, "field 'mLlMaxBanner'", LinearLayout.class);
    target.mIv0 = Utils.findRequiredViewAsType(source, R.id.iv_0, "field 'mIv0'", ImageView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    target.recy0 = Utils.findRequiredViewAsType(source, R.id.recy_0, "field 'recy0'", RecyclerView.class);
    target.tvTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_title0, "field 'tvTitle0'", TextView.class);
    target.recy1 = Utils.findRequiredViewAsType(source, R.id.recy_1, "field 'recy1'", RecyclerView.class);
    target.recy4 = Utils.findRequiredViewAsType(source, R.id.recy_4, "field 'recy4'", RecyclerView.class);
    target.miaoZengsongLab = Utils.findRequiredViewAsType(source, R.id.miao_zengsong_lab, "field 'miaoZengsongLab'", TextView.class);
    target.customer_phone_lab = Utils.findRequiredViewAsType(source, R.id.customer_phone_lab, "field 'customer_phone_lab'", TextView.class);
    target.cv0 = Utils.findRequiredView(source, R.id.cv_0, "field 'cv0'");
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiaobi = Utils.findRequiredViewAsType(source, R.id.tv_miaobi, "field 'tvMiaobi'", TextView.class);
    target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    target.tvMiaobiDec = Utils.findRequiredViewAsType(source, R.id.tv_miaobi_dec, "field 'tvMiaobiDec'", TextView.class);
    target.tvMiaobiTitle = Utils.findRequiredViewAsType(source, R.id.tv_miaobi_title, "field 'tvMiaobiTitle'", TextView.class);
    target.rl_due_tips = Utils.findRequiredView(source, R.id.rl_due_tips, "field 'rl_due_tips'");
    target.tv_due_tips = Utils.findRequiredViewAsType(source, R.id.tv_due_tips, "field 'tv_due_tips'", TextView.class);
    target.tv_kanmiao_sta = Utils.findRequiredViewAsType(source, R.id.tv_kanmiao_sta, "field 'tv_kanmiao_sta'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_kanmiao, "field 'rl_my_kanmiao' and method 'onViewClicked'");
    // Assigned without castView because the field is a plain View. The same object is also kept as
    // myKanmiaoView for unbind.
    target.rl_my_kanmiao = view;
    myKanmiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", ImageView.class);
    target.fl_auth_eception = Utils.findRequiredView(source, R.id.fl_auth_eception, "field 'fl_auth_eception'");
    target.iv_personal_auth_due = Utils.findRequiredView(source, R.id.iv_personal_auth_due, "field 'iv_personal_auth_due'");
    // From here on, the views only get click listeners and are not stored in the fragment. That is
    // why their description strings name the method alone.
    view = Utils.findRequiredView(source, R.id.ll_my_account, "method 'onViewClicked'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_miaocoin, "method 'onViewClicked'");
    myMiaocoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_SCF, "method 'onViewClicked'");
    myScfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggest, "method 'onViewClicked'");
    suggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_phone_calls, "method 'onViewClicked'");
    servicePhoneCallsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test, "method 'onViewClicked'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The finance entry, which the fragment's @OnClick names too.
    view = Utils.findRequiredView(source, R.id.ll_account_manager, "method 'onViewClicked'");
    accountManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call clears target. It nulls
   * every view field the constructor filled on the fragment, so the fragment keeps no references
   * to views that may already be destroyed. Then it removes each click listener: the listeners
   * capture the fragment, so leaving them in place would keep the fragment reachable from its
   * views.
   */
  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // The local copy is taken before the field is cleared, so the nulling below still reaches the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.ivHeadIcon = null;
    target.tvClickHereToLogin = null;
    target.llNameInfo = null;
    target.tvName = null;
    target.pay_be_vip = null;
    target.isRealNameVer = null;
    target.mIvVipJumpInto = null;
    target.rlVipRecommend = null;
    target.mTvVipServiceTitle = null;
    target.mTvVipPowerBanner = null;
    target.mRecyVipCard = null;
    target.mTvVipPowersLaba = null;
    target.mIvVipLog = null;
    target.mTvVipDec = null;
    target.mLlVipLogo = null;
    target.mLlMcVipView = null;
    target.mLlMaxBanner = null;
    target.mIv0 = null;
    target.mIv1 = null;
    target.recy0 = null;
    target.tvTitle0 = null;
    target.recy1 = null;
    target.recy4 = null;
    target.miaoZengsongLab = null;
    target.customer_phone_lab = null;
    target.cv0 = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tvMiaobi = null;
    target.tvAllOrder = null;
    target.tvMiaobiDec = null;
    target.tvMiaobiTitle = null;
    target.rl_due_tips = null;
    target.tv_due_tips = null;
    target.tv_kanmiao_sta = null;
    target.rl_my_kanmiao = null;
    target.seek = null;
    target.fl_auth_eception = null;
    target.iv_personal_auth_due = null;

    // None of these fields can be null here, since a constructor that returned normally set every
    // one of them. Removing the listener means a late tap on a view that outlives the binding no
    // longer reaches the fragment.
    headIconView.setOnClickListener(null);
    headIconView = null;
    payBeVipView.setOnClickListener(null);
    payBeVipView = null;
    vipJumpIntoView.setOnClickListener(null);
    vipJumpIntoView = null;
    vipRecommendView.setOnClickListener(null);
    vipRecommendView = null;
    vipLogoView.setOnClickListener(null);
    vipLogoView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    myKanmiaoView.setOnClickListener(null);
    myKanmiaoView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    myMiaocoinView.setOnClickListener(null);
    myMiaocoinView = null;
    myScfView.setOnClickListener(null);
    myScfView = null;
    suggestView.setOnClickListener(null);
    suggestView = null;
    servicePhoneCallsView.setOnClickListener(null);
    servicePhoneCallsView = null;
    testView.setOnClickListener(null);
    testView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
  }
}
