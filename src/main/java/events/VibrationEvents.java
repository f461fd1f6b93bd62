/*
 * Event name strings for the vibration feature: amplitude, one-shot, timing and test vibrations,
 * sample tries and result submission.
 */
package events;

public abstract class VibrationEvents {
    public static String submitResultEvent = "submit_result";
    public static String trySampleEvent = "try_sample";
    public static String vibrateAmplitudeEvent = "vibrate_ammplitude";
    public static String vibrateOneshotEvent = "vibrate_oneshot";
    public static String vibrateTestEvent = "vibrate_test";
    public static String vibrateTimingsEvent = "vibrate_timings";
    public static String vibrationEvent = "vibration";
}
