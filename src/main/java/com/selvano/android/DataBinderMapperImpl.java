/*
 * Turns Android layout ids and root-view tags into generated ViewDataBinding objects for 65
 * layouts, and turns 8 BR property ids into names, for the androidx data binding library.
 * getDataBinder maps an R.layout id to a dense local id through a static SparseIntArray and
 * requires the root view to carry a tag. It then picks one of two switch methods by blocks of 50
 * ids, and each case builds its binding only on an exact tag match. getLayoutId goes from tag back
 * to R.layout id through a HashMap in a nested holder class. The tables and switches must list the
 * same layouts and tags, since this class never checks one against another.
 */
package com.selvano.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.databinding.ActivityAccountsManageBindingImpl;
import com.selvano.android.databinding.ActivityAddBankCardBindingImpl;
import com.selvano.android.databinding.ActivityAdvSaleBindingImpl;
import com.selvano.android.databinding.ActivityApprovalStatusBindingImpl;
import com.selvano.android.databinding.ActivityBankCardListBindingImpl;
import com.selvano.android.databinding.ActivityBankCardVerifyBindingImpl;
import com.selvano.android.databinding.ActivityChangePriceTreegoodsBindingImpl;
import com.selvano.android.databinding.ActivityConfirmOderFormBindingImpl;
import com.selvano.android.databinding.ActivityEditSubAccountBindingImpl;
import com.selvano.android.databinding.ActivityGetMoneyBindingImpl;
import com.selvano.android.databinding.ActivityGetMoneyExplainBindingImpl;
import com.selvano.android.databinding.ActivityIndexBindingImpl;
import com.selvano.android.databinding.ActivityJournalListBindingImpl;
import com.selvano.android.databinding.ActivityKeepAccountsAddBindingImpl;
import com.selvano.android.databinding.ActivityKeepAccountsEditBindingImpl;
import com.selvano.android.databinding.ActivityKeepAccountsManageBindingImpl;
import com.selvano.android.databinding.ActivityLimitSettingBindingImpl;
import com.selvano.android.databinding.ActivityMakeOrderFormBindingImpl;
import com.selvano.android.databinding.ActivityMakeOrderFormCopyBindingImpl;
import com.selvano.android.databinding.ActivityMcSettingBindingImpl;
import com.selvano.android.databinding.ActivityMyWalletBindingImpl;
import com.selvano.android.databinding.ActivityOrderFormDetailsBindingImpl;
import com.selvano.android.databinding.ActivityPasswdIdentityVerifyBindingImpl;
import com.selvano.android.databinding.ActivityPayBackMoneyBindingImpl;
import com.selvano.android.databinding.ActivityPayPasswdSettingBindingImpl;
import com.selvano.android.databinding.ActivityPostVoucherBindingImpl;
import com.selvano.android.databinding.ActivitySaleManageBindingImpl;
import com.selvano.android.databinding.ActivitySelectBankCardBindingImpl;
import com.selvano.android.databinding.ActivitySellerTouchingBindingImpl;
import com.selvano.android.databinding.ActivityShoppingAddressAddBindingImpl;
import com.selvano.android.databinding.ActivityShoppingAddressManageBindingImpl;
import com.selvano.android.databinding.ActivityShoppingMessageBindingImpl;
import com.selvano.android.databinding.ActivityShoppingPayBindingImpl;
import com.selvano.android.databinding.ActivityShowWaitResultBindingImpl;
import com.selvano.android.databinding.ActivitySubAccountBindingImpl;
import com.selvano.android.databinding.ActivityTreeShoppingManageBindingImpl;
import com.selvano.android.databinding.ActivityWayOfPaymentBindingImpl;
import com.selvano.android.databinding.FragmentApprovePagerBindingImpl;
import com.selvano.android.databinding.FragmentIndexPagerBindingImpl;
import com.selvano.android.databinding.FragmentIndexPagerNewBindingImpl;
import com.selvano.android.databinding.FragmentLocalAddressListBindingImpl;
import com.selvano.android.databinding.FragmentMywarehousePagerBindingImpl;
import com.selvano.android.databinding.FragmentPersonalBindingImpl;
import com.selvano.android.databinding.FragmentPersonalV2BindingImpl;
import com.selvano.android.databinding.FragmentPurchaser1BindingImpl;
import com.selvano.android.databinding.FragmentPurchaserBindingImpl;
import com.selvano.android.databinding.FragmentSupplierBindingImpl;
import com.selvano.android.databinding.ItemAccountsManageBindingImpl;
import com.selvano.android.databinding.ItemAddressListBindingImpl;
import com.selvano.android.databinding.ItemApprovalBindingImpl;
import com.selvano.android.databinding.ItemBankCardBindingImpl;
import com.selvano.android.databinding.ItemBottomBtnBindingImpl;
import com.selvano.android.databinding.ItemChildAccountListBindingImpl;
import com.selvano.android.databinding.ItemDateListBindingImpl;
import com.selvano.android.databinding.ItemKeepAccountsBindingImpl;
import com.selvano.android.databinding.ItemMenusBindingImpl;
import com.selvano.android.databinding.ItemMessageBindingImpl;
import com.selvano.android.databinding.ItemMyWalletBindingImpl;
import com.selvano.android.databinding.ItemOrderLogBindingImpl;
import com.selvano.android.databinding.ItemTreeInWarehouseBindingImpl;
import com.selvano.android.databinding.LayoutPreviousCreateBindingImpl;
import com.selvano.android.databinding.LayoutTreeListBindingImpl;
import com.selvano.android.databinding.LayoutVideoPlayerBindingImpl;
import com.selvano.android.databinding.RecyListFgBindingImpl;
import com.selvano.android.databinding.TouchingPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. The layout table here and the two lookup tables in the nested classes
 * are static and filled once in static initializers, so every instance reads the same data and
 * none of it changes afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense local id from 1 to 65. Those local ids are the case labels in
   * createFirstGroupBinding and createSecondGroupBinding. Each entry here needs a matching case
   * with the same number, or the lookup succeeds and the group method returns null. The capacity
   * of 65 matches the entry count.
   */
  private static final SparseIntArray layoutIdToLocalId = new SparseIntArray(65);

  static {
    // Local ids here run from 1 to 65 with no gaps and no repeats. 0 is reserved for "not found",
    // so no layout may take it.
    layoutIdToLocalId.put(R.layout.activity_accounts_manage, 1);
    // A layout id put twice keeps only its last local id, because SparseIntArray.put replaces the
    // value for an existing key. The earlier local id would then still have a case, but no lookup
    // could reach it.
    layoutIdToLocalId.put(R.layout.activity_add_bank_card, 2);
    layoutIdToLocalId.put(R.layout.activity_adv_sale, 3);
    layoutIdToLocalId.put(R.layout.activity_approval_status, 4);
    layoutIdToLocalId.put(R.layout.activity_bank_card_list, 5);
    layoutIdToLocalId.put(R.layout.activity_bank_card_verify, 6);
    layoutIdToLocalId.put(R.layout.activity_change_price_treegoods, 7);
    layoutIdToLocalId.put(R.layout.activity_confirm_oder_form, 8);
    layoutIdToLocalId.put(R.layout.activity_edit_sub_account, 9);
    layoutIdToLocalId.put(R.layout.activity_get_money, 10);
    layoutIdToLocalId.put(R.layout.activity_get_money_explain, 11);
    layoutIdToLocalId.put(R.layout.activity_index, 12);
    layoutIdToLocalId.put(R.layout.activity_journal_list, 13);
    layoutIdToLocalId.put(R.layout.activity_keep_accounts_add, 14);
    layoutIdToLocalId.put(R.layout.activity_keep_accounts_edit, 15);
    layoutIdToLocalId.put(R.layout.activity_keep_accounts_manage, 16);
    layoutIdToLocalId.put(R.layout.activity_limit_setting, 17);
    layoutIdToLocalId.put(R.layout.activity_make_order_form, 18);
    layoutIdToLocalId.put(R.layout.activity_make_order_form_copy, 19);
    layoutIdToLocalId.put(R.layout.activity_mc_setting, 20);
    layoutIdToLocalId.put(R.layout.activity_my_wallet, 21);
    layoutIdToLocalId.put(R.layout.activity_order_form_details, 22);
    layoutIdToLocalId.put(R.layout.activity_passwd_identity_verify, 23);
    layoutIdToLocalId.put(R.layout.activity_pay_back_money, 24);
    layoutIdToLocalId.put(R.layout.activity_pay_passwd_setting, 25);
    layoutIdToLocalId.put(R.layout.activity_post_voucher, 26);
    layoutIdToLocalId.put(R.layout.activity_sale_manage, 27);
    layoutIdToLocalId.put(R.layout.activity_select_bank_card, 28);
    layoutIdToLocalId.put(R.layout.activity_seller_touching, 29);
    layoutIdToLocalId.put(R.layout.activity_shopping_address_add, 30);
    layoutIdToLocalId.put(R.layout.activity_shopping_address_manage, 31);
    layoutIdToLocalId.put(R.layout.activity_shopping_message, 32);
    layoutIdToLocalId.put(R.layout.activity_shopping_pay, 33);
    layoutIdToLocalId.put(R.layout.activity_show_wait_result, 34);
    layoutIdToLocalId.put(R.layout.activity_sub_account, 35);
    layoutIdToLocalId.put(R.layout.activity_tree_shopping_manage, 36);
    layoutIdToLocalId.put(R.layout.activity_way_of_payment, 37);
    // Activity layouts hold local ids 1 to 37. Fragments start here at 38, items start at 46, and
    // two more fragments hold 64 and 65.
    layoutIdToLocalId.put(R.layout.fragment_approve_pager, 38);
    layoutIdToLocalId.put(R.layout.fragment_index_pager, 39);
    layoutIdToLocalId.put(R.layout.fragment_index_pager_new, 40);
    layoutIdToLocalId.put(R.layout.fragment_local_address_list, 41);
    layoutIdToLocalId.put(R.layout.fragment_mywarehouse_pager, 42);
    layoutIdToLocalId.put(R.layout.fragment_personal, 43);
    layoutIdToLocalId.put(R.layout.fragment_purchaser, 44);
    layoutIdToLocalId.put(R.layout.fragment_supplier, 45);
    layoutIdToLocalId.put(R.layout.item_accounts_manage, 46);
    layoutIdToLocalId.put(R.layout.item_address_list, 47);
    layoutIdToLocalId.put(R.layout.item_approval, 48);
    layoutIdToLocalId.put(R.layout.item_bank_card, 49);
    // Local id 50 is the last one in group 0, since (50 - 1) / 50 = 0, so item_bottom_btn is built
    // by createFirstGroupBinding.
    layoutIdToLocalId.put(R.layout.item_bottom_btn, 50);
    // Local id 51 starts group 1, since (51 - 1) / 50 = 1, so item_child_account_list and every
    // layout after it are built by createSecondGroupBinding.
    layoutIdToLocalId.put(R.layout.item_child_account_list, 51);
    layoutIdToLocalId.put(R.layout.item_date_list, 52);
    layoutIdToLocalId.put(R.layout.item_keep_accounts, 53);
    layoutIdToLocalId.put(R.layout.item_menus, 54);
    layoutIdToLocalId.put(R.layout.item_message, 55);
    layoutIdToLocalId.put(R.layout.item_my_wallet, 56);
    layoutIdToLocalId.put(R.layout.item_order_log, 57);
    layoutIdToLocalId.put(R.layout.item_tree_in_warehouse, 58);
    layoutIdToLocalId.put(R.layout.layout_previous_create, 59);
    layoutIdToLocalId.put(R.layout.layout_tree_list, 60);
    layoutIdToLocalId.put(R.layout.layout_video_player, 61);
    layoutIdToLocalId.put(R.layout.recy_list_fg, 62);
    layoutIdToLocalId.put(R.layout.touching_popup, 63);
    // fragment_personal_v2 and fragment_purchaser1 sit after the alphabetical run, at 64 and 65.
    // Their numbers only have to agree with cases 64 and 65 in createSecondGroupBinding, not with
    // any sort order.
    layoutIdToLocalId.put(R.layout.fragment_personal_v2, 64);
    // A new layout would take local id 66 and land in group 1, since (66 - 1) / 50 = 1. The 65
    // passed to the SparseIntArray is only its starting capacity, so a 66th put still works.
    layoutIdToLocalId.put(R.layout.fragment_purchaser1, 65);
  }

  /**
   * Names one further mapper as a dependency of this one: the base adapters mapper shipped with
   * the androidx data binding library. The list is built fresh on every call and sized for its
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is a different class from the one being defined, even though it has the same simple
    // name. The fully qualified name is what keeps the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its root view into the matching generated binding, or returns null when
   * the layout is not in the table. For R.layout.item_menus the table gives 54, and the tag must
   * be non-null. Then (54 - 1) / 50 = 1 picks the second group, where case 54 builds
   * ItemMenusBindingImpl only if the tag equals layout/item_menus_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id outside the
    // table yields 0 here.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    // Only positive local ids are stored, so this test fails just for layout ids missing from the
    // table. Those ids skip the tag check and fall through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found in the table. So a view with no tag gets
      // null, not an exception, when its layout id is unknown.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails before any group method runs. This throws a plain RuntimeException,
        // so a caller that catches only IllegalArgumentException, which the group methods throw
        // for a wrong tag, will not catch it.
        throw new RuntimeException("view must have a tag");
      }
      // local ids start at 1 and are split into groups of 50, one factory method per group
      int groupIndex = (localizedLayoutId - 1) / 50;
      // A group index with no case leaves the switch and returns null below. That would need a
      // local id of 101 or more; with ids 1 to 65, only groups 0 and 1 occur.
      switch(groupIndex) {
          case  0: {
            // Group 0 covers local ids 1 to 50. For example, local id 37 gives (37 - 1) / 50 = 0.
            return createFirstGroupBinding(component, view, localizedLayoutId, tag);
          }
          case  1: {
            // Local ids 51 to 65 land here.
            return createSecondGroupBinding(component, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached for an unknown layout id and for a group index with no case. A known layout with a
    // bad tag never gets here, because the group methods throw first.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with one fixed string
   * through String.equals, so only a String with exactly that content passes. Any other object, or
   * a string that differs by one character, makes the case throw IllegalArgumentException naming
   * the layout and echoing the tag. Every case either returns or throws, so none falls through to
   * the next.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  1: {
          // equals is called on the constant rather than on the tag, so a tag of any type can be
          // compared without a cast. A non-String tag is simply unequal.
          if ("layout/activity_accounts_manage_0".equals(tag)) {
            return new ActivityAccountsManageBindingImpl(bindingComponent, view);
          }
          // String concatenation prints the received tag through its toString. That shows which
          // tag the view actually carried, for example one naming a different layout.
          throw new IllegalArgumentException("The tag for activity_accounts_manage is invalid. Received: " + tag);
        }
        case  2: {
          // This string is also the key for R.layout.activity_add_bank_card in layoutTagToId, so
          // getLayoutId on this tag returns the id that leads back to case 2. Changing one
          // spelling without the other breaks that round trip.
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_adv_sale_0".equals(tag)) {
            return new ActivityAdvSaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_adv_sale is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_approval_status_0".equals(tag)) {
            return new ActivityApprovalStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_status is invalid. Received: " + tag);
        }
        case  5: {
          // Cases 5, 6 and 49 all contain bank_card, but each compares the whole string. So a view
          // tagged layout/item_bank_card_0 that reaches case 5 throws rather than matching by
          // prefix.
          if ("layout/activity_bank_card_list_0".equals(tag)) {
            return new ActivityBankCardListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_bank_card_verify_0".equals(tag)) {
            return new ActivityBankCardVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_verify is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_change_price_treegoods_0".equals(tag)) {
            return new ActivityChangePriceTreegoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_price_treegoods is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_confirm_oder_form_0".equals(tag)) {
            return new ActivityConfirmOderFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_oder_form is invalid. Received: " + tag);
        }
        case  9: {
          // Case 9 and case 35 both end in sub_account. A tag of layout/activity_sub_account_0
          // reaching case 9 throws, because equals needs the full text, including edit_.
          if ("layout/activity_edit_sub_account_0".equals(tag)) {
            return new ActivityEditSubAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sub_account is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_get_money_0".equals(tag)) {
            return new ActivityGetMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_money is invalid. Received: " + tag);
        }
        case  11: {
          // The tag for case 10 is a prefix of this one. A view tagged layout/activity_get_money_0
          // that arrives with local id 11 still throws, since only an exact match builds
          // ActivityGetMoneyExplainBindingImpl.
          if ("layout/activity_get_money_explain_0".equals(tag)) {
            return new ActivityGetMoneyExplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_money_explain is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_journal_list_0".equals(tag)) {
            return new ActivityJournalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_keep_accounts_add_0".equals(tag)) {
            return new ActivityKeepAccountsAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_accounts_add is invalid. Received: " + tag);
        }
        case  15: {
          // Cases 14, 15 and 16 share the activity_keep_accounts_ prefix and differ only in the
          // last word. Each accepts its own tag and rejects the other two, and case 53 for
          // item_keep_accounts rejects all three.
          if ("layout/activity_keep_accounts_edit_0".equals(tag)) {
            return new ActivityKeepAccountsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_accounts_edit is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_keep_accounts_manage_0".equals(tag)) {
            return new ActivityKeepAccountsManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_accounts_manage is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_limit_setting_0".equals(tag)) {
            return new ActivityLimitSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_limit_setting is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_make_order_form_0".equals(tag)) {
            return new ActivityMakeOrderFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_order_form is invalid. Received: " + tag);
        }
        case  19: {
          // Case 18 and this case 19 build different classes from similar tags. A view tagged
          // layout/activity_make_order_form_0 but looked up as activity_make_order_form_copy
          // throws here; it does not get the case 18 binding.
          if ("layout/activity_make_order_form_copy_0".equals(tag)) {
            return new ActivityMakeOrderFormCopyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_order_form_copy is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_mc_setting_0".equals(tag)) {
            return new ActivityMcSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mc_setting is invalid. Received: " + tag);
        }
        case  21: {
          // activity_my_wallet is local id 21 in group 0, while item_my_wallet is 56 in group 1.
          // The two similar tags are therefore checked in different methods.
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_order_form_details_0".equals(tag)) {
            return new ActivityOrderFormDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_form_details is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_passwd_identity_verify_0".equals(tag)) {
            return new ActivityPasswdIdentityVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwd_identity_verify is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_pay_back_money_0".equals(tag)) {
            return new ActivityPayBackMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_back_money is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_pay_passwd_setting_0".equals(tag)) {
            return new ActivityPayPasswdSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_passwd_setting is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_post_voucher_0".equals(tag)) {
            return new ActivityPostVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_voucher is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_sale_manage_0".equals(tag)) {
            return new ActivitySaleManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_manage is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new ActivitySelectBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_seller_touching_0".equals(tag)) {
            return new ActivitySellerTouchingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_touching is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_shopping_address_add_0".equals(tag)) {
            return new ActivityShoppingAddressAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_address_add is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_shopping_address_manage_0".equals(tag)) {
            return new ActivityShoppingAddressManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_address_manage is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_shopping_message_0".equals(tag)) {
            return new ActivityShoppingMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_message is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_shopping_pay_0".equals(tag)) {
            return new ActivityShoppingPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_pay is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_show_wait_result_0".equals(tag)) {
            return new ActivityShowWaitResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_wait_result is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_sub_account_0".equals(tag)) {
            return new ActivitySubAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_account is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_tree_shopping_manage_0".equals(tag)) {
            return new ActivityTreeShoppingManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tree_shopping_manage is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_way_of_payment_0".equals(tag)) {
            return new ActivityWayOfPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_way_of_payment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_approve_pager_0".equals(tag)) {
            return new FragmentApprovePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approve_pager is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_index_pager_0".equals(tag)) {
            return new FragmentIndexPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_pager is invalid. Received: " + tag);
        }
        case  40: {
          // Case 39 and this case 40 differ only by the _new suffix in the tag. The exact match
          // means a view tagged for one layout is never bound with the other's class.
          if ("layout/fragment_index_pager_new_0".equals(tag)) {
            return new FragmentIndexPagerNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_pager_new is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_local_address_list_0".equals(tag)) {
            return new FragmentLocalAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_address_list is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_mywarehouse_pager_0".equals(tag)) {
            return new FragmentMywarehousePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mywarehouse_pager is invalid. Received: " + tag);
        }
        case  43: {
          // fragment_personal is local id 43 in this group, while fragment_personal_v2 is 64 in
          // the second group. Their tags differ only by _v2, and each case rejects the other's
          // tag.
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  44: {
          // fragment_purchaser is local id 44 here, while fragment_purchaser1 is 65 in the second
          // group. The single trailing 1 is enough to make equals fail across the two.
          if ("layout/fragment_purchaser_0".equals(tag)) {
            return new FragmentPurchaserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchaser is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_supplier_0".equals(tag)) {
            return new FragmentSupplierBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier is invalid. Received: " + tag);
        }
        case  46: {
          // item_accounts_manage at 46 and activity_accounts_manage at 1 share their last two
          // words. The tag's prefix decides which one matches, and a swapped tag throws in either
          // case.
          if ("layout/item_accounts_manage_0".equals(tag)) {
            return new ItemAccountsManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_accounts_manage is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  50: {
          // The last case of this group. A layout given local id 51 or higher needs its case in
          // createSecondGroupBinding instead, because getDataBinder sends only 1 to 50 here.
          if ("layout/item_bottom_btn_0".equals(tag)) {
            return new ItemBottomBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_btn is invalid. Received: " + tag);
        }
    }
    // Every case from 1 to 50 returns or throws, and getDataBinder sends only ids 1 to 50 here. So
    // this null is reached only if an id in that range has no case.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 65, which is group index 1. It follows the same rule as
   * the first group: a matching tag returns a binding and a mismatched tag throws. A new layout
   * with local id 66 to 100 belongs in this switch.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case label must equal the local id that the static table gives its layout. Source order
    // of the cases does not matter, but each id from 51 to 65 must appear exactly once.
    switch(localizedLayoutId) {
        case  51: {
          // Local id 51 is where the (id - 1) / 50 split crosses from group 0 to group 1. Moving
          // this layout to id 50 would also mean moving its case into createFirstGroupBinding.
          if ("layout/item_child_account_list_0".equals(tag)) {
            return new ItemChildAccountListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_account_list is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_date_list_0".equals(tag)) {
            return new ItemDateListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_date_list is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_keep_accounts_0".equals(tag)) {
            return new ItemKeepAccountsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_keep_accounts is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_menus_0".equals(tag)) {
            return new ItemMenusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menus is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_my_wallet_0".equals(tag)) {
            return new ItemMyWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_wallet is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_order_log_0".equals(tag)) {
            return new ItemOrderLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_log is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_tree_in_warehouse_0".equals(tag)) {
            return new ItemTreeInWarehouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_in_warehouse is invalid. Received: " + tag);
        }
        case  59: {
          // The resource name here itself begins with layout_, so the full tag reads
          // layout/layout_previous_create_0. The equals check compares that whole text, with no
          // special handling for the repeated word.
          if ("layout/layout_previous_create_0".equals(tag)) {
            return new LayoutPreviousCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_previous_create is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/layout_tree_list_0".equals(tag)) {
            return new LayoutTreeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tree_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/layout_video_player_0".equals(tag)) {
            return new LayoutVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_player is invalid. Received: " + tag);
        }
        case  62: {
          // The tag is the layout/ prefix, the resource name and the _0 suffix, as in every other
          // case. For recy_list_fg, that gives layout/recy_list_fg_0.
          if ("layout/recy_list_fg_0".equals(tag)) {
            return new RecyListFgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recy_list_fg is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/touching_popup_0".equals(tag)) {
            return new TouchingPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for touching_popup is invalid. Received: " + tag);
        }
        case  64: {
          // Local id 64 sits after touching_popup even though its name sorts earlier. The case
          // label only has to equal the number the static table gives, and here both say 64.
          if ("layout/fragment_personal_v2_0".equals(tag)) {
            return new FragmentPersonalV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_v2 is invalid. Received: " + tag);
        }
        case  65: {
          // Case 65 is the highest local id in use. The next layout added to the table would need
          // case 66 in this same switch.
          if ("layout/fragment_purchaser1_0".equals(tag)) {
            return new FragmentPurchaser1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchaser1 is invalid. Received: " + tag);
        }
    }
    // Reached only when the local id has no case in 51 to 65.
    return null;
  }

  /**
   * Handles the form of the lookup that takes several root views. It builds no binding here: after
   * guarding the array, resolving the layout and checking the first view's tag, it returns null on
   * every path, even for a known layout whose first root carries its proper tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first root has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse of the tag checks in the group
   * methods. layout/item_message_0 returns R.layout.item_message. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null also skips touching InnerLayoutIdLookup, so a null tag never
    // triggers building the 65-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to layoutTagToId initializes InnerLayoutIdLookup, which runs its static
    // block and fills the map. Java runs a class's static initializer once, so later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    // Unboxing happens only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id. For example, 5 gives model and 7 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. An id outside 0 to 7 therefore
    // yields null, not an exception.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the BR id table. As a nested static class, it is initialized on first use of
   * brIdToName, that is, on the first convertBrIdToString call, not when the outer class loads. It
   * declares nothing besides the table, so it serves only as this holder.
   */
  private abstract static class InnerBrLookup {
    /**
     * BR ids here run densely from 0 to 7, which is 8 entries and matches the capacity. Id 0 is
     * "_all". Each number must stay tied to its name, since the same number identifies that
     * property wherever BR ids are used.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(8);

    static {
      // _all takes id 0, and the other seven names follow in alphabetical order from 1 to 7.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "bean");
      brIdToName.put(2, "bottomAdapter");
      brIdToName.put(3, "btnProAdapter");
      brIdToName.put(4, "item");
      brIdToName.put(5, "model");
      brIdToName.put(6, "peopleAdapter");
      // viewModel at 7 is the highest id. A new property would take 8, and the SparseArray grows
      // past its starting capacity of 8 on that put.
      brIdToName.put(7, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialized on the first getLayoutId call with a
   * non-null tag, so the map is never built if no such call happens.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * The capacity of 65 equals the number of tags, one per layout in layoutIdToLocalId.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(65);

    static {
      // Each key is the same string its layout's case compares against, and each value is the
      // R.layout id the static table maps to a local id. layout/activity_accounts_manage_0 gives
      // R.layout.activity_accounts_manage, which the table maps to local id 1, and case 1 expects
      // that very tag.
      layoutTagToId.put("layout/activity_accounts_manage_0", R.layout.activity_accounts_manage);
      layoutTagToId.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      layoutTagToId.put("layout/activity_adv_sale_0", R.layout.activity_adv_sale);
      layoutTagToId.put("layout/activity_approval_status_0", R.layout.activity_approval_status);
      layoutTagToId.put("layout/activity_bank_card_list_0", R.layout.activity_bank_card_list);
      layoutTagToId.put("layout/activity_bank_card_verify_0", R.layout.activity_bank_card_verify);
      layoutTagToId.put("layout/activity_change_price_treegoods_0", R.layout.activity_change_price_treegoods);
      layoutTagToId.put("layout/activity_confirm_oder_form_0", R.layout.activity_confirm_oder_form);
      layoutTagToId.put("layout/activity_edit_sub_account_0", R.layout.activity_edit_sub_account);
      layoutTagToId.put("layout/activity_get_money_0", R.layout.activity_get_money);
      layoutTagToId.put("layout/activity_get_money_explain_0", R.layout.activity_get_money_explain);
      layoutTagToId.put("layout/activity_index_0", R.layout.activity_index);
      layoutTagToId.put("layout/activity_journal_list_0", R.layout.activity_journal_list);
      layoutTagToId.put("layout/activity_keep_accounts_add_0", R.layout.activity_keep_accounts_add);
      layoutTagToId.put("layout/activity_keep_accounts_edit_0", R.layout.activity_keep_accounts_edit);
      layoutTagToId.put("layout/activity_keep_accounts_manage_0", R.layout.activity_keep_accounts_manage);
      layoutTagToId.put("layout/activity_limit_setting_0", R.layout.activity_limit_setting);
      layoutTagToId.put("layout/activity_make_order_form_0", R.layout.activity_make_order_form);
      layoutTagToId.put("layout/activity_make_order_form_copy_0", R.layout.activity_make_order_form_copy);
      layoutTagToId.put("layout/activity_mc_setting_0", R.layout.activity_mc_setting);
      layoutTagToId.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      layoutTagToId.put("layout/activity_order_form_details_0", R.layout.activity_order_form_details);
      layoutTagToId.put("layout/activity_passwd_identity_verify_0", R.layout.activity_passwd_identity_verify);
      layoutTagToId.put("layout/activity_pay_back_money_0", R.layout.activity_pay_back_money);
      layoutTagToId.put("layout/activity_pay_passwd_setting_0", R.layout.activity_pay_passwd_setting);
      layoutTagToId.put("layout/activity_post_voucher_0", R.layout.activity_post_voucher);
      layoutTagToId.put("layout/activity_sale_manage_0", R.layout.activity_sale_manage);
      layoutTagToId.put("layout/activity_select_bank_card_0", R.layout.activity_select_bank_card);
      layoutTagToId.put("layout/activity_seller_touching_0", R.layout.activity_seller_touching);
      layoutTagToId.put("layout/activity_shopping_address_add_0", R.layout.activity_shopping_address_add);
      layoutTagToId.put("layout/activity_shopping_address_manage_0", R.layout.activity_shopping_address_manage);
      layoutTagToId.put("layout/activity_shopping_message_0", R.layout.activity_shopping_message);
      layoutTagToId.put("layout/activity_shopping_pay_0", R.layout.activity_shopping_pay);
      layoutTagToId.put("layout/activity_show_wait_result_0", R.layout.activity_show_wait_result);
      layoutTagToId.put("layout/activity_sub_account_0", R.layout.activity_sub_account);
      layoutTagToId.put("layout/activity_tree_shopping_manage_0", R.layout.activity_tree_shopping_manage);
      layoutTagToId.put("layout/activity_way_of_payment_0", R.layout.activity_way_of_payment);
      layoutTagToId.put("layout/fragment_approve_pager_0", R.layout.fragment_approve_pager);
      layoutTagToId.put("layout/fragment_index_pager_0", R.layout.fragment_index_pager);
      layoutTagToId.put("layout/fragment_index_pager_new_0", R.layout.fragment_index_pager_new);
      layoutTagToId.put("layout/fragment_local_address_list_0", R.layout.fragment_local_address_list);
      layoutTagToId.put("layout/fragment_mywarehouse_pager_0", R.layout.fragment_mywarehouse_pager);
      layoutTagToId.put("layout/fragment_personal_0", R.layout.fragment_personal);
      layoutTagToId.put("layout/fragment_purchaser_0", R.layout.fragment_purchaser);
      layoutTagToId.put("layout/fragment_supplier_0", R.layout.fragment_supplier);
      layoutTagToId.put("layout/item_accounts_manage_0", R.layout.item_accounts_manage);
      layoutTagToId.put("layout/item_address_list_0", R.layout.item_address_list);
      layoutTagToId.put("layout/item_approval_0", R.layout.item_approval);
      layoutTagToId.put("layout/item_bank_card_0", R.layout.item_bank_card);
      layoutTagToId.put("layout/item_bottom_btn_0", R.layout.item_bottom_btn);
      layoutTagToId.put("layout/item_child_account_list_0", R.layout.item_child_account_list);
      layoutTagToId.put("layout/item_date_list_0", R.layout.item_date_list);
      layoutTagToId.put("layout/item_keep_accounts_0", R.layout.item_keep_accounts);
      layoutTagToId.put("layout/item_menus_0", R.layout.item_menus);
      layoutTagToId.put("layout/item_message_0", R.layout.item_message);
      layoutTagToId.put("layout/item_my_wallet_0", R.layout.item_my_wallet);
      layoutTagToId.put("layout/item_order_log_0", R.layout.item_order_log);
      layoutTagToId.put("layout/item_tree_in_warehouse_0", R.layout.item_tree_in_warehouse);
      layoutTagToId.put("layout/layout_previous_create_0", R.layout.layout_previous_create);
      layoutTagToId.put("layout/layout_tree_list_0", R.layout.layout_tree_list);
      layoutTagToId.put("layout/layout_video_player_0", R.layout.layout_video_player);
      layoutTagToId.put("layout/recy_list_fg_0", R.layout.recy_list_fg);
      layoutTagToId.put("layout/touching_popup_0", R.layout.touching_popup);
      // HashMap.put with a key already present replaces its value, so a repeated tag would point
      // to the later layout. Each of the 65 keys here is distinct.
      layoutTagToId.put("layout/fragment_personal_v2_0", R.layout.fragment_personal_v2);
      // Ends with the same two layouts that close the static table, in the same order. The order
      // of puts has no effect on HashMap lookups; it only keeps the two lists easy to compare.
      layoutTagToId.put("layout/fragment_purchaser1_0", R.layout.fragment_purchaser1);
    }
  }
}
