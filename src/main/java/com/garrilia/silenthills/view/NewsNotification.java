/*
 * Runs as a background service that polls a news web service every three seconds on a Timer thread
 * and posts a notification for each news item whose Id has not been seen before. Seen values are
 * kept in the "newNotificationid" SharedPreferences, with each value stored under itself as the
 * key, for both CrdateTime and Id. An unseen CrdateTime sets SplashActivity.isNewsImgupdated, and
 * a posted notification sets SplashActivity.isNewsNotification. onCreate starts polling at once,
 * onStartCommand asks to be restarted after a kill, and onDestroy cancels the timer.
 */
package com.garrilia.silenthills.view;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;

import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;
import com.garrilia.silenthills.controller.Webservices;
import com.garrilia.silenthills.utilities.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class NewsNotification extends Service {

	private Timer timer;
	private static final String TAG = "NewsService";
	NewsActivity home = new NewsActivity();
	protected Network network;
	protected ArrayList<HashMap<String, String>> Getnews;

	boolean flag = true;

	@Override
	@SuppressLint("NewApi")
	public void onCreate() {
		// StrictMode restrictions are lifted for the calling thread on API levels above
		// Gingerbread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		super.onCreate();
		network = new Network(this);
		showNotification();
	}

	private void showNotification() {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				this);
		Intent targetIntent = new Intent(this, NewsActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// This one preferences file holds both the seen timestamps and the seen ids, each stored
		// with the same string as key and value.
		final SharedPreferences prefNewsNotifiaction = getSharedPreferences(
				"newNotificationid", MODE_PRIVATE);

		timer = new Timer();

		// With a delay of 0 and a period of 3000 ms, the first poll runs at once and then again
		// every three seconds on the Timer's own thread.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// The list is reset on every run, so when there is no connection or getNews
				// throws, the list stays empty and the loop below runs zero times.
				Getnews = new ArrayList<HashMap<String, String>>();
				try {
					if (Network.isInternetOn(getApplicationContext())) {
						Getnews = Webservices.getNews();
					}
				} catch (Exception e) {

				}
				for (int k = 0; k < Getnews.size(); k++) {
					// A timestamp that has not been stored returns the default value, which
					// differs from the timestamp, so any previously unseen CrdateTime marks the
					// news images as updated.
					if (!(prefNewsNotifiaction.getString(
							Getnews.get(k).get("CrdateTime"), "")
							.equalsIgnoreCase(Getnews.get(k).get("CrdateTime")))) {
						SplashActivity.isNewsImgupdated = true;
					}
					// The timestamp is recorded on every pass whether or not it was new, so the
					// check above fires once for each distinct timestamp.
					prefNewsNotifiaction
							.edit()
							.putString(Getnews.get(k).get("CrdateTime"),
									Getnews.get(k).get("CrdateTime")).commit();

					// each news id is stored once notified, so it is shown only once
					if (!(prefNewsNotifiaction.getString(
							Getnews.get(k).get("Id"), "")
							.equalsIgnoreCase(Getnews.get(k).get("Id")))) {

						// The notification id is the item's list index, so an unseen item at index
						// 2 in a later poll replaces any earlier notification that was posted with
						// id 2.
						final int NOTIFICATION_ID = k;
						// A single builder is reused across items and polls, so each field is set
						// again before every build.
						builder.setSmallIcon(R.mipmap.launcher).setContentTitle(
								Getnews.get(k).get("Title"));
						builder.setContentIntent(contentIntent);
						builder.setAutoCancel(true);
						// Only index 0 plays a sound; if the first item was already notified, a
						// poll posts its new items with lights only.
						if (k == 0) {
							builder.setDefaults(Notification.DEFAULT_SOUND
									| Notification.DEFAULT_LIGHTS);
						} else {
							builder.setDefaults(Notification.DEFAULT_LIGHTS);
						}


						SplashActivity.isNewsNotification=true;
						NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
						nManager.notify(NOTIFICATION_ID, builder.build());
						
								// The Id is stored right after notify, so the same item is skipped
								// on every later poll.
								prefNewsNotifiaction
								.edit()
								.putString(
										Getnews.get(k).get(
												"Id"),
												Getnews.get(k).get(
														"Id")).commit();
						
					}
				}
			}
		}, 0, 3000);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service cannot be bound; it is only started.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate again and restarts polling.
		return START_STICKY;
	}

	@Override
	public boolean stopService(Intent name) {
		// The polling timer is cancelled before the call is handed on to the base class.
		timer.cancel();
		return super.stopService(name);
	}

	@Override
	public void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
