/*
 * Holds one static class reference, which is null until the main screen assigns it.
 */
package navigation;

/**
 * The app's main screen, set by it when it starts.
 */
public class AppNavigator {
    public static Class<?> mainActivity;
}
