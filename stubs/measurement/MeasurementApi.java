/* Stand-in for the measurement SDK's AppMeasurementSdk: the handle AnalyticsManager keeps; it sends nothing. */
package measurement;

public class MeasurementApi {
}
