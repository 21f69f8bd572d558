/*
 * Analytics implementation that records nothing. track only null-checks its event, and the three
 * extra tracking methods delegate to the interface's shared AnalyticsDefaults helpers with this
 * instance as receiver. The single INSTANCE holds no state.
 */
package app.analytics;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnalytics implements Analytics {

    public static final NoOpAnalytics INSTANCE = new NoOpAnalytics();

    @Override
    public void track(AnalyticsEvent2 event) {
        // Throws on a null event and otherwise returns without effect.
        Intrinsics.checkNotNullParameter(event, "event");
    }

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    @Override
    public void trackCustom(String eventName, String screenName, String action, AnalyticsSeverity severity, Map<String, Object> details) {
        // Each of these three methods passes its arguments unchanged to the matching helper:
        // click, exposure or operation.
        Analytics.AnalyticsDefaults.click(this, eventName, screenName, action, severity, details);
    }

    @Override
    public void trackExposure(String eventName, String screenName, String action, AnalyticsSeverity severity, Map<String, Object> details) {
        Analytics.AnalyticsDefaults.exposure(this, eventName, screenName, action, severity, details);
    }

    @Override
    public void trackOperation(String eventName, boolean success, long durationMs, String screenName, String action, String reason, String provider, AnalyticsSeverity severity, Map<String, Object> details) {
        Analytics.AnalyticsDefaults.operation(this, eventName, success, durationMs, screenName, action, reason, provider, severity, details);
    }
    // </editor-fold>

}
