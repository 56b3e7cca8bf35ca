/*
 * Wires a PublishAskToBuyActivity to the views of its inflated layout. The constructor finds each
 * required id under source, stores it in the activity's fields and attaches debounced click
 * listeners that forward to the activity's handler methods; unbind later undoes all of this. A
 * missing id, or a view of the wrong class, makes the lookup throw IllegalStateException, so the
 * layout must contain every id named here. Each clickable view is also kept in a private field of
 * this binding so unbind can detach its listener. The binding is single use, because a second
 * unbind throws.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.R;
public class PublishAskToBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is non-null from construction until unbind, and setting it to
   * null is what marks the binding as spent.
   */
  private PublishAskToBuyActivity target;

  /**
   * Each View field below holds one view that got a click listener and is kept only so unbind can
   * clear that listener. Views bound without a listener are not kept here.
   */
  private View btFastSaleView;

  private View delEditingView;

  private View rlLocationView;

  private View rlLocationHopeView;

  private View llAddContinueView;

  private View llAddMoreView;

  private View tvSaveAndContinueView;

  private View rlChooseMiaoMuView;

  private View rlSpecListHeaderView;

  /**
   * publicClickView and publicClickSecondView hold tv_reduce and tv_add, which have no field in
   * the activity and are reachable only through this binding.
   */
  private View publicClickView;

  private View publicClickSecondView;

  /**
   * Must run on the main thread, with source already containing the inflated views. If one lookup
   * fails, the fields and listeners set before it stay set.
   */
  @UiThread
  public PublishAskToBuyActivity_ViewBinding(PublishAskToBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text is used only in the exception message when the view is absent or of another class.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocationHope = Utils.findRequiredViewAsType(source, R.id.tv_location_hope, "field 'tvLocationHope'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
    target.tmUnit = Utils.findRequiredViewAsType(source, R.id.tm_unit, "field 'tmUnit'", TextView.class);
    target.mTvBuyData = Utils.findRequiredViewAsType(source, R.id.tv_buy_data, "field 'mTvBuyData'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // A view that carries a click handler is fetched untyped first and then cast for the field.
    // The same View object therefore serves the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.btFastSale, "field 'btFastSale' and method 'btFastSalef'");
    target.btFastSale = Utils.castView(view, R.id.btFastSale, "field 'btFastSale'", Button.class);
    btFastSaleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls btFastSalef once. The listener captures the
    // constructor's target parameter, not this.target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btFastSalef();
      }
    });
    target.btAddContinue = Utils.findRequiredViewAsType(source, R.id.bt_add_continue, "field 'btAddContinue'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvTipRemark = Utils.findRequiredViewAsType(source, R.id.tv_tip_remark, "field 'tvTipRemark'", TextView.class);
    target.mLlSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'mLlSpec'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpec'", TextView.class);
    target.addMore = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'addMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.del_editing, "field 'delEditing' and method 'delEditingOne'");
    target.delEditing = Utils.castView(view, R.id.del_editing, "field 'delEditing'", ImageView.class);
    delEditingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delEditingOne();
      }
    });
    // This recycler id comes from the com.jc.mycommonbase R class rather than this app's R, so the
    // view in the layout must carry that library's id.
    target.TreeList = Utils.findRequiredViewAsType(source, com.jc.mycommonbase.R.id.recyclerView, "field 'TreeList'", RecyclerView.class);
    target.hasPic = Utils.findRequiredViewAsType(source, R.id.has_pic, "field 'hasPic'", RadioGroup.class);
    // rlLocation is stored without a cast, so its field takes a plain View.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onPublicClick'");
    target.rlLocation = view;
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Four views share onPublicClick: rl_location, rl_location_hope, tv_reduce and tv_add. The
        // clicked view is passed along, and at the call it is the only thing that tells them
        // apart.
        target.onPublicClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location_hope, "field 'rlLocationHope' and method 'onPublicClick'");
    target.rlLocationHope = view;
    rlLocationHopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublicClick(v);
      }
    });
    // Only the presence of ll_buy_date is checked. It gets no cast and no listener.
    target.ll_buy_date = Utils.findRequiredView(source, R.id.ll_buy_date, "field 'll_buy_date'");
    view = Utils.findRequiredView(source, R.id.ll_add_continue, "field 'll_add_continue' and method 'addContinue'");
    target.ll_add_continue = view;
    llAddContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addContinue();
      }
    });
    target.mtvAddSum = Utils.findRequiredViewAsType(source, R.id.mtv_add_sum, "field 'mtvAddSum'", TextView.class);
    target.tvAddMoreSureNum = Utils.findRequiredViewAsType(source, R.id.tv_add_more_sure_num, "field 'tvAddMoreSureNum'", TextView.class);
    target.llEditingOne = Utils.findRequiredViewAsType(source, R.id.ll_editing_one, "field 'llEditingOne'", LinearLayout.class);
    target.llMiaomuTip = Utils.findRequiredViewAsType(source, R.id.ll_miaomu_tip, "field 'llMiaomuTip'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // ll_add_more and, further down, tv_save_and_continue both call addMoreI, so tapping either
    // one runs the same handler.
    view = Utils.findRequiredView(source, R.id.ll_add_more, "field 'llAddMore' and method 'addMoreI'");
    target.llAddMore = Utils.castView(view, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    llAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoreI();
      }
    });
    target.recyChoosePic = Utils.findRequiredViewAsType(source, R.id.recy_choose_pic, "field 'recyChoosePic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_and_continue, "field 'tv_save_and_continue' and method 'addMoreI'");
    target.tv_save_and_continue = Utils.castView(view, R.id.tv_save_and_continue, "field 'tv_save_and_continue'", TextView.class);
    tvSaveAndContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoreI();
      }
    });
    target.ll_add_menu_group = Utils.findRequiredViewAsType(source, R.id.ll_add_menu_group, "field 'll_add_menu_group'", LinearLayout.class);
    target.tvEtNum = Utils.findRequiredViewAsType(source, R.id.tv_et_num, "field 'tvEtNum'", TextView.class);
    target.etMinMagicPrice = Utils.findRequiredViewAsType(source, R.id.et_min_magicPrice, "field 'etMinMagicPrice'", EditText.class);
    target.etMaxMagicPrice = Utils.findRequiredViewAsType(source, R.id.et_max_magicPrice, "field 'etMaxMagicPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_miao_mu, "field 'rlChooseMiaoMu' and method 'goChooseName'");
    target.rlChooseMiaoMu = Utils.castView(view, R.id.rl_choose_miao_mu, "field 'rlChooseMiaoMu'", RelativeLayout.class);
    rlChooseMiaoMuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goChooseName();
      }
    });
    // onViewClicked takes no argument, so it is not told which view was tapped.
    view = Utils.findRequiredView(source, R.id.rl_spec_list_header, "field 'rlSpecListHeader' and method 'onViewClicked'");
    target.rlSpecListHeader = Utils.castView(view, R.id.rl_spec_list_header, "field 'rlSpecListHeader'", RelativeLayout.class);
    rlSpecListHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // tv_reduce has no activity field. It is resolved through com.selvano.android.R, the same
    // class imported as R, and this binding keeps it only in publicClickView.
    view = Utils.findRequiredView(source, com.selvano.android.R.id.tv_reduce, "method 'onPublicClick'");
    publicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublicClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.selvano.android.R.id.tv_add, "method 'onPublicClick'");
    publicClickSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublicClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and the views' listeners, so the layout and the
   * activity stop referring to each other through this binding.
   */
  @Override
  public void unbind() {
    PublishAskToBuyActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is set to null here. A view field added to the
    // constructor needs a matching line in this list.
    target.topTitleView = null;
    target.tvLocation = null;
    target.tvLocationHope = null;
    target.tvRealName = null;
    target.tvAlias = null;
    target.llInventory = null;
    target.etInventory = null;
    target.tmUnit = null;
    target.mTvBuyData = null;
    target.etRemark = null;
    target.btFastSale = null;
    target.btAddContinue = null;
    target.scrollView = null;
    target.llRemark = null;
    target.tvTipRemark = null;
    target.mLlSpec = null;
    target.tvSpec = null;
    target.addMore = null;
    target.delEditing = null;
    target.TreeList = null;
    target.hasPic = null;
    target.rlLocation = null;
    target.rlLocationHope = null;
    target.ll_buy_date = null;
    target.ll_add_continue = null;
    target.mtvAddSum = null;
    target.tvAddMoreSureNum = null;
    target.llEditingOne = null;
    target.llMiaomuTip = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.llAddMore = null;
    target.recyChoosePic = null;
    target.tv_save_and_continue = null;
    target.ll_add_menu_group = null;
    target.tvEtNum = null;
    target.etMinMagicPrice = null;
    target.etMaxMagicPrice = null;
    target.rlChooseMiaoMu = null;
    target.rlSpecListHeader = null;

    // Clearing only the activity fields is not enough. Each anonymous listener holds the activity
    // through the captured target, so the views would still refer to it until their listeners are
    // removed.
    btFastSaleView.setOnClickListener(null);
    btFastSaleView = null;
    delEditingView.setOnClickListener(null);
    delEditingView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlLocationHopeView.setOnClickListener(null);
    rlLocationHopeView = null;
    llAddContinueView.setOnClickListener(null);
    llAddContinueView = null;
    llAddMoreView.setOnClickListener(null);
    llAddMoreView = null;
    tvSaveAndContinueView.setOnClickListener(null);
    tvSaveAndContinueView = null;
    rlChooseMiaoMuView.setOnClickListener(null);
    rlChooseMiaoMuView = null;
    rlSpecListHeaderView.setOnClickListener(null);
    rlSpecListHeaderView = null;
    publicClickView.setOnClickListener(null);
    publicClickView = null;
    publicClickSecondView.setOnClickListener(null);
    publicClickSecondView = null;
  }
}
