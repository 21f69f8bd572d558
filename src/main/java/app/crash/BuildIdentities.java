/*
 * Shared helpers for build identity code: one lock object that the store synchronizes on for reads
 * and writes, a check for ASCII control characters, and a conversion of an identity into
 * symbolication data for a platform.
 */
package app.crash;

import com.drarinex.fire.crash.CrashBuildIdentity;
import com.drarinex.fire.crash.CrashSymbolication;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildIdentities {
   public static final Object lock = new Object();

   public static final Object getLock() {
      return lock;
   }

   public static final boolean containsControlChars(String text) {
      boolean found = false;

      for (int index = 0; index < text.length(); index++) {
         char ch = text.charAt(index);
         // Codes below 32 and 127 (DEL) count as control characters; every other character,
         // non-ASCII ones included, passes.
         if (ch < 32 || ch == 127) {
            found = true;
            break;
         }
      }

      return found;
   }

   public static final CrashSymbolication toSymbolication(CrashBuildIdentity identity, String platform) {
      Intrinsics.checkNotNullParameter(identity, "<this>");
      Intrinsics.checkNotNullParameter(platform, "platform");
      // The salt joins app id, version code, native build version, creation time and session id
      // with colons.
      String buildSalt = identity.getAppId() + ":" + identity.getAppVersionCode() + ":" + identity.getNativeBuildVersion() + ":" + identity.getCreatedAtMillis() + ":" + identity.getSessionId();
      String appId = identity.getAppId();
      String lowerPlatform = platform.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerPlatform, "toLowerCase(...)");
      // The platform is lower-cased with Locale.ROOT so the path does not depend on the device
      // locale; e.g. platform "Android" gives appId/android/versionCode/sessionId/createdAtMillis.
      String symbolPath = appId + "/" + lowerPlatform + "/" + identity.getAppVersionCode() + "/" + identity.getSessionId() + "/" + identity.getCreatedAtMillis();
      return new CrashSymbolication(buildSalt, symbolPath, true);
   }

   public static final boolean hasControlChars(String text) {
      return containsControlChars(text);
   }
}
