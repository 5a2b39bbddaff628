/*
 * Runs both extensions against one Robolectric activity in turn: the SDK extension is initialised,
 * signed in, queried, made to pay and released; then the notification extension sends one message,
 * and its service is built from the started intent, run once, listed and destroyed. The field
 * context points at the extension loaded last, and seen counts how many of its events were already
 * printed, so each event shows once.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.zenlanor.ane.Extension;

import nav.wenbo.service.NotificationService;
import nav.wenbo.service.ServiceExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Adobe AIR's part: loads each extension, calls its functions by the names AIR uses and prints
 * what came back, with the status events and log lines. An example, not a test: it asserts nothing.
 * Run with: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	private FREContext context;
	private int seen;

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends android.util.Log output to the console, so log lines appear among the printed
		// results.
		ShadowLog.stream = System.out;

		context = load(new Extension(), "com.zenlanor.ane", activity);
		print(call("InitFunction", "10086", "app-key", "http://localhost/notify").getAsString());
		print(call("HasLOGINFunction").getAsBool());
		call("LoginFunction");
		print(call("HasLOGINFunction").getAsBool());
		print(call("GetCurrentUser").getAsString());
		print(call("GetVerName").getAsString());
		// The result is dropped; the stub SDK answers a pay with a back-to-game event, which the
		// following events call prints.
		call("PayFunction", "", "order-1", 600, 0, 1, "hero", "ext1", "ext2");
		call("ReleaseSDKFunction");
		print("released");

		context = load(new ServiceExtension(), "nav.wenbo.service", activity);
		call("NotificationFunction", "Guild war", "The guild war starts in 10 minutes", "1", Notification.FLAG_AUTO_CANCEL);
		// Robolectric only records a started service, so the service is built from the intent the
		// function started, created, and given one start command with flags 0 and start id 1.
		ServiceController<NotificationService> service = Robolectric
				.buildService(NotificationService.class, shadowOf(activity.getApplication()).getNextStartedService()).create()
				.startCommand(0, 1);
		events();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
		for (StatusBarNotification posted : manager.getActiveNotifications()) {
			Notification n = posted.getNotification();
			print("notification id " + posted.getId() + ", ticker '" + n.tickerText + "', title '"
					+ n.extras.getString(Notification.EXTRA_TITLE) + "', text '" + n.extras.getString(Notification.EXTRA_TEXT)
					+ "', flags " + n.flags);
		}
		service.destroy();
		events();
	}

	private FREContext load(FREExtension extension, String id, Activity activity) {
		extension.initialize();
		FREContext created = extension.createContext(id);
		created.setActivity(activity);
		// Each context has its own events list, so printing restarts at index 0.
		seen = 0;
		return created;
	}

	private FREObject call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integers become int values and anything else is cast to String, so any other type
			// throws ClassCastException.
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		}
		print("> " + name + java.util.Arrays.toString(args));
		// An unknown name makes get return null, and the call then throws NullPointerException.
		FREObject result = context.getFunctions().get(name).call(context, objects);
		events();
		return result;
	}

	private void events() {
		for (; seen < context.events.size(); seen++) {
			print("status event " + context.events.get(seen));
		}
	}

	private static void print(Object line) {
		System.out.println(line);
	}
}
