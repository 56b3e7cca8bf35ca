/*
 * Tests the two full-screen seedling filters, SearchFilterActivity and NewSearchFilterActivity.
 * Each opens with an empty NewestTreeListRequest and an empty SearchTreeType2SummaryRequest and,
 * on commit, finishes with RESULT_OK, returning both filled requests as "data" and "data2".
 * UserBiz.setSwitchType decides whether the size rows open as range seek bars ("0") or as min/max
 * boxes ("1"). The label on input_type_switcher swaps between the two, and a signed-in user's
 * choice is saved as a habit. Other tests cover the one-choice planting types, the min/max checks
 * made when focus leaves a box, and the region label for an unknown located place.
 */
package com.selvano.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.Views;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.widget.seekbar.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the two full-screen seedling filters, their slider/input switch, and the min/max checks. */
@RunWith(AppTestRunner.class)
public class FilterScreensJobsTest {

    @Before
    public void freshStart() {
        Views.freshStart();
    }

    /** The filter screen opened with the search's two requests, as its callers start it. */
    private static <T extends Activity> T open(Class<T> type) {
        // Both requests start empty, so every value read back from the result comes from what the
        // test entered.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("request", new NewestTreeListRequest())
                .putExtra("type2Request", new SearchTreeType2SummaryRequest())).setup().get();
    }

    /** Whether the size rows show the seek bars (and not the min/max boxes). */
    private static boolean sliders(Activity screen) {
        // Both checks are needed because switching modes replaces the row views rather than hiding
        // them: the seek bar is present and the min box absent.
        View rows = screen.findViewById(R.id.ll_filter_guige);
        return rows.findViewById(R.id.filter_dialog_seekbar) instanceof RangeSeekBar
                && rows.findViewById(R.id.etMinXiongJing) == null;
    }

    private static void type(Activity screen, int box, String text) {
        ((EditText) screen.findViewById(box)).setText(text);
    }

    private static Intent result(Activity screen) {
        // Checking finish and RESULT_OK first makes a refused commit fail here rather than with a
        // null intent later.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void filterSwitchedToInputsReturnsTheTypedGirthAndTypeKeptAsMyHabit() {
        AppTests.signIn();
        // "0" opens the size rows as seek bars.
        UserBiz.setSwitchType("0");
        SearchFilterActivity screen = open(SearchFilterActivity.class);
        assertTrue(sliders(screen));
        // Tapping the district before any city is chosen is refused with a toast asking for
        // province and city first.
        Views.tap(screen.findViewById(R.id.rlLocationBelow)); // the district row, no city chosen yet
        assertEquals("请先选择所在省市", ShadowToast.getTextOfLatestToast());
        TextView mode = screen.findViewById(R.id.input_type_switcher);
        // The label names the mode it would switch to, so after switching to boxes it reads "滑动选择"
        // (slide select) and the seek bar is gone.
        Views.tap(mode);
        assertEquals("滑动选择", mode.getText().toString());
        assertNull(screen.findViewById(R.id.ll_filter_guige).findViewById(R.id.filter_dialog_seekbar));
        // Switching while signed in saves "1" for U1, the boxes mode.
        assertTrue(AppTests.waitFor(() -> Views.row("habit", "uid", "U1") != null));
        assertEquals("1", Views.row("habit", "uid", "U1").get("setting_value"));

        // Min 10 and max 30 come back joined as "10:30" in the dbh of both requests.
        type(screen, R.id.etMinXiongJing, "10");
        type(screen, R.id.etMaxXiongJing, "30");
        // The tvRong choice sets plant_category to "rongmiao" in both requests.
        Views.tap(screen.findViewById(R.id.tvRong));
        Views.tap(screen.findViewById(R.id.btnCommit));
        Intent back = result(screen);
        NewestTreeListRequest data = (NewestTreeListRequest) back.getSerializableExtra("data");
        SearchTreeType2SummaryRequest data2 = (SearchTreeType2SummaryRequest) back.getSerializableExtra("data2");
        assertEquals("10:30", data.getDbh());
        assertEquals("rongmiao", data.getPlant_category());
        assertEquals("10:30", data2.getDbh());
        assertEquals("rongmiao", data2.getPlant_category());
    }

    @Test
    public void newFilterOpensInMyInputHabitSwitchesBothWaysAndReturnsHeightCertAndKeyword() {
        // Not signed in, so the opening mode comes from UserBiz alone.
        UserBiz.setSwitchType("1");
        NewSearchFilterActivity screen = open(NewSearchFilterActivity.class);
        // With "1", the height boxes exist as soon as the screen opens.
        assertTrue(screen.findViewById(R.id.etMinGaoDu) != null);
        EditText keyword = screen.findViewById(R.id.etSearchFilter);
        // The request carries no keyword, so the keyword box starts empty.
        assertEquals("", keyword.getText().toString());
        TextView mode = screen.findViewById(R.id.input_type_switcher);
        Views.tap(mode);
        assertEquals("手动输入", mode.getText().toString());
        assertTrue(sliders(screen));
        Views.tap(mode);
        assertEquals("滑动选择", mode.getText().toString());
        assertNull(screen.findViewById(R.id.ll_filter_guige).findViewById(R.id.filter_dialog_seekbar));

        // Heights 100 and 300 become "100:300"; cb_0 sets is_cert to "Y", while is_exam_field
        // reads "N".
        type(screen, R.id.etMinGaoDu, "100");
        type(screen, R.id.etMaxGaoDu, "300");
        Views.tap(screen.findViewById(R.id.cb_0));
        keyword.setText("樱花");
        Views.tap(screen.findViewById(R.id.btnCommit));
        Intent back = result(screen);
        NewestTreeListRequest data = (NewestTreeListRequest) back.getSerializableExtra("data");
        SearchTreeType2SummaryRequest data2 = (SearchTreeType2SummaryRequest) back.getSerializableExtra("data2");
        assertEquals("100:300", data.getHigh());
        assertEquals("Y", data.getIs_cert());
        assertEquals("N", data.getIs_exam_field());
        assertEquals("樱花", data.getKeyword());
        assertEquals("100:300", data2.getHigh());
        assertEquals("Y", data2.getIs_cert());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newFiltersPlantingTypesAreOneChoiceAndTheLastPickedIsReturned() {
        UserBiz.setSwitchType("1");
        NewSearchFilterActivity screen = open(NewSearchFilterActivity.class);
        RadioGroup types = screen.findViewById(R.id.rg_0);
        // AppTests.words joins the labels of the group's buttons.
        assertEquals("不限容器苗地栽苗移植苗", AppTests.words(types));
        // On the 360×640dp screen the group may lie below the fold, so it is scrolled into view
        // before fingerTap lands on its buttons.
        types.requestRectangleOnScreen(new Rect(0, 0, types.getWidth(), types.getHeight()), true); // scrolled to
        BuyingJobsTest.fingerTap(screen, screen.findViewById(R.id.rb_0_1));
        BuyingJobsTest.fingerTap(screen, screen.findViewById(R.id.rb_0_2));
        // Tapping the second button after the first leaves only the second checked, and that
        // choice is returned as "dimiao".
        assertEquals(R.id.rb_0_2, types.getCheckedRadioButtonId());
        assertFalse(((RadioButton) screen.findViewById(R.id.rb_0_1)).isChecked());
        Views.tap(screen.findViewById(R.id.btnCommit));
        assertEquals("dimiao", ((NewestTreeListRequest) result(screen).getSerializableExtra("data")).getPlant_category());
    }

    @Test
    public void minOverMaxAndMaxUnderMinAreRefusedOnLeavingTheBoxAndAnUnknownPlaceAsksForARegion() {
        // A location fix in a province and city the screen does not know makes its location label
        // fall back to "选择地区" (select region).
        BDLocation fix = new BDLocation();
        fix.setProvince("无名省");
        fix.setCity("无名市");
        // The test location is set for this test only; the finally block clears it so later tests
        // get no fixed fix.
        LocationClient.setTestLocation(fix);
        try {
            UserBiz.setSwitchType("1");
            NewSearchFilterActivity screen = open(NewSearchFilterActivity.class);
            // The 100 ms settle lets the location answer reach the screen before the label is
            // read.
            AppTests.settle(100);
            assertEquals("选择地区", ((TextView) screen.findViewById(R.id.tvLocation)).getText().toString());

            EditText min = screen.findViewById(R.id.etMinXiongJing);
            EditText max = screen.findViewById(R.id.etMaxXiongJing);
            // The check runs when focus leaves a box: min 60 against an empty max is refused with
            // a toast when focus moves to max, and max is set to 60.
            min.requestFocus();
            min.setText("60");
            max.requestFocus();
            assertEquals("最小值不能大于最大值", ShadowToast.getTextOfLatestToast());
            assertEquals("60", max.getText().toString());

            // The reverse case: max 20 under min 60 is refused when focus returns to min, and min
            // is lowered to 20.
            max.setText("20");
            min.requestFocus();
            assertEquals("最大值不能小于最小值", ShadowToast.getTextOfLatestToast());
            assertEquals("20", min.getText().toString());
        } finally {
            LocationClient.setTestLocation(null);
        }
    }
}
