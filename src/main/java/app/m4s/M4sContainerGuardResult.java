/*
 * Carries the outcome of a container check: an accepted flag, a non-null GuardReason, a non-null
 * set of missing box names and one optional forbidden box name. The defaults-mask constructor
 * fills the last two fields with an empty set and null, then delegates to the main constructor.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.m4s;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class M4sContainerGuardResult {
    public final boolean accepted;
    public final String forbiddenBox;
    public final Set missingBoxes;
    public final GuardReason reason;

    // Used for calls that leave missingBoxes or forbiddenBox at their defaults.
    public M4sContainerGuardResult(boolean accepted, GuardReason reason, Set missingBoxes, String forbiddenBox, int defaults, DefaultConstructorMarker marker) {
        // Bit 4 of defaults replaces missingBoxes with an empty set and bit 8 replaces
        // forbiddenBox with null; with defaults 12 both are replaced and the passed values are
        // ignored.
        this(accepted, reason, (defaults & 4) != 0 ? SetsKt.emptySet() : missingBoxes, (defaults & 8) != 0 ? null : forbiddenBox);
    }

    public M4sContainerGuardResult(boolean accepted, GuardReason reason, Set missingBoxes, String forbiddenBox) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(missingBoxes, "missingBoxes");
        this.accepted = accepted;
        this.reason = reason;
        this.missingBoxes = missingBoxes;
        this.forbiddenBox = forbiddenBox;
    }

    public final boolean getAccepted() {
        return this.accepted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sContainerGuardResult)) {
            return false;
        }
        M4sContainerGuardResult m4sContainerGuardResult = (M4sContainerGuardResult) other;
        // reason is compared by reference, and missingBoxes and forbiddenBox through Intrinsics.areEqual.
        if (this.accepted != m4sContainerGuardResult.accepted || this.reason != m4sContainerGuardResult.reason || !Intrinsics.areEqual(this.missingBoxes, m4sContainerGuardResult.missingBoxes) || !Intrinsics.areEqual(this.forbiddenBox, m4sContainerGuardResult.forbiddenBox)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the factor 31 in the order equals checks them, with a null
        // forbiddenBox adding 0, so results that are equal also hash alike.
        return (((((Boolean.hashCode(this.accepted) * 31) + this.reason.hashCode()) * 31) + this.missingBoxes.hashCode()) * 31) + (this.forbiddenBox == null ? 0 : this.forbiddenBox.hashCode());
    }

    @Override
    public String toString() {
        return "M4sContainerGuardResult(accepted=" + this.accepted + ", reason=" + this.reason + ", missingBoxes=" + this.missingBoxes + ", forbiddenBox=" + this.forbiddenBox + ")";
    }
}
