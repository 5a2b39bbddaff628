/*
 * Exposes one AIR function, NotificationFunction, under the NOTIFY name; each getFunctions call
 * builds a fresh map and instance, and dispose has nothing to free.
 */
package nav.wenbo.service;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ServiceContext extends FREContext {
	public static final String NOTIFY = "NotificationFunction";

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put(NOTIFY, new NotificationFunction());
		return map;
	}
}
