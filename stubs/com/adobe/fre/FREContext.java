/*
 * Stand-in for Adobe AIR's Java API (the host runtime, not to be had here). The host gives a context
 * its activity with setActivity; status events are kept, in order, as "code:level" in events.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	public final List<String> events = new ArrayList<String>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Only appends to events, unlike AIR, which sends a StatusEvent to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		events.add(code + ":" + level);
	}
}
