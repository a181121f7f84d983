// Stand-in for firebase-analytics-ktx `Firebase.analytics` backing fields (outside library): only the members this app calls.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
