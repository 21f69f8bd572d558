/*
 * Tracks one seek gesture in Compose snapshot state. beginSeek opens it when the source is
 * seekable, seekTo records and forwards positions while it is open, and endSeek clears the pending
 * position and closes it. A call made out of that order returns false and does not invoke its
 * callback.
 */
package app.media;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekState {

	public final boolean endSeek(Function0 onSeekEnd) {
		Intrinsics.checkNotNullParameter(onSeekEnd, "onSeekEnd");
		if (!isSeeking()) {
			return false;
		}
		// Cleared before onSeekEnd runs, so the callback already sees no pending position and
		// seeking false.
		setPendingPosition(null);
		setSeeking(false);
		onSeekEnd.invoke();
		return true;
	}
	private final MutableState pendingPosition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
	public final MutableState seeking = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

	public final Long getPendingPosition() {
		return (Long) pendingPosition.getValue();
	}

	public final boolean isSeeking() {
		return ((Boolean) seeking.getValue()).booleanValue();
	}

	public final void setSeeking(boolean z) {
		seeking.setValue(Boolean.valueOf(z));
	}

	public final boolean seekTo(long positionMs, Function1 onSeek) {
		Intrinsics.checkNotNullParameter(onSeek, "onSeek");
		if (!isSeeking()) {
			return false;
		}
		setPendingPosition(positionMs);
		onSeek.invoke(positionMs);
		return true;
	}

	public final boolean beginSeek(boolean seekable, Function0 onSeekStart) {
		Intrinsics.checkNotNullParameter(onSeekStart, "onSeekStart");
		// A second beginSeek while already seeking returns false and does not call onSeekStart
		// again.
		if (!seekable || isSeeking()) {
			return false;
		}
		setSeeking(true);
		onSeekStart.invoke();
		return true;
	}

	public final void setPendingPosition(Long position) {
		pendingPosition.setValue(position);
	}
}
