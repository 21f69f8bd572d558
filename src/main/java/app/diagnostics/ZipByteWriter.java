/*
 * Growable little-endian byte buffer for the zip writer. size() doubles as the current write
 * offset, and toByteArray returns the bytes written so far as a new array.
 */
package app.diagnostics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ZipByteWriter {
    public final List bytes = new ArrayList();

    public final byte[] toByteArray() {
        return CollectionsKt.toByteArray(this.bytes);
    }

    public final void writeByte(int value) {
        // Keeps only the low 8 bits, so writeInt and writeShort can pass shifted values unmasked;
        // for example, writing 0x1234 as a short gives 0x34 then 0x12.
        this.bytes.add(Byte.valueOf((byte) (value & 255)));
    }

    public final void writeBytes(byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        for (byte b : value) {
            this.bytes.add(Byte.valueOf(b));
        }
    }

    // little-endian 32-bit value
    public final void writeInt(int value) {
        writeByte(value);
        writeByte(value >>> 8);
        writeByte(value >>> 16);
        writeByte(value >>> 24);
    }

    // little-endian 16-bit value
    public final void writeShort(int value) {
        writeByte(value);
        writeByte(value >>> 8);
    }

    public final int size() {
        return this.bytes.size();
    }
}
