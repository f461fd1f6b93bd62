/*
 * Builds one shared Analytics that wraps the measurement API taken from MeasurementClient, created
 * lazily on the first getInstance call. All four arguments, including the application context, are
 * checked for null before any work. Creation uses double-checked locking on the class with a
 * volatile field, so concurrent first calls build only one instance. For the default config it
 * also subscribes to AnalyticsComponent events and passes the data-collection default flag to the
 * client in a bundle.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

import components.ComponentRegistry;

import config.AnalyticsComponent;
import config.ConfigProvider;

import measurement.MeasurementApi;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsManager implements Analytics {
    private static volatile Analytics instance;
    private final MeasurementApi measurement;

    /**
     * Thread-safe map created empty in the constructor.
     */
    final Map listeners;

    public static Analytics getInstance(ConfigProvider config, Context context, ComponentRegistry componentRegistry) {
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(componentRegistry);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    // Sized for the single flag below; non-default configs pass this bundle empty.
                    Bundle bundle = new Bundle(1);
                    if (config.isDefaultInstance()) {
                        // Runnable::run as executor delivers each event on the publishing thread.
                        componentRegistry.subscribe(AnalyticsComponent.class, Runnable::run, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", config.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsManager(MeasurementClient.getInstance(context, null, null, null, bundle).getMeasurementApi());
                }
            }
        }
        return instance;
    }

    private AnalyticsManager(MeasurementApi measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }
}
