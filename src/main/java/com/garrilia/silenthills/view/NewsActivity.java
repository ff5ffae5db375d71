/*
 * Starts a background thread that fetches the news and collects each item's Title, then hands the
 * list to the UI thread, which is the only thread allowed to set the list adapter. Until that
 * happens the list has no adapter, and the tests wait on that null.
 */
package com.garrilia.silenthills.view;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.garrilia.silenthills.controller.Webservices;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opened from a news notification: lists the titles of the news. They are fetched off the main
 * thread, which may not touch the network.
 */
public class NewsActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> titles = new ArrayList<String>();
                try {
                    for (HashMap<String, String> item : Webservices.getNews()) {
                        // An item without a Title adds null to the list.
                        titles.add(item.get("Title"));
                    }
                } catch (Exception e) {
                    // No news to show: the list stays empty.
                }
                // The post happens even after a failed fetch, so the list always gets an adapter;
                // after a failure that adapter is empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListAdapter(new ArrayAdapter<String>(NewsActivity.this,
                                android.R.layout.simple_list_item_1, titles));
                    }
                });
            }
        }).start();
    }
}
