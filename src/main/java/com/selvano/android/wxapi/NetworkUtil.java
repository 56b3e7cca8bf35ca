/*
 * Runs an HTTP request on a new thread and reports the body to a Handler as a Message whose what
 * is the caller's code. Code 5 downloads raw bytes and sends them under "imgdata"; any other code
 * does an HTTPS GET and sends the body text under "result". Exceptions are caught and dropped, so
 * on failure the Handler gets no message.
 */
package com.selvano.android.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public abstract class NetworkUtil {

	private static String tag = "MicroMsg.NetworkUtil";

	static String getTag() {
		return NetworkUtil.tag;
	}


	/**
	 * Returns at once, and the result arrives later on the Handler's own thread.
	 */
	public static void fetchUrl(Handler pHandler, String pUrl, int what) {
		HttpsThread thread = new HttpsThread(pHandler, pUrl, what);
		thread.start();
	}

	static class HttpsThread extends Thread {
		private Handler handler;
		private String url;
		private int what;

		public HttpsThread(Handler pHandler, String pUrl, int pWhat) {
			this.handler = pHandler;
			this.url = pUrl;
			this.what = pWhat;
		}

		/**
		 * A status of 300 or above returns null without reading the body, and run still sends that
		 * null under "imgdata".
		 */
		private static byte[] downloadBytes(String url) throws IOException {
			URL downloadUrl = new URL(url);
			HttpURLConnection urlConnection = (HttpURLConnection) downloadUrl
					.openConnection();
			if (urlConnection == null) {
			}
			if (urlConnection.getResponseCode() >= 300) {
				urlConnection.disconnect();
				return null;
			}

			byte[] bytes = readStream(urlConnection.getInputStream());

			urlConnection.disconnect();

			return bytes;
		}

		/**
		 * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams.
		 */
		private static byte[] readStream(InputStream inStream)
				throws IOException {
			byte[] buffer = new byte[1024];
			int len = -1;
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			byte[] data = outStream.toByteArray();
			outStream.close();
			inStream.close();

			return data;
		}

		public void run() {
			if (this.what == 5) {
				try {
					byte[] rawuri = HttpsThread.downloadBytes(this.url);
					Message msg = Message.obtain();
					msg.what = this.what;
					Bundle data = new Bundle();
					data.putByteArray("imgdata", rawuri);
					msg.setData(data);
					this.handler.sendMessage(msg);
				} catch (final Exception e) {
				}
			} else {
				try {
				// The connection is cast to HttpsURLConnection, so a non-HTTPS URL throws here, is
				// caught below, and no message is sent.
				URL uri = new URL(this.url);
				HttpsURLConnection conn = (HttpsURLConnection) uri
						.openConnection();
				conn.setAllowUserInteraction(false);
				conn.setInstanceFollowRedirects(true);
				conn.setRequestMethod("GET");
				conn.connect();

				int response = conn.getResponseCode();
				// Only status 200 sends a message; any other status returns without one.
				if (response == HttpsURLConnection.HTTP_OK) {
					InputStream is = conn.getInputStream();
					StringBuilder str_build = new StringBuilder();
					try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(is, "iso-8859-1"), 8);
					String line = null;
					while ((line = reader.readLine()) != null) {
						str_build.append(line);
						str_build.append("\n");
					}
					} finally {
						// The nested finally still disconnects if closing the stream throws.
						try {
							is.close();
						} finally {
							conn.disconnect();
						}
					}
					String str_result = str_build.toString();

					Message msg = Message.obtain();
					msg.what = what;
					Bundle data = new Bundle();
					data.putString("result", str_result);
					msg.setData(data);
					handler.sendMessage(msg);
				} else {
					return;
				}
				} catch (Exception e) {
				}
			}
		}
	}

}
