/*
 * Drives the com.zenlanor.ane extension through its function map against the SDK stub, checking
 * the function names, init's echo and config, the sign-in state, how SDK events turn into status
 * events, the PayInfo a pay builds, and the version text.
 */
package com.zenlanor.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.zenlanor.sdk.api.PayInfo;
import com.zenlanor.sdk.api.online.CYouSDK;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	private FREContext context;

	@Before
	public void setUp() {
		Extension extension = new Extension();
		extension.initialize();
		context = extension.createContext("com.zenlanor.ane");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		// CYouSDK keeps its user and handler in static fields, so each test first releases them
		// and starts signed out with no handler.
		call("ReleaseSDKFunction");
	}

	private FREObject call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		}
		return context.getFunctions().get(name).call(context, objects);
	}

	@Test
	public void contextNamesSevenFunctionsAsAirCallsThem() {
		assertEquals(new HashSet<String>(Arrays.asList("InitFunction", "LoginFunction", "HasLOGINFunction", "PayFunction",
				"ReleaseSDKFunction", "GetCurrentUser", "GetVerName")), context.getFunctions().keySet());
	}

	@Test
	public void initEchoesArgumentsAndInitsSdk() {
		assertEquals("appid:42;appkey:key;notifyurl:http://localhost/n;",
				call("InitFunction", "42", "key", "http://localhost/n").getAsString());
		// The id string 42 reaches the config as the long 42, so init parses it.
		assertEquals(42L, CYouSDK.config.getAppId());
		assertEquals("key", CYouSDK.config.getAppKey());
	}

	@Test
	public void initReportsBadOrMissingArguments() {
		// A non-numeric id still has all three pairs echoed before the error text, while a missing
		// third argument yields the error text alone.
		assertEquals("appid:x1;appkey:key;notifyurl:u;SDK Java:Init exception", call("InitFunction", "x1", "key", "u").getAsString());
		assertEquals("SDK Java:Init exception", call("InitFunction", "42", "key").getAsString());
		// The handler stays null after both calls, so neither call reached CYouSDK.init.
		assertNull(CYouSDK.handler);
	}

	@Test
	public void loginSignsInAndReportsTheUser() {
		call("InitFunction", "42", "key", "u");
		assertFalse(call("HasLOGINFunction").getAsBool());
		assertNull(call("LoginFunction"));
		// The stub's login event 1 becomes login_success with the user id: guest-42, built from
		// app id 42.
		assertEquals(Arrays.asList("login_success:guest-42"), context.events);
		assertTrue(call("HasLOGINFunction").getAsBool());
		assertEquals("Guest", call("GetCurrentUser").getAsString());

		call("ReleaseSDKFunction");
		assertFalse(call("HasLOGINFunction").getAsBool());
	}

	@Test
	public void currentUserWithNobodySignedInLogsTheError() {
		// Earlier log lines are cleared, so the single line under InitFunction.TAG must come from
		// this call.
		ShadowLog.clear();
		assertNull(call("GetCurrentUser"));
		assertEquals(1, ShadowLog.getLogsForTag(InitFunction.TAG).size());
	}

	@Test
	public void sdkEventsBecomeStatusEvents() {
		call("InitFunction", "42", "key", "u");
		Bundle failed = new Bundle();
		failed.putString("extra_error_message", "wrong password");
		// Event 2 carries extra_error_message into login_failed, 3 carries extra_out_order_id into
		// pay_success, 4 becomes back_to_game:BACK, and 5 dispatches nothing, so three events
		// result.
		CYouSDK.handler.handleEvent(2, failed);
		Bundle paid = new Bundle();
		paid.putString("extra_out_order_id", "order-7");
		CYouSDK.handler.handleEvent(3, paid);
		CYouSDK.handler.handleEvent(4, new Bundle());
		CYouSDK.handler.handleEvent(5, new Bundle());
		assertEquals(Arrays.asList("login_failed:wrong password", "pay_success:order-7", "back_to_game:BACK"), context.events);
	}

	@Test
	public void payBuildsPayInfoAndUnpaidReturnsToGame() {
		call("InitFunction", "42", "key", "u");
		// The first argument goes unused; money 600 and server id 3 come from the third and fifth
		// arguments, while the fourth, 0, lands in no checked field.
		assertNull(call("PayFunction", "unused", "order-1", 600, 0, 3, "hero", "e1", "e2"));
		PayInfo pay = CYouSDK.lastPayInfo;
		assertEquals(Arrays.asList("order-1", 600, 3, "hero", "e1", "e2"),
				Arrays.asList(pay.getOrderId(), pay.getMoney(), pay.getServerId(), pay.getGameRole(), pay.getExt1(), pay.getExt2()));
		// The stub never pays and answers with event 4, so back_to_game is the only event.
		assertEquals(Arrays.asList("back_to_game:BACK"), context.events);
	}

	@Test
	public void verNameIsTheSdkVersion() {
		assertEquals(CYouSDK.getVersionName(), call("GetVerName").getAsString());
	}
}
