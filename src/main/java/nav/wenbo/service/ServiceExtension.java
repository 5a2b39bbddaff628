/*
 * NotificationFunction writes the message fields and app context before it starts the service, and
 * the service reads them back, so only one pending message is held at a time.
 */
package nav.wenbo.service;

import android.app.NotificationManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The AIR extension of the notification service. Its fields carry what NotificationService shows
 * and the context it reports through.
 */
public class ServiceExtension implements FREExtension {
	public static FREContext extensionContext;
	public static NotificationManager nM;
	public static String Msg = "none";//待显示的消息,"none"表示没有
	public static String Title;
	public static String iconStyle;
	public static int nFlags;
	public static android.content.Context appContext;
	public static Class<?> appClass;

	@Override
	public FREContext createContext(String extensionId) {
		// Each call replaces the stored context, so only the latest one collects the service's
		// status events.
		extensionContext = new ServiceContext();
		return extensionContext;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}
}
