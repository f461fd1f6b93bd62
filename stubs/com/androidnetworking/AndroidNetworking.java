/* Stand-in for the Fast Android Networking entry point (AndroidNetworking). */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/**
 * initialize does nothing in this stub, unlike the library, which sets up its shared client.
 */
public class AndroidNetworking {
    /** Nothing to set up: each request opens its own HttpURLConnection. */
    public static void initialize(Context context) {
    }

    /** Starts a POST request to the URL. */
    public static ANRequest post(String url) {
        return new ANRequest(url);
    }
}
