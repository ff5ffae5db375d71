/*
 * Starts the news service at once and, after SPLASH_MILLIS, starts MainActivity and finishes
 * itself, so pressing back in MainActivity does not return to the splash.
 */
package com.garrilia.silenthills;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.garrilia.silenthills.view.NewsNotification;

/**
 * Launcher: shows the splash briefly, starts the news service, then opens MainActivity. Its static
 * fields carry the state that the screens hand to a new MainActivity.
 */
public class SplashActivity extends Activity {
    /** The screen a new MainActivity opens when isActivitesSelected is set. */
    public static int SelectPos;
    /**
     * isActivitesSelected pairs with SelectPos, and MainActivity clears it after use.
     */
    public static boolean isActivitesSelected, isNewsImgupdated, isNewsNotification;
    /**
     * Two seconds; the tests advance the main looper by exactly this much to fire the delayed
     * start.
     */
    static final int SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startService(new Intent(this, NewsNotification.class));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, SPLASH_MILLIS);
    }
}
