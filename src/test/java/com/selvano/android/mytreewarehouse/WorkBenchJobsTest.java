package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.ServerRows.find;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.databinding.FragmentSupplierBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/** The workbench tab for a seller and a buyer (job 28) and its one-tap update of all my listings (job 29). */
@RunWith(AppTestRunner.class)
public class WorkBenchJobsTest {

    @Test
    public void supplierPageShowsMyFiguresAndUpdatesAllListingsAtOnce() {
        StubServer.reset();
        row("seedling", "SKU1").put("publish_time", "2020-01-01");
        int onSale = find("seedling", r -> "U1".equals(str(r, "uid")) && "O".equals(str(r, "status"))).size();
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null));
        FragmentSupplierBinding b = DataBindingUtil.findBinding(main.findViewById(R.id.nested_scroll_view));
        assertTrue(waitFor(() -> b.getSectionAdapter().getItemCount() == 4));
        assertEquals(String.valueOf(onSale), ((TextView) main.findViewById(R.id.tv_seedling_count)).getText().toString());
        assertEquals("update", b.getSectionDetailAdapter().getItems().get(0).getKey());

        RecyclerView tools = b.recyclerViewSectionDetail;
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 400);
        tap(tools.getChildAt(0));
        tap(main.getWindow().getDecorView().findViewById(R.id.tv_one_key_update));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(waitFor(() -> ("更新成功，苗木发布时间更新为" + today).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(today, str(row("seedling", "SKU1"), "publish_time"));
    }

    @Test
    public void buyerPageShowsMyPurchaseRequestsAndSwitchesToSupply() {
        StubServer.reset();
        row("account", "U2").put("member_role", "purchase");
        int buying = find("purchase", r -> "U2".equals(str(r, "uid"))).size();
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn("13900000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.list_recycler) != null));
        RecyclerView page = main.findViewById(R.id.list_recycler);
        assertTrue(waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1000, 4000);
            return page.findViewById(R.id.attention_tv_header) != null && String.valueOf(buying)
                    .equals(((TextView) page.findViewById(R.id.attention_tv_header)).getText().toString());
        }));
        // my company's data came in: it isn't verified
        assertTrue(waitFor(() -> page.findViewById(R.id.uauthicon).getVisibility() == View.VISIBLE));

        tap(page.findViewById(R.id.company_my));
        assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null && main.findViewById(R.id.supply_list).isShown()));
    }
}
