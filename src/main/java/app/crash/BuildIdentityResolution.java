/*
 * Holds the identity chosen for a crash together with the source that chose it; identity is null
 * when the store leaves the crash unattributed. Equality and hashing use both fields.
 */
package app.crash;

import com.drarinex.fire.crash.CrashBuildIdentity;

import kotlin.jvm.internal.Intrinsics;

public final class BuildIdentityResolution {
   public final CrashBuildIdentity identity;
   public final BuildIdentitySource source;

   /**
    * source must be non-null; identity may be null.
    */
   public BuildIdentityResolution(CrashBuildIdentity identity, BuildIdentitySource source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.identity = identity;
      this.source = source;
   }

   public final CrashBuildIdentity getIdentity() {
      return this.identity;
   }

   public final BuildIdentitySource getSource() {
      return this.source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BuildIdentityResolution)) {
         return false;
      } else {
         BuildIdentityResolution that = (BuildIdentityResolution) other;
         if (!Intrinsics.areEqual(this.identity, that.identity)) {
            return false;
         } else {
            return this.source == that.source;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null identity hashes as 0, so unattributed results still hash consistently.
      int identityHash = this.identity == null ? 0 : this.identity.hashCode();
      return identityHash * 31 + this.source.hashCode();
   }

   @Override
   public String toString() {
      return "CrashBuildIdentityResolution(identity=" + this.identity + ", source=" + this.source + ")";
   }
}
