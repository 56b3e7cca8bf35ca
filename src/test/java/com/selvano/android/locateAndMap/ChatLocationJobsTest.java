/*
 * Tests the location provider the chat kit uses, in both directions. Opening a shared location
 * starts NavigationAmapActivity with that place in its intent. The chat's location action starts
 * LocationAmapActivity, and the spot under the map's camera is sent as a location message to the
 * other account. Started activities are read from the application's shadow. The screens are then
 * built by hand with Robolectric from those intents.
 */
package com.selvano.android.locateAndMap;

import static com.selvano.android.AppTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.locateAndMap.location.activity.LocationAmapActivity;
import com.selvano.android.locateAndMap.location.activity.NavigationAmapActivity;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat's location provider: the location action picks a place and sends it, and a location
 * shared in a chat opens the map at its place.
 */
@RunWith(AppTestRunner.class)
public class ChatLocationJobsTest {

    @Test
    public void aLocationInChatOpensTheMapAtItsPlace() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<MainActivity> hostScreen =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = hostScreen.get();
        // Clears what MainActivity started during setup, so the next started intent is the map's.
        shadowOf(app).clearNextStartedActivities();
        // openMap takes longitude then latitude: 120.15 is the longitude and 30.28 arrives as the
        // intent's latitude extra.
        NimUIKit.getLocationProvider().openMap(host, 120.15, 30.28, "杭州市西湖区");

        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationAmapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.28, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("杭州市西湖区", map.getStringExtra("address"));
        NavigationAmapActivity screen = Robolectric.buildActivity(NavigationAmapActivity.class, map).setup().get();
        assertFalse(screen.isFinishing());
        // no fix within 20 s: the title settles and the navigate button shows (the host's home
        // feed, which would draw through those 20 s, is closed first)
        hostScreen.pause().stop().destroy();
        // Advances the main looper 21 s, one second past the 20 s the screen waits for a fix.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
        // The right-hand action bar text is the navigate button, which shows only after that wait.
        assertTrue(screen.findViewById(R.id.action_bar_right_clickable_textview).isShown());
    }

    @Test
    public void theLocationActionSendsThePickedPlaceToTheOtherAccount() {
        // Signs in as u1, the account that sends the message.
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startP2PSession(host, "u2");
        WrapperP2PMessageActivity chat = Robolectric.buildActivity(WrapperP2PMessageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // ID_MORE opens the action panel; the location action is its first child.
        chat.findViewById(MessageFragment.ID_MORE).performClick();
        TextView action = (TextView) ((ViewGroup) chat.findViewById(MessageFragment.ID_ACTIONS)).getChildAt(0);
        assertEquals("位置", action.getText().toString());
        action.performClick();

        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationAmapActivity.class.getName(), pick.getComponent().getClassName());
        LocationAmapActivity picker = Robolectric.buildActivity(LocationAmapActivity.class, pick).setup().get();
        // the user drags the map to the place, then confirms it
        ((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.act_location_amap_map_fragment))
                .getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.28, 120.15)));
        picker.findViewById(R.id.confirm).performClick();
        // Confirming both sends the place and closes the picker.
        assertTrue(picker.isFinishing());

        // Logs in as u2 to read what that account received. Its newest recent contact is u1, the
        // sender.
        NIMClient.getService(AuthService.class).login(new LoginInfo("u2", "t2"));
        RecentContact received = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals("u1", received.getContactId());
        LocationAttachment place = (LocationAttachment) received.getAttachment();
        assertEquals(30.28, place.getLatitude(), 1e-9);
        assertEquals(120.15, place.getLongitude(), 1e-9);
    }
}
