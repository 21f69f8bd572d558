/*
 * An IllegalStateException that also carries a MediaPickerErrorCode, which
 * MediaPickerResult.Failed reads back when it is given no explicit code.
 */
package app.mediapicker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaPickerException extends IllegalStateException {
	public final MediaPickerErrorCode code;

	public MediaPickerException(MediaPickerErrorCode code, String message, Throwable cause, int mask,
			DefaultConstructorMarker marker) {
		// Mask bit 4 replaces the cause with null.
		this(code, message, (mask & 4) != 0 ? null : cause);
	}

	public final MediaPickerErrorCode getCode() {
		return code;
	}

	public MediaPickerException(MediaPickerErrorCode code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}
}
