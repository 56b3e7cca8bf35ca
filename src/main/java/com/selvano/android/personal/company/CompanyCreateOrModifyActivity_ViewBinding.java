/*
 * Wires CompanyCreateOrModifyActivity's form views and click handlers from a root view, and undoes
 * both on unbind. The constructor fills the activity's fields: optional lookups may leave a field
 * null, while required lookups throw. It also attaches eight debounced click listeners that call
 * methods on the activity. Each view given a listener is kept in a private field here, so that
 * unbind can remove the listener after nulling the activity fields.
 */
package com.selvano.android.personal.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.ProgressWheel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyCreateOrModifyActivity_ViewBinding implements Unbinder {
  private CompanyCreateOrModifyActivity target;

  /**
   * These eight fields hold the views that got click listeners. Some of them, such as the contact
   * and location rows, are assigned to no activity field, so unbind can only reach them through
   * these fields.
   */
  private View contactsView;

  private View toComView;

  private View completeView;

  private View companyLocationView;

  private View childAccountView;

  private View companyLogoView;

  private View mainBusinessTreeView;

  private View comServerView;

  @UiThread
  public CompanyCreateOrModifyActivity_ViewBinding(CompanyCreateOrModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is not in the layout, so the activity must check
    // these fields before use. A view of the wrong type still throws.
    target.topTitleView = Utils.findOptionalViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.ivCompanyLogo = Utils.findOptionalViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.etCompanyName = Utils.findOptionalViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.tvLocation = Utils.findOptionalViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.etMainProduct = Utils.findOptionalViewAsType(source, R.id.etMainProduct, "field 'etMainProduct'", EditText.class);
    target.etContact = Utils.findOptionalViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etAddress = Utils.findOptionalViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // Required: a layout without btnComplete throws here. The view is looked up once and then cast
    // to Button, so the field and the listener share it.
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
    target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
    completeView = view;
    // ButterKnife's debouncing listener drops any click that comes before the main thread has run
    // the re-enable step queued by the previous debounced click. This keeps a double tap from
    // calling onCompleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter, not this.target. Clearing the field in unbind
        // does not stop this call; only removing the listener does.
        target.onCompleteClick();
      }
    });
    // Unlike most of the form fields above, SC uses a required lookup, so its id must exist in the
    // layout.
    target.SC = Utils.findRequiredViewAsType(source, R.id.SC, "field 'SC'", ScrollView.class);
    // The id comes from the uikit library's R class rather than the app's. The wheel is found only
    // if the layout has a view with that library id.
    target.progressBar = Utils.findOptionalViewAsType(source, com.netease.nim.uikit.R.id.progressBar, "field 'progressBar'", ProgressWheel.class);
    target.mEdInfo = Utils.findOptionalViewAsType(source, R.id.ed_info, "field 'mEdInfo'", EditText.class);
    target.mTvTot = Utils.findOptionalViewAsType(source, R.id.tv_tot, "field 'mTvTot'", TextView.class);
    target.gdPic = Utils.findOptionalViewAsType(source, R.id.gd_pic, "field 'gdPic'", RecyclerView.class);
    // This one view both fills rlCompanyLogo and triggers onSetCompayLogoClick, so the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.rlCompanyLogo, "field 'rlCompanyLogo' and method 'onSetCompayLogoClick'");
    target.rlCompanyLogo = Utils.castView(view, R.id.rlCompanyLogo, "field 'rlCompanyLogo'", RelativeLayout.class);
    companyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCompayLogoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMainBusinessTree, "field 'rlMainBusinessTree' and method 'toMainBusinessTree'");
    target.rlMainBusinessTree = Utils.castView(view, R.id.rlMainBusinessTree, "field 'rlMainBusinessTree'", RelativeLayout.class);
    mainBusinessTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMainBusinessTree();
      }
    });
    // Optional, so mIdChilidAccount may be null. The video, error-tip and shop-setting views that
    // follow are required.
    target.mIdChilidAccount = Utils.findOptionalViewAsType(source, R.id.id_childi_account, "field 'mIdChilidAccount'", TagFlowLayout.class);
    target.mRecyVideoAdd = Utils.findRequiredViewAsType(source, R.id.recy_video_add, "field 'mRecyVideoAdd'", RecyclerView.class);
    target.mRlVideoAddDec = Utils.findRequiredViewAsType(source, R.id.rlVideoAddDec, "field 'mRlVideoAddDec'", RelativeLayout.class);
    target.mRlAddVideo = Utils.findRequiredViewAsType(source, R.id.rl_add_video, "field 'mRlAddVideo'", RelativeLayout.class);
    // errorTips, and flComSer below, are kept as a plain View, so no type check is made for them.
    target.errorTips = Utils.findRequiredView(source, R.id.etAddress_error_tips, "field 'errorTips'");
    target.tvComServer = Utils.findRequiredViewAsType(source, R.id.tv_com_server, "field 'tvComServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_com_ser, "field 'flComSer' and method 'comServer'");
    target.flComSer = view;
    comServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comServer();
      }
    });
    target.rlShopSetting = Utils.findRequiredViewAsType(source, R.id.rl_shop_setting, "field 'rlShopSetting'", RelativeLayout.class);
    target.tvMainBusinessRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_main_business_red_point, "field 'tvMainBusinessRedPoint'", TextView.class);
    // From here on the views get listeners only and no activity field is set.
    view = Utils.findRequiredView(source, R.id.rlContactSetting, "method 'onContactsClick'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCompanyLocation, "method 'onSetCompanyLocationClick'");
    companyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCompanyLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toCom, "method 'btnToCom'");
    toComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnToCom();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChildAccount, "method 'onViewClicked'");
    childAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateOrModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before any field is touched.
    this.target = null;

    // Clears all 24 view fields, so the activity no longer holds its views.
    target.topTitleView = null;
    target.ivCompanyLogo = null;
    target.etCompanyName = null;
    target.tvLocation = null;
    target.etMainProduct = null;
    target.etContact = null;
    target.etAddress = null;
    target.btnComplete = null;
    target.SC = null;
    target.progressBar = null;
    target.mEdInfo = null;
    target.mTvTot = null;
    target.gdPic = null;
    target.rlCompanyLogo = null;
    target.rlMainBusinessTree = null;
    target.mIdChilidAccount = null;
    target.mRecyVideoAdd = null;
    target.mRlVideoAddDec = null;
    target.mRlAddVideo = null;
    target.errorTips = null;
    target.tvComServer = null;
    target.flComSer = null;
    target.rlShopSetting = null;
    target.tvMainBusinessRedPoint = null;

    // Each listener is removed and its view reference dropped. Otherwise the views would keep
    // calling into the activity through the captured target.
    completeView.setOnClickListener(null);
    completeView = null;
    companyLogoView.setOnClickListener(null);
    companyLogoView = null;
    mainBusinessTreeView.setOnClickListener(null);
    mainBusinessTreeView = null;
    comServerView.setOnClickListener(null);
    comServerView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    companyLocationView.setOnClickListener(null);
    companyLocationView = null;
    toComView.setOnClickListener(null);
    toComView = null;
    childAccountView.setOnClickListener(null);
    childAccountView = null;
  }
}
