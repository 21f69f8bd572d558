/*
 * Computes the standard CRC-32 checksum that zip entries carry, using a 256-entry lookup table
 * filled once when the class loads.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class Crc32 {
    public static final Crc32 INSTANCE = new Crc32();
    public static final int[] CRC_TABLE = new int[256];

    static {
        for (int index = 0; index < 256; index++) {
            int value = index;
            for (int bit = 0; bit < 8; bit++) {
                // -306674912 is 0xEDB88320, the reversed CRC-32 polynomial
                value = (value & 1) != 0 ? (value >>> 1) ^ -306674912 : value >>> 1;
            }
            CRC_TABLE[index] = value;
        }
    }

    public final int checksum(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The register starts at all ones and is complemented at the end, so an empty array
        // returns ~(-1) = 0.
        int crc = -1;
        for (byte value : bytes) {
            // Masking with 255 discards the sign extension of negative bytes.
            crc = (crc >>> 8) ^ CRC_TABLE[(crc ^ value) & 255];
        }
        return ~crc;
    }
}
