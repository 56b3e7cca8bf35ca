/*
 * Binds the views of the VIP service screen (MyVipServeAc) to its fields and routes clicks from
 * seven views to its onViewClicked method, then undoes both on unbind. The constructor looks up
 * every view in the given source view and casts each one to its field's type. It keeps each
 * clickable view in a field of its own so that unbind can later remove its listener. unbind must
 * run once, after binding: it clears the target's fields and every click listener set here, and a
 * second call throws.
 */
package com.selvano.android.personal.myvipserve.ac;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.team.ui.TeamInfoGridView;

/**
 * Holds the bound activity and each view that got a click listener; target becomes null once
 * unbind has run.
 */
public class MyVipServeAc_ViewBinding implements Unbinder {
   private MyVipServeAc target;
   private View firstClickView;
   private View viewTvXF;
   private View viewLlVipUpgrade;
   private View viewLlPayMoreMoney;
   private View viewLlPayStyle1;
   private View secondClickView;
   private View thirdClickView;

   /**
    * Each findRequired lookup throws an exception naming the field if the layout has no view with
    * that id. A missing view therefore stops binding at the first failed lookup instead of leaving
    * a null field behind.
    */
   @UiThread
   public MyVipServeAc_ViewBinding(final MyVipServeAc target, View source) {
      this.target = target;
      target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", Toolbar.class);
      target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
      // A view that is both a field and a click target is found once as a plain View and then
      // cast. It is also kept here so unbind can remove its listener after the target's field has
      // been nulled.
      View view = Utils.findRequiredView(source, R.id.tv_xf, "field 'mTvXF' and method 'onViewClicked'");
      target.mTvXF = Utils.castView(view, R.id.tv_xf, "field 'mTvXF'", TextView.class);
      this.viewTvXF = view;
      // The debouncing listener ignores further clicks until the main thread runs its posted
      // reset, so a quick double tap gives one onViewClicked call. All seven listeners pass on the
      // clicked view, and the activity tells them apart by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.mTvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'mTvVipDate'", TextView.class);
      target.mTvVipPowerIntroduceTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_0, "field 'mTvVipPowerIntroduceTitle0'", TextView.class);
      target.mTvVipPowerIntroduceDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_desc_1, "field 'mTvVipPowerIntroduceDesc1'", TextView.class);
      target.tvExaltDate = Utils.findRequiredViewAsType(source, R.id.tv_exalt_date, "field 'tvExaltDate'", TextView.class);
      target.mLlVipPowersIntroduce0 = Utils.findRequiredViewAsType(source, R.id.ll_vip_powers_introduce_0, "field 'mLlVipPowersIntroduce0'", LinearLayout.class);
      target.mTvVipPowerIntroduceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_1, "field 'mTvVipPowerIntroduceTitle1'", TextView.class);
      // mRecy1 is bound to the view with id recy_2.
      target.mRecy1 = Utils.findRequiredViewAsType(source, R.id.recy_2, "field 'mRecy1'", RecyclerView.class);
      target.mLlVipPowersIntroduce1 = Utils.findRequiredViewAsType(source, R.id.ll_vip_powers_introduce_1, "field 'mLlVipPowersIntroduce1'", LinearLayout.class);
      target.mTvAfterPay = Utils.findRequiredViewAsType(source, R.id.tv_afterPay, "field 'mTvAfterPay'", TextView.class);
      target.mTvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'mTvRenew'", TextView.class);
      target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
      target.mTvVipDecTop = Utils.findRequiredViewAsType(source, R.id.tv_vip_dec_top, "field 'mTvVipDecTop'", TextView.class);
      target.mTvExaltGrade = Utils.findRequiredViewAsType(source, R.id.tv_exalt_grade, "field 'mTvExaltGrade'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mLlVipUpgrade, "field 'mLlVipUpgrade' and method 'onViewClicked'");
      target.mLlVipUpgrade = Utils.castView(view, R.id.mLlVipUpgrade, "field 'mLlVipUpgrade'", LinearLayout.class);
      this.viewLlVipUpgrade = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.mTvPayMoreMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_more_money, "field 'mTvPayMoreMoney'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mLlPayMoreMoney, "field 'mLlPayMoreMoney' and method 'onViewClicked'");
      target.mLlPayMoreMoney = Utils.castView(view, R.id.mLlPayMoreMoney, "field 'mLlPayMoreMoney'", LinearLayout.class);
      this.viewLlPayMoreMoney = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.mLlPayStyle0 = Utils.findRequiredViewAsType(source, R.id.mLlPayStyle0, "field 'mLlPayStyle0'", LinearLayout.class);
      target.rlPayMyVip = Utils.findRequiredViewAsType(source, R.id.rlPayMyVip, "field 'rlPayMyVip'", RelativeLayout.class);
      target.mTvV3PayMoreMoney = Utils.findRequiredViewAsType(source, R.id.tv_v3_pay_more_money, "field 'mTvV3PayMoreMoney'", TextView.class);
      target.mTvV3PayMoreDate = Utils.findRequiredViewAsType(source, R.id.tv_v3_pay_more_date, "field 'mTvV3PayMoreDate'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mLlPayStyle1, "field 'mLlPayStyle1' and method 'onViewClicked'");
      target.mLlPayStyle1 = Utils.castView(view, R.id.mLlPayStyle1, "field 'mLlPayStyle1'", LinearLayout.class);
      this.viewLlPayStyle1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.mTvVipExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_date, "field 'mTvVipExpireDate'", TextView.class);
      target.mLlVipTopBg = Utils.findRequiredViewAsType(source, R.id.ll_vip_top_bg, "field 'mLlVipTopBg'", LinearLayout.class);
      target.llMoreUpdate = Utils.findRequiredViewAsType(source, R.id.ll_more_update, "field 'llMoreUpdate'", LinearLayout.class);
      // The layout must declare TeamInfoGridView from the NIM UI kit at both of these ids, or the
      // cast fails.
      target.mGvVipPowers = Utils.findRequiredViewAsType(source, R.id.mGvVipPowers, "field 'mGvVipPowers'", TeamInfoGridView.class);
      target.mGvVipPowers2 = Utils.findRequiredViewAsType(source, R.id.mGvVipPowers2, "field 'mGvVipPowers2'", TeamInfoGridView.class);
      target.ivMyVipWz = Utils.findRequiredViewAsType(source, R.id.iv_my_vip_wz, "field 'ivMyVipWz'", ImageView.class);
      target.ivBgMyVip = Utils.findRequiredViewAsType(source, R.id.bg_my_vip, "field 'ivBgMyVip'", ImageView.class);
      // The next three views are click targets only. No activity field holds them, so these fields
      // are the only references through which their listeners can be removed.
      this.firstClickView = Utils.findRequiredView(source, 2131298423, "method 'onViewClicked'");
      this.firstClickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // This id is not tv_vip_power_introduce_title_0, which is bound to
      // mTvVipPowerIntroduceTitle0, so it looks up a separate view.
      this.secondClickView = Utils.findRequiredView(source, com.selvano.android.R.id.tv_vip_power_introduce_title0, "method 'onViewClicked'");
      this.secondClickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      this.thirdClickView = Utils.findRequiredView(source, com.selvano.android.R.id.tv_my_vip_card_xf, "method 'onViewClicked'");
      this.thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
   }

   /**
    * The null check makes a second call throw instead of reaching views that are already cleared.
    * Nulling target first marks the binding as spent before any other step runs.
    */
   @Override
   public void unbind() {
      MyVipServeAc target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Nulling the activity's view fields drops its references into the view tree.
         target.mTopTitleView = null;
         target.mIvHead = null;
         target.mTvXF = null;
         target.mTvVipDate = null;
         target.mTvVipPowerIntroduceTitle0 = null;
         target.mTvVipPowerIntroduceDesc1 = null;
         target.tvExaltDate = null;
         target.mLlVipPowersIntroduce0 = null;
         target.mTvVipPowerIntroduceTitle1 = null;
         target.mRecy1 = null;
         target.mLlVipPowersIntroduce1 = null;
         target.mTvAfterPay = null;
         target.mTvRenew = null;
         target.tvMyPhone = null;
         target.mTvVipDecTop = null;
         target.mTvExaltGrade = null;
         target.mLlVipUpgrade = null;
         target.mTvPayMoreMoney = null;
         target.mLlPayMoreMoney = null;
         target.mLlPayStyle0 = null;
         target.rlPayMyVip = null;
         target.mTvV3PayMoreMoney = null;
         target.mTvV3PayMoreDate = null;
         target.mLlPayStyle1 = null;
         target.mTvVipExpireDate = null;
         target.mLlVipTopBg = null;
         target.llMoreUpdate = null;
         target.mGvVipPowers = null;
         target.mGvVipPowers2 = null;
         target.ivMyVipWz = null;
         target.ivBgMyVip = null;
         // Each listener is an anonymous class that captures target, so removing it breaks the
         // link from the view back to the activity. The view field is then nulled so this object
         // holds no views.
         this.viewTvXF.setOnClickListener(null);
         this.viewTvXF = null;
         this.viewLlVipUpgrade.setOnClickListener(null);
         this.viewLlVipUpgrade = null;
         this.viewLlPayMoreMoney.setOnClickListener(null);
         this.viewLlPayMoreMoney = null;
         this.viewLlPayStyle1.setOnClickListener(null);
         this.viewLlPayStyle1 = null;
         this.firstClickView.setOnClickListener(null);
         this.firstClickView = null;
         this.secondClickView.setOnClickListener(null);
         this.secondClickView = null;
         this.thirdClickView.setOnClickListener(null);
         this.thirdClickView = null;
      }
   }
}
