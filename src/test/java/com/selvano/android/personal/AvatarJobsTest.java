/*
 * Follows setting the avatar from the mine tab: tap the avatar, open the big-avatar screen, pick
 * the second choice from its title bar's menu, and answer the album request with a real JPEG file.
 * The test then checks that the account row on the server, the mine fragment's view model and
 * UserBiz all hold the same new URL. The server is reset before the test, and
 * MineTab.forgetScreens runs after it so later tests start without this test's screens.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.viewmodel.personal.PersonalFgViewModel;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.PhotoActivity;
import com.selvano.android.widget.photo.bean.PhotoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import stubserver.StubServer;

/** Setting my avatar from the album, from the mine tab's avatar to the profile shown. */
@RunWith(AppTestRunner.class)
public class AvatarJobsTest {

    @Before
    public void freshServer() {
        StubServer.reset();
    }

    @After
    public void forgetScreens() {
        MineTab.forgetScreens();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void avatarPickedFromTheAlbumIsUploadedSavedAndShown() throws Exception {
        // The avatar held before the change. It may be absent, so the wait below compares with
        // Objects.equals.
        String before = ServerRows.get("account", "U1").getString("avatar");
        MineTab tab = new MineTab();
        // The profile loads asynchronously. Seeing the nickname shows the tab is filled in before
        // the avatar is tapped.
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        tab.views.ivAvatar.performClick();
        ShowBigAvater avatar = tab.opened(ShowBigAvater.class);
        ProfileJobsTest.barOnTop(avatar, R.id.top_title_view, R.id.image_view3);
        ((SelvaNoTopTitleView) avatar.findViewById(R.id.top_title_view)).getRightText().performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id 1 pick the dialog's second item, which is the one that starts the album.
        choices.performItemClick(null, 1, 1);

        // The album is started for a result, so its answer must go back through receiveResult with
        // this same intent.
        Intent album = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), album.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".jpg");
        // Writes an actual 40x40 RGB JPEG to disk so the path handed back points at a real image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<PhotoItem> picked = new ArrayList<>();
        picked.add(new PhotoItem(1, photo.getAbsolutePath()));
        // The picked photos come back as a parcelable list under "imgs", here holding one
        // PhotoItem.
        shadowOf(avatar).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imgs", picked));

        // The server's call log is the failure message, so a timeout shows which requests were
        // made.
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> !java.util.Objects.equals(before, ServerRows.get("account", "U1").getString("avatar"))));
        String saved = ServerRows.get("account", "U1").getString("avatar");
        // The new avatar must differ from the old one and start with the server's base URL.
        assertTrue(saved, !saved.equals(before) && saved.startsWith(StubServer.baseUrl()));
        PersonalFg mine = (PersonalFg) tab.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFg).findFirst().get();
        // The provider is scoped to the PersonalFg instance, so it returns the view model stored
        // for that fragment.
        PersonalFgViewModel profile = new ViewModelProvider(mine).get(PersonalFgViewModel.class);
        assertTrue(AppTests.waitFor(() -> profile.getPersonalInfoLive().getValue() != null
                && saved.equals(profile.getPersonalInfoLive().getValue().getAvatar())));
        // The signed-in user's avatar held in UserBiz must match the server copy as well.
        assertEquals(saved, UserBiz.getAvatar());
    }
}
