/*
 * Asks the connectivity service for the active network. With no active network, or one that is not
 * yet connected, isInternetOn returns false. The constructor stores nothing, and the check itself
 * is static.
 */
package com.garrilia.silenthills.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online.
 */
public class Network {
    public Network(Context context) {
    }

    /** True when the active network is connected. */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
