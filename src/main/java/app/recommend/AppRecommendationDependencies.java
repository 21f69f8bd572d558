/*
 * Pairs a recommendation service with an app opener and decides whether recommendations can be
 * used: only when both are present and the opener reports itself enabled. The mask constructor
 * lets callers null out either part, and that is how an empty, unavailable pair is built.
 */
package app.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppRecommendationDependencies {

    public final AppOpener opener;
    public final AppRecommendationManager service;

    public AppRecommendationDependencies(AppRecommendationManager service, AppOpener opener) {
        this.service = service;
        this.opener = opener;
    }

    /**
     * The 1 bit of mask drops the service and the 2 bit drops the opener; mask 3 yields two nulls,
     * so isAvailable is false.
     */
    public AppRecommendationDependencies(AppRecommendationManager service, AppOpener opener,
                                                int mask, DefaultConstructorMarker ctorMarker) {

        this(((mask & 1) != 0) ? null : service,
                ((mask & 2) != 0) ? null : opener
                );
    }

    public final AppOpener getOpener() {
        return this.opener;
    }

    public final AppRecommendationManager getService() {
        return this.service;
    }

    public final boolean isAvailable() {
        // The opener is null-checked before isEnabled is called, so a missing opener returns false
        // instead of throwing.
        if ((this.service != null) && (this.opener != null) && opener.isEnabled()) {
            return true;
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRecommendationDependencies)) {
            return false;
        }
        AppRecommendationDependencies other = (AppRecommendationDependencies) obj;
        if (!Intrinsics.areEqual(this.service, other.service)) {
            return false;
        }
        if (Intrinsics.areEqual(this.opener, other.opener)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.service == null ? 0 : this.service.hashCode();
        return (result * 31) + (this.opener == null ? 0 : this.opener.hashCode());
    }

    public String toString() {

        return "AppRecommendationDependencies(service=" + this.service + ", opener=" + this.opener + ")";
    }
}
