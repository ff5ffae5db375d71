/*
 * Fetches the news JSON over HTTP and turns it into plain string maps for callers such as
 * NewsActivity. getNews blocks on the network, so it has to run off the main thread.
 */
package com.garrilia.silenthills.controller;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Calls to the lodge's web service.
 */
public class Webservices {
    /** The news service; the system property news.url points it elsewhere. */
    public static String NEWS_URL = System.getProperty("news.url", "http://127.0.0.1:8085/news");

    /** The news items, one map of the item's fields each. A failure throws. */
    public static ArrayList<HashMap<String, String>> getNews() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(NEWS_URL).openConnection();
        // Five-second connect and read limits make an unreachable or silent server fail quickly
        // instead of blocking the calling thread.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The whole body is buffered before it is parsed. A status of 400 or above makes
        // getInputStream throw, and getNews passes that exception on to the caller.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        // The body has to be a JSON array of objects; for example, [{"Id":"1","Title":"A"}] yields
        // one map {Id=1, Title=A}.
        JSONArray items = new JSONArray(body.toString("UTF-8"));
        ArrayList<HashMap<String, String>> news = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            HashMap<String, String> map = new HashMap<String, String>();
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every key of the object is copied under its exact name, so callers look up
                // fields by the server's spelling, such as Title.
                map.put(key, item.getString(key));
            }
            news.add(map);
        }
        return news;
    }
}
