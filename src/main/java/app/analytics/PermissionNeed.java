/*
 * An immutable record of why the app needs one permission group: a key, a title, the feature it
 * serves, the business purpose, whether it is required, what is lost if it is denied, and the
 * permission names to request. The masked constructor fills in only the permission list,
 * defaulting it from the title, and then delegates to the full constructor, which rejects null for
 * every field. Equality, hashing and toString cover all eight fields, and the list compares
 * element by element in order.
 */
package app.analytics;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionNeed {
    public final PermissionType permissionGroup;
    public final String permissionKey;
    public final String title;
    public final String feature;
    public final String businessPurpose;
    public final boolean required;
    public final String impactIfDenied;
    /**
     * The constructor keeps the reference it is given without copying, so later changes to that
     * list show up in equals and hashCode.
     */
    public final List<String> permissions;

    // Without explicit permissions, the title is used as the only entry.
    public PermissionNeed(PermissionType permissionType, String str, String str2, String str3, String str4, boolean z, String str5, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 128, for the eighth argument, is read; every other argument is taken as passed.
        // For example, title "Camera" with i = 128 yields permissions ["Camera"].
        this(permissionType, str, str2, str3, str4, z, str5, (i & 128) != 0 ? CollectionsKt.listOf(str2) : list);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionNeed)) {
            return false;
        }
        PermissionNeed permissionNeed = (PermissionNeed) other;
        // Any single differing field, including a different order of permissions, makes two needs
        // unequal.
        if (this.permissionGroup != permissionNeed.permissionGroup || !Intrinsics.areEqual(this.permissionKey, permissionNeed.permissionKey) || !Intrinsics.areEqual(this.title, permissionNeed.title) || !Intrinsics.areEqual(this.feature, permissionNeed.feature) || !Intrinsics.areEqual(this.businessPurpose, permissionNeed.businessPurpose) || this.required != permissionNeed.required || !Intrinsics.areEqual(this.impactIfDenied, permissionNeed.impactIfDenied) || !Intrinsics.areEqual(this.permissions, permissionNeed.permissions)) {
            return false;
        }
        return true;
    }

    public final String getBusinessPurpose() {
        return this.businessPurpose;
    }

    public final String getImpactIfDenied() {
        return this.impactIfDenied;
    }

    public final String getPermissionKey() {
        return this.permissionKey;
    }

    public int hashCode() {
        // Fields are folded in the same order equals checks them, so equal needs always hash
        // alike.
        return ((((((this.permissionGroup.hashCode() * 31 + this.permissionKey.hashCode()) * 31 + this.title.hashCode()) * 31 + this.feature.hashCode()) * 31 + this.businessPurpose.hashCode()) * 31 + Boolean.hashCode(this.required)) * 31 + this.impactIfDenied.hashCode()) * 31 + this.permissions.hashCode();
    }

    public String toString() {
        PermissionType permissionType = this.permissionGroup;
        String str = this.permissionKey;
        String str2 = this.title;
        String str3 = this.feature;
        String str4 = this.businessPurpose;
        boolean z = this.required;
        String str5 = this.impactIfDenied;
        List<String> list = this.permissions;
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionNeed(permissionGroup=");
        sb.append(permissionType);
        sb.append(", permissionKey=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", feature=");
        sb.append(str3);
        sb.append(", businessPurpose=");
        sb.append(str4);
        sb.append(", required=");
        sb.append(z);
        sb.append(", impactIfDenied=");
        sb.append(str5);
        sb.append(", permissions=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public PermissionNeed(PermissionType permissionGroup, String permissionKey, String title, String feature, String businessPurpose, boolean z, String impactIfDenied, List<String> permissions) {
        // All checks run before the first assignment, so a null aborts construction.
        Intrinsics.checkNotNullParameter(permissionGroup, "permissionGroup");
        Intrinsics.checkNotNullParameter(permissionKey, "permissionKey");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(businessPurpose, "businessPurpose");
        Intrinsics.checkNotNullParameter(impactIfDenied, "impactIfDenied");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissionGroup = permissionGroup;
        this.permissionKey = permissionKey;
        this.title = title;
        this.feature = feature;
        this.businessPurpose = businessPurpose;
        this.required = z;
        this.impactIfDenied = impactIfDenied;
        this.permissions = permissions;
    }
}
