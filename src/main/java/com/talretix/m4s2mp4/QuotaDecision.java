/*
 * Holds the outcome of a quota request as one of two value types, Allowed and Rejected. Each
 * records the snapshot read when the decision was made, the limit after clamping and the count
 * requested. The interface exposes only the limit and the snapshot; the requested count is public
 * only through RejectedDecision's getter. Equality, hashing and toString cover all three fields.
 */
package com.talretix.m4s2mp4;

import app.m4s.DailyQuotaSnapshot;

import kotlin.jvm.internal.Intrinsics;

public interface QuotaDecision {

    /**
     * The snapshot holds the count from before this request. Producing an AllowedDecision does not
     * itself record any usage.
     */
    public static final class AllowedDecision implements QuotaDecision {
        public final DailyQuotaSnapshot snapshot;
        public final int limit;
        /**
         * This class has no getter for the count, but the count still takes part in equals,
         * hashCode and toString.
         */
        public final int requestedCount;

        public AllowedDecision(DailyQuotaSnapshot snapshot, int limit, int requestedCount) {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            this.snapshot = snapshot;
            this.limit = limit;
            this.requestedCount = requestedCount;
        }

        @Override // com.talretix.m4s2mp4.QuotaDecision
        public int limit() {
            return this.limit;
        }

        @Override // com.talretix.m4s2mp4.QuotaDecision
        public DailyQuotaSnapshot snapshot() {
            return this.snapshot;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof AllowedDecision) && Intrinsics.areEqual(this.snapshot, ((AllowedDecision) other).snapshot) && this.limit == ((AllowedDecision) other).limit && this.requestedCount == ((AllowedDecision) other).requestedCount;
        }

        public int hashCode() {
            // Combines the three field hashes with multiplier 31, so two decisions that differ
            // only in requestedCount hash differently as well as comparing unequal.
            return (((this.snapshot.hashCode() * 31) + Integer.hashCode(this.limit)) * 31) + Integer.hashCode(this.requestedCount);
        }

        public String toString() {
            DailyQuotaSnapshot snapshot = this.snapshot;
            int limit = this.limit;
            int requestedCount = this.requestedCount;
            return "Allowed(snapshot=" + snapshot + ", limit=" + limit + ", requestedCount=" + requestedCount + ")";
        }
    }

    /**
     * Covers requests that would exceed the limit, and also requests where the count or the limit
     * is zero or less.
     */
    public static final class RejectedDecision implements QuotaDecision {
        public final DailyQuotaSnapshot snapshot;
        public final int limit;
        public final int requestedCount;

        public RejectedDecision(DailyQuotaSnapshot snapshot, int limit, int requestedCount) {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            this.snapshot = snapshot;
            this.limit = limit;
            this.requestedCount = requestedCount;
        }

        /**
         * Lets a caller read the size of the request that was refused.
         */
        public int getRequestedCount() {
            return this.requestedCount;
        }

        @Override // com.talretix.m4s2mp4.QuotaDecision
        public int limit() {
            return this.limit;
        }

        @Override // com.talretix.m4s2mp4.QuotaDecision
        public DailyQuotaSnapshot snapshot() {
            return this.snapshot;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof RejectedDecision) && Intrinsics.areEqual(this.snapshot, ((RejectedDecision) other).snapshot) && this.limit == ((RejectedDecision) other).limit && this.requestedCount == ((RejectedDecision) other).requestedCount;
        }

        public int hashCode() {
            return (((this.snapshot.hashCode() * 31) + Integer.hashCode(this.limit)) * 31) + Integer.hashCode(this.requestedCount);
        }

        public String toString() {
            DailyQuotaSnapshot snapshot = this.snapshot;
            int limit = this.limit;
            int requestedCount = this.requestedCount;
            return "Rejected(snapshot=" + snapshot + ", limit=" + limit + ", requestedCount=" + requestedCount + ")";
        }
    }

    /**
     * The limit as clamped to zero or more when the decision was made.
     */
    int limit();

    DailyQuotaSnapshot snapshot();
}
