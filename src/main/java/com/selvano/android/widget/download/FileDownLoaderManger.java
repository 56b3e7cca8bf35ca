package com.selvano.android.widget.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.android.baselib.ui.FastSharedPreference;

import java.io.File;
import java.util.HashMap;

public class FileDownLoaderManger {

	private Context context;
	private HashMap downloadTasks = new HashMap();
	private int concurrency = 1;
	private HashMap listeners = new HashMap();
	private String downloadDir;

	public FileDownLoaderManger(Context cx) {
		context = cx;
		// On Q and above this is the app-specific external "apk" directory; below Q it is the
		// shared external storage root. The path ends with a separator, e.g.
		// .../SelvaNo/<appVersion>/download/.
		downloadDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cx.getExternalFilesDir("apk") : Environment.getExternalStorageDirectory())+ File.separator + "SelvaNo" + File.separator + FastSharedPreference.getString(cx, "appVersion")+ File.separator  + "download"+ File.separator  ;
	}
}
