/*
 * An immutable value that describes one analytics event: its category, its name, where it happened
 * in the screen and flow, its outcome, its timings, an error code, a priority and free-form string
 * attributes. The masked constructor fills omitted arguments with defaults and then delegates to
 * the full constructor. The full constructor rejects null for every field except success and the
 * two timings. equals, hashCode and toString cover all twelve fields, so events built from equal
 * values compare equal and can serve as map keys or set members.
 */
package app.analytics;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent2 {
    public final AnalyticsCategory type;
    public final String name;
    public final String screen;
    public final String element;
    public final String flowName;
    public final String step;
    /**
     * Null when the outcome is unknown. The two nullable Long timings below follow the same rule,
     * and a null in any of the three hashes as 0.
     */
    public final Boolean success;
    public final Long durationMs;
    public final Long latencyMs;
    public final String errorCode;
    public final AnalyticsSeverity priority;
    /**
     * The constructor keeps the map reference it is given, so equality and hashing follow that
     * map's current contents.
     */
    public final Map<String, String> attrs;

    /**
     * Each bit of i marks an omitted argument. Bits 4, 8, 16 and 32 make screen, element, flowName
     * and step empty, and bit 512 does the same for errorCode. Bits 64, 128 and 256 leave success
     * and the timings null, bit 1024 picks NORMAL and bit 2048 an empty map. Type and name have no
     * bit and must always be passed. For example, i = 1028 (4 + 1024) keeps every passed value
     * except screen, which becomes "", and priority, which becomes NORMAL.
     */
    public AnalyticsEvent2(AnalyticsCategory analyticsCategory, String str, String str2, String str3, String str4, String str5, Boolean bool, Long l, Long l2, String str6, AnalyticsSeverity analyticsSeverity, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(analyticsCategory, str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5, (i & 64) != 0 ? null : bool, (i & 128) != 0 ? null : l, (i & 256) != 0 ? null : l2, (i & 512) != 0 ? "" : str6, (i & 1024) != 0 ? AnalyticsSeverity.NORMAL : analyticsSeverity, (i & 2048) != 0 ? MapsKt.emptyMap() : map);
    }

    public AnalyticsEvent2(AnalyticsCategory type, String name, String screen, String element, String flowName, String step, Boolean bool, Long l, Long l2, String errorCode, AnalyticsSeverity priority, Map attrs) {
        // These checks all run before the first assignment, so a null aborts construction and no
        // partly built event exists.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(flowName, "flowName");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.type = type;
        this.name = name;
        this.screen = screen;
        this.element = element;
        this.flowName = flowName;
        this.step = step;
        this.success = bool;
        this.durationMs = l;
        this.latencyMs = l2;
        this.errorCode = errorCode;
        this.priority = priority;
        this.attrs = attrs;
    }

    public final Map<String, String> getAttrs() {
        return this.attrs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent2)) {
            return false;
        }
        AnalyticsEvent2 analyticsEvent2 = (AnalyticsEvent2) other;
        // Enum fields compare by identity. The rest use null-aware equality, so two events with
        // null timings or a null success still match.
        return this.type == analyticsEvent2.type && Intrinsics.areEqual(this.name, analyticsEvent2.name) && Intrinsics.areEqual(this.screen, analyticsEvent2.screen) && Intrinsics.areEqual(this.element, analyticsEvent2.element) && Intrinsics.areEqual(this.flowName, analyticsEvent2.flowName) && Intrinsics.areEqual(this.step, analyticsEvent2.step) && Intrinsics.areEqual(this.success, analyticsEvent2.success) && Intrinsics.areEqual(this.durationMs, analyticsEvent2.durationMs) && Intrinsics.areEqual(this.latencyMs, analyticsEvent2.latencyMs) && Intrinsics.areEqual(this.errorCode, analyticsEvent2.errorCode) && this.priority == analyticsEvent2.priority && Intrinsics.areEqual(this.attrs, analyticsEvent2.attrs);
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final String getElement() {
        return this.element;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getFlowName() {
        return this.flowName;
    }

    public final Long getLatencyMs() {
        return this.latencyMs;
    }

    public final String getName() {
        return this.name;
    }

    public final AnalyticsSeverity getPriority() {
        return this.priority;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getStep() {
        return this.step;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final AnalyticsCategory getType() {
        return this.type;
    }

    public int hashCode() {
        // A multiply-by-31 fold over the non-null fields in declaration order, the same order
        // equals checks them.
        int m = (((((this.type.hashCode() * 31 + this.name.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.element.hashCode()) * 31 + this.flowName.hashCode()) * 31 + this.step.hashCode()) * 31;
        Boolean bool = this.success;
        // Nullable fields add 0 when null, which keeps the hash consistent with equals treating
        // two nulls as equal.
        int hashCode = (m + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.durationMs;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.latencyMs;
        return ((((hashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31) + this.errorCode.hashCode()) * 31 + this.priority.hashCode()) * 31 + this.attrs.hashCode();
    }

    public String toString() {
        AnalyticsCategory analyticsCategory = this.type;
        String str = this.name;
        String str2 = this.screen;
        String str3 = this.element;
        String str4 = this.flowName;
        String str5 = this.step;
        Boolean bool = this.success;
        Long l = this.durationMs;
        Long l2 = this.latencyMs;
        String str6 = this.errorCode;
        AnalyticsSeverity analyticsSeverity = this.priority;
        Map<String, String> map = this.attrs;
        StringBuilder sb = new StringBuilder();
        sb.append("FireAnalyticsEvent(type=");
        sb.append(analyticsCategory);
        sb.append(", name=");
        sb.append(str);
        sb.append(", screen=");
        sb.append(str2);
        sb.append(", element=");
        sb.append(str3);
        sb.append(", flowName=");
        sb.append(str4);
        sb.append(", step=");
        sb.append(str5);
        sb.append(", success=");
        sb.append(bool);
        sb.append(", durationMs=");
        sb.append(l);
        sb.append(", latencyMs=");
        sb.append(l2);
        sb.append(", errorCode=");
        sb.append(str6);
        sb.append(", priority=");
        sb.append(analyticsSeverity);
        sb.append(", attrs=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
