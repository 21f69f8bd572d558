/*
 * Chooses the build identity for an Android crash in three steps. A decoded embedded snapshot for
 * the same app wins. Otherwise the current installation is used if the crash happened at or after
 * the native library's last update. Otherwise the crash is left unattributed.
 */
package app.crash;

import app.crash.BuildIdentitySnapshotCodec.Snapshot;

import com.drarinex.fire.crash.CrashBuildIdentity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AndroidBuildIdentityResolver {
   public static final AndroidBuildIdentityResolver INSTANCE = new AndroidBuildIdentityResolver();

   public final AndroidBuildIdentityResolution resolve(byte[] embeddedState, long crashTimeMillis, Long nativeLibraryLastUpdateMillis, CrashBuildIdentity currentIdentity) {
      Intrinsics.checkNotNullParameter(currentIdentity, "currentIdentity");
      Snapshot snapshot = BuildIdentitySnapshotCodec.INSTANCE.decodeSnapshot(embeddedState);
      // App ids compare ignoring case; a snapshot for another app, or undecodable state, falls
      // through to the time check.
      if (snapshot != null && StringsKt.equals(snapshot.getIdentity().getAppId(), currentIdentity.getAppId(), true)) {
         return new AndroidBuildIdentityResolution(snapshot.getIdentity(), BuildIdentitySource.ProcessStateSummary, snapshot.getProcessInstanceId());
      }

      // A null or non-positive update time skips this branch; e.g. with an update at 1000, a crash
      // at 1500 picks the current build and a crash at 900 does not.
      if (nativeLibraryLastUpdateMillis != null && nativeLibraryLastUpdateMillis.longValue() > 0L && crashTimeMillis >= nativeLibraryLastUpdateMillis.longValue()) {
         return new AndroidBuildIdentityResolution(currentIdentity, BuildIdentitySource.CurrentInstallation, (String) null, 4, (DefaultConstructorMarker) null);
      }

      return new AndroidBuildIdentityResolution((CrashBuildIdentity) null, BuildIdentitySource.LegacyUnattributed, (String) null, 4, (DefaultConstructorMarker) null);
   }
}
