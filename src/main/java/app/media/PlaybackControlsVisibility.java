package app.media;

/**
 * revision rises on every activation and pending toggle, so observers see each event even when the
 * booleans keep their values.
 */
public final class PlaybackControlsVisibility {
   public final G.l0_2 active;
   public final G.l0_2 pending;
   public final G.l0_2 visible;
   public final G.j0_2 revision;

   public PlaybackControlsVisibility(boolean active) {
      this.active = G.g1_2.i(active, null, 2, null);
      this.pending = G.g1_2.i(false, null, 2, null);
      this.visible = G.g1_2.i(false, null, 2, null);
      this.revision = G.X0_2.a(0);
   }

   public final boolean consumePending() {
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
      return this.revision.d();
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
      this.revision.h(revision);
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

   public final void activateAndTogglePending() {
      this.setActive(true);
      // Flips pending on each call, so two calls in a row restore the original value.
      this.setPending(true ^ this.isPending());
      this.setRevision(this.getRevision() + 1);
   }

   public final void hide() {
      this.setVisible(false);
      this.activate();
   }

   public final void show() {
      this.setVisible(true);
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
