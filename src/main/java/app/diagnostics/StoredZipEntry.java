package app.diagnostics;

import f3.s_2;

import java.util.Arrays;

/**
 * One entry written without compression; name becomes the path inside the archive and bytes its
 * exact content.
 */
public final class StoredZipEntry {
    public final byte[] bytes;
    public final String name;

    public StoredZipEntry(String name, byte[] bytes) {
        s_2.f(name, "name");
        s_2.f(bytes, "bytes");
        this.name = name;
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
        // Entries with the same name and data compare equal.
        return s_2.b(this.name, storedZipEntry.name) && s_2.b(this.bytes, storedZipEntry.bytes);
    }

    public int hashCode() {
        // Bytes are hashed by content, so equal data gives equal hashes.
        return (this.name.hashCode() * 31) + Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return "StoredZipEntry(name=" + this.name + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
