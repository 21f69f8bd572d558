/*
 * Immutable value pairing a rationale scene with a permission stage, an optional result and an
 * optional callback. Two predicates read it: needsAttention looks only at the stage, and
 * isResolved also weighs the result and the callback's rationale flag. copy and copy$default build
 * modified copies, and equals and hashCode compare all four fields.
 */
package app.core;

import app.analytics.PermissionApi;
import app.analytics.PermissionResult;
import app.analytics.PermissionStatus;
import app.analytics.RationaleScene;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestSnapshot {
   public final RationaleScene scene;
   public final PermissionStatus stage;
   public final PermissionResult result;
   public final PermissionApi.PermissionCallback mediaAccessState;

   public PermissionRequestSnapshot(RationaleScene scene, PermissionStatus stage, PermissionResult result, PermissionApi.PermissionCallback mediaAccessState) {
      this.scene = scene;
      this.stage = stage;
      this.result = result;
      this.mediaAccessState = mediaAccessState;
   }

   // Bits of mask mark the values taken over from the given snapshot.
   public static PermissionRequestSnapshot copy$default(PermissionRequestSnapshot snapshot, RationaleScene scene, PermissionStatus stage, PermissionResult result, PermissionApi.PermissionCallback mediaAccessState, int mask, Object marker) {
      // Bit 1 keeps scene, 2 stage, 4 result and 8 the callback. For example, mask 13 replaces
      // only stage.
      if ((mask & 1) != 0) {
         scene = snapshot.scene;
      }

      if ((mask & 2) != 0) {
         stage = snapshot.stage;
      }

      if ((mask & 4) != 0) {
         result = snapshot.result;
      }

      if ((mask & 8) != 0) {
         mediaAccessState = snapshot.mediaAccessState;
      }

      return snapshot.copy(scene, stage, result, mediaAccessState);
   }

   public final PermissionRequestSnapshot copy(RationaleScene scene, PermissionStatus stage, PermissionResult result, PermissionApi.PermissionCallback mediaAccessState) {
      return new PermissionRequestSnapshot(scene, stage, result, mediaAccessState);
   }

   public final PermissionApi.PermissionCallback getMediaAccessState() {
      return this.mediaAccessState;
   }

   public final RationaleScene getScene() {
      return this.scene;
   }

   /**
    * True for exactly three stages: NeedRationale, Denied and BlockByOs. Any other stage returns
    * false.
    */
   public final boolean needsAttention() {
      return this.stage == PermissionStatus.NeedRationale || this.stage == PermissionStatus.Denied || this.stage == PermissionStatus.BlockByOs;
   }

   public final boolean isResolved() {
      // Resolved at once when the OS blocks the request or the result is PermanentlyDenied.
      // Otherwise it needs a callback whose rationale flag is false, so a null callback or a
      // rationale of true gives false.
      if (this.stage != PermissionStatus.BlockByOs && !Intrinsics.areEqual(this.result, PermissionResult.PermanentlyDenied.INSTANCE)) {
         PermissionApi.PermissionCallback callback = this.mediaAccessState;
         if (callback == null || callback.getRationale()) {
            return false;
         }
      }

      return true;
   }

   public final PermissionStatus getStage() {
      return this.stage;
   }

   @Override
   public String toString() {
      return "PermissionRequestSnapshot(scene=" + this.scene + ", stage=" + this.stage + ", result=" + this.result + ", mediaAccessState=" + this.mediaAccessState + ")";
   }

   @Override
   public int hashCode() {
      // Scene and stage are hashed directly, so both must be non-null here. A null result or
      // callback adds 0, which keeps this consistent with equals.
      int hash = (this.scene.hashCode() * 31 + this.stage.hashCode()) * 31;
      PermissionResult result = this.result;
      hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
      PermissionApi.PermissionCallback callback = this.mediaAccessState;
      return hash + (callback != null ? callback.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once. Otherwise the fields are compared in declaration
      // order, and the first mismatch returns false.
      if (this != other) {
         if (!(other instanceof PermissionRequestSnapshot)) {
            return false;
         }

         PermissionRequestSnapshot snapshot = (PermissionRequestSnapshot)other;
         if (!Intrinsics.areEqual(this.scene, snapshot.scene)) {
            return false;
         }

         if (this.stage != snapshot.stage) {
            return false;
         }

         if (!Intrinsics.areEqual(this.result, snapshot.result)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mediaAccessState, snapshot.mediaAccessState)) {
            return false;
         }
      }

      return true;
   }
}
