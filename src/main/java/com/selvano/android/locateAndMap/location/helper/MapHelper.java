package com.selvano.android.locateAndMap.location.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.selvano.android.find.treedetail.map.YFMapUtil;
import com.selvano.android.locateAndMap.location.model.NimLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the map apps on the phone (AMap, Baidu, Tencent) and opens a route between two points in
 * the one chosen, or in AMap's web page when none is.
 */
public abstract class MapHelper {

    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    /**
     * The installed map apps, in the order AMap, Baidu, Tencent.
     */
    public static List<PackageInfo> getAvailableMapApps(Context context) {
        List<PackageInfo> apps = new ArrayList<>();
        for (String name : new String[]{AMAP, BAIDU, TENCENT}) {
            if (YFMapUtil.isAppInstalled(context, name)) {
                try {
                    apps.add(context.getPackageManager().getPackageInfo(name, 0));
                } catch (Exception e) {
                    // gone since the check
                }
            }
        }
        return apps;
    }

    /**
     * Opens the route from one point to the other in the app pkg names, or in the browser when pkg
     * is null.
     */
    public static void navigate(Context context, PackageInfo pkg, NimLocation from, NimLocation to) {
        String name = pkg == null ? null : pkg.packageName;
        Uri uri;
        if (AMAP.equals(name)) {
            uri = Uri.parse("amapuri://route/plan/?slat=" + from.getLatitude() + "&slon=" + from.getLongitude()
                    + "&dlat=" + to.getLatitude() + "&dlon=" + to.getLongitude() + "&dev=0&t=0");
        } else if (BAIDU.equals(name)) {
            uri = Uri.parse("baidumap://map/direction?origin=" + from.getLatitude() + "," + from.getLongitude()
                    + "&destination=" + to.getLatitude() + "," + to.getLongitude() + "&coord_type=gcj02&mode=driving");
        } else if (TENCENT.equals(name)) {
            uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=" + from.getLatitude() + "," + from.getLongitude()
                    + "&tocoord=" + to.getLatitude() + "," + to.getLongitude());
        } else {
            uri = Uri.parse("https://uri.amap.com/navigation?from=" + from.getLongitude() + "," + from.getLatitude()
                    + "&to=" + to.getLongitude() + "," + to.getLatitude() + "&mode=car");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (name != null) {
            intent.setPackage(name);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
