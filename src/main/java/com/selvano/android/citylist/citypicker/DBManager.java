/*
 * Copies the bundled asset china_cities.db into the app's databases directory once, so that it can
 * be opened as an ordinary database file. The constructor builds the path, and copyDatabase skips
 * the copy when the file already exists.
 */
package com.selvano.android.citylist.citypicker;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManager {

    private Context context;
    private String path;

    public DBManager(Context context2) {
        this.context = context2;
        // On Android getDataDirectory is normally /data, so the path comes out like
        // /data/data/<package>/databases/, with a trailing separator for the file name to be
        // appended to.
        this.path = File.separator + "data"
                + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + context2.getPackageName() + File.separator + "databases" + File.separator;
    }

    public void copyDatabase() throws IOException {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path + "china_cities.db");
        // An existing file is kept as it is, so a changed asset is not picked up until that file
        // is removed.
        if (file.exists()) {
            return;
        }
        InputStream assetsDB = null;
        OutputStream dbOut = null;
        try {
            assetsDB = context.getResources().getAssets().open("china_cities.db");
            dbOut = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            // The loop copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((length = assetsDB.read(buffer, 0, 1024)) > 0) {
                dbOut.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Copy errors are only printed. The partial file is removed so that a later call
            // copies the asset again.
            e.printStackTrace();
            file.delete();
        } finally {
            if (dbOut != null) {
                dbOut.close();
                dbOut.flush();
            }
            if (assetsDB != null) {
                assetsDB.close();
            }
        }
    }

}
