package services;

import android.content.Context;

public final class TrackerInitializer {
    private static final TrackerInitializer instance = new TrackerInitializer();
    private Context context;

    public static TrackerInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
