/*
 * Turns a string into lowercase hex of its UTF-8 bytes, two characters per byte, for spool
 * namespaces and event file names.
 */
package app.crash;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HexEncoder {
    public static final String toHex(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return ArraysKt.joinToString(StringsKt.encodeToByteArray(value), "", "", "", -1, "...", it -> toHex$lambda$0((Byte) it));
    }

    public static final CharSequence toHex$lambda$0(byte it) {
        // Masking with 0xff maps negative bytes to 128–255, and padStart turns a value such as 10
        // into "0a".
        return StringsKt.padStart(Integer.toString(it & 0xff, 16), 2, '0');
    }
}
