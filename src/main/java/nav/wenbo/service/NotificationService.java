/*
 * Android service that posts a pending notification message and keeps a background thread alive
 * while it runs. The text, title, icon choice, flags and target activity all come from static
 * fields on ServiceExtension, whose extension context also receives each lifecycle event. Showing
 * a message resets the shared Msg field to "none", so each message is posted once until a new one
 * is set. onCreate publishes the NotificationManager into ServiceExtension.nM and onDestroy clears
 * it; onStartCommand posts only while that field is set.
 */
package nav.wenbo.service;

import air.com.bitgame.bitg.nszj.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class NotificationService extends Service {
	private NotificationManager notificationMgr;
	private int mCount = 0;
	/**
	 * Volatile, so the false written by onDestroy on the main thread is seen by the worker thread.
	 */
	private volatile Boolean mSend = true;
	private Thread mThread;

	
	@Override
	public void onCreate() {
		super.onCreate();
		notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		ServiceExtension.nM = notificationMgr;		
		// A worker is started only when none exists or the last one was told to stop.
		if(mThread == null || mSend == false){
			mSend = true;
			mThread = new Thread(null, new ServiceWorker(), "BackgroundSercie");
			mThread.start();
		}
		displayNotificationMessage(ServiceExtension.Msg);	
		ServiceExtension.extensionContext.dispatchStatusEventAsync("onCreate", "1");
	}
	
	@Override 
	public void onDestroy() {
		ServiceExtension.extensionContext.dispatchStatusEventAsync("onDestroy", "1");
		super.onDestroy();
		// Interrupting the worker ends its one-hour sleep, so it sees this flag and stops.
		mSend = false;
		mThread.interrupt();
		ServiceExtension.nM = null;
	} 

	@Override
	public void onStart(Intent intent, int startId) {
		ServiceExtension.extensionContext.dispatchStatusEventAsync("onStart", "1");
		super.onStart(intent, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		ServiceExtension.extensionContext.dispatchStatusEventAsync("onBind", "1");
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ServiceExtension.extensionContext.dispatchStatusEventAsync("onStartCommand", "1");
		
		if(ServiceExtension.nM!=null){
			if(notificationMgr == null){
				notificationMgr = ServiceExtension.nM;
			}
			displayNotificationMessage(ServiceExtension.Msg);
		}
		return START_NOT_STICKY;
	}
	
	private void displayNotificationMessage(String msg) {
		// "none" marks an empty queue, and Msg is reset right after this check, so repeated
		// onStartCommand calls do not post the same text again.
		if(msg.equals("none")){
			return;
		}
		Log.d("", msg);
		
		ServiceExtension.Msg = "none";
		
        mCount++;
		
        int img;
        // Any iconStyle other than "1" selects the banner. The drawable id also serves as the
        // notification id, so a new message replaces an earlier one that used the same icon.
        if(ServiceExtension.iconStyle.equals("1")){
        	img = R.drawable.air_72px_mobile_eula;
        }else{
        	img = R.drawable.banner;
        }

		Notification notification = new Notification(img, msg, System.currentTimeMillis());
		notification.flags = ServiceExtension.nFlags;
		
		Intent unreadNotificationIntent = new Intent(ServiceExtension.appContext, ServiceExtension.appClass);
		unreadNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it on each
		// post.
		PendingIntent unreadContentPendingIntent = PendingIntent.getActivity(this, 0, unreadNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
		notification.setLatestEventInfo(this, ServiceExtension.Title, msg, unreadContentPendingIntent);
		
		notificationMgr.notify(img, notification);
		ServiceExtension.extensionContext.dispatchStatusEventAsync("hasSend", "-1");
	}
	
	
	/**
	 * Logs the message counter once an hour and keeps a thread running until mSend becomes false.
	 */
	class ServiceWorker implements Runnable{
		@Override
		public void run(){
			while(mSend){
				try {
					Thread.sleep(60*60*1000);
					Log.d("", "runnable" + mCount);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
