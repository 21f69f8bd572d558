package app.media;

/**
 * Snapshot-state model for playback controls: whether they are shown (active), whether the speed
 * picker is open (pending), whether the user is seeking, and a revision counter. Because the
 * boolean states use structural equality, setting active to true twice is not a change; the
 * revision increment in activate, toggleSpeedPicker and dismissSpeedPicker is what lets readers
 * tell a repeated show apart. reset, and the hide path of toggleActive, leave revision alone.
 */
public final class PlaybackControlsVisibility {
   public final androidx.compose.runtime.MutableState active;
   public final androidx.compose.runtime.MutableState pending;
   public final androidx.compose.runtime.MutableState seeking;
   public final androidx.compose.runtime.MutableIntState revision;

   /**
    * Only active takes the given initial value; pending and seeking start false and revision at 0.
    */
   public PlaybackControlsVisibility(boolean active) {
      this.active = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(active, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.pending = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.seeking = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.revision = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
   }

   /**
    * Returns false and touches nothing when the picker is already closed; otherwise closes it,
    * bumps revision and returns true, leaving the controls active.
    */
   public final boolean dismissSpeedPicker() {
      if (!this.isPending()) {
         return false;
      }
      this.setPending(false);
      this.setRevision(this.getRevision() + 1);
      return true;
   }

   public final int getRevision() {
      return this.revision.getIntValue();
   }

   public final boolean isActive() {
      return (Boolean)this.active.getValue();
   }

   /**
    * Leaves seeking and revision untouched.
    */
   public final void reset() {
      this.setActive(false);
      this.setPending(false);
   }

   public final boolean isSeeking() {
      return (Boolean)this.seeking.getValue();
   }

   public final void setRevision(int revision) {
      this.revision.setIntValue(revision);
   }

   public final void setSeeking(boolean seeking) {
      this.seeking.setValue(seeking);
   }

   public final void setPending(boolean pending) {
      this.pending.setValue(pending);
   }

   public final void setActive(boolean active) {
      this.active.setValue(active);
   }

   public final void activate() {
      this.setActive(true);
      // Revision grows on every call even if the controls were already active; past Int.MAX_VALUE
      // it wraps to negative.
      this.setRevision(this.getRevision() + 1);
   }

   /**
    * Always makes the controls active, even when this call closes the picker.
    */
   public final void toggleSpeedPicker() {
      this.setActive(true);
      this.setPending(true ^ this.isPending());
      this.setRevision(this.getRevision() + 1);
   }

   public final void endSeeking() {
      this.setSeeking(false);
      this.activate();
   }

   public final void beginSeeking() {
      this.setSeeking(true);
      this.activate();
   }

   /** Shows the controls and restarts their auto-hide countdown. */
   public final void show() {
      this.activate();
   }

   /**
    * Hiding goes through reset, so it also closes the picker but keeps seeking and revision as
    * they were.
    */
   public final void toggleActive() {
      if (this.isActive()) {
         this.reset();
      } else {
         this.activate();
      }

   }

   public final boolean isPending() {
      return (Boolean)this.pending.getValue();
   }
}
