/*
 * Drives the region pickers under Robolectric and checks what reaches a form through the default
 * EventBus. Each test registers a Form subscriber, launches ProvinceListActivity from a host,
 * opens each next started activity by hand and taps rows with pick. The chosen region arrives as a
 * SelectCityFinishEvent, or as a SelectTownFinishEvent on the town path. The test then checks the
 * ids, the show name joined with two spaces, and that the picker screens are finishing. The region
 * data has to be loaded before the lists are read, which the tests wait for, and the Form is
 * unregistered as each test's last step.
 */
package com.selvano.android.find;

import static com.selvano.android.find.Views.open;
import static com.selvano.android.find.Views.texts;
import static com.selvano.android.find.Views.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.GlobalDataPresenter;
import com.selvano.android.citylist.CityListActivity;
import com.selvano.android.citylist.DistrictListActivity;
import com.selvano.android.citylist.TownListActivity;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.citylist.ProvinceCityDistrictBiz;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Picking a region: province, then city, handed back as a SelectCityFinishEvent. */
@RunWith(AppTestRunner.class)
public class CityPickJobsTest {

    /** What a form that asked for a city (or a town) receives. */
    public static class Form {
        /**
         * Events are kept in arrival order, and the tests read index 0, so the first pick's event
         * is the one checked.
         */
        final List<SelectCityFinishEvent> picked = new ArrayList<>();
        final List<SelectTownFinishEvent> towns = new ArrayList<>();

        /**
         * EventBus picks the handler by parameter type, so each onEvent overload receives only its
         * own event class; the default thread mode delivers on the posting thread, which lets the
         * asserts right after pick see the event.
         */
        @Subscribe
        public void onEvent(SelectCityFinishEvent event) {
            picked.add(event);
        }

        @Subscribe
        public void onEvent(SelectTownFinishEvent event) {
            towns.add(event);
        }
    }

    /** Taps the row of list that shows name. */
    static void pick(ListView list, String name) {
        // Only attached child views are searched, so the row must be laid out on screen; a name
        // scrolled out of view ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                // The child index is relative to the first visible row, so adding
                // getFirstVisiblePosition gives the adapter position: with first visible 3 and
                // child 2, position is 5, which performItemClick and getItemIdAtPosition both
                // take.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError(name + " not in " + texts(list));
    }

    @Test
    public void provinceThenCityIsHandedBackToTheForm() {
        Application app = RuntimeEnvironment.getApplication();
        Form form = new Form();
        EventBus.getDefault().register(form);
        Activity host = Views.host();
        ProvinceListActivity.launch(host, true);
        open(ProvinceListActivity.class, shadowOf(host).getNextStartedActivity());
        // The first launch only starts the region data loading; the test waits until a fresh
        // ProvinceCityDistrictBiz returns a non-empty province list, then launches again so the
        // list is built from loaded data.
        assertTrue(AppTests.waitFor(() -> new ProvinceCityDistrictBiz(app).getProvinceList() != null
                && !new ProvinceCityDistrictBiz(app).getProvinceList().isEmpty()));

        ProvinceListActivity.launch(host, true);
        ProvinceListActivity provinces = open(ProvinceListActivity.class, shadowOf(host).getNextStartedActivity());
        ListView list = provinces.findViewById(R.id.listViewProvince);
        assertTrue(texts(root(provinces)).contains("浙江省"));
        pick(list, "浙江省");
        CityListActivity cities = open(CityListActivity.class, shadowOf(provinces).getNextStartedActivity());
        pick(cities.findViewById(R.id.listViewProvince), "杭州市");

        // Exactly one city event arrives because launch(host, true) ends the chain at the city:
        // picking 杭州市 posts the event instead of opening a district list, as the second test's
        // false does.
        assertEquals(1, form.picked.size());
        assertEquals("330100", form.picked.get(0).getRegionId());
        assertEquals("浙江省  杭州市", form.picked.get(0).getShowName());
        // Both picker screens finish once the region has been handed back.
        assertTrue(cities.isFinishing());
        assertTrue(provinces.isFinishing());
        EventBus.getDefault().unregister(form);
    }

    @Test
    public void cityThenDistrictOrDistrictThenTownIsHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        Form form = new Form();
        EventBus.getDefault().register(form);
        // Here the global data is requested directly, and the wait also needs the county list of
        // city 330100 so the district screen has rows to pick.
        GlobalDataPresenter.requestGlobalData(app);
        ProvinceCityDistrictBiz regions = new ProvinceCityDistrictBiz(app);
        assertTrue(AppTests.waitFor(() -> regions.getProvinceList() != null && !regions.getProvinceList().isEmpty()
                && !regions.getCountiesByCityId("330100").isEmpty()));

        Activity host = Views.host();
        // With false the chain goes on past the city to DistrictListActivity, and the event is
        // posted only after a district is picked.
        ProvinceListActivity.launch(host, false);
        ProvinceListActivity provinces = open(ProvinceListActivity.class, shadowOf(host).getNextStartedActivity());
        pick(provinces.findViewById(R.id.listViewProvince), "浙江省");
        CityListActivity cities = open(CityListActivity.class, shadowOf(provinces).getNextStartedActivity());
        pick(cities.findViewById(R.id.listViewProvince), "杭州市");
        DistrictListActivity districts = open(DistrictListActivity.class, shadowOf(cities).getNextStartedActivity());
        pick(districts.findViewById(R.id.listViewProvince), "西湖区");
        // The event from the district path carries the district's area id and the province id as
        // well as the three-part show name.
        assertEquals("330106", form.picked.get(0).getAreaId());
        assertEquals("330000", form.picked.get(0).getProvinceId());
        assertEquals("浙江省  杭州市  西湖区", form.picked.get(0).getShowName());
        assertTrue(districts.isFinishing() && cities.isFinishing());

        // a nursery's town (the company and nursery forms): district, then its town
        DistrictListActivity forTown = open(DistrictListActivity.class, new android.content.Intent(app, DistrictListActivity.class)
                .putExtra("isTown", true).putExtra("cityId", "330100"));
        // Started directly with the isTown and cityId extras, the district list skips province and
        // city and leads to TownListActivity instead of posting a city event.
        pick(forTown.findViewById(R.id.listViewProvince), "萧山区");
        TownListActivity towns = open(TownListActivity.class, shadowOf(forTown).getNextStartedActivity());
        pick(towns.findViewById(R.id.listViewProvince), "萧山街道");
        // The town path reports through SelectTownFinishEvent, whose show name holds only the
        // district and the town.
        assertEquals("330109001", form.towns.get(0).getTownId());
        assertEquals("萧山区  萧山街道", form.towns.get(0).getShowName());
        assertTrue(forTown.isFinishing());
        EventBus.getDefault().unregister(form);
    }
}
