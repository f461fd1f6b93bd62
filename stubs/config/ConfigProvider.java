/* Stand-in for FirebaseApp as AnalyticsManager reads it: default instance or not, and the data-collection default. */
package config;

public class ConfigProvider {
    private final boolean defaultInstance;
    /**
     * Fixed here, whereas FirebaseApp lets setDataCollectionDefaultEnabled change it at runtime.
     */
    private final boolean dataCollectionDefaultEnabled;

    public ConfigProvider(boolean defaultInstance, boolean dataCollectionDefaultEnabled) {
        this.defaultInstance = defaultInstance;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean isDefaultInstance() {
        return defaultInstance;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
