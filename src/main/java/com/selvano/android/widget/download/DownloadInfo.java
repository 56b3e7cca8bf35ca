/*
 * Process-wide holder of the latest app update details, filled from an UpdateInfoResponse by
 * parseResponse and read through getters. One instance is created eagerly and returned by
 * getInstance, though the public constructor still allows separate instances. Fields start at
 * placeholder values, such as version "0" and empty URLs, and keep them until a response with code
 * "200" arrives.
 */
package com.selvano.android.widget.download;

import android.text.TextUtils;

import com.selvano.android.widget.download.bean.UpdateInfoResponse;

public class DownloadInfo {

	private static DownloadInfo instance = new DownloadInfo();

	private boolean hasDownloadUrl;
	private int iosNumber ;
	private int androidNumber;
	private String appVersion;
	private String downloadUrl;
	private String fileSize;
	private boolean forceUpdate;
	private int showAlert;
	private String patchSize;
	private String patchUrl;
	private String versionInfo;
	private String description;

	public static DownloadInfo getInstance() {
		// Rebuilds the instance if the static field is ever null.
		if (instance == null) {
			instance = new DownloadInfo();
		}
		return instance;
	}

	public DownloadInfo() {
		appVersion = "0";
		downloadUrl="";
		description="";
		forceUpdate=false;
		hasDownloadUrl =false;
		fileSize="";
		versionInfo="";
		patchUrl="";
	}

	public int getAndroidNumber() {
		return androidNumber;
	}

	public int getShowAlert() {
		return showAlert;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public void setAndroidNumber(int androidNumber) {
		this.androidNumber = androidNumber;
	}

	public void parseResponse(UpdateInfoResponse updateInfoResponse) {
		// Any other code, including null, leaves every field as it was. A forceUpdate value of 1
		// becomes true and any other value false, and the description is always reset to empty.
		if (("200").equals(updateInfoResponse.getCode())) {
			setForceUpdate(updateInfoResponse.getForceUpdate() == 1);
			setAppVersion(updateInfoResponse.getAppVersionAndroid());
			setDescription("");
			setDownloadUrl(updateInfoResponse.getDownloadUrl());
			setIosNumber(updateInfoResponse.getIosNumber());
			setAndroidNumber(updateInfoResponse.getAndroidNumber());
			setFileSize(updateInfoResponse.getFileSize());
			setVersionInfo(updateInfoResponse.getAppVersionInfoAndroid());
			setShowAlert(updateInfoResponse.getIsShowAlertAndroid());
			setPatchUrl(updateInfoResponse.getPatchUrl());
			setPatchSize(updateInfoResponse.getPatchSize());

			// Derived after downloadUrl has been replaced, so a null or empty URL in the response
			// gives false; downloadUrl "" leads to hasDownloadUrl false.
			if (!TextUtils.isEmpty(downloadUrl)) {
				setHasDownloadUrl(true);
			} else {
				setHasDownloadUrl(false);
			}
		}
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setHasDownloadUrl(boolean hasDownloadUrl) {
		this.hasDownloadUrl = hasDownloadUrl;
	}

	public void setIosNumber(int iosNumber) {
		this.iosNumber = iosNumber;
	}

	public void setShowAlert(int showAlert) {
		this.showAlert = showAlert;
	}

	public void setPatchUrl(String patchUrl) {
		this.patchUrl = patchUrl;
	}

	public void setPatchSize(String patchSize) {
		this.patchSize = patchSize;
	}

	public void setVersionInfo(String versionInfo) {
		this.versionInfo = versionInfo;
	}

	public void setAppVersion(String appVersion) {
		// A null or empty version is ignored, so the previous value, "0" at first, survives a
		// response that leaves it out.
		if (!TextUtils.isEmpty(appVersion)) {
			this.appVersion = appVersion;
		}
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
