/*
 * Singleton that reads values from the registry's getQua object on each call. currentMode matches
 * that object's channel against PrivacyMode constant names. getModeName and toString return its
 * value, and getModeOrdinal returns its version code.
 */
package app.core;

import app.analytics.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PrivacyModeHolder {
   public static final PrivacyModeHolder instance = new PrivacyModeHolder();

   // Mode whose name matches the current setting, OFF when none does.
   public final PrivacyMode currentMode() {
      // Linear search with an exact, case-sensitive name match. A null or unmatched channel falls
      // back to OFF.
      Iterator iterator = PrivacyMode.getEntries().iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (!Intrinsics.areEqual(((PrivacyMode)match).name(), ServiceRegistry.INSTANCE.getQua().getChannel()));

      PrivacyMode mode = (PrivacyMode)match;
      return mode == null ? PrivacyMode.OFF : mode;
   }

   public final String getModeName() {
      return ServiceRegistry.INSTANCE.getQua().getValue();
   }

   public final int getModeOrdinal() {
      return ServiceRegistry.INSTANCE.getQua().getVersionCode();
   }

   @Override
   public String toString() {
      return this.getModeName();
   }
}
