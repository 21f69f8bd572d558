/*
 * Holds a latitude, a longitude and a name as an immutable value with value equality, plus
 * Kotlin-style copy and default-argument helpers.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLocation {

    public final double latitude;
    public final double longitude;
    public final String name;

    public MediaLocation(final double latitude, final double longitude, final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    // Default-argument bridge: each set bit in mask keeps the location's current value.
    public static MediaLocation copy$default(MediaLocation location, double latitude, double longitude, String name, int mask, Object marker) {
        // For example, mask 4 with latitude 1.0 and longitude 2.0 gives a copy at (1.0, 2.0) that
        // keeps the original name. marker is ignored.
        return location.copy((mask & 1) != 0 ? location.latitude : latitude, (mask & 2) != 0 ? location.longitude : longitude, (mask & 4) != 0 ? location.name : name);
    }

    /**
     * Builds a new instance and leaves the original unchanged.
     */
    public final MediaLocation copy(double latitude, double longitude, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new MediaLocation(latitude, longitude, name);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof MediaLocation == false) return false;
        final MediaLocation other = (MediaLocation) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and
        // it agrees with Double.hashCode below.
        if (Double.compare(this.latitude, other.latitude) != 0) return false;
        if (Double.compare(this.longitude, other.longitude) != 0) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(this.latitude) * 31)
                + Double.hashCode(this.longitude)) * 31)
                + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaInfoLocation("
                + "latitude=" + this.latitude + ", "
                + "longitude=" + this.longitude + ", "
                + "name=" + this.name
                + ")";
    }

    // Default-argument constructor: bit 4 of mask falls back to an empty name.
    public MediaLocation(double latitude, double longitude, String name, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 4 gives an empty name whatever name is passed, so the name argument may then be
        // null.
        this(latitude, longitude, (mask & 4) != 0 ? "" : name);
    }
}
