/*
 * A value type for one labelled row of media info: a label, a value text, and whether the value
 * may be copied. Equality, hashing and toString cover all three fields, so equal rows collapse in
 * sets and maps.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmMediaInfoRowData {

    public final String label;
    public final String value;
    public final boolean copyable;

    /**
     * Bit 4 of mask selects the default for copyable, which is false, and the marker is ignored.
     * For example, mask 4 with copyable true still yields false, while mask 0 keeps the passed
     * value.
     */
    public MmMediaInfoRowData(
            String label,
            String value,
            boolean copyable,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {

        this(label, value, (mask & 4) != 0 ? false : copyable);
    }

    public MmMediaInfoRowData(String label, String value, boolean copyable) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.copyable = copyable;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isCopyable() {
        return this.copyable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmMediaInfoRowData)) {
            return false;
        }
        MmMediaInfoRowData other = (MmMediaInfoRowData) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return this.copyable == other.copyable;
    }

    public int hashCode() {
        // Combines label, value and copyable with multiplier 31. Label and value are non-null by
        // the constructor checks, so their hashCode calls never see null.
        return (((this.label.hashCode() * 31) + this.value.hashCode()) * 31) + Boolean.hashCode(this.copyable);
    }

    public String toString() {
        return "MmMediaInfoRowData(label=" + this.label + ", value=" + this.value + ", copyable=" + this.copyable + ")";
    }
}
