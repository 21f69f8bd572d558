package app.media;

/**
 * revision rises on every activation and pending toggle, so observers see each event even when the
 * booleans keep their values.
 */
public final class PlaybackControlsVisibility {
   public final androidx.compose.runtime.MutableState active;
   public final androidx.compose.runtime.MutableState pending;
   public final androidx.compose.runtime.MutableState visible;
   public final androidx.compose.runtime.MutableIntState revision;

   public PlaybackControlsVisibility(boolean active) {
      this.active = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(active, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.pending = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.revision = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
   }

   public final boolean dismissSpeedPicker() {
      // A pending flag is consumed at most once; with nothing pending it returns false and changes
      // nothing.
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
    * Leaves visible and revision untouched.
    */
   public final void reset() {
      this.setActive(false);
      this.setPending(false);
   }

   public final boolean isVisible() {
      return (Boolean)this.visible.getValue();
   }

   public final void setRevision(int revision) {
      this.revision.setIntValue(revision);
   }

   public final void setVisible(boolean visible) {
      this.visible.setValue(visible);
   }

   public final void setPending(boolean pending) {
      this.pending.setValue(pending);
   }

   public final void setActive(boolean active) {
      this.active.setValue(active);
   }

   public final void activate() {
      this.setActive(true);
      this.setRevision(this.getRevision() + 1);
   }

   public final void toggleSpeedPicker() {
      this.setActive(true);
      // Flips pending on each call, so two calls in a row restore the original value.
      this.setPending(true ^ this.isPending());
      this.setRevision(this.getRevision() + 1);
   }

   public final void endSeeking() {
      this.setVisible(false);
      this.activate();
   }

   public final void beginSeeking() {
      this.setVisible(true);
      this.activate();
   }

   /** Shows the controls and restarts their auto-hide countdown. */
   public final void show() {
      this.activate();
   }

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
