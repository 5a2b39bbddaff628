/*
 * Copies the four AIR arguments into ServiceExtension's static fields, records the calling
 * activity's application context and class, then starts NotificationService, which reads those
 * fields when it builds the notification.
 */
package nav.wenbo.service;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 
 * 类描述:发送通知
 * 类名:NotificationFunction
 */
public class NotificationFunction implements FREFunction {
	/**
	 * Takes title, message, icon style and flags, then starts NotificationService, which shows the
	 * message. A tap on the notification opens the context's activity.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// Order is title, message, icon style, flags; a missing or wrongly typed argument
			// throws into the catch, leaving any fields already set.
			ServiceExtension.Title = args[0].getAsString();
			ServiceExtension.Msg = args[1].getAsString();
			ServiceExtension.iconStyle = args[2].getAsString();
			ServiceExtension.nFlags = args[3].getAsInt();

			Activity activity = context.getActivity();
			ServiceExtension.appContext = activity.getApplicationContext();
			ServiceExtension.appClass = activity.getClass();
			activity.startService(new Intent(activity, NotificationService.class));
		} catch (Exception e) {
			Log.e("NotificationService", e.getLocalizedMessage());
		}
		return null;
	}
}
