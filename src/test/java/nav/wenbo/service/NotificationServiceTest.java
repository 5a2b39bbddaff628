/*
 * Checks the notification path under Robolectric. The function fills ServiceExtension's fields and
 * starts the service. The service, driven by hand, posts each pending message once with an icon
 * chosen by its style and then clears the message. On destroy it drops the manager and ends its
 * worker thread.
 */
package nav.wenbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import air.com.bitgame.bitg.nszj.R;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// createContext also stores this context in ServiceExtension.extensionContext, where the
		// service's status events land.
		context = new ServiceExtension().createContext("nav.wenbo.service");
		context.setActivity(activity);
	}

	private Intent send(String title, String message, String style, int flags) {
		context.getFunctions().get(ServiceContext.NOTIFY).call(context, new FREObject[] { FREObject.newObject(title),
				FREObject.newObject(message), FREObject.newObject(style), FREObject.newObject(flags) });
		// Robolectric only records the start, so the intent is returned for the test to build the
		// service from.
		return shadowOf(activity.getApplication()).getNextStartedService();
	}

	@Test
	public void functionSetsFieldsAndStartsService() {
		Intent started = send("News", "hello", "1", Notification.FLAG_AUTO_CANCEL);
		assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
		assertEquals(Arrays.asList("News", "hello", "1", Notification.FLAG_AUTO_CANCEL),
				Arrays.asList(ServiceExtension.Title, ServiceExtension.Msg, ServiceExtension.iconStyle, ServiceExtension.nFlags));
		assertSame(activity.getApplicationContext(), ServiceExtension.appContext);
		assertSame(Activity.class, ServiceExtension.appClass);
		assertSame(context, ServiceExtension.extensionContext);
	}

	@Test
	public void servicePostsEachPendingMessageOnceUnderItsStyleIcon() throws InterruptedException {
		ServiceController<NotificationService> service = Robolectric
				.buildService(NotificationService.class, send("News", "first", "1", Notification.FLAG_AUTO_CANCEL)).create()
				.startCommand(0, 1);
		// A second message is sent while the service lives; its start intent is not used.
		send("Event", "second", "2", 0);
		service.startCommand(0, 2);
		// A third start with no new message posts nothing, which is why only two notifications are
		// counted.
		service.startCommand(0, 3);

		ShadowNotificationManager posted = shadowOf((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE));
		assertEquals(2, posted.size());
		// Notifications are looked up by id, and the ids are the style's drawables: style 1 gives
		// air_72px_mobile_eula and style 2 gives banner.
		assertPosted(posted.getNotification(R.drawable.air_72px_mobile_eula), "News", "first", Notification.FLAG_AUTO_CANCEL);
		assertPosted(posted.getNotification(R.drawable.banner), "Event", "second", 0);
		// After posting, Msg is back at the no-message marker.
		assertEquals("none", ServiceExtension.Msg);

		service.destroy();
		assertNull(ServiceExtension.nM);
		// Any thread named BackgroundSercie must have ended within 5 seconds of the destroy.
		for (Thread worker : Thread.getAllStackTraces().keySet()) {
			if (worker.getName().equals("BackgroundSercie")) {
				worker.join(5000);
				assertFalse(worker.isAlive());
			}
		}
		// The whole event log, in order and each entry as code:level, from the first send through
		// destroy.
		assertEquals(Arrays.asList("hasSend:-1", "onCreate:1", "onStartCommand:1", "onStartCommand:1", "hasSend:-1",
				"onStartCommand:1", "onDestroy:1"), context.events);
	}

	/**
	 * A posted notification must carry the message as ticker and text, the title, and the flags as
	 * passed, and a tap must open the activity class.
	 */
	private void assertPosted(Notification notification, String title, String text, int flags) {
		assertEquals(Arrays.asList(text, title, text, flags, Activity.class.getName()),
				Arrays.asList(notification.tickerText, notification.extras.getString(Notification.EXTRA_TITLE),
						notification.extras.getString(Notification.EXTRA_TEXT), notification.flags,
						shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName()));
	}
}
