/*
 * Holds event name strings for the app's screens and actions. The fields are public static and not
 * final, so they can be reassigned at runtime.
 */
package events;

public abstract class EventNames {
    public static String eventApp = "app";
    public static String eventExit = "exit";
    public static String eventFeedback = "feedback";
    public static String eventIhaDownload = "iha_download";
    public static String eventLaunch = "launch";
    public static String eventMoreApp = "more_app";
    public static String eventReview = "review";
    public static String eventTryConversion = "try_conversion";
    public static String eventTryMaker = "try_maker";
    public static String eventContactUs = "contact_us";
    public static String eventConversionInfo = "conversion_info";
}
