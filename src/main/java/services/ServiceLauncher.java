package services;

import android.content.Context;

public final class ServiceLauncher {
    private static final ServiceLauncher instance = new ServiceLauncher();
    private Context context;

    public static ServiceLauncher getInstance() {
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
