/*
 * Drives the app under Robolectric against a stub server, which is reset before each test. The
 * first test goes from the workbench's tools row to the share-tools screen, then to a share sheet.
 * The second counts promotion guides across two workbench screens. The third picks album photos,
 * previews them and reads what comes back. workbenchTools builds a fresh main screen each time it
 * is called, switches to the workbench tab and waits for its tool entries. It then lays the tools
 * row out so its child views exist. Tests click views by child index, so those indexes depend on
 * that layout.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.common.guide.AdvGuideDialog;
import com.selvano.android.databinding.FragmentSupplierBinding;
import com.selvano.android.treeManager.ShareUtilAct;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.ShareDialogPro;
import com.selvano.android.widget.photo.PhotoActivity;
import com.selvano.android.widget.photo.PhotoPreViewAct;
import com.selvano.android.widget.photo.bean.PhotoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/** Sharing from the share tools (job 95), the workbench's promotion guide (job 97), picking photos (job 102). */
@RunWith(AppTestRunner.class)
public class ShareAndGuideJobsTest {

    /**
     * The Robolectric application; its shadow records activity starts made from any screen, so
     * tests read the next start from it rather than from a single activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.reset();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
    }

    /** The workbench tab of a new main screen, its tools row laid out. */
    private static RecyclerView workbenchTools() {
        // A new MainActivity is built on every call, so calling this twice gives a second screen
        // that asks the server again, as the promotion test needs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        // The supplier fragment's views appear only after the tab switch is handled, so the
        // binding lookup below must wait for them.
        assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null));
        FragmentSupplierBinding b = DataBindingUtil.findBinding(main.findViewById(R.id.nested_scroll_view));
        // At least four entries are needed because the share test clicks child index 3. Waiting
        // for no request in flight keeps late answers from re-binding the list after the test
        // starts clicking.
        assertTrue(waitFor(() -> b.getSectionDetailAdapter().getItemCount() >= 4 && StubServer.inFlight() == 0));
        RecyclerView tools = b.recyclerViewSectionDetail;
        // An unlaid RecyclerView has no child views, so getChildAt would return null; exact
        // 1000x400 specs and a matching layout bind the visible entries.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1000, 400);
        return tools;
    }

    @Test
    public void stockSheetIsOfferedToWeChatWhichIsNotThere() {
        AppTests.signIn();
        RecyclerView tools = workbenchTools();
        shadowOf(app).clearNextStartedActivities();
        // Index 3 is the fourth tool entry, the one that opens ShareUtilAct.
        tools.getChildAt(3).performClick();
        // Under Robolectric the start is only recorded, so the test builds ShareUtilAct itself
        // from the same intent to keep its extras.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareUtilAct.class.getName(), open.getComponent().getClassName());
        ShareUtilAct ac = Robolectric.buildActivity(ShareUtilAct.class, open).setup().get();
        RecyclerView rows = ac.findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs. The 4000-pixel-tall layout then binds enough
        // rows that index 4, the fifth row, exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.getChildAt(4).findViewById(R.id.item_view).performClick();

        // The sheet shows asynchronously after the row click, so the test polls sheet() instead of
        // reading it at once.
        assertTrue(waitFor(() -> sheet() != null));
        Dialog sheet = sheet();
        // With the app's share client absent, this target only shows a toast and closes the sheet,
        // as the next two assertions check.
        sheet.findViewById(R.id.tv_share_circle_friend).performClick();
        assertEquals("请先安装或升级您的微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        AppTests.settle(300);
    }

    /** The WeChat share sheet on screen, if any. */
    private static Dialog sheet() {
        // Scans every dialog shown so far, not only the latest, and takes only one still showing.
        // It returns null when none is found, which lets waitFor keep polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ShareDialogPro && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void promotionGuideShowsOnceAndIsMarkedShown() {
        AppTests.signIn();
        workbenchTools();
        // the app has the server's answer (it keeps it before it schedules the guide)
        assertTrue(waitFor(() -> "1".equals(FastSharedPreference.getString(app, "394_adv_guide"))));
        // Passing 0 means any popup request counts, since none was counted before; exactly one
        // guide must have shown.
        assertEquals(1, guidesAfterAnswer(0));
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof AdvGuideDialog && guide.isShowing());
        // Closing the guide is what stores "adv_guide_dialog" as "1", the mark that suppresses it
        // later.
        guide.findViewById(R.id.close_button).performClick();
        assertFalse(guide.isShowing());
        assertEquals("1", FastSharedPreference.getString(app, "adv_guide_dialog"));

        // the server still offers it, but the app has shown it
        long asked = popupAsks();
        workbenchTools();
        // getShownDialogs keeps dialogs already dismissed, so a count still at 1 means the second
        // screen added no guide.
        assertEquals(1, guidesAfterAnswer(asked));
    }

    private static long popupAsks() {
        // Matches recorded calls by exact string equality with the popup path.
        return StubServer.calls().stream().filter("/uapi/tutorials/popup.htm"::equals).count();
    }

    /** How many promotion guides have shown once the server's answer and the guide's delay are over. */
    private static long guidesAfterAnswer(long asked) {
        // Example: with asked = 3 this waits for a fourth popup request and then for the in-flight
        // count to reach zero.
        assertTrue(waitFor(() -> popupAsks() > asked && StubServer.inFlight() == 0));
        // Advancing the main looper's clock 600 ms runs a delayed guide show before the dialogs
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdvGuideDialog).count();
    }

    /** A photo file in the phone's album. */
    private static String photo(String name) throws IOException {
        // createTempFile puts random characters between prefix and suffix, so each call yields a
        // distinct path.
        File file = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 20x20 bitmap compressed as JPEG at quality 50 makes the file a real, decodable
            // image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 50, out);
        }
        return file.getPath();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void pickedPhotosArePreviewedAndHandedBack() throws IOException {
        // Column names follow MediaStore's; each row gets ids 1 to 3 and the same "Camera" bucket.
        MatrixCursor album = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name"});
        String[] paths = {photo("albumA"), photo("albumB"), photo("albumC")};
        for (int i = 0; i < paths.length; i++) {
            album.addRow(new Object[]{i + 1, paths[i], "Camera"});
        }
        // The provider answers every query under the media authority with the same cursor,
        // ignoring uri, projection, selection and sort order, so the picker sees exactly these
        // three photos.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                return album;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });

        // "maxpic" 2 caps the selection at two photos.
        Intent pick = new Intent(app, PhotoActivity.class).putExtra("maxpic", 2);
        PhotoActivity picker = Robolectric.buildActivity(PhotoActivity.class, pick).setup().get();
        // Window y coordinates check that the title bar's bottom edge does not pass the grid's top
        // under the w360dp-h640dp qualifiers.
        int[] bar = new int[2], below = new int[2];
        android.view.View top = picker.findViewById(R.id.mctt);
        top.getLocationInWindow(bar);
        picker.findViewById(R.id.photo_gridView).getLocationInWindow(below);
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        GridView grid = picker.findViewById(R.id.photo_gridView);
        // Four cells are the three album rows plus the camera cell.
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 4));
        // Exact 900x1600 specs and layout create the cell views that the loop indexes.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        // the first cell is the camera; a third pick is refused, and a pick taken back frees a place
        for (int i : new int[]{1, 2, 3, 1, 3}) {
            ((ViewGroup) grid.getChildAt(i)).getChildAt(1).performClick();
        }
        // Trace of the clicks 1, 2, 3, 1, 3: photos A and B are picked, C is refused with this
        // toast, A is taken back, then C is picked. That leaves B and C.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        TextView preview = picker.findViewById(R.id.previewBtn);
        // The label reads picked count over the "maxpic" limit.
        assertEquals("预览(2/2)", preview.getText().toString());

        preview.performClick();
        // The preview is started for result, so it is recorded on the picker's shadow rather than
        // the application's.
        ShadowActivity.IntentForResult look = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(PhotoPreViewAct.class.getName(), look.intent.getComponent().getClassName());
        PhotoPreViewAct viewer = Robolectric.buildActivity(PhotoPreViewAct.class, look.intent).setup().get();
        SelvaNoTopTitleView title = viewer.findViewById(R.id.top);
        // The viewer opens on the first of the two picked photos.
        assertEquals("1/2", title.getTitleText().getText().toString());
        title.getRightText().performClick();
        assertTrue(viewer.isFinishing());
        // Robolectric does not route results between activities, so the viewer's result intent is
        // handed to the picker by hand. The picker then finishes with its own result.
        shadowOf(picker).receiveResult(look.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        assertTrue(picker.isFinishing());
        // "imgs" carries PhotoItem objects; the order B then C matches the trace above.
        ArrayList<?> picked = (ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra("imgs");
        assertEquals(2, picked.size());
        assertEquals(paths[1], ((PhotoItem) picked.get(0)).getImgPath());
        assertEquals(paths[2], ((PhotoItem) picked.get(1)).getImgPath());
    }
}
