/*
 * Drives the real app classes end to end with native graphics, so the saved screenshot holds
 * actual drawn pixels. Each stage reads what the previous one left behind: first the splash's next
 * started activity and service, then the notification manager's posted notifications and their
 * PendingIntents. The news stage needs a server answering at Webservices.NEWS_URL; without one
 * there are no notifications, and the tap stage is skipped.
 */
package com.garrilia.silenthills;

import android.app.Activity;
import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garrilia.silenthills.controller.Webservices;
import com.garrilia.silenthills.view.NewsActivity;
import com.garrilia.silenthills.view.NewsNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app in Robolectric as a phone's launcher does, follows the splash into
 * MainActivity, saves a screenshot to target/screen.png and prints the screen it shows. Then it
 * runs the news service that the splash started, as the phone would, prints the notifications of
 * its first poll and taps the first, printing the news list it opens.
 * Run: mvn test -Dtest=StartApp (with the news server stand-in running, for news)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.garrilia.silenthills", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Fires the splash's delayed start of MainActivity.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A second on the main looper lets the fragment transaction and the layout settle before
        // drawing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View decor = main.getWindow().getDecorView();
        // The bitmap takes its size from the laid-out decor view, which must have a non-zero width
        // and height, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The platform manager is checked first, then the support one, because the frame holds one
        // kind or the other.
        Object screen = main.getFragmentManager().findFragmentById(R.id.frame_container);
        if (screen == null) {
            screen = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        }
        System.out.println("Started " + splash.getClass().getSimpleName() + " -> " + main.getClass().getSimpleName()
                + ", showing " + screen.getClass().getSimpleName() + "; screenshot: " + png.getAbsolutePath());

        // Only onCreate is driven here; what follows waits in real time for the first poll.
        ServiceController<NewsNotification> news = Robolectric.buildService(NewsNotification.class,
                shadowOf(splash).getNextStartedService()).create();
        // Real time, not looper time, is given for the first poll to post its notifications.
        Thread.sleep(2000);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        System.out.println(notifications.size() + " news notifications from " + Webservices.NEWS_URL);
        for (Notification n : notifications.getAllNotifications()) {
            System.out.println("  " + n.extras.getString(Notification.EXTRA_TITLE));
        }
        if (notifications.size() > 0) {
            // The saved Intent of the first notification's PendingIntent is the intent a tap would
            // send.
            Intent tapped = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
            ListActivity list = Robolectric.buildActivity(NewsActivity.class, tapped).setup().get();
            // NewsActivity fills its list from a background thread. The loop checks every 100 ms
            // for up to five seconds and idles the looper each time so the posted adapter gets
            // set.
            for (int waited = 0; list.getListAdapter() == null && waited < 5000; waited += 100) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            System.out.println("Tapped the first: " + list.getClass().getSimpleName() + " lists:");
            for (int i = 0; i < list.getListAdapter().getCount(); i++) {
                System.out.println("  " + list.getListAdapter().getItem(i));
            }
        }
        // The service is destroyed through its controller, as the system would do when stopping
        // it.
        news.destroy();
    }
}
