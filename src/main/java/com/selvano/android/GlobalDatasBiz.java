/*
 * Supplies the tree-name list. It prefers the copy cached in shared preferences and falls back to
 * parsing the bundled "treenames.txt" asset when that cache is missing or empty.
 */
package com.selvano.android;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ConvertUtil;
import com.selvano.android.globaldata.TreeNamesResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GlobalDatasBiz {

    Context context;

    public GlobalDatasBiz(Context context) {
        this.context = context;
    }


    /**
     * Returns "" when the asset cannot be opened or read, and the stream is closed in finally in
     * every case.
     */
    private String readAsset(String assetPath) {

        String readString = "";
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);
            readString = readStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return readString;
    }


    /**
     * Decodes with the platform default charset and adds "\n" after every line, so the text always
     * ends with a newline.
     */
    private String readStream(InputStream is) throws IOException {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    public TreeNamesResponse getTreeNames() {

        TreeNamesResponse dataResponse = FastSharedPreference.getObject(TreeNamesResponse.class, FastSharedPreference.getPreferences(context));

        // The cache counts as unusable if it is null, has no names list, or has an empty one.
        if (dataResponse == null || dataResponse.getNames() == null || dataResponse.getNames().size() == 0) {

            // Fall back to the tree names bundled in the assets
            String assetJson = readAsset("treenames.txt");

            dataResponse = ConvertUtil.fromJson(assetJson, TreeNamesResponse.class);

            // If the asset has no names at the top level but has a non-empty data field, that
            // field is parsed again as JSON and its names are copied across.
            if (dataResponse.getNames().isEmpty() && !dataResponse.getData().isEmpty()) {

                dataResponse.setNames(JSON.parseObject(dataResponse.getData(), TreeNamesResponse.class).getNames());

            }

        }

        return dataResponse;
    }

}
