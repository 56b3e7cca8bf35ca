/*
 * Robolectric tests that drive the verification centre and the real-name, company, association and
 * field-inspection screens against a stub server, checking both what each screen shows and what
 * lands in the server's store. Before each test the stub server is reset, user U1 is signed in, a
 * bare host activity is built to start screens from, and ButterKnife's static click guard is
 * reopened. A test seeds store records where needed, calls a screen's static start method, takes
 * the intent it queued from the application shadow and builds that activity with Robolectric.
 * Because the server answers asynchronously, assertions first poll with AppTests.waitFor before
 * checking views or the store.
 */
package com.selvano.android.personal;

import static com.selvano.android.AppTests.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.auth.FaceLivenessExpActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.AutoCenterBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The verification centre, real name, company (with its licence), association and field inspection. */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class VerifyJobsTest {

    /**
     * Every activity start is queued on this application's shadow, and each getNextStartedActivity
     * call takes the next queued intent, so a test must take an intent after every start or later
     * reads get an earlier screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used only as the context for the screens' start and launch methods, so the intents they
     * queue can be read back and built into real activities.
     */
    private android.app.Activity host;

    /** Clicks v after letting the main looper run, as ButterKnife re-enables clicks on it. */
    private static void tap(android.view.View v) {
        // Running every task posted to the main looper before the click lets the debounce guard
        // re-open, so two taps made in a row are both delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Before
    public void signIn() throws Exception {
        // The reset comes before sign-in so each test starts from the stub server's seeded store
        // and an empty call log, and store records keyed "U1" belong to the user signed in here.
        StubServer.reset();
        AppTests.signIn();
        // setup() takes the host through create, start and resume, so it can start other
        // activities.
        host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // ButterKnife's click guard is static and re-enabled through the main looper, which each
        // test resets: open it again so a test's first click is not swallowed.
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /**
     * Opens the verification centre from the host and returns its list only when it has five rows
     * laid out, so callers can tap row i with getChildAt(i): 0 is real name, 1 is company and 2 is
     * field inspection, as the tests use them.
     */
    private RecyclerView openCentre() {
        AutoCenterActivity.start(host);
        AutoCenterActivity centre = Robolectric.buildActivity(AutoCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view_0b6c);
        // The rows come from a server answer, so the adapter count is polled, and on timeout the
        // stub server's call log becomes the failure message.
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> list.getAdapter().getItemCount() == 5));
        // RecyclerView makes child views only once measured and laid out; an exact 1080 by 4000
        // pixel box holds all five rows, so the next assertion can require five children.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getChildCount());
        return list;
    }

    @Test
    public void authCentreListsMyVerificationsAndOpensRealName() {
        // not verified yet: the mine tab shows its real-name icon and no tip row
        MineTab tab = new MineTab();
        // All three conditions must hold together: the user-centre request was made, nothing is
        // still in flight, and the status icon has a drawable, so the checks below read the state
        // after the last answer.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/ucenter.htm") && StubServer.inFlight() == 0
                && tab.views.ivAuthStatus.getDrawable() != null));
        // Settling and checking the icon again catches a late update that would clear it after the
        // first match.
        AppTests.settle(50);
        assertTrue(tab.views.ivAuthStatus.getDrawable() != null);
        assertFalse(tab.views.llAuthTip.isShown());
        MineTab.forgetScreens();
        // real name passed, company refused: the centre says so
        StubServer.store().put("personal_auth", "U1", new com.alibaba.fastjson.JSONObject().fluentPut("auth_status", "P").fluentPut("status", "P"));
        StubServer.store().put("company_auth", "U1", new com.alibaba.fastjson.JSONObject().fluentPut("auth_status", "U").fluentPut("status", "U"));
        RecyclerView rows = openCentre();
        assertEquals("已认证", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_authed)).getText().toString());
        assertEquals("认证失败", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_authed)).getText().toString());
        // Row 0 is the real-name row; tapping it queues the real-name screen on the application.
        tap(rows.getChildAt(0));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fieldInspectionNotOpenedLeadsToItsSignUpPage() {
        // No field-inspection record is seeded, so row 2 opens the web view with the sign-up title
        // instead of a status screen.
        tap(openCentre().getChildAt(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("实地认证", next.getStringExtra("title"));
    }

    @Test
    public void anExpiredFieldInspectionShowsItsRenewButton() {
        // The bean is built locally and given straight to the status screen, so no server data is
        // involved: status "E" with an expiry date is the case that must show the renew button.
        AutoCenterBean expired = new AutoCenterBean();
        expired.setName("company_inspection_status");
        expired.setStatus("E");
        expired.setExpired_date("2025-01-01");
        AuthStatusActivity.launch(host, expired, "", "");
        AuthStatusActivity status = Robolectric.buildActivity(AuthStatusActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(status.findViewById(R.id.tv_auth_again).isShown());
        // The call log is not used here; the message is the list blankControls returns for the
        // decor view, and the test needs that list empty.
        assertTrue(String.valueOf(AppTests.blankControls(status.getWindow().getDecorView())),
                AppTests.blankControls(status.getWindow().getDecorView()).isEmpty());
    }

    /** The real-name screen, opened as the verification centre opens it, once it shows the kept state's panel (and has dimmed its submits). */
    private PersonalAuthActivity openRealName(int panel) {
        // Started with an empty string argument, as the centre's real-name row starts it.
        PersonalAuthActivity.start(host, "");
        PersonalAuthActivity auth = Robolectric.buildActivity(PersonalAuthActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting for both the panel and a submit button with alpha below 1 checks that the kept
        // status has been loaded and the submit is dimmed before the test touches anything.
        assertTrue(AppTests.waitFor(() -> auth.findViewById(panel).isShown() && auth.findViewById(R.id.bt_submit_auth_rg).getAlpha() < 1f));
        return auth;
    }

    /** Of the real-name screen's four redo buttons only mine (0: none) is laid out, with a size, in the window. */
    private static void onlyRedo(Activity auth, int mine) {
        // The four ids are the passed, refused, face-failed and face-succeeded redo buttons;
        // passing 0 as mine checks that none of them is laid out.
        only(auth, mine, R.id.btSubmitAgain, R.id.btAuthFailSubmitAgain, R.id.bt_face_fail_redo, R.id.bt_face_success_redo);
    }

    /** Of the screen's views ids only mine (0: none) is laid out, with a size, in the window. */
    private static void only(Activity auth, int mine, int... ids) {
        // Running pending main-looper work first lets layout passes finish, so heights and window
        // positions are current.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : ids) {
            android.view.View v = auth.findViewById(id);
            int[] at = new int[2];
            // A view counts as laid out only if it is shown, has a height and its bottom edge lies
            // inside the root view; a button pushed below a 640dp window fails the last test. The
            // failure message is the id's resource entry name, and with mine 0 every id must fail
            // the check.
            v.getLocationInWindow(at);
            assertEquals(auth.getResources().getResourceEntryName(id), id == mine,
                    v.isShown() && v.getHeight() > 0 && at[1] + v.getHeight() <= v.getRootView().getHeight());
        }
    }

    /**
     * The small 360 by 640 dp window makes the fit-inside-the-window check in only() meaningful.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void realNameByTypingChecksNameAndNumberThenAsksTheServer() throws Exception {
        PersonalAuthActivity auth = openRealName(R.id.sv_main_idcard);
        onlyRedo(auth, 0);
        tap(auth.findViewById(R.id.tv_input_id_card_check));
        // Submitting with both fields empty gives the name toast first; with only a name it gives
        // the number toast, so the name is checked before the number.
        tap(auth.findViewById(R.id.bt_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_input_name_id_card)).setText("王小绿");
        tap(auth.findViewById(R.id.bt_submit));
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_input_number_id_card)).setText("330106199001011234");
        tap(auth.findViewById(R.id.bt_submit));
        // The identity-check request goes out only once both fields are filled.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/verify/identify_check.htm")));
        // no face detector here: the liveness screen's manual review takes a hand-held ID photo instead
        // the screen's own start may stand first in the same list: take the liveness screen's (request 1121)
        Intent[] started = {null};
        // The result queue may hold the real-name screen's own start before the liveness screen's;
        // polling takes intents until request code 1121 is found and keeps that one.
        assertTrue(AppTests.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(auth).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 1121) started[0] = next.intent;
            return started[0] != null;
        }));
        Intent faceIntent = started[0];
        // The liveness screen is built from the exact intent the real-name screen sent, so its
        // result can be fed back as the answer to that request.
        android.app.Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, faceIntent).setup().get();
        android.view.ViewGroup faceRoot = (android.view.ViewGroup) ((android.view.ViewGroup) face.findViewById(android.R.id.content)).getChildAt(0);
        // Only the direct children of the content root are scanned; any text view reading the
        // manual-review label is tapped, and that sets the result code read below.
        for (int i = 0; i < faceRoot.getChildCount(); i++) {
            if (faceRoot.getChildAt(i) instanceof TextView && "人工审核".equals(((TextView) faceRoot.getChildAt(i)).getText().toString())) {
                tap(faceRoot.getChildAt(i));
            }
        }
        // Returns the liveness screen's result code to the real-name screen as the result of
        // request 1121, with no data intent.
        shadowOf(auth).receiveResult(faceIntent, shadowOf(face).getResultCode(), null);
        // the panel is laid out on the next frame
        assertTrue(AppTests.waitFor(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); return auth.findViewById(R.id.iv_idcard_rg).getHeight() > 0; }));
        tap(shown(auth, R.id.iv_idcard_rg));
        onlyRedo(auth, 0);
        assertFalse(auth.findViewById(R.id.bt_submit).isShown());
        // The typed submit is gone at this point, so the photo route is the only way left to send.
        pickPhoto(auth);
        // the submit button turns opaque once the photo's upload has answered
        assertTrue(AppTests.waitFor(() -> auth.findViewById(R.id.bt_submit_auth_rg).getAlpha() == 1f));
        tap(auth.findViewById(R.id.bt_submit_auth_rg));
        assertTrue(ShadowToast.getTextOfLatestToast(), AppTests.waitFor(() -> auth.findViewById(R.id.rl_submint_succ).isShown()));
        // The name and number typed earlier must reach the stored personal record for U1.
        assertEquals("王小绿", StubServer.store().get("personal_auth", "U1").getString("id_real_name"));
        assertEquals("330106199001011234", StubServer.store().get("personal_auth", "U1").getString("id_number"));
        // the success shows only its own button, which leaves
        onlyRedo(auth, R.id.bt_face_success_redo);
        assertFalse(auth.findViewById(R.id.bt_submit_auth_rg).isShown());
        // The success panel's redo button finishes the screen instead of reopening the form.
        tap(shown(auth, R.id.bt_face_success_redo));
        assertTrue(auth.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void realNameShowsTheKeptReviewsOwnPanelAndRedoesIt() {
        // Status "O" loads the under-review panel, where none of the four redo buttons is laid
        // out.
        com.alibaba.fastjson.JSONObject kept = new com.alibaba.fastjson.JSONObject();
        kept.put("auth_status", "O");
        StubServer.store().put("personal_auth", "U1", kept);
        onlyRedo(openRealName(R.id.rl_auth_ing), 0);
        // refused with a reason: the reason and its own redo, which leads back to the ID form
        kept.put("auth_status", "U");
        kept.put("reason", "身份证照片不清晰");
        PersonalAuthActivity refused = openRealName(R.id.rl_auth_fail);
        assertEquals("身份证照片不清晰", ((TextView) shown(refused, R.id.tv_auth_fail)).getText().toString());
        onlyRedo(refused, R.id.btAuthFailSubmitAgain);
        // Tapping the failure redo hides all four redo buttons and brings back the ID photo
        // option.
        tap(refused.findViewById(R.id.btAuthFailSubmitAgain));
        onlyRedo(refused, 0);
        shown(refused, R.id.tv_take_id_card_check);
        // passed: the kept name and the re-verify button, which asks first
        kept.put("auth_status", "P");
        kept.put("id_real_name", "王小绿");
        PersonalAuthActivity passed = openRealName(R.id.rl_auth_pass);
        assertEquals("王小绿", ((TextView) shown(passed, R.id.tv_name)).getText().toString());
        onlyRedo(passed, R.id.btSubmitAgain);
        tap(passed.findViewById(R.id.btSubmitAgain));
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        onlyRedo(passed, 0);
        shown(passed, R.id.bt_submit);
    }

    @Test
    public void associationMembershipIsSubmittedWithItsCertificate() throws Exception {
        // The association screen, started from the host as the others are.
        SocietyAuthActivity.start(host);
        SocietyAuthActivity society = Robolectric.buildActivity(SocietyAuthActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView role = society.findViewById(R.id.tv_witness_title);
        // The role label is filled from a server answer, so the test waits for the member-unit
        // text before filling the form.
        assertTrue(AppTests.waitFor(() -> "会员单位".equals(role.getText().toString())));
        ((EditText) society.findViewById(R.id.et_name_society)).setText("浙江省花卉协会");
        ((EditText) society.findViewById(R.id.et_name_witness)).setText("张会长");
        ((EditText) society.findViewById(R.id.et_phone_witness)).setText("13900002222");
        // Tapping the add-photo view starts the picture picker for a result; that queued intent is
        // answered below.
        tap(society.findViewById(R.id.iv_add_pic_society));
        // A small temporary file serves as the certificate photo; only its path goes into the
        // LocalMedia result.
        java.io.File photo = java.io.File.createTempFile("cert", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // The picker's own intent is answered with RESULT_OK and a one-item list built by
        // PictureSelector.putIntentResult, as the picker returns it.
        shadowOf(society).receiveResult(shadowOf(society).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // The commit button is polled because it becomes enabled only after the photo result has
        // been handled.
        assertTrue(AppTests.waitFor(() -> society.findViewById(R.id.tv_commit_society).isEnabled()));
        tap(society.findViewById(R.id.tv_commit_society));
        // After submitting, the status panel replaces the form and the stored association record
        // carries the typed name.
        assertTrue(AppTests.waitFor(() -> society.findViewById(R.id.ll_auth_status_society).isShown()));
        assertFalse(society.findViewById(R.id.tv_commit_society).isShown()); // the form is gone once submitted
        assertEquals("提交成功", ((TextView) society.findViewById(R.id.tv_auth_title_society)).getText().toString());
        assertEquals("浙江省花卉协会", StubServer.store().get("society_auth", "U1").getString("name"));
    }

    @Test
    public void aRefusedAssociationResubmittedClosesFromItsStatusButton() {
        // The refused record holds every form field, including a picture URL on the stub server,
        // so the redo can refill the form without typing.
        StubServer.store().put("society_auth", "U1", new com.alibaba.fastjson.JSONObject().fluentPut("status", "U")
                .fluentPut("name", "浙江省花卉协会").fluentPut("witness", "张会长").fluentPut("mobile", "13900002222")
                .fluentPut("role", "member").fluentPut("pictureUrl", StubServer.baseUrl() + "/cert.jpg"));
        SocietyAuthActivity.start(host);
        SocietyAuthActivity society = Robolectric.buildActivity(SocietyAuthActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = society.findViewById(R.id.btn_status_auth_society);
        // The status button's text is polled until it reads the re-verify label for a refused
        // record.
        assertTrue(AppTests.waitFor(() -> "重新认证".equals(status.getText().toString())));
        tap(status); // the refused data comes back into the form
        // The commit is enabled at once, since the refused data already fills the form and its
        // photo.
        assertTrue(society.findViewById(R.id.tv_commit_society).isEnabled());
        tap(society.findViewById(R.id.tv_commit_society));
        assertTrue(AppTests.waitFor(() -> society.findViewById(R.id.ll_auth_status_society).isShown()));
        assertEquals("提交成功", ((TextView) society.findViewById(R.id.tv_auth_title_society)).getText().toString());
        // After a successful resubmit the same status button finishes the screen.
        tap(status); // closes, rather than reopening the form with the data just sent
        assertTrue(society.isFinishing());
        assertFalse(society.findViewById(R.id.tv_commit_society).isShown());
    }

    /** Picks a photo from the album for the picker the screen opened last. */
    private static void pickPhoto(Activity screen) throws Exception {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the chooser dialog is the album; the activity it starts for a result is taken
        // here and answered below.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File photo = java.io.File.createTempFile("licence", ".jpg");
        // ImageIO writes a real 40 by 40 JPEG, so the photo the screen receives is a readable
        // image file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        java.util.ArrayList<com.selvano.android.widget.photo.bean.PhotoItem> picked = new java.util.ArrayList<>();
        picked.add(new com.selvano.android.widget.photo.bean.PhotoItem(1, photo.getAbsolutePath()));
        // The album's answer is a list of PhotoItem under the "imgs" extra, with RESULT_OK.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imgs", picked));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void companyVerificationIsSubmittedWithTheLicenceAndIdPhotos() throws Exception {
        // Row 1 of the centre opens the company screen; its intent is kept so the screen can be
        // rebuilt later in the test.
        tap(openCentre().getChildAt(1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        CompanyAuthActivity auth = Robolectric.buildActivity(CompanyAuthActivity.class, opened).setup().get();
        assertTrue(AppTests.waitFor(() -> auth.findViewById(R.id.input_content_view).isShown()));
        // While the form is shown only the submit button may be laid out; each later state allows
        // only its own button or none.
        int[] buttons = {R.id.submit_btn, R.id.retry_btn, R.id.succ_retry_btn};
        only(auth, R.id.submit_btn, buttons);
        ((EditText) auth.findViewById(R.id.company_input_view)).setText("杭州绿苑苗木场");
        auth.findViewById(R.id.company_id_image_view).performClick();
        pickPhoto(auth);
        // Picking the licence photo leads to the company business-name request.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/company_business_name.htm")));
        auth.findViewById(R.id.submit_btn).performClick();
        // After the licence, a submit stops at the ID front photo toast, so the licence counts as
        // given.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        auth.findViewById(R.id.user_id_image_view).performClick();
        pickPhoto(auth);
        // Two photos give two upload calls; settling 200 ms lets the second answer be handled
        // before submitting.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().stream().filter("/api/img_sync_upload.htm"::equals).count() == 2));
        AppTests.settle(200);
        auth.findViewById(R.id.submit_btn).performClick();
        assertTrue(AppTests.waitFor(() -> auth.findViewById(R.id.submit_success_view).isShown()));
        // The success view shows none of the three buttons.
        only(auth, 0, buttons);
        assertEquals("杭州绿苑苗木场", StubServer.store().first("company_auth", "uid", "U1").getString("company_auth_name"));
        // opened again: under review, then refused (its retry leads back to the form), then passed (its own retry)
        CompanyAuthActivity reviewing = Robolectric.buildActivity(CompanyAuthActivity.class, opened).setup().get();
        assertTrue(AppTests.waitFor(() -> reviewing.findViewById(R.id.reviewing_view).isShown()));
        only(reviewing, 0, buttons);
        // The first company record for U1 is set to refused, so the next build shows the failure
        // view and only its retry.
        StubServer.store().first("company_auth", "uid", "U1").put("status", "U");
        CompanyAuthActivity refused = Robolectric.buildActivity(CompanyAuthActivity.class, opened).setup().get();
        assertTrue(AppTests.waitFor(() -> refused.findViewById(R.id.fail_view).isShown()));
        only(refused, R.id.retry_btn, buttons);
        tap(refused.findViewById(R.id.retry_btn));
        // Retry brings the form back with only the submit button.
        only(refused, R.id.submit_btn, buttons);
        // Set to passed, the record gives the success view with only its own retry button.
        StubServer.store().first("company_auth", "uid", "U1").put("status", "P");
        CompanyAuthActivity passed = Robolectric.buildActivity(CompanyAuthActivity.class, opened).setup().get();
        assertTrue(AppTests.waitFor(() -> passed.findViewById(R.id.success_view).isShown()));
        only(passed, R.id.succ_retry_btn, buttons);
    }

    @Test
    public void aUserWithNoCompanyOpensCompanyVerificationOnItsForm() {
        // An empty company number for U1 is the no-company case the test name describes.
        StubServer.store().get("account", "U1").put("company_number", "");
        MineTab tab = new MineTab();
        // As in the first test, the wait needs the user-centre call done with nothing in flight,
        // and a settle follows before the button is checked again.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/ucenter.htm") && StubServer.inFlight() == 0
                && tab.views.tvAutoCenter.isShown()));
        AppTests.settle(50);
        assertTrue(tab.views.tvAutoCenter.isShown());
        tap(tab.views.tvAutoCenter);
        AutoCenterActivity centre = tab.opened(AutoCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recycler_view_0b6c);
        // Both the adapter count and the child count are polled, since this list is not measured
        // by hand as in openCentre.
        assertTrue(AppTests.waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5));
        tap(list.getChildAt(1));
        // With nothing submitted, the company screen still opens on its empty form.
        CompanyAuthActivity auth = MineTab.open(centre, CompanyAuthActivity.class);
        // nothing submitted: the form to fill in
        assertTrue(AppTests.waitFor(() -> auth.findViewById(R.id.input_content_view).isShown()));
        MineTab.forgetScreens();
    }

    @Test
    public void companyVerificationAsksForTheLicenceFirst() {
        tap(openCentre().getChildAt(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The company row passes the signed-in user's company number, C1, as the "companyNumber"
        // extra.
        assertEquals("C1", next.getStringExtra("companyNumber"));
        CompanyAuthActivity auth = Robolectric.buildActivity(CompanyAuthActivity.class, next).setup().get();
        assertTrue(AppTests.waitFor(() -> auth.findViewById(R.id.input_content_view).isShown()));
        ((EditText) auth.findViewById(R.id.company_input_view)).setText("杭州绿苑苗木场");
        auth.findViewById(R.id.submit_btn).performClick();
        // Submitting with a company name but no licence photo gives the licence toast, so the
        // licence is asked for before the ID photo.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
    }
}
