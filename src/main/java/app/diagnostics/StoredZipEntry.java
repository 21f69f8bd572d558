/*
 * One file to place in the archive: its name, which writeArchive encodes as UTF-8 bytes, and its
 * content, which is written verbatim without compression. equals, hashCode and toString cover both
 * fields.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class StoredZipEntry {
    public final byte[] bytes;
    public final String name;

    public StoredZipEntry(String name, byte[] bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.name = name;
        // The array is kept as given, so whatever it holds when writeArchive runs is what gets
        // checksummed and written.
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredZipEntry)) {
            return false;
        }
        StoredZipEntry storedZipEntry = (StoredZipEntry) other;
        return Intrinsics.areEqual(this.name, storedZipEntry.name) && Intrinsics.areEqual(this.bytes, storedZipEntry.bytes);
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return "StoredZipEntry(name=" + this.name + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
