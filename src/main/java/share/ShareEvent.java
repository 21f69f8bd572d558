/*
 * Defines the events that drive the share flow's state machine: opening a request, preparation
 * succeeding or failing, picking a target, a target's outcome, retry and close. Each event with
 * data is an immutable value with equals, hashCode and toString over its fields. Retry and Close
 * carry no data and use shared INSTANCE singletons. ShareReducer.reduce takes these events one at
 * a time.
 */
package share;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareEvent {
	public static final class Open implements ShareEvent {
		@NotNull
		public final ShareRequest request;

		public Open(@NotNull ShareRequest request) {
			Intrinsics.checkNotNullParameter(request, "request");
			this.request = request;
		}

		@NotNull
		public final ShareRequest getRequest() {
			return this.request;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.Open)) {
				return false;
			} else {
				// Two Open events are equal exactly when their requests are equal, so hashCode
				// uses only the request's hash.
				ShareEvent.Open that = (ShareEvent.Open) other;
				if (!Intrinsics.areEqual(this.request, that.request)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			return this.request.hashCode();
		}

		@NotNull
		@Override
		public String toString() {
			return "Open(request=" + this.request + ")";
		}
	}

	public static final class Prepared implements ShareEvent {
		@NotNull
		public final Map<ShareTarget, ProviderAvailability> capabilities;

		public Prepared(@NotNull Map<ShareTarget, ProviderAvailability> capabilities) {
			Intrinsics.checkNotNullParameter(capabilities, "capabilities");
			// The map is stored as passed, not copied. Later changes made through the caller's
			// reference show up in equals, hashCode and toString.
			this.capabilities = capabilities;
		}

		@NotNull
		public final Map<ShareTarget, ProviderAvailability> getCapabilities() {
			return this.capabilities;
		}

		@NotNull
		@Override
		public String toString() {
			Map capabilities = this.capabilities;
			return "Prepared(capabilities=" + capabilities + ")";
		}

		@Override
		public int hashCode() {
			return this.capabilities.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.Prepared)) {
				return false;
			} else {
				ShareEvent.Prepared that = (ShareEvent.Prepared) other;
				if (!Intrinsics.areEqual(this.capabilities, that.capabilities)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class PreparationFailed implements ShareEvent {
		@NotNull
		public final String errorCode;
		@NotNull
		public final String message;

		public PreparationFailed(@NotNull String errorCode, @NotNull String message) {
			Intrinsics.checkNotNullParameter(errorCode, "errorCode");
			Intrinsics.checkNotNullParameter(message, "message");
			this.errorCode = errorCode;
			this.message = message;
		}

		// Kotlin default-argument constructor: the mask bits pick the default error code and message
		public PreparationFailed(String errorCode, String message, int mask, DefaultConstructorMarker marker) {
			// A set bit takes the default for that argument. For example, mask 2 keeps the given
			// error code with an empty message, and mask 3 gives "share.prepare_failed" with an
			// empty message.
			this((mask & 1) != 0 ? "share.prepare_failed" : errorCode, (mask & 2) != 0 ? "" : message);
		}

		@NotNull
		public final String getErrorCode() {
			return this.errorCode;
		}

		@NotNull
		public final String getMessage() {
			return this.message;
		}

		@NotNull
		@Override
		public String toString() {
			String errorCode = this.errorCode;
			String message = this.message;
			return "PreparationFailed(errorCode=" + errorCode + ", message=" + message + ")";
		}

		@Override
		public int hashCode() {
			// Combines the two string hashes as 31 times the first plus the second, wrapping on
			// int overflow. For error code "a" (hash 97) and message "b" (hash 98), this gives 97
			// * 31 + 98 = 3105.
			return this.errorCode.hashCode() * 31 + this.message.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.PreparationFailed)) {
				return false;
			} else {
				ShareEvent.PreparationFailed that = (ShareEvent.PreparationFailed) other;
				if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
					return false;
				} else if (!Intrinsics.areEqual(this.message, that.message)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class SelectTarget implements ShareEvent {
		@NotNull
		public final ShareTarget target;

		public SelectTarget(@NotNull ShareTarget target) {
			Intrinsics.checkNotNullParameter(target, "target");
			this.target = target;
		}

		@NotNull
		public final ShareTarget getTarget() {
			return this.target;
		}

		@NotNull
		@Override
		public String toString() {
			return "SelectTarget(target=" + this.target + ")";
		}

		@Override
		public int hashCode() {
			return this.target.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.SelectTarget)) {
				return false;
			} else {
				ShareEvent.SelectTarget that = (ShareEvent.SelectTarget) other;
				// Targets are compared by reference with ==, not with equals.
				return this.target == that.target;
			}
		}
	}

	public static final class TargetResult implements ShareEvent {
		@NotNull
		public final ShareTarget target;
		@NotNull
		public final ShareOutcome outcome;

		public TargetResult(@NotNull ShareTarget target, @NotNull ShareOutcome outcome) {
			Intrinsics.checkNotNullParameter(target, "target");
			Intrinsics.checkNotNullParameter(outcome, "outcome");
			this.target = target;
			this.outcome = outcome;
		}

		@NotNull
		public final ShareOutcome getOutcome() {
			return this.outcome;
		}

		@NotNull
		public final ShareTarget getTarget() {
			return this.target;
		}

		@NotNull
		@Override
		public String toString() {
			ShareTarget target = this.target;
			ShareOutcome outcome = this.outcome;
			return "TargetResult(target=" + target + ", outcome=" + outcome + ")";
		}

		@Override
		public int hashCode() {
			return this.target.hashCode() * 31 + this.outcome.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.TargetResult)) {
				return false;
			} else {
				ShareEvent.TargetResult that = (ShareEvent.TargetResult) other;
				// The target is compared by reference, while the outcome is compared with equals.
				// Two results for the same target with equal outcomes are therefore equal.
				if (this.target != that.target) {
					return false;
				} else if (!Intrinsics.areEqual(this.outcome, that.outcome)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class Retry implements ShareEvent {
		@NotNull
		public static final ShareEvent.Retry INSTANCE = new ShareEvent.Retry();

		@Override
		public boolean equals(@Nullable Object other) {
			// Every Retry instance counts as equal, so the reducer's equals check matches any
			// Retry, not only INSTANCE.
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.Retry)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// A fixed constant hash, which fits equals because all Retry objects are equal.
			return -1987367178;
		}

		@NotNull
		@Override
		public String toString() {
			return "Retry";
		}
	}

	public static final class Close implements ShareEvent {
		@NotNull
		public static final ShareEvent.Close INSTANCE = new ShareEvent.Close();

		@Override
		public boolean equals(@Nullable Object other) {
			// As with Retry, equality depends only on the type, so any Close instance matches the
			// reducer's check.
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareEvent.Close)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// A fixed hash that agrees with the type-only equals.
			return -2001016250;
		}

		@NotNull
		@Override
		public String toString() {
			return "Close";
		}
	}
}
