/*
 * Keeps the account and token as strings in a private SharedPreferences file reached through
 * DemoCache's context, so DemoCache.setContext must run before any call here. Writes use commit,
 * which blocks until the value is saved.
 */
package com.selvano.android.yunxin;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	private static final String KEY_USER_ACCOUNT = "yunixn_account";
	private static final String KEY_USER_TOKEN = "yunxin_token";

	public static void saveUserAccount(String account){
		saveString(KEY_USER_ACCOUNT, account);
	}

	public static String getUserAccount(){
		return getString(KEY_USER_ACCOUNT);
	}

	public static void saveUserToken(String token){
		saveString(KEY_USER_TOKEN, token);
	}

	public static String getUserToken(){
		return getString(KEY_USER_TOKEN);
	}

	public static void clearUserAccountAndToken(){
		clearString(KEY_USER_ACCOUNT);
		clearString(KEY_USER_TOKEN);
	}

	public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }
	
	public static String getString(String key) {
        // Returns null when the key was never saved or has since been cleared.
        return getSharedPreferences().getString(key, null);
    }

	public static void clearString(String key) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);
        editor.commit();
	}

	static SharedPreferences getSharedPreferences() {
		SharedPreferences sp;
		// The preferences are looked up by the fixed file name on every call, so values persist
		// across launches.
		sp = DemoCache.getContext().getSharedPreferences("yunxin_account", Context.MODE_PRIVATE);

		return sp;
	}
}
