package events;

/**
 * Event names for the maker feature, as plain strings.
 */
public abstract class MakerEvents {
    public static String exitEvent = "exit";
    public static String launchEvent = "launch";
    public static String makerEvent = "maker";
    public static String saveCodeEvent = "save_code";
}
