/*
 * Models the result of one share attempt as a closed set of outcomes. Cancelled, Completed and
 * Launched are stateless singletons. Failed carries an error code and a message, and Unsupported
 * carries a reason. Callers compare the singletons with equals and test the data types with
 * instanceof, as noticeText in ShareStringsKt does when it picks the text to show. The data types
 * use value equality, so two Failed objects with the same code and message are interchangeable.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ShareOutcome {

    /**
     * A singleton with no data; refer to it through INSTANCE. equals accepts any Cancelled object,
     * so a second instance would still compare equal to INSTANCE.
     */
    public static final class Cancelled implements ShareOutcome {

        public static final Cancelled INSTANCE = new Cancelled();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Cancelled);
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every Cancelled as
            // equal.
            return 11759924;
        }

        @Override
        public String toString() {
            return "Cancelled";
        }
    }

    /**
     * A singleton with no data. noticeText returns null for it, so no notice is shown.
     */
    public static final class Completed implements ShareOutcome {

        public static final Completed INSTANCE = new Completed();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Completed);
        }

        @Override
        public int hashCode() {
            return -1867760082;
        }

        @Override
        public String toString() {
            return "Completed";
        }
    }

    /**
     * Both fields are non-null. message is empty unless given.
     */
    public static final class Failed implements ShareOutcome {

        public final String errorCode;

        public final String message;

        /**
         * Throws if either argument is null.
         */
        public Failed(String errorCode, String message) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(message, "message");
            this.errorCode = errorCode;
            this.message = message;
        }

        /**
         * Equal to Failed(errorCode, "").
         */
        public Failed(String errorCode) {
            this(errorCode, "");
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean equals(Object obj) {
            // The code and message must both match for two results to be equal.
            if (this == obj) return true;
            else if (!(obj instanceof Failed)) {
                return false;
            }
            else {
                Failed failed = (Failed) obj;
                if (!Intrinsics.areEqual(this.errorCode, failed.errorCode)) {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.message, failed.message)) {
                    return false;
                }
                else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with multiplier 31; a code hash h1 and a message hash h2
            // give h1 * 31 + h2, wrapping silently on int overflow.
            return (this.errorCode.hashCode() * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(errorCode=" + this.errorCode + ", message=" + this.message + ")";
        }

        // Substitutes the default value for each argument whose bit is set in mask.
        public Failed(String errorCode, String message, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces errorCode with "share.dispatch_failed" and bit 2 replaces message
            // with "". Example: mask 3 yields Failed("share.dispatch_failed", "") whatever
            // arguments were passed.
            this((mask & 1) != 0 ? "share.dispatch_failed" : errorCode, (mask & 2) != 0 ? "" : message);
        }
    }

    /**
     * A singleton with no data. noticeText treats it like Completed and shows nothing.
     */
    public static final class Launched implements ShareOutcome {

        public static final Launched INSTANCE = new Launched();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Launched);
        }

        @Override
        public int hashCode() {
            return 1764343631;
        }

        @Override
        public String toString() {
            return "Launched";
        }
    }

    /**
     * Holds a non-null reason. noticeText shows the same generic unavailable text for every
     * reason.
     */
    public static final class Unsupported implements ShareOutcome {

        public final String reason;

        public Unsupported(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unsupported)) {
                return false;
            }
            Unsupported unsupported = (Unsupported) obj;
            if (!Intrinsics.areEqual(this.reason, unsupported.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only reason.
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Unsupported(reason=" + this.reason + ")";
        }
    }
}
