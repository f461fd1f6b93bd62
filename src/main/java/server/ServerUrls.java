/*
 * Builds every endpoint by appending a path to one of two bases, and all of them are computed
 * once, when the class loads.
 */
package server;

/**
 * The URLs the app opens or posts to. The config and the submit endpoint are on the app's server,
 * whose base URL is the system property "haptic.server" (for example http://127.0.0.1:8080).
 */
public class ServerUrls {
    /**
     * Read only at class load, so setting the property later changes none of these constants;
     * without the property, the built-in local default is used.
     */
    public static final String server = System.getProperty("haptic.server", "http://localhost:8080");

    public static final String config = server + "/config";
    public static final String submit = server + "/submit";

    public static final String website = "https://galvator.example/haptic";
    public static final String privacyPolicyUrl = website + "/privacy";
    public static final String termsUrl = website + "/terms";
    public static final String eulaUrl = website + "/eula";
    public static final String feedback = website + "/feedback";
    public static final String conversionInfo = website + "/wav-to-haptic";
}
