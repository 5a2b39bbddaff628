/* Stand-in for the game's login and pay SDK (sign-in and billing, not rebuilt): the app's id and key. */
package com.zenlanor.sdk.api.online;

public class SDKConfig {
	private long appId;
	private String appKey;

	public long getAppId() {
		return appId;
	}

	public void setAppId(long appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
