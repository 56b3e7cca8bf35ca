/*
 * Checks popups and guide dialogs by their on-screen layout and by the state that their buttons
 * write. A shared helper, popupPanel, settles the main looper, takes the last child of the
 * window's decor view as the XPopup, and asserts that its first child is a fully visible,
 * non-transparent panel at the window's bottom or centre. The promotion popup and two raw order
 * layouts go through that helper. The guide dialogs are shown directly and their close buttons are
 * checked against GuideHelper's should-show flags and the no_company_guide preference. One test
 * renders the home guide's overlay with native graphics and reads pixel alpha at the search area
 * and the publish button.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.common.guide.AddMpGuideDialog;
import com.selvano.android.common.guide.AddTreeGuideDialog;
import com.selvano.android.common.guide.GuideHelper;
import com.selvano.android.common.guide.HomeGuideDialog;
import com.selvano.android.common.guide.LocationGuideDialog;
import com.selvano.android.common.guide.NoCompnayGuideDialog;
import com.selvano.android.common.guide.SetCompanyGuideDialog;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.treeshopping.bean.CreateOrderFormItem;
import com.selvano.android.widget.dialog.McPromotionPopup;
import com.selvano.android.widget.dialog.popwind.TouchingPopup;
import com.selvano.android.yunxin.sessionmiao.activity.McSystemSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The staff promotion share (job 95) and the newbie guides and order popups nothing in the app opens yet (job 97). */
@RunWith(AppTestRunner.class)
public class PopupAndGuideJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.reset();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void staffSharesTaggedMiniProgramPageToWeChat() {
        // Signing in and installing a package named com.tencent.mm come first, so that the share
        // path finds a signed-in user and an installed target to start.
        AppTests.signIn();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        McSystemSetting setting = Robolectric.buildActivity(McSystemSetting.class).setup().get();
        // Waits both for the user-centre call and for no request in flight, so that the settings
        // screen's load has finished before the popup is shown over it.
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/ucenter.htm") && StubServer.inFlight() == 0));
        // as the settings screen's WeChat row opens it
        McPromotionPopup popup = new McPromotionPopup(setting);
        new XPopup.Builder(setting).dismissOnBackPressed(Boolean.FALSE).asCustom(popup).show();
        // The promotion popup must settle as a panel at the bottom of the window.
        popupPanel(setting, true);
        TextView spread = popup.findViewById(R.id.btn_spread);
        ((EditText) popup.findViewById(R.id.et_staff)).setText("S7");
        // With only the staff field filled, the click shows a toast and does not share.
        spread.performClick();
        assertEquals("请输入完两个", ShadowToast.getTextOfLatestToast());

