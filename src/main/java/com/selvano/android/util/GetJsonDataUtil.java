/*
 * Reads a JSON array from an app asset and turns each element into a CircleFriCityBeans.ItemBean
 * through Gson. loadAreas chains the steps: readAsset joins the lines of "areas.json" into one
 * string, and parseItems walks the array. Both steps print errors and return what they have
 * instead of throwing, so a missing file or bad JSON gives an empty or partial list. The lazily
 * created Gson is shared by all calls on the one instance.
 */
package com.selvano.android.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.selvano.android.common.bean.CircleFriCityBeans;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class GetJsonDataUtil {
    private static GetJsonDataUtil sGetJsonDataUtil;
    private Gson gson;

    /**
     * synchronized makes the null check and the creation one step, so two threads can't each build
     * an instance.
     */
    public static synchronized GetJsonDataUtil getInstance() {
        if (sGetJsonDataUtil == null) {
            sGetJsonDataUtil = new GetJsonDataUtil();
        }
        return sGetJsonDataUtil;
    }


    public ArrayList<CircleFriCityBeans.ItemBean> loadAreas(Context context){
        // If the asset can't be opened or read, this is an empty or partial string, and parseItems
        // then returns an empty list.
        String JsonData = readAsset(context, "areas.json");//获取assets目录下的json文件数据

        ArrayList<CircleFriCityBeans.ItemBean> items = parseItems(JsonData);

        return items;
    }

    /**
     * 将Json格式字符串解析成ItemBean列表
     */
    public  ArrayList<CircleFriCityBeans.ItemBean> parseItems(String json) {//Gson 解析
        ArrayList<CircleFriCityBeans.ItemBean> detailBean = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            // Created on first parse and reused by later calls on this singleton.
            if (null == gson) {
                //完成Json字符串到对象的转换
                gson = new Gson();
            }
            for (int i = 0; i < data.length(); i++) {
                // Each element goes back to text and is mapped alone. Any exception stops the
                // loop, and the items added before it are still returned.
                CircleFriCityBeans.ItemBean entity = gson.fromJson(data.optJSONObject(i).toString(), CircleFriCityBeans.ItemBean.class);
                detailBean.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailBean;
    }

    /**
     * 获取assets路径下Json字符串
     */
    public String readAsset(Context context, String fileName) {
        StringBuilder assetData = new StringBuilder();
        try {
            AssetManager aManager = context.getAssets();
            // try-with-resources closes the reader and the asset stream even when reading fails.
            // It uses the platform's default charset.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(aManager.open(fileName)))) {
                String readData = "";
                while ((readData = reader.readLine()) != null) {
                    // readLine strips line breaks and none are added back, so lines are joined
                    // directly. That is fine for JSON, where whitespace between tokens doesn't
                    // matter.
                    assetData.append(readData);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assetData.toString();
    }
}
