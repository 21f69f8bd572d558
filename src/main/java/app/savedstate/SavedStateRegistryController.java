/*
 * Connects a SavedStateRegistryOwner to an androidx.savedstate.a_2 object it creates itself.
 * performAttach must run while the owner's f().b() value is INITIALIZED; it hands a Recreator for
 * the owner to the lifecycle and the lifecycle to controller.e. performRestore attaches first if
 * that has not happened and then restores from a bundle, and saveState writes into an out bundle.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.g_2;
import androidx.savedstate.Recreator;

import f3.k_2;
import f3.s_2;

public final class SavedStateRegistryController {
    public static final Factory Companion = new Factory(null);
    /**
     * performRestore calls performAttach only while this is false; nothing resets it.
     */
    public boolean attached;
    public final androidx.savedstate.a_2 controller;
    public final SavedStateRegistryOwner owner;

    public static final class Factory {
        public Factory() {
        }

        public Factory(k_2 marker) {
            this();
        }

        /**
         * Both constructors reach the one-argument one; the marker is ignored.
         */
        public final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
            s_2.f(owner, "owner");
            return new SavedStateRegistryController(owner, null);
        }
    }

    /**
     * Each controller makes its own a_2 instance, which getSavedStateRegistry returns.
     */
    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.controller = new androidx.savedstate.a_2();
    }

    public SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner, k_2 defaultConstructorMarker) {
        this(savedStateRegistryOwner);
    }

    public final androidx.savedstate.a_2 getSavedStateRegistry() {
        return this.controller;
    }

    public final void performAttach() {
        g_2 lifecycle = this.owner.f();
        // Any value other than INITIALIZED throws IllegalStateException before anything is
        // registered, leaving attached false.
        if (lifecycle.b() != g_2.b_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // The Recreator goes to lifecycle.a before controller.e, and attached is set only after
        // both calls return.
        lifecycle.a(new Recreator(this.owner));
        this.controller.e(lifecycle);
        this.attached = true;
    }

    public final void performRestore(Bundle bundle) {
        if (!this.attached) {
            // Lazy attach: a restore with no earlier attach runs the INITIALIZED check first, so a
            // restore that comes too late fails there.
            performAttach();
        }
        g_2 lifecycle = this.owner.f();
        // Restores only when b(STARTED) on the current value is false; otherwise throws with the
        // current value in the message.
        if (!lifecycle.b().b(g_2.b_2.STARTED)) {
            this.controller.f(bundle);
            return;
        }
        throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.b()).toString());
    }

    /**
     * Unlike performRestore, needs no attach first; the out bundle goes straight to controller.g.
     */
    public final void saveState(Bundle outBundle) {
        s_2.f(outBundle, "outBundle");
        this.controller.g(outBundle);
    }
}
