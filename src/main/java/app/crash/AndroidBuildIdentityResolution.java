/*
 * Holds the outcome of working out which build produced an Android crash: the identity (null when
 * the crash is left unattributed), the source that chose it, and a process instance id. Equality,
 * hashing and toString cover all three fields, so two results with the same values compare equal.
 */
package app.crash;

import com.drarinex.fire.crash.CrashBuildIdentity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidBuildIdentityResolution {
   public final CrashBuildIdentity identity;
   public final BuildIdentitySource source;
   public final String processInstanceId;

   public AndroidBuildIdentityResolution(CrashBuildIdentity identity, BuildIdentitySource source, String processInstanceId) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(processInstanceId, "processInstanceId");
      this.identity = identity;
      this.source = source;
      this.processInstanceId = processInstanceId;
   }

   /**
    * Defaults constructor: when bit 4 of mask is set, processInstanceId becomes an empty string,
    * which the resolver uses for sources that carry no process id; the marker is ignored.
    */
   public AndroidBuildIdentityResolution(CrashBuildIdentity identity, BuildIdentitySource source, String processInstanceId, int mask, DefaultConstructorMarker marker) {
      this(identity, source, (mask & 4) != 0 ? "" : processInstanceId);
   }

   public final CrashBuildIdentity getIdentity() {
      return this.identity;
   }

   public final String getProcessInstanceId() {
      return this.processInstanceId;
   }

   public final BuildIdentitySource getSource() {
      return this.source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidBuildIdentityResolution)) {
         return false;
      } else {
         AndroidBuildIdentityResolution that = (AndroidBuildIdentityResolution) other;
         if (!Intrinsics.areEqual(this.identity, that.identity)) {
            return false;
         } else if (this.source != that.source) {
            return false;
         } else {
            return Intrinsics.areEqual(this.processInstanceId, that.processInstanceId);
         }
      }
   }

   @Override
   public int hashCode() {
      int identityHash = this.identity == null ? 0 : this.identity.hashCode();
      // A null identity hashes as 0; the fields are folded with factor 31, and source and id are
      // non-null because the main constructor checks them.
      return (identityHash * 31 + this.source.hashCode()) * 31 + this.processInstanceId.hashCode();
   }

   @Override
   public String toString() {
      return "AndroidCrashBuildIdentityResolution(identity=" + this.identity + ", source=" + this.source + ", processInstanceId=" + this.processInstanceId + ")";
   }
}
