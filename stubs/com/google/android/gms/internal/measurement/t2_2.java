/*
 * Stand-in for the measurement SDK's internal client (t2_2): g = get the one client, made on the
 * first call; x = its MeasurementApi. Nothing is sent anywhere.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementApi;

public class t2_2 {
    private static t2_2 instance;
    private final MeasurementApi api = new MeasurementApi();

    public static synchronized t2_2 g(Context context, String origin, String name, String value, Bundle settings) {
        if (instance == null) instance = new t2_2();
        return instance;
    }

    public MeasurementApi x() {
        return api;
    }
}
