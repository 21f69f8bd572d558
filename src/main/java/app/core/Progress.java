/*
 * Reports progress as either the Idle singleton or InProgress with an operation and a step, both
 * nullable and compared structurally.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface Progress {

    public static final class Idle implements Progress {
        public static final Progress.Idle INSTANCE = new Progress.Idle();

        public Idle() {
        }

        public boolean equals(Object other) {
            // Any Idle instance equals any other, since the public constructor can create more
            // than INSTANCE.
            return this == other || (other instanceof Progress.Idle);
        }

        public int hashCode() {
            return -986474296;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class InProgress implements Progress {
        /**
         * Readable only through the field, since unlike step it has no getter; equals, hashCode
         * and toString still include it.
         */
        public final Object operation;
        public final Object step;

        public InProgress(Object operation, Object step) {
            this.operation = operation;
            this.step = step;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress.InProgress)) {
                return false;
            }
            Progress.InProgress inProgress = (Progress.InProgress) obj;
            return Intrinsics.areEqual(this.operation, inProgress.operation) && Intrinsics.areEqual(this.step, inProgress.step);
        }

        public int hashCode() {
            Object obj = this.operation;
            // Null parts hash as 0, combined as 31 * hash(operation) + hash(step), so
            // InProgress(null, null) hashes to 0.
            int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
            Object obj2 = this.step;
            return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
        }

        public String toString() {
            return "InProgress(operation=" + this.operation + ", step=" + this.step + ")";
        }

        public final Object getStep() {
            return this.step;
        }
    }
}
