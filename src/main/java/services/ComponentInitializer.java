package services;

import android.content.Context;

public final class ComponentInitializer {
    private static final ComponentInitializer instance = new ComponentInitializer();
    private Context context;

    public static ComponentInitializer getInstance() {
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
