/* Stand-in for Firebase's DataCollectionDefaultChange: the event type AnalyticsManager subscribes to. */
package config;

public class AnalyticsComponent {
}