        ((EditText) popup.findViewById(R.id.et_channel)).setText("north");
        shadowOf(app).clearNextStartedActivities();
        spread.performClick();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Both fields reach the mini-program path as the query parameters staff and channel, in
        // that order.
        assertEquals("pages/spread/spread?staff=S7&channel=north", toWeChat.getStringExtra("_wxminiprogram_path"));
        // After the share the popup dismisses itself, and once settled it is detached from any
        // parent.
        AppTests.settle(300);
        assertNull(popup.getParent());
    }

    /**
     * The layout of the XPopup popup last shown over screen, once settled: a panel of its own colour wholly in the
     * window, less high than it, at its bottom (bottom) or in its middle, over the dimmed screen.
     */
    public static View popupPanel(Activity screen, boolean bottom) {
        // Idling 500 ms lets the popup's entry animation finish, so the measured rectangles are
        // the final ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // its entry runs
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // XPopup adds its view to the activity's decor view, so the most recently shown popup is
        // the decor's last child, as the next line asserts.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof BasePopupView);
        View panel = ((ViewGroup) popup).getChildAt(0);
        Rect window = new Rect(), at = new Rect();
        popup.getGlobalVisibleRect(window);
        // The panel's visible rect must match its full width and height (nothing clipped) and must
        // be shorter than the window (it does not cover the screen).
        boolean shown = panel.getGlobalVisibleRect(at);
        assertTrue(at + " in " + window, shown && at.width() == panel.getWidth() && at.height() == panel.getHeight()
                && at.height() < window.height());
        // A panel with no background, or with a ColorDrawable of alpha 0, would show the dimmed
        // screen through it, so both cases fail here.
        assertTrue(panel.getBackground() != null && !(panel.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) panel.getBackground()).getAlpha() == 0));
        // For bottom panels the bottoms must be equal. Centred panels may be off by 1 px on each
        // axis: for example, a 201 px panel in a 640 px window cannot sit exactly on the centre
        // line.
        assertTrue(at + " in " + window, bottom ? at.bottom == window.bottom
                : Math.abs(at.centerY() - window.centerY()) <= 1 && Math.abs(at.centerX() - window.centerX()) <= 1);
        return panel;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unopenedOrderPopupsStandAsBottomPanels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nothing opens PlaceAnOrderCustomPopup or TouchingPopup yet: their layouts as a bottom popup shows them
        for (int layout : new int[]{R.layout.tree_place_an_order, R.layout.popup_create_orderform}) {
            // An anonymous BottomPopupView whose getImplLayoutId returns the loop's layout shows
            // each raw layout the way a bottom popup would.
            BasePopupView popup = new BottomPopupView(main) {
                @Override
                protected int getImplLayoutId() {
                    return layout;
                }
            };
            new XPopup.Builder(main).asCustom(popup).show();
            popupPanel(main, true);
            // Dismissing and idling before the next pass ensures that the next popup, not this
            // one, is the decor's last child when popupPanel looks for it.
            popup.dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void orderItemPopupShowsTheItemsCountAndPicksItsTree() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TouchingPopup popup = new TouchingPopup(main);
        new XPopup.Builder(main).asCustom(popup).show();
        // Idling lets the show finish, so the popup's views exist before setData fills them and
        // findViewById reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CreateOrderFormItem item = new CreateOrderFormItem();
        item.setItem_name("红叶石楠");
        item.setItem_price("30");
        item.setItem_count(12);
        popup.setData(item, "采购商品1", 0, false);
        // The item's count of 12 is written into the count field as text.
        assertEquals("12", ((EditText) popup.findViewById(R.id.count_edit)).getText().toString());
        popup.findViewById(R.id.tvChooseName).performClick();
        assertEquals(ChooseMiaomuNameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks button on a shown guide and checks that it closed. */
    private static void closeBy(Dialog guide, int button) {
        assertTrue(guide.isShowing());
        guide.findViewById(button).performClick();
        assertFalse(guide.isShowing());
    }

    /**
     * Shows the dialog and returns it, so creating and showing a guide fit in one expression.
     */
    private static Dialog shown(Dialog guide) {
        guide.show();
        return guide;
    }

    @Test
    public void unopenedGuidesShowAndTheirButtonsMarkThemDone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(android.R.id.content);
        View publish = main.findViewById(R.id.tab_publish);
        GuideHelper guides = GuideHelper.getInstance();
        // Enabling guides for type 1 is what makes the should-show checks below start out true.
        guides.setGuideEnabled(main, 1);

        assertTrue(guides.isShowHomeGuide(main));
        Dialog home = shown(new HomeGuideDialog(main, content, publish));
        // The home guide has two steps: closing the search step hides its container and reveals
        // the add-tree step in the same dialog.
        home.findViewById(R.id.close_search_button).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.search_container_view).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.add_tree_container).getVisibility());
        closeBy(home, R.id.close_add_tree_button);
        assertFalse(guides.isShowHomeGuide(main));

        assertTrue(guides.shouldShowAddTreeGuide(main));
        closeBy(shown(new AddTreeGuideDialog(main, publish)), R.id.close_button);
        assertFalse(guides.shouldShowAddTreeGuide(main));

        assertTrue(guides.shouldShowCreateMpGuide(main));
        closeBy(shown(new AddMpGuideDialog(main, content)), R.id.close_button);
        assertFalse(guides.shouldShowCreateMpGuide(main));

        // Closing the location guide stores "1" under no_company_guide. The value is then blanked
        // so that the no-company guide's own close can be seen writing it again.
        closeBy(shown(new LocationGuideDialog(main, publish)), R.id.close_button);
        assertEquals("1", FastSharedPreference.getString(main, "no_company_guide"));
        FastSharedPreference.putString(main, "no_company_guide", "");
        closeBy(shown(new NoCompnayGuideDialog(main, content)), R.id.close_button);
        assertEquals("1", FastSharedPreference.getString(main, "no_company_guide"));

        assertTrue(guides.needShowSetCompanyGuide(main));
        closeBy(shown(new SetCompanyGuideDialog(main, content, publish)), R.id.close_button);
        assertFalse(guides.needShowSetCompanyGuide(main));

        // the publish page's sale-type guide, through the helper that page calls
        guides.showPublishGuide(main);
        Dialog saleType = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) saleType.findViewById(R.id.title_view)).getText().toString().contains("预售"));
        closeBy(saleType, R.id.close_button);
        assertFalse(guides.needPublishGuide(main));
    }

    /** The alpha of the overlay's pixel at the screen point (x, y), as the overlay draws it. */
    private static int overlayAlpha(View overlay, int x, int y) {
        // Draws the overlay into an ARGB bitmap and converts the screen point to bitmap
        // coordinates by subtracting the overlay's screen location. For example, an overlay at (0,
        // 48) maps point (10, 300) to pixel (10, 252).
        Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(drawn));
        int[] at = new int[2];
        overlay.getLocationOnScreen(at);
        return Color.alpha(drawn.getPixel(x - at[0], y - at[1]));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the overlay drawn as the phone draws it
    public void homeGuideDimsAllButTheSearchThenThePublishButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view stands in as the search area the guide cuts a hole for.
        View search = main.findViewById(android.R.id.content), publish = main.findViewById(R.id.tab_publish);
        Dialog home = shown(new HomeGuideDialog(main, search, publish));
        // Idling lays out the dialog, so the overlay has a size and screen location before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = home.findViewById(R.id.hole_view);
        int[] s = new int[2], p = new int[2];
        search.getLocationOnScreen(s);
        publish.getLocationOnScreen(p);
        int searchX = s[0] + search.getWidth() / 2, searchY = s[1] + search.getHeight() / 2;
        int publishX = p[0] + publish.getWidth() / 2, publishY = p[1] + publish.getHeight() / 2;
        // first the search area shows through, inset 30 px from the sides, which stay dimmed
        assertEquals(0, overlayAlpha(overlay, searchX, searchY));
        // x = 10 lies inside the 30 px inset on the left, so that point stays at the dim alpha
        // 0xc8 while the centre of the search area is clear.
        assertEquals(0xc8, overlayAlpha(overlay, 10, searchY));
        // then the publish button shows through, and the search area is dimmed again
        home.findViewById(R.id.close_search_button).performClick();
        assertEquals(0, overlayAlpha(overlay, publishX, publishY));
        assertEquals(0xc8, overlayAlpha(overlay, searchX, searchY));
    }
}
