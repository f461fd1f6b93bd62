/*
 * Stand-in for Fast Android Networking's POST request and its builder (ANRequest). The body
 * parameters are sent form-encoded with HttpURLConnection on a background thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private final String url;
    private final StringBuilder body = new StringBuilder();
    private Priority priority;

    public ANRequest(String url) {
        this.url = url;
    }

    public ANRequest addBodyParameter(String key, String value) {
        if (body.length() > 0) body.append('&');
        body.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public ANRequest build() {
        return this;
    }

    /**
     * Posts the body, parses the answer as a JSONObject and hands it to the listener on the main
     * thread; a refused connection, an HTTP error or bad JSON goes to the listener as an error.
     */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject json = new JSONObject(post());
                main.post(() -> listener.onResponse(json));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    private String post() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // A status of 400 or more becomes an IOException without the response body, whereas
            // Fast Android Networking hands the error code and body to onError in its ANError.
            if (code >= 400) throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
