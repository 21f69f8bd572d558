/*
 * Lists the states a purchase flow can report, as one interface implemented by small immutable
 * value classes. States with no data are shared singletons, and the rest carry a user order, a
 * payment completion, credit counts or an error. Each class compares by its type and its fields,
 * so two states built from equal data are equal. The two error states also stamp each instance
 * with a number taken from a static counter on their own class, which can make otherwise identical
 * errors compare unequal. Nothing here moves between states; the interface only names the possible
 * values.
 */
package app.pay;

import com.drarinex.fire.pay.model.PaymentCompletion;
import com.drarinex.fire.pay.model.UserOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PurchaseState {

    /**
     * Holds a single non-null order, and equals and hashCode delegate entirely to it.
     */
    public static final class BindSuccess implements PurchaseState {
        public final UserOrder order;

        public BindSuccess(UserOrder order) {
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BindSuccess)) {
                return false;
            }
            BindSuccess bindSuccess = (BindSuccess) other;
            return Intrinsics.areEqual(this.order, bindSuccess.order);
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "BindSuccess(order=" + this.order + ")";
        }
    }

    /**
     * Holds only a completion, so two pending states are equal exactly when their completions are
     * equal.
     */
    public static final class CreditPackPurchasePending implements PurchaseState {
        public final PaymentCompletion completion;

        public CreditPackPurchasePending(PaymentCompletion completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            this.completion = completion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditPackPurchasePending)) {
                return false;
            }
            CreditPackPurchasePending creditPackPurchasePending = (CreditPackPurchasePending) other;
            return Intrinsics.areEqual(this.completion, creditPackPurchasePending.completion);
        }

        @Override
        public int hashCode() {
            return this.completion.hashCode();
        }

        @Override
        public String toString() {
            return "CreditPackPurchasePending(completion=" + this.completion + ")";
        }
    }

    public static final class CreditPackPurchaseSuccess implements PurchaseState {
        public final PaymentCompletion completion;
        /**
         * Plain long counts that are compared by value in equals. In hashCode they are folded with
         * Long.hashCode, which XORs the upper and lower 32 bits; for example, 5 hashes to 5.
         */
        public final long grantCredits;
        public final long availableCredits;

        public CreditPackPurchaseSuccess(PaymentCompletion completion, long grantCredits, long availableCredits) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            this.completion = completion;
            this.grantCredits = grantCredits;
            this.availableCredits = availableCredits;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditPackPurchaseSuccess)) {
                return false;
            }
            CreditPackPurchaseSuccess creditPackPurchaseSuccess = (CreditPackPurchaseSuccess) other;
            if (!Intrinsics.areEqual(this.completion, creditPackPurchaseSuccess.completion)) {
                return false;
            }
            return this.grantCredits == creditPackPurchaseSuccess.grantCredits && this.availableCredits == creditPackPurchaseSuccess.availableCredits;
        }

        @Override
        public int hashCode() {
            // Mixes completion, grantCredits and availableCredits in that order with the
            // multiplier 31, matching the fields equals checks.
            return (((this.completion.hashCode() * 31) + Long.hashCode(this.grantCredits)) * 31) + Long.hashCode(this.availableCredits);
        }

        @Override
        public String toString() {
            PaymentCompletion completion = this.completion;
            long grantCredits = this.grantCredits;
            long availableCredits = this.availableCredits;
            return "CreditPackPurchaseSuccess(completion=" + completion + ", grantCredits=" + grantCredits + ", availableCredits=" + availableCredits + ")";
        }
    }

    public static final class Error implements PurchaseState {
        /**
         * Shared by every Error instance, it holds the number the next defaulted Error will
         * receive. It starts at 0, so the first such Error gets 0 and leaves the counter at 1.
         */
        public static long sequenceCounter;
        public final String message;
        public final ErrorKind kind;
        public final String code;
        public final long sequenceNumber;
        /**
         * Owns the counter access for defaulted constructions.
         */
        public static final ErrorSequenceSource Companion = new ErrorSequenceSource(null);

        public static final class ErrorSequenceSource {
            public ErrorSequenceSource() {
            }

            public ErrorSequenceSource(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Static route into nextSequence, used by the defaulting constructor.
             */
            public static final long nextSequenceOf(ErrorSequenceSource source) {
                return source.nextSequence();
            }

            /**
             * Reads the counter, stores the value plus one, and returns the value read. For
             * example, with the counter at 3 it returns 3 and leaves 4.
             */
            public final long nextSequence() {
                long current = Error.getSequenceCounter();
                Error.setSequenceCounter(1 + current);
                return current;
            }
        }

        // Each set bit of defaults makes the matching argument take its default value.
        public Error(String message, ErrorKind kind, String code, long sequenceNumber, int defaults, DefaultConstructorMarker marker) {
            // Bit 2 selects ErrorKind.Message for kind, bit 4 an empty code, and bit 8 a number
            // from the counter. Message has no default and bit 1 is never tested. With defaults 8,
            // as the three-argument constructor passes, the given sequenceNumber is ignored.
            this(message, (defaults & 2) != 0 ? ErrorKind.Message : kind, (defaults & 4) != 0 ? "" : code, (defaults & 8) != 0 ? ErrorSequenceSource.nextSequenceOf(Companion) : sequenceNumber);
        }

        public static final long getSequenceCounter() {
            return sequenceCounter;
        }

        public static final void setSequenceCounter(long value) {
            sequenceCounter = value;
        }

        public final ErrorKind getKind() {
            return this.kind;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            // The sequence number is part of equality, so errors with the same message, kind and
            // code still differ unless their numbers match. Kind is compared by reference.
            if (!Intrinsics.areEqual(this.message, error.message) || this.kind != error.kind || !Intrinsics.areEqual(this.code, error.code) || this.sequenceNumber != error.sequenceNumber) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Includes the sequence number, matching equals, so otherwise identical errors usually
            // hash differently.
            return (((((this.message.hashCode() * 31) + this.kind.hashCode()) * 31) + this.code.hashCode()) * 31) + Long.hashCode(this.sequenceNumber);
        }

        @Override
        public String toString() {
            String message = this.message;
            ErrorKind kind = this.kind;
            String code = this.code;
            long sequenceNumber = this.sequenceNumber;
            return "Error(message=" + message + ", kind=" + kind + ", code=" + code + ", seq=" + sequenceNumber + ")";
        }

        /**
         * Always draws a new number from the counter. Two calls with identical arguments while the
         * counter is 3 yield seq 3 and seq 4, and the results are not equal.
         */
        public Error(String message, ErrorKind kind, String code) {
            this(message, kind, code, 0L, 8, null);
        }

        /**
         * Stores the given number and leaves the counter untouched, so callers choosing the number
         * themselves can build Errors that are equal.
         */
        public Error(String message, ErrorKind kind, String code, long sequenceNumber) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(kind, "kind");
            Intrinsics.checkNotNullParameter(code, "code");
            this.message = message;
            this.kind = kind;
            this.code = code;
            this.sequenceNumber = sequenceNumber;
        }
    }

    public static final class Idle implements PurchaseState {
        /**
         * Single shared instance. Equals accepts any Idle by type, and hashCode is a fixed
         * constant so every Idle hashes alike.
         */
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Idle;
        }

        @Override
        public int hashCode() {
            return -734909209;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Loading implements PurchaseState {
        /**
         * Shared instance that equals any Loading by type, with a constant hash to match.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            return 735409993;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class LoggedIn implements PurchaseState {
        /**
         * Carries only the order, and compares and hashes by it alone.
         */
        public final UserOrder order;

        public LoggedIn(UserOrder order) {
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggedIn)) {
                return false;
            }
            LoggedIn loggedIn = (LoggedIn) other;
            return Intrinsics.areEqual(this.order, loggedIn.order);
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "LoggedIn(order=" + this.order + ")";
        }
    }

    public static final class LoggedOut implements PurchaseState {
        /**
         * Shared instance that equals any LoggedOut by type, with a constant hash to match.
         */
        public static final LoggedOut INSTANCE = new LoggedOut();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoggedOut;
        }

        @Override
        public int hashCode() {
            return -828669639;
        }

        @Override
        public String toString() {
            return "LoggedOut";
        }
    }

    /**
     * Pairs an order with the completion of its payment, and both must be non-null.
     */
    public static final class PaySuccess implements PurchaseState {
        public final UserOrder order;
        public final PaymentCompletion completion;

        public PaySuccess(UserOrder order, PaymentCompletion completion) {
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(completion, "completion");
            this.order = order;
            this.completion = completion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaySuccess)) {
                return false;
            }
            PaySuccess paySuccess = (PaySuccess) other;
            // Both the order and the completion must match for equality.
            if (!Intrinsics.areEqual(this.order, paySuccess.order) || !Intrinsics.areEqual(this.completion, paySuccess.completion)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as h(order)*31 + h(completion), using the same two fields as equals.
            return (this.order.hashCode() * 31) + this.completion.hashCode();
        }

        @Override
        public String toString() {
            UserOrder order = this.order;
            PaymentCompletion completion = this.completion;
            return "PaySuccess(order=" + order + ", completion=" + completion + ")";
        }
    }

    public static final class RestoreError implements PurchaseState {
        /**
         * This counter is separate from Error.sequenceCounter, so restore errors and general
         * errors are numbered independently, each from 0.
         */
        public static long sequenceCounter;
        public final String message;
        public final String code;
        public final long sequenceNumber;
        public static final RestoreErrorSequenceSource Companion = new RestoreErrorSequenceSource(null);

        public static final class RestoreErrorSequenceSource {
            public RestoreErrorSequenceSource() {
            }

            public RestoreErrorSequenceSource(DefaultConstructorMarker marker) {
                this();
            }

            public static final long nextSequenceOf(RestoreErrorSequenceSource source) {
                return source.nextSequence();
            }

            /**
             * Same post-increment as for Error: returns the current value and stores the next one.
             */
            public final long nextSequence() {
                long current = RestoreError.getSequenceCounter();
                RestoreError.setSequenceCounter(1 + current);
                return current;
            }
        }

        // Each set bit of defaults makes the matching argument take its default value.
        public RestoreError(String message, String code, long sequenceNumber, int defaults, DefaultConstructorMarker marker) {
            // Bit 2 gives an empty code and bit 4 a counter-drawn number. Message has no default.
            // With defaults 4 the given sequenceNumber is ignored.
            this(message, (defaults & 2) != 0 ? "" : code, (defaults & 4) != 0 ? RestoreErrorSequenceSource.nextSequenceOf(Companion) : sequenceNumber);
        }

        public static final long getSequenceCounter() {
            return sequenceCounter;
        }

        public static final void setSequenceCounter(long value) {
            sequenceCounter = value;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreError)) {
                return false;
            }
            RestoreError restoreError = (RestoreError) other;
            // Message, code and sequence number must all match, so two restore errors drawn from
            // the counter are never equal to each other.
            if (!Intrinsics.areEqual(this.message, restoreError.message) || !Intrinsics.areEqual(this.code, restoreError.code) || this.sequenceNumber != restoreError.sequenceNumber) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as (h(message)*31 + h(code))*31 + Long.hashCode(seq), covering exactly the
            // fields that equals compares.
            return (((this.message.hashCode() * 31) + this.code.hashCode()) * 31) + Long.hashCode(this.sequenceNumber);
        }

        @Override
        public String toString() {
            String message = this.message;
            String code = this.code;
            long sequenceNumber = this.sequenceNumber;
            return "RestoreError(message=" + message + ", code=" + code + ", seq=" + sequenceNumber + ")";
        }

        /**
         * Always takes the next RestoreError number. For example, the first call returns seq 0 and
         * the second seq 1, even with the same message and code.
         */
        public RestoreError(String message, String code) {
            this(message, code, 0L, 4, null);
        }

        /**
         * Stores the supplied number without advancing the counter.
         */
        public RestoreError(String message, String code, long sequenceNumber) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(code, "code");
            this.message = message;
            this.code = code;
            this.sequenceNumber = sequenceNumber;
        }
    }

    public static final class RestoreNone implements PurchaseState {
        /**
         * Shared instance that equals any RestoreNone by type, with a constant hash so all
         * instances hash alike.
         */
        public static final RestoreNone INSTANCE = new RestoreNone();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RestoreNone;
        }

        @Override
        public int hashCode() {
            return -337066381;
        }

        @Override
        public String toString() {
            return "RestoreNone";
        }
    }

    /**
     * Abstract implementation whose only member is a Companion holding a CompanionConstructor with
     * no state. The state classes here implement PurchaseState directly rather than extending it.
     */
    public static abstract class PurchaseStateBase implements PurchaseState {
        public static final CompanionConstructor Companion = new CompanionConstructor(null);

        public static final class CompanionConstructor {
            public CompanionConstructor() {
            }

            public CompanionConstructor(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class RestoreSuccess implements PurchaseState {
        /**
         * Holds the order alone, and equals and hashCode follow it.
         */
        public final UserOrder order;

        public RestoreSuccess(UserOrder order) {
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreSuccess)) {
                return false;
            }
            RestoreSuccess restoreSuccess = (RestoreSuccess) other;
            return Intrinsics.areEqual(this.order, restoreSuccess.order);
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "RestoreSuccess(order=" + this.order + ")";
        }
    }

    public static final class SessionRestored implements PurchaseState {
        /**
         * Holds the order alone, and equality and hash follow it. It is a distinct type from
         * LoggedIn and RestoreSuccess, so states built from the same order are still unequal.
         */
        public final UserOrder order;

        public SessionRestored(UserOrder order) {
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionRestored)) {
                return false;
            }
            SessionRestored sessionRestored = (SessionRestored) other;
            return Intrinsics.areEqual(this.order, sessionRestored.order);
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "SessionRestored(order=" + this.order + ")";
        }
    }
}
