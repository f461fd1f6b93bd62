/*
 * Stand-in for the measurement SDK's internal client: one client, made on the first call, and its
 * MeasurementApi. Nothing is sent anywhere.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementApi;

public class MeasurementClient {
    private static MeasurementClient instance;
    private final MeasurementApi api = new MeasurementApi();

    public static synchronized MeasurementClient getInstance(Context context, String origin, String name, String value, Bundle settings) {
        if (instance == null) instance = new MeasurementClient();
        return instance;
    }

    public MeasurementApi getMeasurementApi() {
        return api;
    }
}
