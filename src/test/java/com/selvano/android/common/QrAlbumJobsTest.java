package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.util.QRcodeUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** Scanning a company's QR code from a picture in the album (job 94). */
@RunWith(AppTestRunner.class)
public class QrAlbumJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's album, holding one picture at path. */
    private static void album(String path) {
        // Every query, whatever the URI, columns or filter, returns a single row whose _data
        // column holds path. The write and type methods answer null or 0.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(new String[]{"_data"});
                rows.addRow(new Object[]{path});
                return rows;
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
    }

    @Test
    public void companyCodeInAnAlbumPictureOpensTheCompany() throws IOException {
        AppTests.signIn();
        // The picture is a 300 x 300 PNG of a URL that ends in the company number C42.
        File picture = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRcodeUtil.createQRCodeBitmap(StubServer.baseUrl() + "/seedling/company/C42", 300, 300)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        album(picture.getPath());
        // Both permissions are granted before setup, so the scan screen can open the camera and
        // read the album without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        QrCodeCaptureAc scan = Robolectric.buildActivity(QrCodeCaptureAc.class).setup().get();
        // The title bar must end at or above the top of the camera surface, so the two do not
        // overlap.
        assertTrue(AppTests.shown(scan, R.id.title_view).getBottom() <= scan.findViewById(R.id.surfaceView).getTop());
        ((SelvaNoTopTitleView) scan.findViewById(R.id.title_view)).getRightText().performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A single click queues exactly one request for a result.
        assertNull(shadowOf(scan).getNextStartedActivityForResult());

        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Clearing the queue ensures the activity awaited next can only be one started after the
        // picture is handled.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent company = shadowOf(app).getNextStartedActivity();
        assertEquals(CompanyNewActivity.class.getName(), company.getComponent().getClassName());
        // The company number comes from the last path segment of the encoded URL.
        assertEquals("C42", company.getStringExtra("company_number"));
    }
}
