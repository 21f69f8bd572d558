/*
 * Models the outcome of a launch attempt as one of three types. Cancelled and Launched carry no
 * data and each exposes a shared instance, while Failed carries a required message and an optional
 * platform code. Every type defines equals, hashCode and toString, so results can be compared by
 * value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface LaunchResult {
   final class Cancelled implements LaunchResult {
      /**
       * Shared instance; equals accepts any Cancelled, so a separately created one still compares
       * equal.
       */
      public static final LaunchResult.Cancelled INSTANCE = new LaunchResult.Cancelled();

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LaunchResult.Cancelled;
         }
      }

      public int hashCode() {
         // A fixed constant, so every Cancelled hashes alike, consistent with equals.
         return 1329136421;
      }

      public String toString() {
         return "Cancelled";
      }
   }

   final class Failed implements LaunchResult {
      public final String message;
      /**
       * May be null; only message is checked in the constructor.
       */
      public final String platformCode;

      public Failed(String message, String platformCode) {
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
         this.platformCode = platformCode;
      }

      public final String getMessage() {
         return this.message;
      }

      public final String getPlatformCode() {
         return this.platformCode;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LaunchResult.Failed)) {
            return false;
         } else {
            LaunchResult.Failed failed = (LaunchResult.Failed)other;
            if (!Intrinsics.areEqual(this.message, failed.message)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.platformCode, failed.platformCode);
            }
         }
      }

      public int hashCode() {
         int result = this.message.hashCode() * 31;
         String platformCode = this.platformCode;
         // A null platformCode adds 0. For example message "x" with no code hashes to 120*31 =
         // 3720.
         return result + (platformCode == null ? 0 : platformCode.hashCode());
      }

      public String toString() {
         return "Failed(message=" + this.message + ", platformCode=" + this.platformCode + ")";
      }
   }

   final class Launched implements LaunchResult {
      public static final LaunchResult.Launched INSTANCE = new LaunchResult.Launched();

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LaunchResult.Launched;
         }
      }

      public int hashCode() {
         return 698460990;
      }

      public String toString() {
         return "Launched";
      }
   }
}
