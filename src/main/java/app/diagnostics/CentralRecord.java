/*
 * Holds what the central directory must repeat for one archive entry after its local header and
 * data are already written: the name as text and as encoded bytes, its CRC-32, its length and the
 * byte offset of its local header. Instances are plain value holders with equals, hashCode and
 * toString over all five fields.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CentralRecord {
    public final int crc;
    /**
     * Byte position in the archive where this entry's local header starts. It is taken from the
     * writer's size just before the header is written, and the central directory points back to
     * it.
     */
    public final int localHeaderOffset;
    public final String name;
    public final byte[] nameBytes;
    /**
     * One length serves as both compressed and uncompressed size because entries are stored
     * without compression.
     */
    public final int size;

    public CentralRecord(String name, byte[] nameBytes, int crc, int size, int localHeaderOffset) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameBytes, "nameBytes");
        this.name = name;
        this.nameBytes = nameBytes;
        this.crc = crc;
        this.size = size;
        this.localHeaderOffset = localHeaderOffset;
    }

    public final int getCrc() {
        return this.crc;
    }

    public final int getLocalHeaderOffset() {
        return this.localHeaderOffset;
    }

    public final byte[] getNameBytes() {
        return this.nameBytes;
    }

    public final int getSize() {
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CentralRecord)) {
            return false;
        }
        CentralRecord centralRecord = (CentralRecord) other;
        return Intrinsics.areEqual(this.name, centralRecord.name) && Intrinsics.areEqual(this.nameBytes, centralRecord.nameBytes) && this.crc == centralRecord.crc && this.size == centralRecord.size && this.localHeaderOffset == centralRecord.localHeaderOffset;
    }

    public int hashCode() {
        return (((((((this.name.hashCode() * 31) + Arrays.hashCode(this.nameBytes)) * 31) + Integer.hashCode(this.crc)) * 31) + Integer.hashCode(this.size)) * 31) + Integer.hashCode(this.localHeaderOffset);
    }

    public String toString() {
        return "CentralRecord(name=" + this.name + ", nameBytes=" + Arrays.toString(this.nameBytes) + ", crc=" + this.crc + ", size=" + this.size + ", localHeaderOffset=" + this.localHeaderOffset + ")";
    }
}
