/*
 * Screen state for the recommendation list, held in one of four subclasses: Content with a fetched
 * result, Empty with a reason, or the field-less Loading and LoadFailed. Content and Empty compare
 * by their single field, so two states built from equal data are equal.
 */
package app.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecommendationState {

    /**
     * Delegates to the no-argument constructor; the marker is not read.
     */
    public RecommendationState(DefaultConstructorMarker marker) {
        this();
    }

    public RecommendationState() {
    }

    public static final class Content extends RecommendationState {
        public final AppRecommendationResult result;
        public Content(AppRecommendationResult result) {

            // A null result is rejected here, so hashCode and toString can use it without null
            // checks.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }
        public final AppRecommendationResult getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            if (!Intrinsics.areEqual(this.result, content.result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public String toString() {
            return "Content(result=" + this.result + ")";
        }
    }

    public static final class Empty extends RecommendationState {
        public final RecommendationEmptyReason reason;
        public Empty(RecommendationEmptyReason reason) {

            // A null reason is rejected here, so hashCode dereferences it directly.
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }
        public final RecommendationEmptyReason getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Empty)) {
                return false;
            }
            Empty empty = (Empty) other;
            // Reasons are compared with ==, by reference, not with equals.
            return this.reason == empty.reason;
        }

        @Override
        public int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Empty(reason=" + this.reason + ")";
        }
    }

    public static final class Loading extends RecommendationState {

        /**
         * Loading has a public constructor, so other instances can exist; equals accepts any
         * Loading and hashCode is fixed, so all of them equal INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();
        public Loading() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1408787137;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class LoadFailed extends RecommendationState {
        /**
         * Same scheme as Loading: any LoadFailed equals this shared instance, and the constant
         * hash keeps that consistent.
         */
        public static final LoadFailed INSTANCE = new LoadFailed();
        public LoadFailed() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 228958688;
        }

        @Override
        public String toString() {
            return "LoadFailed";
        }
    }
}
