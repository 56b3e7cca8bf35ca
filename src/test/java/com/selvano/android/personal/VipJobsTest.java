package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.Route;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.PublishJobsTest;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.personal.myvipserve.ac.MyVipServeAc;
import com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.treeshoppingmanage.OrderJobsTest;
import com.selvano.android.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Buying VIP (current and older screens), the payment's result, and my VIP service with its renewal. */
@RunWith(AppTestRunner.class)
public class VipJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private android.app.Activity host;

    /** Clicks v after letting the main looper run, as ButterKnife re-enables clicks on it. */
    private static void tap(android.view.View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Before
    public void signIn() throws Exception {
        StubServer.reset();
        AppTests.signIn();
        host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // ButterKnife's click guard is static and re-enabled through the main looper, which each
        // test resets: open it again so a test's first click is not swallowed.
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    private static View find(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** The VIP page orderRecommendedVip opened. */
    private VipInTroduceAc vip;

    /** Opens the VIP page, taps "open", and pays the recommended package in the drawer. */
    private JSONObject orderRecommendedVip() {
        VipInTroduceAc vip = Robolectric.buildActivity(VipInTroduceAc.class,
                new Intent(app, VipInTroduceAc.class)).setup().get();
        this.vip = vip;
        TextView action = vip.findViewById(R.id.tv_action);
        assertTrue(AppTests.waitFor(() -> action.getText().length() > 0));
        tap(vip.findViewById(R.id.ll_sure));
        assertTrue(action.getText() + " " + ShadowToast.getTextOfLatestToast() + " " + StubServer.calls(),
                AppTests.waitFor(() -> find(vip, R.id.tv_vip_pay_sure_dailog) != null));
        assertTrue(((TextView) find(vip, R.id.tv_pay_end)).getText().toString().startsWith("确认协议并支付¥1999.00"));
        tap(find(vip, R.id.tv_vip_pay_sure_dailog));
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("pay") == 1));
        return StubServer.store().all("pay").get(0);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the open control's background drawn as the phone draws it
    public void mineTabVipCardShowsItsBenefits() {
        MineTab tab = new MineTab();
        assertTrue(AppTests.waitFor(() -> tab.views.rvVipEquity.getAdapter().getItemCount() == 4));
        assertEquals("开通会员享4大权益", tab.views.tvEquityTitle.getText().toString());
        // a non-member's card shows no member's level and title icons (ll_vip_info is gone)
        assertTrue(AppTests.waitFor(() -> !tab.views.ivVipLevel.isShown() && !tab.views.ivVipTitle.isShown()));
        // it offers to open a membership, on the card, and the tab shows no stray word
        assertEquals("立即开通", AppTests.words(tab.views.tvVipOpen));
        assertFalse(tab.views.ivVipRenew.isShown() || tab.views.ivVipUpgrade.isShown());
        android.graphics.Rect card = new android.graphics.Rect();
        android.graphics.Rect open = new android.graphics.Rect();
        tab.views.clVipCard.getGlobalVisibleRect(card);
        assertTrue(card + " " + open, tab.views.tvVipOpen.getGlobalVisibleRect(open) && card.contains(open));
        assertFalse(AppTests.words(tab.views.scroll), AppTests.words(tab.views.scroll).contains("删除"));
        // its words read on the control's own colour
        assertTrue(PublishJobsTest.contrast(tab.views.tvVipOpen) >= 2.5);
        MineTab.forgetScreens();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void buyVipOrdersTheRecommendedPackageAndStaysUnpaid() {
        JSONObject pay = orderRecommendedVip();
        // the drawer's pay button stands whole in the phone's window
        android.graphics.Rect at = new android.graphics.Rect();
        View payButton = find(vip, R.id.tv_vip_pay_sure_dailog);
        assertTrue(payButton.getGlobalVisibleRect(at) && at.height() == payButton.getHeight());
        assertEquals("1", pay.getString("product_id"));
        assertEquals("/uapi/pay/unifiedorder.htm", pay.getString("path"));
        assertFalse(pay.getBooleanValue("paid"));
        assertTrue(AppTests.waitFor(() -> "您未安装微信或未开启应用读取权限".equals(ShadowToast.getTextOfLatestToast())));
        // closing the drawer (its close control, or a touch outside it) asks whether to give up, in the
        // card's own words; giving up closes it
        tap(AppTests.shown(vip, R.id.id_7f0906bc));
        assertTrue(AppTests.waitFor(() -> find(vip, R.id.vip_rights_introduction) != null));
        assertEquals("确定放弃开通黄金会员吗？放弃后将无法享受以下权益", ((TextView) find(vip, R.id.vip_rights_introduction)).getText().toString());
        tap(find(vip, R.id.id_7f0910ef));
        assertTrue(AppTests.waitFor(() -> find(vip, R.id.tv_vip_pay_sure_dailog) == null));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void vipBenefitCardsShowReadableTabsUnderTheTitle() {
        ShowVipPowerCard cards = Robolectric.buildActivity(ShowVipPowerCard.class).setup().get();
        ProfileJobsTest.barOnTop(cards, R.id.top_title_view, R.id.tabl);
        ProfileJobsTest.barOnTop(cards, R.id.tabl, R.id.view_pager);
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) cards.findViewById(R.id.tabl)).getChildAt(0);
        for (int i = 0; i < 2; i++) { // the picked tab and one not picked, on the bar's white
            TextView word = (TextView) ((android.view.ViewGroup) tabs.getChildAt(i)).getChildAt(0);
            int c = word.getCurrentTextColor();
            assertTrue(word.getText() + " #" + Integer.toHexString(c), android.graphics.Color.alpha(c) == 255
                    && android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c) < 3 * 0xC0);
        }
        // the picked card shows its picture
        android.widget.ImageView picture = ((android.view.ViewGroup) cards.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.iv_vip_power_card);
        assertTrue(AppTests.waitFor(() -> picture.getDrawable() != null));
    }

    @Test
    public void olderVipScreenOrdersTheOfferedLevelAndStaysUnpaid() {
        com.selvano.android.personal.ToBeVipActivity vip = Robolectric.buildActivity(com.selvano.android.personal.ToBeVipActivity.class,
                new Intent(app, com.selvano.android.personal.ToBeVipActivity.class)).setup().get();
        TextView price = vip.findViewById(R.id.tv_vip_price);
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> "¥3599.00".equals(price.getText().toString())));
        assertEquals("绿苑小王", ((TextView) vip.findViewById(R.id.tv_name)).getText().toString());
        // a term or a pay way picked replaces the one picked before; the price follows the term
        tap(OrderJobsTest.shown(vip, "一年"));
        assertEquals("¥1999.00", price.getText().toString());
        tap(OrderJobsTest.shown(vip, "两年"));
        assertEquals("¥3599.00", price.getText().toString());
        tap(OrderJobsTest.shown(vip, "支付宝"));
        tap(vip.findViewById(R.id.rb_wx_pay));
        assertFalse(((RadioButton) OrderJobsTest.shown(vip, "支付宝")).isChecked() || ((RadioButton) OrderJobsTest.shown(vip, "一年")).isChecked());
        tap(vip.findViewById(R.id.btn_apply));
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("pay") == 1));
        JSONObject pay = StubServer.store().all("pay").get(0);
        assertEquals("2", pay.getString("product_id"));
        assertFalse(pay.getBooleanValue("paid"));
        assertTrue(AppTests.waitFor(() -> "您未安装微信或未开启应用读取权限".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void olderVipScreenTappedBeforeItsPricesArriveOrdersNothing() {
        com.selvano.android.personal.ToBeVipActivity vip;
        synchronized (StubServer.store()) { // the server answers only after the taps
            vip = Robolectric.buildActivity(com.selvano.android.personal.ToBeVipActivity.class,
                    new Intent(app, com.selvano.android.personal.ToBeVipActivity.class)).setup().get();
            tap(vip.findViewById(R.id.btn_apply));
            tap(vip.findViewById(R.id.tv_protocol));
        }
        TextView price = vip.findViewById(R.id.tv_vip_price);
        assertTrue(AppTests.waitFor(() -> "¥3599.00".equals(price.getText().toString())));
        assertEquals(0, StubServer.store().count("pay"));
        assertFalse(vip.isFinishing());
    }

    /** The older VIP screen pages through the three levels, and the price follows the level shown. */
    @Test
    public void olderVipScreenPagesThroughTheLevels() {
        ToBeVipActivity vip = Robolectric.buildActivity(ToBeVipActivity.class, new Intent(app, ToBeVipActivity.class)).setup().get();
        TextView price = vip.findViewById(R.id.tv_vip_price);
        assertTrue(AppTests.waitFor(() -> "¥3599.00".equals(price.getText().toString())));
        androidx.viewpager.widget.ViewPager levels = vip.findViewById(R.id.vipPowersViewpager);
        assertEquals(3, levels.getAdapter().getCount());
        levels.setCurrentItem(0);
        assertEquals("¥7199.00", price.getText().toString());
    }

    /** A silver member's upgrade screen pages through the levels above (diamond, gold), and the price follows. */
    @Test
    public void vipUpgradePagesThroughTheHigherLevels() {
        StubServer.store().first("account", "mobile", "13800000000").put("vip_level", "1");
        VipUpGradeActivity up = Robolectric.buildActivity(VipUpGradeActivity.class).setup().get();
        TextView price = up.findViewById(R.id.tv_vip_price);
        assertTrue(AppTests.waitFor(() -> "¥3599.00".equals(price.getText().toString())));
        androidx.viewpager.widget.ViewPager levels = up.findViewById(R.id.vip_power_viewpager);
        assertEquals(2, levels.getAdapter().getCount());
        levels.setCurrentItem(0);
        assertEquals("¥7199.00", price.getText().toString());
    }

    /** A member's powers show in a grid; the power tapped opens the benefit cards on its own card. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void vipPowersGridOpensThePowerTappedOnItsCard() {
        StubServer.store().first("account", "mobile", "13800000000").put("vip_level", "2");
        VipPowersShowActivity powers = Robolectric.buildActivity(VipPowersShowActivity.class).setup().get();
        assertTrue(AppTests.waitFor(() -> ((android.widget.GridView) powers.findViewById(R.id.gv_vip_powers)).getCount() == 16));
        BuyingJobsTest.fingerTap(powers, AppTests.scrolledTo(OrderJobsTest.shown(powers, "VIP标识")));
        ShowVipPowerCard cards = Robolectric.buildActivity(ShowVipPowerCard.class, shadowOf(powers).getNextStartedActivity()).setup().get();
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(com.selvano.android.personal.event.VipTypeAndseletNumEvent.class);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) cards.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** A benefit card whose answer comes in just after its screen is gone (the phone turned) lets it go without failing. */
    @Test
    public void vipBenefitCardTakesAnAnswerAfterItsScreenIsGone() {
        org.robolectric.android.controller.ActivityController<ShowVipPowerCard> screen = Robolectric.buildActivity(ShowVipPowerCard.class).setup();
        VipPowerCardFragment card = (VipPowerCardFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPowerCardFragment).findFirst().get();
        screen.pause().stop().destroy();
        com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse answer = new com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse();
        answer.setRightsIntroductionImage(new com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse.RightsIntroductionImageBean());
        card.loadSuccessful(answer);
    }

    /** A member's "pay more" screen: its terms are one choice, the price follows the term picked, and so are its pay ways. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void vipPayMoreTermsAreOneChoiceAndSetThePrice() {
        StubServer.store().first("account", "mobile", "13800000000").put("vip_level", "2");
        VipPowersShowActivity powers = Robolectric.buildActivity(VipPowersShowActivity.class).setup().get();
        tap(powers.findViewById(R.id.tv_pay_more_money));
        VipPayMoreActivity pay = Robolectric.buildActivity(VipPayMoreActivity.class, shadowOf(powers).getNextStartedActivity()).setup().get();
        TextView price = pay.findViewById(R.id.tv_vip_price);
        assertTrue(AppTests.waitFor(() -> "3599.00".equals(price.getText().toString())));
        assertEquals(16, ((android.widget.GridView) pay.findViewById(R.id.gv_vip_powers)).getCount()); // the member's powers show
        RadioButton twoYears = pay.findViewById(R.id.rbMonth);
        assertTrue(twoYears.isChecked());
        com.selvano.android.treeshopping.BuyingJobsTest.fingerTap(pay, AppTests.scrolledTo(OrderJobsTest.shown(pay, "一年"))); // below the powers
        assertEquals("1999.00", price.getText().toString());
        assertFalse(twoYears.isChecked());
        RadioButton weChat = pay.findViewById(R.id.wechatPayBt);
        tap(weChat);
        com.selvano.android.treeshopping.BuyingJobsTest.fingerTap(pay, AppTests.scrolledTo(OrderJobsTest.shown(pay, "支付宝"))); // below the powers
        assertFalse(weChat.isChecked());
    }

    /** A member's upgrade screen: its pay ways are one choice. */
    @Test
    public void vipUpgradePayWaysAreOneChoice() {
        StubServer.store().first("account", "mobile", "13800000000").put("vip_level", "1");
        VipUpGradeActivity up = Robolectric.buildActivity(VipUpGradeActivity.class).setup().get();
        RadioButton weChat = up.findViewById(R.id.rb_wechat_pay);
        tap(weChat);
        tap(OrderJobsTest.shown(up, "支付宝"));
        assertFalse(weChat.isChecked());
        assertTrue(((RadioButton) OrderJobsTest.shown(up, "支付宝")).isChecked());
    }

    /** The VIP payment of a package list: the two terms are one choice, and the term picked is priced and ordered. */
    @Test
    public void vipPaymentOrdersTheTermPicked() {
        java.util.ArrayList<com.selvano.android.personal.bean.VipPackagesBean> packages = new java.util.ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            com.selvano.android.personal.bean.VipPackagesBean p = new com.selvano.android.personal.bean.VipPackagesBean();
            p.setId(id);
            p.setLevel("2");
            p.setPeriod(12 * id);
            p.setPrice(id == 1 ? 199900 : 359900);
            p.setRecommend(id == 2);
            packages.add(p);
        }
        com.selvano.android.personal.pay.ac.PayMoneyForVipAc pay = Robolectric.buildActivity(com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class,
                new Intent(app, com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class).putExtra("vipPackages", packages)).setup().get();
        TextView price = pay.findViewById(R.id.tv_vip_price);
        assertEquals("¥3599.00", price.getText().toString());
        RadioButton twoYears = (RadioButton) OrderJobsTest.shown(pay, "两年");
        assertTrue(twoYears.isChecked());
        tap(OrderJobsTest.shown(pay, "一年"));
        assertEquals("¥1999.00", price.getText().toString());
        assertFalse(twoYears.isChecked());
        tap(pay.findViewById(R.id.rb_wayWeixin));
        tap(pay.findViewById(R.id.ll_pay_moneys));
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("pay") == 1));
        assertEquals("1", StubServer.store().all("pay").get(0).getString("product_id"));
    }

    /** Opened on the other term (select 1), the VIP payment shows that term's price and orders that term. */
    @Test
    public void vipPaymentOpenedOnTheOtherTermShowsAndOrdersIt() {
        com.selvano.android.personal.pay.ac.PayMoneyForVipAc pay = Robolectric.buildActivity(com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class,
                new Intent(app, com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class).putExtra("vipPackages", oneAndTwoYears(null))
                        .putExtra("select", 1)).setup().get();
        assertEquals("¥1999.00", ((TextView) pay.findViewById(R.id.tv_vip_price)).getText().toString());
        tap(pay.findViewById(R.id.rb_wayWeixin));
        tap(pay.findViewById(R.id.ll_pay_moneys));
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("pay") == 1));
        assertEquals("1", StubServer.store().all("pay").get(0).getString("product_id"));
    }

    /** Instalments (花呗分期) picked as the pay way show their plans, three first, and another plan can be picked. */
    @Test
    public void vipPaymentByInstalmentsOffersThePlans() {
        com.selvano.android.personal.pay.ac.PayMoneyForVipAc pay = Robolectric.buildActivity(com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class,
                new Intent(app, com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class).putExtra("vipPackages", oneAndTwoYears(null))).setup().get();
        tap(pay.findViewById(R.id.rb_way_huabei));
        assertTrue(pay.findViewById(R.id.rg_hb).isShown() && ((RadioButton) pay.findViewById(R.id.rb_hb_3)).isChecked());
        tap(pay.findViewById(R.id.rb_hb_6));
        assertTrue(((RadioButton) pay.findViewById(R.id.rb_hb_6)).isChecked());
    }

    /** A coupon whose threshold is above the term's price is not taken off the amount first shown. */
    @Test
    public void vipPaymentTakesNoCouponBelowItsThreshold() {
        com.selvano.android.personal.bean.VipPackagesBean.CouponBean coupon = new com.selvano.android.personal.bean.VipPackagesBean.CouponBean();
        coupon.setId(5);
        coupon.setDiscount(10000);
        coupon.setCondition("400000");
        com.selvano.android.personal.pay.ac.PayMoneyForVipAc pay = Robolectric.buildActivity(com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class,
                new Intent(app, com.selvano.android.personal.pay.ac.PayMoneyForVipAc.class).putExtra("vipPackages", oneAndTwoYears(coupon))).setup().get();
        assertEquals("¥3599.00", ((TextView) pay.findViewById(R.id.tv_vip_price)).getText().toString());
        assertEquals("3599.00", ((TextView) pay.findViewById(R.id.tv_pay_counts)).getText().toString());
    }

    /** A one-year (1999) and a recommended two-year (3599) gold package, the first with the coupon given. */
    private static java.util.ArrayList<com.selvano.android.personal.bean.VipPackagesBean> oneAndTwoYears(
            com.selvano.android.personal.bean.VipPackagesBean.CouponBean coupon) {
        java.util.ArrayList<com.selvano.android.personal.bean.VipPackagesBean> packages = new java.util.ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            com.selvano.android.personal.bean.VipPackagesBean p = new com.selvano.android.personal.bean.VipPackagesBean();
            p.setId(id);
            p.setLevel("2");
            p.setPeriod(12 * id);
            p.setPrice(id == 1 ? 199900 : 359900);
            p.setRecommend(id == 2);
            p.setCoupon(id == 1 ? coupon : null);
            packages.add(p);
        }
        return packages;
    }

    @Test
    public void paymentResultFailsWhileUnpaidAndShowsSuccessOncePaid() {
        String orderNo = orderRecommendedVip().getString("order_no");
        assertTrue(AppTests.waitFor(() -> orderNo.equals(WXPayEntryActivity.orderNo)));
        Intent zhb = new Intent(app, WXPayEntryActivity.class).putExtra("payway", "zhb");
        WXPayEntryActivity unpaid = Robolectric.buildActivity(WXPayEntryActivity.class, zhb).setup().get();
        for (int i = 0; i < 3 && !unpaid.isFinishing(); i++) {
            AppTests.settle(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(AppTests.waitFor(unpaid::isFinishing));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        StubServer.markPaid(orderNo);
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, zhb).setup().get();
        assertTrue(AppTests.waitFor(() -> find(paid, R.id.tv_title_vip_pay_success) != null));
        assertEquals("支付成功", ((TextView) find(paid, R.id.tv_title_vip_pay_success)).getText().toString());
        assertFalse(paid.findViewById(R.id.bt_finish).isShown()); // a membership's success is the popup, not the recharge result
        assertEquals("2", StubServer.store().first("account", "mobile", "13800000000").getString("vip_level"));

        // signed in again, the mine tab reads who I am; the member renews from the VIP page (as my VIP
        // page opens it): the drawer, or with more than 365 of its kept days left, the app's refusal
        new MineTab();
        assertTrue(AppTests.waitFor(() -> UserBiz.getVipExpireDay() != null));
        VipInTroduceAc renew = Robolectric.buildActivity(VipInTroduceAc.class,
                new Intent(app, VipInTroduceAc.class).putExtra("btn-type", "kaitong")).setup().get();
        assertTrue(AppTests.waitFor(() -> ((TextView) renew.findViewById(R.id.tv_action)).getText().length() > 0));
        tap(renew.findViewById(R.id.ll_sure));
        assertTrue(AppTests.waitFor(() -> find(renew, R.id.tv_vip_pay_sure_dailog) != null
                || "只能在会员剩余有效期365天内续费".equals(ShadowToast.getTextOfLatestToast())));
        MineTab.forgetScreens();
    }

    /** The cell worded text in the benefits list, or on the page its pager shows. */
    private static View cell(View list, String text) {
        for (int i = 0; list instanceof androidx.viewpager.widget.ViewPager && i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            if (((android.view.ViewGroup) list).getChildAt(i).getLeft() == list.getScrollX()) {
                return AppTests.scrolledTo(OrderJobsTest.withText(((android.view.ViewGroup) list).getChildAt(i), text));
            }
        }
        return AppTests.scrolledTo(OrderJobsTest.withText(list, text));
    }

    /** A 置顶推广 cell tapped by finger: its link, which the splash hands to the app's link handling, opens my promotions. */
    private void promotes(Activity screen, View cell) {
        BuyingJobsTest.fingerTap(screen, cell);
        com.selvano.android.common.YFSchemaHelper.getInstance().handleSchema(host, link(com.selvano.android.WelcomeActivity.class).getDataString());
        assertEquals(com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The link the app started last, which opens screen as the manifest gives its host. */
    private Intent link(Class<?> screen) {
        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), link);
        assertEquals(screen.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return link;
    }

    /** The screen that link opens, built. */
    private <T extends Activity> T linked(Class<T> screen) {
        return Robolectric.buildActivity(screen, link(screen)).setup().get();
    }

    /** 开通会员 (the home's tile) and the VIP page's 身份标识 show a non-member the VIP cards, a member my VIP service. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the benefit panels drawn as the phone draws them
    public void vipLinksShowANonMemberTheCardsAndAMemberTheService() {
        com.selvano.android.MainActivity main = Robolectric.buildActivity(com.selvano.android.MainActivity.class).setup().get();
        com.youth.banner.Banner<?, ?> open = main.findViewById(R.id.iipts);
        assertTrue(AppTests.waitFor(() -> open.getRealCount() == 1));
        AppTests.settle(300);
        shadowOf(app).clearNextStartedActivities();
        BuyingJobsTest.fingerTap(main, open);
        VipInTroduceAc cards = linked(VipInTroduceAc.class);
        assertFalse(cards.isFinishing());
        assertTrue(AppTests.waitFor(() -> ((TextView) cards.findViewById(R.id.tv_action)).getText().length() > 0));
        // each benefit panel reads its own subhead; the signed-in user's card offers no 微信登录
        int[] panels = {R.id.ll_vip_powers_introduce0, R.id.ll_vip_powers_introduce1, R.id.ll_vip_powers_introduce2, R.id.ll_vip_powers_introduce_3};
        String[] subheads = {"流量曝光权益", "商机获取权益", "身份标识权益", "专属服务权益"};
        for (int i = 0; i < panels.length; i++) {
            assertEquals(subheads[i], AppTests.words(cards.findViewById(panels[i])));
        }
        assertFalse(AppTests.words(cards.findViewById(R.id.vip_introduce_viewpager)).contains("微信登录"));
        BuyingJobsTest.fingerTap(cards, AppTests.scrolledTo(cards.findViewById(R.id.ll_vip_powers_introduce2)));
        assertFalse(linked(VipInTroduceAc.class).isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        JSONObject me = StubServer.store().first("account", "mobile", "13800000000");
        me.put("vip_status", "P");
        me.put("vip_level", "2");
        AppTests.signIn();
        BuyingJobsTest.fingerTap(main, open);
        assertEquals(MyVipServeAc.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        BuyingJobsTest.fingerTap(cards, AppTests.scrolledTo(cards.findViewById(R.id.ll_vip_powers_introduce2)));
        assertTrue(linked(VipInTroduceAc.class).isFinishing());
        assertEquals(MyVipServeAc.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the 黄金 card shown first reads its panels' subheads on the panels' colour, as the 皇冠 card does (which the stand-in doesn't list)
        TextView subhead = cards.findViewById(R.id.tv_vip_power_introduce_desc_0);
        assertTrue(PublishJobsTest.contrast(subhead) >= 2.5);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(cards, "applyLevelTheme",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "4"));
        assertTrue(PublishJobsTest.contrast(subhead) >= 2.5);
    }

    /** A signed-out user opening the VIP page from a link is asked to sign in first. */
    @Test
    public void vipLinkAsksASignedOutUserToSignIn() {
        UserBiz.logout();
        Robolectric.buildActivity(VipInTroduceAc.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("selvano://gotovippage?recommend_level=2"))).setup();
        assertTrue(ShadowToast.showedToast("请先登录，再从新打开！"));
    }

    /** A non-member adding a video to a listing: "知道了" closes the tip, its member line opens the VIP page. */
    @Test
    public void videoOnAListingAsksANonMemberToBecomeVip() {
        TreePublishEditAc.launch(host, null, "SKU1", "");
        TreePublishEditAc edit = Robolectric.buildActivity(TreePublishEditAc.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(AppTests.waitFor(() -> "120".equals(((TextView) edit.findViewById(R.id.et_count)).getText().toString())));
        View video = edit.findViewById(R.id.iv_video_add_main);
        video.performClick();
        assertEquals("您还不是VIP会员", ((TextView) find(edit, R.id.tv_title_0f98)).getText().toString());
        find(edit, R.id.cancel_view).performClick();
        assertTrue(AppTests.waitFor(() -> find(edit, R.id.cancel_view) == null));
        video.performClick();
        TextView member = (TextView) find(edit, R.id.tv_subtle);
        assertEquals("建议：视频详细介绍苗木，获取商品优势", member.getText().toString());
        member.performClick();
        assertEquals(VipInTroduceAc.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myVipServiceShowsTheMembershipAndOffersRenewal() {
        // the page counts days to the expiry from the device date: set it to today, as the server's
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        StubServer.store().first("account", "mobile", "13800000000").put("vip_level", "2");
        Route.Companion.getInstance().goToMyVipServe(host, "2");
        org.robolectric.android.controller.ActivityController<MyVipServeAc> screen =
                Robolectric.buildActivity(MyVipServeAc.class, shadowOf(app).getNextStartedActivity()).setup();
        MyVipServeAc serve = screen.get();
        TextView nick = serve.findViewById(R.id.tv_my_phone);
        assertTrue(StubServer.calls() + " " + nick.getText(), AppTests.waitFor(() -> "绿苑小王".equals(nick.getText().toString())));
        // renewal is open (btn_type 2): its pay row shows, the other pay row's upgrade doesn't
        assertTrue(AppTests.waitFor(() -> "续费会员".equals(((TextView) serve.findViewById(R.id.tv_v3_pay_more_money)).getText().toString())));
        assertFalse(serve.findViewById(R.id.mLlVipUpgrade).isShown());
        promotes(serve, cell(serve.findViewById(R.id.mGvVipPowers), "置顶推广"));
        tap(serve.findViewById(R.id.tv_xf));
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + StubServer.calls(),
                AppTests.waitFor(() -> find(serve, R.id.order_type) != null));
        assertEquals("续费会员", ((TextView) find(serve, R.id.order_type)).getText().toString());
        // its card's upgrade link opens the VIP page
        View upgrade = serve.findViewById(R.id.tv_my_vip_card_xf);
        assertTrue(upgrade.isShown() && upgrade.getWidth() > 0 && upgrade.getHeight() > 0);
        tap(upgrade);
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(VipInTroduceAc.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // its benefits' title opens the VIP page to buy more, whose benefit panels and 更多权益 open the screens their links name
        View more = serve.findViewById(R.id.tv_vip_power_introduce_title0);
        assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
        tap(more);
        Intent buy = shadowOf(app).getNextStartedActivity();
        assertEquals("kaitong", buy.getStringExtra("btn-type"));
        VipInTroduceAc vip = Robolectric.buildActivity(VipInTroduceAc.class, buy).setup().get();
        assertTrue(AppTests.waitFor(() -> ((TextView) vip.findViewById(R.id.tv_action)).getText().length() > 0));
        int[] ids = {R.id.ll_vip_powers_introduce0, R.id.ll_vip_powers_introduce1, R.id.ll_vip_powers_introduce2, R.id.id_7f09092a};
        Class<?>[] screens = {JiFenMainActivity.class, com.selvano.android.zbuy2sell.UserAskBuyListActivity.class,
                VipInTroduceAc.class, com.selvano.android.session.MiaoXunActivity.class};
        for (int i = 0; i < ids.length; i++) {
            View power = vip.findViewById(ids[i]);
            assertTrue(power.isShown() && power.getWidth() > 0 && power.getHeight() > 0);
            tap(power);
            link(screens[i]);
        }
        // the shown card's 置顶推广 likewise
        promotes(vip, cell(vip.findViewById(R.id.vip_introduce_viewpager), "置顶推广"));
        // closes the screen, so its pictures still loading can't lay it out in a later test
        screen.pause().stop().destroy();
        AppTests.settle(100);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aMemberTapsRenewOnTheMineTab() {
        // a member paid up for more than a year: renewal waits until a year is left
        JSONObject me = StubServer.store().first("account", "mobile", "13800000000");
        me.put("vip_status", "P");
        me.put("vip_level", "2");
        me.put("vip_expire_date", java.time.LocalDate.now().plusDays(400).toString());
        MineTab tab = new MineTab();
        View renew = tab.views.ivVipRenew;
        assertTrue(AppTests.waitFor(() -> renew.isShown() && renew.getWidth() > 0 && renew.getHeight() > 0));
        // the renew control stands on the card, the open control is gone
        android.graphics.Rect card = new android.graphics.Rect();
        android.graphics.Rect at = new android.graphics.Rect();
        tab.views.clVipCard.getGlobalVisibleRect(card);
        assertTrue(card + " " + at, renew.getGlobalVisibleRect(at) && card.contains(at));
        assertFalse(tab.views.tvVipOpen.isShown());
        ShadowToast.reset();
        tap(renew);
        assertEquals("只能在会员剩余有效期365天内续费", ShadowToast.getTextOfLatestToast());
        MineTab.forgetScreens();
    }
}
