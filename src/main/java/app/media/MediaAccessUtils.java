package app.media;

import Q2.NoWhenBranchMatchedException;

import U2.Continuation;

public abstract class MediaAccessUtils {
  public static final Object getPermissionState(MediaDataSource mediaDataSource, MediaPermissionKind mediaPermissionKind, Continuation continuation) {
    // Only Unsupported defers to the data source. Every other status maps straight to an
    // AccessLevel without using the continuation.
    switch (mediaDataSource.getPermissionStatus(mediaPermissionKind)) {
      case Authorized:
        return AccessLevel.Full;
      case Limited:
        return AccessLevel.Limited;
      case Denied:
        return AccessLevel.Denied;
      case NotDetermined:
        return AccessLevel.Unknown;
      case Unsupported:
        return mediaDataSource.requestAccessLevel(continuation);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  // Uses the millisecond value when positive, otherwise the non-negative seconds value converted to milliseconds.
  public static final long resolveDurationMs(long durationMs, long durationSec) {
    // A zero or negative millisecond value falls back to the seconds value. For example, (1500, 9)
    // gives 1500.
    Long validMs = durationMs;
    if (validMs.longValue() <= 0L) {
      validMs = null;
    }
    return validMs != null ? validMs.longValue() : k3.h_2.e(durationSec, 0L) * 1000L;
  }
}
