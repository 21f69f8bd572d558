/*
 * Holds the box-type sets and big-endian byte readers that Mp4Probe uses to walk an MP4 box tree.
 * The three sets sort types into boxes a valid file must contain, boxes whose presence rejects it,
 * and containers whose payload holds child boxes. The readers decode sizes and four-character type
 * codes from a header buffer.
 */
package app.m4s;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class BoxTypesKt {
    /**
     * Required set: the probe reports any of these it never saw as missing, and a type seen at any
     * nesting level counts.
     */
    public static final Set<String> topLevelBoxes = SetsKt.setOf(new String[]{"moov", "sidx", "moof", "mdat"});
    public static final Set<String> encryptionBoxes = SetsKt.setOf(new String[]{"sinf", "schm", "tenc", "pssh", "senc", "encv", "enca"});
    public static final Set<String> containerBoxes = SetsKt.setOf(new String[]{"moov", "trak", "mdia", "minf", "stbl", "dinf", "edts", "moof", "traf", "mvex", "meta", "udta", "stsd", "schi"});

    public static final Set<String> getTopLevelBoxes() {
        return topLevelBoxes;
    }

    public static final Set<String> getEncryptionBoxes() {
        return encryptionBoxes;
    }

    public static final Set<String> getContainerBoxes() {
        return containerBoxes;
    }

    public static final boolean isValidBoxType(String type) {
        return BoxTypesKt.isPrintableFourCc(type);
    }

    public static final boolean isPrintableFourCc(String type) {
        if (type.length() != 4) return false;
        for (int index = 0; index < type.length(); ++index) {
            char ch = type.charAt(index);
            boolean printable = ' ' <= ch && ch < '\u007f';
            if (printable) continue;
            return false;
        }
        return true;
    }

    public static final long readInt32(byte[] bytes, int offset) {
        return BoxTypesKt.readUInt32(bytes, offset);
    }

    public static final long readInt64(byte[] bytes, int offset) {
        return BoxTypesKt.readUInt64(bytes, offset);
    }

    public static final String readFourCc(byte[] bytes, int offset, int length) {
        return BoxTypesKt.readAscii(bytes, offset, length);
    }

    public static final long readUInt32(byte[] bytes, int offset) {
        // Big-endian: bytes 00 00 01 00 give 256. Each byte is masked to 0..255, so the result is
        // never negative.
        return ((long)(bytes[offset] & 0xFF) << 24 | (long)(bytes[offset + 1] & 0xFF) << 16 | (long)(bytes[offset + 2] & 0xFF) << 8 | (long)(bytes[offset + 3] & 0xFF));
    }

    public static final long readUInt64(byte[] bytes, int offset) {
        long result = 0L;
        for (int i = 0; i < 8; ++i) {
            // Shifts in eight bytes big-endian. A first byte of 0x80 or more yields a negative
            // long.
            result = result << 8 | (long)(bytes[offset + i] & 0xFF);
        }
        return result;
    }

    public static final String readAscii(byte[] bytes, int offset, int length) {
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = 0; i < length; ++i) {
            // Each byte is cast straight to char, with no charset decoding.
            stringBuilder.append((char)bytes[offset + i]);
        }
        return stringBuilder.toString();
    }
}
