// Stand-in for BaseUrlManager's BaseUrlManager (com.king.base.baseurlmanager), which is not served:
// the saved list of server addresses a developer can switch between.
package com.king.base.baseurlmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.base.baseurlmanager.bean.UrlInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps server addresses and the chosen one in the app's preferences ("base_url_manager").
 * The list in memory is read once and again on {@link #refreshUrlList()}.
 */
public class BaseUrlManager {

    private static final String PREFS = "base_url_manager";
    private static final String KEY_LIST = "url_list";
    private static final String KEY_SELECTED = "url_selected";

    private final SharedPreferences prefs;
    private final List<UrlInfo> urlInfos = new ArrayList<>();

    public BaseUrlManager(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        refreshUrlList();
    }

    /** Reads the saved list again, newest first. */
    public void refreshUrlList() {
        urlInfos.clear();
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_LIST, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                urlInfos.add(new UrlInfo(item.getString("baseUrl"), item.getLong("time")));
            }
        } catch (JSONException e) {
            urlInfos.clear();
        }
        Collections.sort(urlInfos, Collections.<UrlInfo>reverseOrder());
    }

    /** Forgets every saved address and the chosen one. */
    public void clear() {
        urlInfos.clear();
        prefs.edit().remove(KEY_LIST).remove(KEY_SELECTED).apply();
    }

    /** The saved addresses, newest first; the list is live. */
    public List<UrlInfo> getUrlInfos() {
        return urlInfos;
    }

    /** Saves an address, replacing an equal one. */
    public void addUrlInfo(UrlInfo info) {
        urlInfos.remove(info);
        urlInfos.add(0, info);
        save();
    }

    /** The chosen address, or null. */
    public UrlInfo getUrlInfo() {
        String url = prefs.getString(KEY_SELECTED, null);
        return url == null ? null : new UrlInfo(url);
    }

    public void setUrlInfo(UrlInfo info) {
        prefs.edit().putString(KEY_SELECTED, info == null ? null : info.getBaseUrl()).apply();
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (UrlInfo info : urlInfos) {
                array.put(new JSONObject().put("baseUrl", info.getBaseUrl()).put("time", info.getTime()));
            }
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString(KEY_LIST, array.toString()).apply();
    }
}
