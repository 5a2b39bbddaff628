/*
 * Stand-in for the game's login and pay SDK (sign-in and billing, not rebuilt). Login signs in one
 * local guest and sends event 1; pay answers unpaid: it makes no payment and sends event 4 (back to
 * game), never event 3. The config, handler and last PayInfo stay readable for tests.
 */
package com.zenlanor.sdk.api.online;

import android.app.Activity;
import android.os.Bundle;

import com.zenlanor.sdk.api.ISDKEventHandler;
import com.zenlanor.sdk.api.PayInfo;
import com.zenlanor.sdk.api.User;

public class CYouSDK {
	public static SDKConfig config;
	public static ISDKEventHandler handler;
	public static PayInfo lastPayInfo;
	private static User currentUser;

	public static void init(Activity activity, SDKConfig sdkConfig, ISDKEventHandler eventHandler) {
		config = sdkConfig;
		handler = eventHandler;
	}

	public static void invokeLogin(Activity activity) {
		currentUser = new User("guest-" + config.getAppId(), "Guest");
		handler.handleEvent(1, new Bundle());
	}

	public static boolean isLogin() {
		return currentUser != null;
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	public static void invokePayActivity(Activity activity, PayInfo payInfo) {
		lastPayInfo = payInfo;
		handler.handleEvent(4, new Bundle());
	}

	public static void release(boolean exit) {
		currentUser = null;
		handler = null;
	}

	public static String getVersionName() {
		return "stub-1.0";
	}
}
