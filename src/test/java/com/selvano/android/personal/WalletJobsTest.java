/*
 * Drives the wallet and bank-card screens under Robolectric, with StubServer answering their
 * requests. Before each test, signIn resets the server and then signs a user in. Each test builds
 * an activity, clicks its views and reads the latest toast. When a click starts another screen,
 * next() hands over that intent, so the following activity is built from it. This is how
 * addABankCardWithTheSmsCode walks from the card list to the form and then to SMS verification.
 * Server-side results arrive asynchronously, so they are polled with AppTests.waitFor.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.personal.wallet.AddBankCard;
import com.selvano.android.personal.wallet.BankCardList;
import com.selvano.android.personal.wallet.BankCardVerify;
import com.selvano.android.personal.wallet.MyWallet;
import com.selvano.android.personal.wallet.SelectBankCard;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My wallet and adding a bank card. */
@RunWith(AppTestRunner.class)
public class WalletJobsTest {

    /**
     * The shadow of this application records every activity the screens start, which is what
     * next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The reset comes before sign-in so the session is made against the freshly cleared store.
        StubServer.reset();
        AppTests.signIn();
    }

    private Intent next() {
        // Consumes the oldest recorded start, so each started intent can be read only once.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void walletShowsItsRowsAndRefusesAnEmptyWithdrawal() {
        // setup() takes the activity through create, start and resume, so the list begins loading
        // at this point.
        MyWallet wallet = Robolectric.buildActivity(MyWallet.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.list);
        // Both counts must reach 2: the adapter alone is not enough, because the next line clicks
        // a laid-out child row.
        assertTrue(AppTests.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // With a balance of zero, the first row's menu button refuses the withdrawal with a toast
        // and starts no screen.
        list.getChildAt(0).findViewById(R.id.tv_menu1).performClick();
        assertEquals("可以提现的金额为0", ShadowToast.getTextOfLatestToast());
        // The title bar's right-hand text opens the bank card list.
        wallet.findViewById(R.id.right_text_0e9a).performClick();
        assertEquals(BankCardList.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bankCardFormAsksForTheCityAndBankBeforeGoingOn() {
        // Built without an intent, so the form has no city or bank chosen.
        AddBankCard form = Robolectric.buildActivity(AddBankCard.class).setup().get();
        ((EditText) form.findViewById(R.id.holder_edit)).setText("王小绿");
        ((EditText) form.findViewById(R.id.card_number_edit)).setText("6222020202020201234");
        ((android.view.ViewGroup) form.findViewById(R.id.labels_view)).getChildAt(1).performClick();
        // Holder, card number and a label are filled, so the first missing item the submit check
        // finds is the city.
        form.findViewById(R.id.btnPost).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // The form takes its city from a SelectCityFinishEvent on the default EventBus; this one
        // carries province 330000 and region 330100.
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        EventBus.getDefault().post(city);
        // With the city set, the next check that fails is the bank, which gives its own toast.
        form.findViewById(R.id.btnPost).performClick();
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        // Each refused check leaves the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void addABankCardWithTheSmsCode() {
        BankCardList cards = Robolectric.buildActivity(BankCardList.class).setup().get();
        ((android.view.ViewGroup) cards.findViewById(R.id.recycler_view).getParent()).getChildAt(2).performClick();
        // The add button is the recycler's third sibling; building the form from next() gives it
        // the same intent the list sent.
        AddBankCard form = Robolectric.buildActivity(AddBankCard.class, next()).setup().get();
        ((EditText) form.findViewById(R.id.holder_edit)).setText("王小绿");
        ((EditText) form.findViewById(R.id.card_number_edit)).setText("6222020202020201234");
        ((android.view.ViewGroup) form.findViewById(R.id.labels_view)).getChildAt(1).performClick();

        // The bank picker is built on its own, not started from the form, yet its choice reaches
        // the open form, as the stored bank_name shows later.
        SelectBankCard banks = Robolectric.buildActivity(SelectBankCard.class).setup().get();
        ListView bankList = banks.findViewById(R.id.lv_bankcard_list);
        // Both banks must load before confirming; otherwise there is nothing to confirm.
        assertTrue(AppTests.waitFor(() -> bankList.getAdapter() != null && bankList.getAdapter().getCount() == 2));
        // Confirming without tapping a row keeps the picker's default entry, whose bank_name is
        // asserted below.
        banks.findViewById(R.id.btnSure).performClick();
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        EventBus.getDefault().post(city);
        // With city and bank both set, submit now starts BankCardVerify instead of showing a
        // toast.
        form.findViewById(R.id.btnPost).performClick();

        BankCardVerify verify = Robolectric.buildActivity(BankCardVerify.class, next()).setup().get();
        EditText phone = verify.findViewById(R.id.name_edit_text);
        // Seven digits fail the phone check, so a toast appears and no code is requested.
        phone.setText("1390000");
        verify.findViewById(R.id.countDownView).performClick();
        assertEquals("输入正确的号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13900001111");
        verify.findViewById(R.id.countDownView).performClick();
        // An eleven-digit number passes; the server records the code it sent to that number, and
        // the test types that code back.
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13900001111") != null));
        ((EditText) verify.findViewById(R.id.code_edit_text)).setText(StubServer.smsCode("13900001111"));
        verify.findViewById(R.id.verifyTextView).performClick();
        // Exactly one bank_card row must appear; a second submit or a retry would make the count 2
        // and fail.
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("bank_card") == 1));
        JSONObject card = StubServer.store().all("bank_card").get(0);
        assertEquals("王小绿", card.getString("card_holder_name"));
        assertEquals("工商银行", card.getString("bank_name"));
        // The verify screen closes itself after success.
        assertTrue(AppTests.waitFor(verify::isFinishing));

        // A freshly built list loads again from the server and now shows the one stored card.
        cards = Robolectric.buildActivity(BankCardList.class).setup().get();
        RecyclerView shown = cards.findViewById(R.id.recycler_view);
        assertTrue(AppTests.waitFor(() -> shown.getAdapter().getItemCount() == 1));
    }
}
