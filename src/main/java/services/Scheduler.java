package services;

import android.content.Context;

public final class Scheduler {
    private static final Scheduler instance = new Scheduler();
    private Context context;

    public static Scheduler getInstance() {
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
