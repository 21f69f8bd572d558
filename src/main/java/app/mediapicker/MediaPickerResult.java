/*
 * Models three outcomes: Cancelled as one shared instance, Failed with a throwable and a
 * MediaPickerErrorCode, and Selected with a list of assets. Each outcome defines its own equals,
 * hashCode and toString, so results can be compared by content.
 */
package app.mediapicker;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface MediaPickerResult {
	final class Cancelled implements MediaPickerResult {
		/**
		 * Use this single instance. Even so, equals accepts any Cancelled object, and hashCode
		 * returns a fixed constant, so every Cancelled hashes alike.
		 */
		public static final MediaPickerResult.Cancelled INSTANCE = new MediaPickerResult.Cancelled();

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof MediaPickerResult.Cancelled)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return 880885268;
		}

		@Override
		public String toString() {
			return "Cancelled";
		}
	}

	final class Failed implements MediaPickerResult {
		public final Throwable error;
		public final MediaPickerErrorCode code;

		public Failed(Throwable error, MediaPickerErrorCode code) {
			this.error = error;
			this.code = code;
		}

		public final MediaPickerErrorCode getCode() {
			return code;
		}

		public final Throwable getError() {
			return error;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof MediaPickerResult.Failed)) {
				return false;
			}
			MediaPickerResult.Failed other = (MediaPickerResult.Failed) o;
			if (!Intrinsics.areEqual(error, other.error)) {
				return false;
			}
			return code == other.code;
		}

		@Override
		public int hashCode() {
			// Calls hashCode on error and code directly, so both must be non-null here.
			return error.hashCode() * 31 + code.hashCode();
		}

		@Override
		public String toString() {
			return "Failed(error=" + error + ", code=" + code + ")";
		}

		public Failed(Throwable error, MediaPickerErrorCode code, int mask, DefaultConstructorMarker marker) {
			// Mask bit 2 discards the given code and derives one from error through codeOf, so a
			// MediaPickerException's own code carries over.
			this(error, (mask & 2) != 0 ? codeOf(error) : code);
		}

		/** The code carried by a MediaPickerException, otherwise PlatformFailure. */
		private static MediaPickerErrorCode codeOf(Throwable error) {
			// Any other throwable, or a MediaPickerException whose code is null, maps to
			// PlatformFailure.
			if (error instanceof MediaPickerException) {
				MediaPickerErrorCode code = ((MediaPickerException) error).getCode();
				if (code != null) {
					return code;
				}
			}
			return MediaPickerErrorCode.PlatformFailure;
		}
	}

	final class Selected implements MediaPickerResult {
		public final List assets;

		public Selected(List assets) {
			this.assets = assets;
		}

		public final List getAssets() {
			return assets;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof MediaPickerResult.Selected)) {
				return false;
			}
			MediaPickerResult.Selected other = (MediaPickerResult.Selected) o;
			// Equality follows the list's own equals, which for standard lists compares elements
			// pairwise in order.
			if (!Intrinsics.areEqual(assets, other.assets)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return assets.hashCode();
		}

		@Override
		public String toString() {
			return "Selected(assets=" + assets + ")";
		}
	}
}
