/*
 * Builds the table that maps each name the AIR side calls to the Java function object that handles
 * it. Extension creates a Context for every AIR context, and the string constants are the keys, so
 * ActionScript callers must use exactly these strings.
 */
package com.zenlanor.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class Context extends FREContext {
	public static final String INIT = "InitFunction";
	public static final String LOGIN = "LoginFunction";
	/**
	 * The value keeps its mixed capitals, and callers must match it exactly.
	 */
	public static final String HASLOGIN = "HasLOGINFunction";
	public static final String PAY = "PayFunction";
	public static final String RELEASESDK = "ReleaseSDKFunction";
	public static final String GETCURRENTUSER = "GetCurrentUser";
	public static final String GETVERNAME = "GetVerName";

	public Context() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map and fresh function objects are built on every call; state the functions
		// share lives in InitFunction's static fields.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put(INIT, new InitFunction());
		map.put(LOGIN, new LoginFunction());
		map.put(HASLOGIN, new HasLoginFunction());
		map.put(PAY, new PayFunction());
		map.put(RELEASESDK, new ReleaseSDKFunction());
		map.put(GETCURRENTUSER, new GetCurrentUserFunction());
		map.put(GETVERNAME, new GetVerName());
		return map;
	}
}
