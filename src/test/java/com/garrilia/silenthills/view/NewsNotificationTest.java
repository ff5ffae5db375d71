/*
 * Serves news from an in-process HTTP server on a free port and points Webservices at it. It then
 * starts the news service the way the splash does and reads what the notification manager shows.
 * requests counts hits, so titlesAfterPolls can wait for a given number of polls. The tests pin
 * down the service's behaviour: one notification per item id not seen before, ids remembered in
 * the newNotificationid preferences, a tap opens NewsActivity, and nothing is fetched while
 * offline.
 */
package com.garrilia.silenthills.view;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.garrilia.silenthills.SplashActivity;
import com.garrilia.silenthills.controller.Webservices;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The news service as SplashActivity starts it, polling a news server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NewsNotificationTest {
    HttpServer server;
    /**
     * Declared volatile because the server's handler thread reads what the test thread writes
     * between polls.
     */
    volatile String news;
    final AtomicInteger requests = new AtomicInteger();
    ServiceController<NewsNotification> service;
    NotificationManager manager;
    ShadowNotificationManager notifications;

    /**
     * Builds one JSON news object with the string fields Id, Title and CrdateTime, the shape that
     * getNews flattens into a map.
     */
    static String item(int id, String title) {
        return "{\"Id\":\"" + id + "\",\"Title\":\"" + title + "\",\"CrdateTime\":\"2026-12-0" + id + " 10:00\"}";
    }

    @Before
    public void serveNews() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/news", exchange -> {
            requests.incrementAndGet();
            // Every request returns whatever news holds at that moment, so news has to be set
            // before the service starts polling.
            byte[] body = news.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // NEWS_URL is static, so each test overwrites it with its own server's port.
        Webservices.NEWS_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/news";
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @After
    public void stop() {
        if (service != null) {
            // The service is destroyed before the server stops, so it has nothing left to poll.
            service.destroy();
        }
        server.stop(0);
    }

    void startAppAndService() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // The service intent is taken from the one the splash started, so the test runs the same
        // component.
        service = Robolectric.buildService(NewsNotification.class, shadowOf(splash).getNextStartedService()).create();
    }

    List<String> titlesAfterPolls(int polls) throws InterruptedException {
        // Waits until polls more requests than seen so far have arrived, giving up after ten
        // seconds; for example, with 1 request done and polls set to 1, it waits until the counter
        // reaches 2.
        int until = requests.get() + polls;
        for (int waited = 0; requests.get() < until && waited < 10000; waited += 50) {
            Thread.sleep(50);
        }
        // A request is counted when it arrives, before its response is parsed and notified, so a
        // short pause lets the notifications appear.
        Thread.sleep(300);
        List<String> titles = new ArrayList<>();
        for (Notification n : notifications.getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    @Test
    public void eachNewItemIsNotifiedOnceAndOpensTheNewsList() throws Exception {
        news = "[" + item(1, "Boating opens") + "," + item(2, "New rooms") + "]";
        startAppAndService();
        assertEquals(List.of("Boating opens", "New rooms"), titlesAfterPolls(1));

        // Clearing the shown notifications means the next read shows only what the second poll
        // adds.
        manager.cancelAll();
        news = "[" + item(1, "Boating opens") + "," + item(2, "New rooms") + "," + item(3, "School camp") + "]";
        // Items 1 and 2 were already notified, so only the new item 3 appears.
        assertEquals(List.of("School camp"), titlesAfterPolls(1));

        PendingIntent tap = notifications.getNotification(2).contentIntent;
        // The saved Intent is the one a tap would start.
        Intent opened = shadowOf(tap).getSavedIntent();
        assertEquals(NewsActivity.class.getName(), opened.getComponent().getClassName());
        NewsActivity list = Robolectric.buildActivity(NewsActivity.class, opened).setup().get();
        ListView shown = list.getListView();
        for (int waited = 0; shown.getAdapter() == null && waited < 5000; waited += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // NewsActivity fetches the whole feed again, so it lists all three titles, not just the
        // new one.
        assertEquals(3, shown.getAdapter().getCount());
        assertEquals("School camp", shown.getAdapter().getItem(2));
    }

    @Test
    public void anIdNotifiedBeforePostsNothing() throws Exception {
        // Stores id 1 under the key "1" before the service starts, so only item 2 counts as new.
        RuntimeEnvironment.getApplication().getSharedPreferences("newNotificationid", Context.MODE_PRIVATE).edit().putString("1", "1").commit();
        news = "[" + item(1, "Boating opens") + "," + item(2, "New rooms") + "]";
        startAppAndService();
        assertEquals(List.of("New rooms"), titlesAfterPolls(1));
    }

    @Test
    public void offlineNothingIsFetched() throws Exception {
        // With no active network, Network.isInternetOn returns false.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        news = "[" + item(1, "Boating opens") + "]";
        startAppAndService();
        // Half a second with no request shows that no fetch was tried.
        Thread.sleep(500);
        assertEquals(0, requests.get());
        assertEquals(0, notifications.size());
    }
}
