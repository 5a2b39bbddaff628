/* Stand-in for the game's login and pay SDK (sign-in and billing, not rebuilt): receives its events. */
package com.zenlanor.sdk.api;

import android.os.Bundle;

public interface ISDKEventHandler {
	void handleEvent(int eventId, Bundle extra);
}
