/*
 * Defines the five states of the share flow: Preparing a request, Ready with per-target
 * capabilities and an optional notice, Dispatching to one chosen target, Failed with an error code
 * and message, and Closed. Every state except Closed carries the original request, so the reducer
 * can move between states without losing it. The data states are immutable values compared field
 * by field, and Closed is a singleton compared by type. ShareReducer builds all transitions from
 * these classes.
 */
package share;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareState {
	public static final class Closed implements ShareState {
		@NotNull
		public static final ShareState.Closed INSTANCE = new ShareState.Closed();

		@Override
		public boolean equals(@Nullable Object other) {
			// Equality depends only on the type, and the fixed hash returned below agrees with
			// that.
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareState.Closed)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 1658009863;
		}

		@NotNull
		@Override
		public String toString() {
			return "Closed";
		}
	}

	public static final class Failed implements ShareState {
		@NotNull
		public final ShareRequest request;
		@NotNull
		public final String errorCode;
		@NotNull
		public final String message;

		public Failed(@NotNull ShareRequest request, @NotNull String errorCode, @NotNull String message) {
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(errorCode, "errorCode");
			Intrinsics.checkNotNullParameter(message, "message");
			this.request = request;
			this.errorCode = errorCode;
			this.message = message;
		}

		@NotNull
		public final ShareRequest getRequest() {
			return this.request;
		}

		@NotNull
		@Override
		public String toString() {
			ShareRequest request = this.request;
			String errorCode = this.errorCode;
			String message = this.message;
			return "Failed(request=" + request + ", errorCode=" + errorCode + ", message=" + message + ")";
		}

		@Override
		public int hashCode() {
			// Combines the three field hashes in order, multiplying the running value by 31 before
			// each addition. Equal request, code and message always give the same hash.
			return (this.request.hashCode() * 31 + this.errorCode.hashCode()) * 31 + this.message.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareState.Failed)) {
				return false;
			} else {
				ShareState.Failed that = (ShareState.Failed) other;
				// Equal only when request, error code and message all match.
				if (!Intrinsics.areEqual(this.request, that.request)) {
					return false;
				} else if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
					return false;
				} else if (!Intrinsics.areEqual(this.message, that.message)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class Preparing implements ShareState {
		@NotNull
		public final ShareRequest request;

		public Preparing(@NotNull ShareRequest request) {
			Intrinsics.checkNotNullParameter(request, "request");
			// Holds the request alone, since capabilities arrive only with the Prepared event that
			// leads to Ready.
			this.request = request;
		}

		@NotNull
		public final ShareRequest getRequest() {
			return this.request;
		}

		@NotNull
		@Override
		public String toString() {
			return "Preparing(request=" + this.request + ")";
		}

		@Override
		public int hashCode() {
			return this.request.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareState.Preparing)) {
				return false;
			} else {
				ShareState.Preparing that = (ShareState.Preparing) other;
				if (!Intrinsics.areEqual(this.request, that.request)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class Ready implements ShareState {
		@NotNull
		public final ShareRequest request;
		@NotNull
		public final Map<ShareTarget, ProviderAvailability> capabilities;
		@Nullable
		public final ShareOutcome notice;

		public Ready(@NotNull ShareRequest request, @NotNull Map<ShareTarget, ProviderAvailability> capabilities, @Nullable ShareOutcome notice) {
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(capabilities, "capabilities");
			this.request = request;
			this.capabilities = capabilities;
			this.notice = notice;
		}

		// Kotlin default-argument constructor: bit 4 of the mask leaves the notice out
		public Ready(ShareRequest request, Map<ShareTarget, ProviderAvailability> capabilities, ShareOutcome notice, int mask, DefaultConstructorMarker marker) {
			// Mask 4 drops the passed notice, so the reducer's call with mask 4 builds a Ready
			// with a null notice.
			this(request, capabilities, (mask & 4) != 0 ? null : notice);
		}

		// Kotlin default-argument copy: each mask bit keeps the current value of one property
		public static ShareState.Ready copy$default(ShareState.Ready ready, ShareRequest request, Map capabilities, ShareOutcome notice, int mask, Object marker) {
			// Each set bit replaces the passed argument with the current field. With mask 3, bits
			// 1 and 2 keep request and capabilities, and bit 4 is clear, so the passed notice is
			// used.
			if ((mask & 1) != 0) {
				request = ready.request;
			}

			if ((mask & 2) != 0) {
				capabilities = ready.capabilities;
			}

			if ((mask & 4) != 0) {
				notice = ready.notice;
			}

			return ready.copy(request, capabilities, notice);
		}

		@NotNull
		public final ShareState.Ready copy(@NotNull ShareRequest request, @NotNull Map<ShareTarget, ProviderAvailability> capabilities, @Nullable ShareOutcome notice) {
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(capabilities, "capabilities");
			// Always builds a new Ready and leaves the receiver unchanged. The capabilities map is
			// passed on by reference.
			return new ShareState.Ready(request, capabilities, notice);
		}

		@NotNull
		public final Map<ShareTarget, ProviderAvailability> getCapabilities() {
			return this.capabilities;
		}

		@Nullable
		public final ShareOutcome getNotice() {
			return this.notice;
		}

		@NotNull
		public final ShareRequest getRequest() {
			return this.request;
		}

		@NotNull
		@Override
		public String toString() {
			ShareRequest request = this.request;
			Map capabilities = this.capabilities;
			ShareOutcome notice = this.notice;
			return "Ready(request=" + request + ", capabilities=" + capabilities + ", notice=" + notice + ")";
		}

		@Override
		public int hashCode() {
			int result = (this.request.hashCode() * 31 + this.capabilities.hashCode()) * 31;
			ShareOutcome notice = this.notice;
			// A null notice contributes 0, so two Ready states differing only in null versus a
			// notice whose hash is 0 share a hash but are still unequal.
			return result + (notice == null ? 0 : notice.hashCode());
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareState.Ready)) {
				return false;
			} else {
				ShareState.Ready that = (ShareState.Ready) other;
				if (!Intrinsics.areEqual(this.request, that.request)) {
					return false;
				} else if (!Intrinsics.areEqual(this.capabilities, that.capabilities)) {
					return false;
				} else if (!Intrinsics.areEqual(this.notice, that.notice)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	public static final class Dispatching implements ShareState {
		@NotNull
		public final ShareRequest request;
		@NotNull
		public final Map<ShareTarget, ProviderAvailability> capabilities;
		@NotNull
		public final ShareTarget target;

		public Dispatching(@NotNull ShareRequest request, @NotNull Map<ShareTarget, ProviderAvailability> capabilities, @NotNull ShareTarget target) {
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(capabilities, "capabilities");
			Intrinsics.checkNotNullParameter(target, "target");
			this.request = request;
			this.capabilities = capabilities;
			// Keeps the capabilities of the Ready it came from, so a non-final outcome can rebuild
			// Ready without preparing again.
			this.target = target;
		}

		@NotNull
		public final Map<ShareTarget, ProviderAvailability> getCapabilities() {
			return this.capabilities;
		}

		@NotNull
		public final ShareRequest getRequest() {
			return this.request;
		}

		@NotNull
		public final ShareTarget getTarget() {
			return this.target;
		}

		@NotNull
		@Override
		public String toString() {
			ShareRequest request = this.request;
			Map capabilities = this.capabilities;
			ShareTarget target = this.target;
			return "Dispatching(request=" + request + ", capabilities=" + capabilities + ", target=" + target + ")";
		}

		@Override
		public int hashCode() {
			return (this.request.hashCode() * 31 + this.capabilities.hashCode()) * 31 + this.target.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShareState.Dispatching)) {
				return false;
			} else {
				ShareState.Dispatching that = (ShareState.Dispatching) other;
				if (!Intrinsics.areEqual(this.request, that.request)) {
					return false;
				} else if (!Intrinsics.areEqual(this.capabilities, that.capabilities)) {
					return false;
				} else {
					// The target is compared by reference, while request and capabilities are
					// compared with equals.
					return this.target == that.target;
				}
			}
		}
	}
}
