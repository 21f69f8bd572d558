/*
 * An immutable button spec for a permission rationale: what the button does, its label and its
 * style. When style is omitted, the masked constructor derives it from the action type through
 * defaultStyle. It then delegates to the full constructor, which rejects null for all three
 * fields.
 */
package app.analytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRationaleAction {
    public final PermissionAction type;
    public final String label;
    public final PendingRecordStore style;

    public PermissionRationaleAction(PermissionAction permissionAction, String str, PendingRecordStore pendingRecordStore, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 marks style as omitted, and the type is then read before any null check, so it
        // must already be non-null. For example, OpenSettings with i = 4 gets Secondary.
        this(permissionAction, str, (i & 4) != 0 ? defaultStyle(permissionAction) : pendingRecordStore);
    }

    // Style used when none is given, chosen by the action type.
    private static PendingRecordStore defaultStyle(PermissionAction permissionAction) {
        // RequestPermission maps to Primary, OpenSettings to Secondary, and Skip and Back share
        // Text. A null action throws NullPointerException before any case runs.
        switch (permissionAction) {
            case RequestPermission:
                return PendingRecordStore.Primary;
            case OpenSettings:
                return PendingRecordStore.Secondary;
            case Skip:
            case Back:
                return PendingRecordStore.Text;
            // Reached only by an enum constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionRationaleAction)) {
            return false;
        }
        PermissionRationaleAction permissionRationaleAction = (PermissionRationaleAction) other;
        return this.type == permissionRationaleAction.type && Intrinsics.areEqual(this.label, permissionRationaleAction.label) && this.style == permissionRationaleAction.style;
    }

    public final String getLabel() {
        return this.label;
    }

    public final PendingRecordStore getStyle() {
        return this.style;
    }

    public final PermissionAction getType() {
        return this.type;
    }

    public int hashCode() {
        // All three fields are non-null after construction, so none needs a null guard.
        return (this.type.hashCode() * 31 + this.label.hashCode()) * 31 + this.style.hashCode();
    }

    public String toString() {
        PermissionAction permissionAction = this.type;
        String str = this.label;
        PendingRecordStore pendingRecordStore = this.style;
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionRationaleAction(type=");
        sb.append(permissionAction);
        sb.append(", label=");
        sb.append(str);
        sb.append(", style=");
        sb.append(pendingRecordStore);
        sb.append(")");
        return sb.toString();
    }

    public PermissionRationaleAction(PermissionAction type, String label, PendingRecordStore style) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(style, "style");
        this.type = type;
        this.label = label;
        this.style = style;
    }
}
