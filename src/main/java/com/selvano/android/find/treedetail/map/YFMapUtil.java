/*
 * Checks whether a map app is installed and starts navigation in Baidu, Gaode or Tencent Maps by
 * building each app's URI and calling startActivity. Only the Baidu launcher converts the
 * coordinates first; the others pass them as given.
 */
package com.selvano.android.find.treedetail.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

/*
* 地图相关工具类
* */
public abstract class YFMapUtil {

    /*
    * 判断是否安装地图应用
    * */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is absent, and the catch turns that into a
            // false result.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        }catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /*
    * 百度地图
    * */
    public static void openBaiduNavigation(String destination, Context context, double lat, double lng) {

        // The input is treated as GCJ-02. position[0] is latitude and position[1] longitude, in
        // the order the destination parameter expects with coord_type=bd09ll.
        double[] position = YFGpsConvertUtil.gcj02ToBd09(lat, lng);

        String url =  "baidumap://map/direction?origin=&coord_type=bd09ll&destination="+position[0]+","+position[1]+"&mode=driving&src=andr.selvano.苗仓";
        Intent intents = new Intent();
        intents.setData(Uri.parse(url));
        context.startActivity(intents);
    }

    /*
    * 高德
    * */
    public static void openGaodeNavigation(String destination, Context context, double lat, double lng) {

        // The name is URI-encoded because it may hold spaces or Chinese text, and setPackage then
        // sends the intent only to Gaode.
        String url = "amapuri://route/plan/?poiname="+Uri.encode(destination)+"&dlat="+lat+"&dlon="+lng+"&dev=0&t=0&sourceApplication=苗仓";
        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent1.setPackage("com.autonavi.minimap");
        context.startActivity(intent1);
    }

    /*
    * 腾讯
    * */
    public static void openTencentNavigation(String destination, Context context, double lat, double lng) {
        Intent intent = new Intent();
        YFGpsConvertUtil.bd09ToGcj02(lat, lng);
        String url = "qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=0,0&to="+Uri.encode(destination)+"&tocoord="+lat+","+lng+"&policy=0&referer=苗仓";
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }



}
