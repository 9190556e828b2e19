/*
 * Holds update data (version code and name, download link, log, config link and minimum version
 * code) in a serializable form. The constructor sets all six fields, and its min argument goes to
 * minVersionCode.
 */
package com.brarenia.two.constant;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	public int versionCode;
	/**
	 * Private with no getter here, so outside code sees it only through toString.
	 */
	private String versionName;
	public String downloadUrl;
	public String updateLog;
	public String cofigUrl;
	public int minVersionCode;

	public UpdateInfo(int versionCode, String versionName, String downloadUrl,
					  String updateLog, String cofigUrl, int min) {
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.downloadUrl = downloadUrl;
		this.updateLog = updateLog;
		this.cofigUrl = cofigUrl;
		this.minVersionCode = min;
	}

	@Override
	public String toString() {
		return "UpdateInfo{" +
				"versionCode=" + versionCode +
				", versionName='" + versionName + '\'' +
				", downloadUrl='" + downloadUrl + '\'' +
				", updateLog='" + updateLog + '\'' +
				", cofigUrl='" + cofigUrl + '\'' +
				'}';
	}
}
