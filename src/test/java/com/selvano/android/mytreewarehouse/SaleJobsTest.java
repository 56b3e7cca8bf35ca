package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.selvano.android.AppTestRunner;
import com.selvano.android.R;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.basepro.BaseVMAc;
import com.selvano.android.databinding.ActivityAdvSaleBinding;
import com.selvano.android.databinding.ActivitySaleManageBinding;
import com.selvano.android.databinding.ActivitySellerTouchingBinding;
import com.selvano.android.mytreewarehouse.approve.ExaminationAndApproval;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching;
import com.selvano.android.treeManager.AdvSaleAct;
import com.selvano.android.treeManager.SaleViewModel;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/**
 * Selling from the workbench: the clearance and choicest areas (job 44), the sales order form (job 49), the
 * approvals (job 50) and the sales overview (job 51).
 */
@RunWith(AppTestRunner.class)
public class SaleJobsTest {

    @Test
    public void salesOverviewCountsMyOrdersAndOpensApprovals() {
        StubServer.reset();
        ServerRows.put("order", "O1", Map.of("order_number", "O1", "seller_uid", "U1", "buyer_uid", "U2", "status", "p"));
        signIn();
        SaleManageAc ac = Robolectric.buildActivity(SaleManageAc.class).setup().get();
        ActivitySaleManageBinding binding = DataBindingUtil.findBinding(ac.findViewById(R.id.title_view));
        assertTrue(waitFor(() -> binding.getSectionAdapter().getItemCount() == 4));
        assertEquals("purchase_form", binding.getSectionAdapter().getItems().get(0).getKey());
        assertEquals("1", binding.getSectionAdapter().getItems().get(1).getValue());
        assertEquals("待审批(0)", binding.titleText.getText().toString());

        tap(ac.findViewById(R.id.card_view2));
        assertEquals(ExaminationAndApproval.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void approvalsListTheOrdersWaitingAndOpenOne() {
        StubServer.reset();
        ServerRows.put("order", "O2", Map.of("order_number", "O2", "seller_uid", "U2", "buyer_uid", "U1",
                "status", "p", "audit_status", "W", "remark", "香樟 50株"));
        signIn();
        ExaminationAndApproval ac = Robolectric.buildActivity(ExaminationAndApproval.class).setup().get();
        assertTrue(waitFor(() -> StockJobsTest.listOf(ac.getWindow().getDecorView(), 1) != null));
        RecyclerView waiting = StockJobsTest.listOf(ac.getWindow().getDecorView(), 1);
        TabLayout tabs = ac.findViewById(R.id.content_layout_0dcb);
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.cornerMarker).getVisibility());

        waiting.measure(0, 0);
        waiting.layout(0, 0, 1000, 2000);
        tap(waiting.getChildAt(0));
        Intent detail = shadowOf(ac).getNextStartedActivity();
        assertEquals(OrderFormDetailsAc.class.getName(), detail.getComponent().getClassName());
        assertEquals("O2", detail.getStringExtra("orderId"));
    }

    @Test
    public void salesOrderFormNeedsAProductAndACreditAccount() {
        StubServer.reset();
        signIn();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        tap(b.otherEdtxv);
        assertEquals("请选择产品先", ShadowToast.getTextOfLatestToast());

        tap(b.add);
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, b.shopGoodsList.getAdapter().getCount());
    }

    @Test
    public void clearanceAreaWithNoPlaceLeftOffersAVipPackageThatStaysUnpaid() throws ReflectiveOperationException {
        StubServer.reset();
        signIn();
        AdvSaleAct ac = Robolectric.buildActivity(AdvSaleAct.class).setup().get();
        ActivityAdvSaleBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        Field model = BaseVMAc.class.getDeclaredField("mModel");
        model.setAccessible(true);
        SaleViewModel vm = (SaleViewModel) model.get(ac);
        assertTrue(waitFor(() -> vm.getQuotaResult().getValue() != null));
        assertEquals(0, vm.getQuotaResult().getValue().getPromotion_choicest_quota());

        tap(b.sortText);
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_ok) != null));
        tap(decor.findViewById(R.id.tv_ok));
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_vip_pay_sure_dailog) != null));
        assertEquals("0", str(row("account", "U1"), "vip_status"));
    }
}
