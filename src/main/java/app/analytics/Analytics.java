/*
 * Defines an event-tracking contract in which every convenience path ends in the single abstract
 * track method. The default methods trackCustom, trackExposure and trackOperation forward to
 * static helpers in AnalyticsDefaults. Those helpers null-check their arguments, build an
 * AnalyticsEvent2 with a fixed category (CLICK, EXPOSURE or OPERATION) and pass it to track. An
 * implementation therefore only needs to supply track, unless it overrides a default.
 */
package app.analytics;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public interface Analytics {

    public abstract class AnalyticsDefaults {
        /**
         * Builds a CLICK event from the caller's values and leaves the other event slots null; a
         * null name, screen, element, priority or attrs throws before anything is tracked.
         */
        public static void click(Analytics analytics, String name, String screen, String element, AnalyticsSeverity priority, Map attrs) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(element, "element");
            Intrinsics.checkNotNullParameter(priority, "priority");
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            AnalyticsEvent2 event = new AnalyticsEvent2(AnalyticsCategory.CLICK, name, screen, element, null, null, null, null, null, null, priority, attrs, 1008, null);
            analytics.track(event);
        }

        /**
         * Resolves omitted arguments from mask before tracking: bit 2 gives an empty screen, bit 4
         * reuses name as element, bit 8 gives NORMAL priority, and bit 16 gives an empty attrs
         * map; name has no default. For example, mask 12 with name "buy" yields element "buy" and
         * NORMAL priority. The result goes through trackCustom, so an override of trackCustom is
         * honoured; a non-null superCall throws.
         */
        public static void clickWithDefaults(Analytics analytics, String name, String screen, String element, AnalyticsSeverity priority, Map attrs, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: click");
            }
            if ((mask & 2) != 0) {
                screen = "";
            }
            if ((mask & 4) != 0) {
                element = name;
            }
            if ((mask & 8) != 0) {
                priority = AnalyticsSeverity.NORMAL;
            }
            if ((mask & 16) != 0) {
                attrs = MapsKt.emptyMap();
            }
            analytics.trackCustom(name, screen, element, priority, attrs);
        }

        public static void exposure(Analytics analytics, String name, String screen, String element, AnalyticsSeverity priority, Map attrs) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(element, "element");
            Intrinsics.checkNotNullParameter(priority, "priority");
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            AnalyticsEvent2 event = new AnalyticsEvent2(AnalyticsCategory.EXPOSURE, name, screen, element, null, null, null, null, null, null, priority, attrs, 1008, null);
            analytics.track(event);
        }

        public static void operation(Analytics analytics, String name, boolean success, long durationMs, String screen, String flowName, String step, String errorCode, AnalyticsSeverity priority, Map attrs) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(flowName, "flowName");
            Intrinsics.checkNotNullParameter(step, "step");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(priority, "priority");
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            // A negative duration is clamped to zero, so -40 becomes 0, and the same value fills
            // both duration slots of the event.
            long duration = RangesKt.coerceAtLeast(durationMs, 0L);
            // A failed operation is always tracked as CRITICAL, whatever priority the caller
            // passed; a successful one keeps the given priority.
            AnalyticsEvent2 event = new AnalyticsEvent2(AnalyticsCategory.OPERATION, name, screen, null, flowName, step, Boolean.valueOf(success), Long.valueOf(duration), Long.valueOf(duration), errorCode, !success ? AnalyticsSeverity.CRITICAL : priority, attrs, 8, null);
            analytics.track(event);
        }
    }

    void track(AnalyticsEvent2 analyticsEvent);

    default void trackCustom(String name, String screen, String element, AnalyticsSeverity priority, Map<String, Object> attrs) {
        AnalyticsDefaults.click(this, name, screen, element, priority, attrs);
    }

    default void trackExposure(String name, String screen, String element, AnalyticsSeverity priority, Map<String, Object> attrs) {
        AnalyticsDefaults.exposure(this, name, screen, element, priority, attrs);
    }

    default void trackOperation(String name, boolean success, long durationMs, String screen, String flowName, String step, String errorCode, AnalyticsSeverity priority, Map<String, Object> attrs) {
        AnalyticsDefaults.operation(this, name, success, durationMs, screen, flowName, step, errorCode, priority, attrs);
    }
}
