package analytics;

/** The analytics connector AnalyticsManager hands out; callers only keep the instance. */
public interface Analytics {
}
