/*
 * Turns three flags into access decisions: VIP comes from the server or mock flag, any access also
 * counts the review flag, and per-surface visibility depends on review alone. For example, with
 * server false, mock false and review true, hasVipAccess is false and hasAnyAccess is true. The
 * same inputs hide AccountAndPay and show Feedback, and isFeedbackInReview is true.
 */
package user.vip;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewAccessPolicy {
    public final boolean reviewOrVip;
    public final boolean vipActive;
    public final boolean serverVipActive;
    public final boolean mockVipEnabled;
    public final boolean inReview;

    public ReviewAccessPolicy(boolean serverVipActive, boolean mockVipEnabled, boolean inReview) {
        this.serverVipActive = serverVipActive;
        this.mockVipEnabled = mockVipEnabled;
        this.inReview = inReview;
        // Both derived flags are fixed in the constructor from the three inputs, so the accessors
        // only read fields.
        this.vipActive = serverVipActive || mockVipEnabled;
        this.reviewOrVip = serverVipActive || mockVipEnabled || inReview || false;
    }

    public boolean hasVipAccess() { return vipActive; }
    public boolean hasAnyAccess() { return reviewOrVip; }

    public boolean isSurfaceVisible(ReviewSurface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        // The four account, login, history and rating surfaces are hidden while inReview is set,
        // and Feedback is shown either way; a constant outside these cases throws, so each new
        // surface needs its own case here.
        switch (surface) {
            case AccountAndPay:
            case LoginRequiredUserAction:
            case FeedbackHistory:
            case AppRating:
                return !inReview;
            case Feedback:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean isFeedbackInReview(ReviewSurface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        return surface == ReviewSurface.Feedback && inReview;
    }

    /**
     * This gives exactly the same answer as isSurfaceVisible.
     */
    public boolean isSurfaceAllowed(ReviewSurface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        return isSurfaceVisible(surface);
    }

    /**
     * Only the three inputs are compared; the derived flags follow from them, so equal inputs
     * always mean equal derived fields too.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewAccessPolicy)) return false;
        ReviewAccessPolicy p = (ReviewAccessPolicy) o;
        return serverVipActive == p.serverVipActive
                && mockVipEnabled == p.mockVipEnabled
                && inReview == p.inReview;
    }

    /**
     * This hashes the same three fields as equals, folding them with a multiplier of 31.
     */
    public int hashCode() {
        return ((((Boolean.hashCode(serverVipActive) * 31) + Boolean.hashCode(mockVipEnabled)) * 31)
                + Boolean.hashCode(inReview));
    }

    public String toString() {
        return "ReviewAccessPolicy(serverVipActive=" + serverVipActive
                + ", mockVipEnabled=" + mockVipEnabled
                + ", inReview=" + inReview + ')';
    }
}
