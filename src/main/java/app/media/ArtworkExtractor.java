/*
 * Pulls embedded cover art out of an ID3v2 tag held in a byte array. extractArtwork checks the
 * ten-byte tag header, copies the tag body, undoes unsynchronization when flagged, skips any
 * extended header, then walks frames one after another using each frame's next offset. It reads
 * three-character-id frames for version 2 and four-character-id frames for versions 3 and 4. The
 * first APIC or PIC frame whose payload yields an image signature returns the bytes from that
 * signature to the payload's end. getId3TagSize reads the same header to tell a caller how many
 * bytes the whole tag spans, and the helpers return null instead of throwing on short or malformed
 * data.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ArtworkExtractor {

    /**
     * Maps each byte to the char with the same code from 0 to 255, so no byte can fail to decode;
     * the caller must keep offset plus length within the array or indexing throws.
     */
    public static final String decodeLatin1(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int index = 0; index < length; index++) {
            sb.append((char) unsignedByte(bytes[offset + index]));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final byte[] extractArtwork(byte[] tagBytes) {
        Id3Frame frame;
        Intrinsics.checkNotNullParameter(tagBytes, "tagBytes");
        // Tag must start with the "ID3" magic
        if (tagBytes.length < 10 || tagBytes[0] != 73 || tagBytes[1] != 68 || tagBytes[2] != 51) {
            return null;
        }
        // Byte 3 is the major version; only 2, 3 and 4 are read, because frame headers and size
        // encodings differ between them.
        int version = unsignedAt(tagBytes, 3);
        if (version < 2 || version >= 5) {
            return null;
        }
        Integer tagSize = readSyncSafeInt(tagBytes, 6);
        if (tagSize == null) {
            return null;
        }
        // The body runs from byte 10 to tagSize + 10, capped at the array length so a truncated
        // buffer is read as far as it goes; a syncsafe size is at most 2^28 - 1, so the sum cannot
        // overflow.
        int end = RangesKt.coerceAtMost(tagSize.intValue() + 10, tagBytes.length);
        if (end <= 10) {
            return null;
        }
        // Flag bit 0x80 marks unsynchronization and bit 0x40 an extended header.
        int flags = unsignedAt(tagBytes, 5);
        byte[] body = ArraysKt.copyOfRange(tagBytes, 10, end);
        if ((flags & 128) != 0) {
            body = removeUnsynchronization(body);
        }
        // Skip the extended header when its flag is set
        for (int offset = (flags & 64) != 0 ? getTagSize(body, version) : 0; offset < body.length; offset = frame.getNextOffset()) {
            if (version == 2) {
                frame = readV22Frame(body, offset);
            } else {
                frame = readV23Frame(body, offset, version);
            }
            // A null frame, such as zero padding whose id holds a NUL byte or a size running past
            // the body, ends the search with no artwork instead of trying to resync.
            if (frame == null) {
                return null;
            }
            // An APIC or PIC frame whose payload holds no recognised image does not stop the loop;
            // the next frame is tried.
            if (Intrinsics.areEqual(frame.getId(), "APIC")) {
                byte[] picImage = extractPicImage(frame.getPayload());
                if (picImage != null) {
                    return picImage;
                }
            } else if (Intrinsics.areEqual(frame.getId(), "PIC")) {
                byte[] picFrame = extractPicFrame(frame.getPayload());
                if (picFrame != null) {
                    return picFrame;
                }
            }
        }
        return null;
    }

    /**
     * Returns how many bytes of the extended header to skip, read from the start of the body:
     * syncsafe for version 4, plain big-endian otherwise, with the four size bytes added on for
     * version 3. Zero, negative or unreadable sizes give 0, and the result is clamped to the body
     * length so the frame loop ends instead of indexing past it.
     */
    public static final int getTagSize(byte[] bytes, int version) {
        if (bytes.length < 4) {
            return 0;
        }
        Integer size = version == 4 ? readSyncSafeInt(bytes, 0) : readUInt32(bytes, 0);
        if (size == null || size.intValue() <= 0) {
            return 0;
        }
        return RangesKt.coerceIn(version == 3 ? size.intValue() + 4 : size.intValue(), 0, bytes.length);
    }

    /**
     * Gives the total byte length of the tag a ten-byte header describes. Example: size bytes 00
     * 00 02 01 give 257, so a version 3 tag spans 267 bytes, and a version 4 tag with footer flag
     * 0x10 spans 277.
     */
    public static final Integer getId3TagSize(byte[] header) {
        Intrinsics.checkNotNullParameter(header, "header");
        if (header.length < 10 || header[0] != 73 || header[1] != 68 || header[2] != 51) {
            return null;
        }
        int version = unsignedAt(header, 3);
        if (version < 2 || version >= 5) {
            return null;
        }
        Integer tagSize = readSyncSafeInt(header, 6);
        if (tagSize == null) {
            return null;
        }
        // Header plus body, plus the footer that v2.4 tags may carry
        Integer totalSize = Integer.valueOf(tagSize.intValue() + 10 + ((version != 4 || (unsignedAt(header, 5) & 16) == 0) ? 0 : 10));
        int intValue = totalSize.intValue();
        // Totals above 16,777,216 bytes give null.
        if (10 > intValue || intValue >= 0x1000001) {
            return null;
        }
        return totalSize;
    }

    /**
     * Parses an APIC payload: encoding byte, NUL-ended MIME type, one picture-type byte, then a
     * description ended by a terminator sized by the encoding. Example: encoding 0 and MIME text
     * ending at index 11 put the picture type at 12 and the description start at 13; an empty
     * description ends there, so the image search starts at 14.
     */
    public static final byte[] extractPicImage(byte[] payload) {
        if (payload.length < 4) {
            return null;
        }
        int encoding = unsignedAt(payload, 0);
        Integer mimeEnd = findNullByte(payload, 1);
        if (mimeEnd == null) {
            return null;
        }
        int descriptionStart = mimeEnd.intValue() + 2;
        if (descriptionStart > payload.length) {
            return null;
        }
        Integer terminator = findTerminator(payload, descriptionStart, encoding);
        if (terminator == null) {
            return null;
        }
        return findImageBytes(payload, terminator.intValue() + terminatorLength(encoding));
    }

    /**
     * A version 2 PIC payload has a fixed three-byte image format after the encoding byte, then a
     * picture-type byte, so its description always starts at index 5.
     */
    public static final byte[] extractPicFrame(byte[] payload) {
        if (payload.length < 6) {
            return null;
        }
        int encoding = unsignedAt(payload, 0);
        Integer terminator = findTerminator(payload, 5, encoding);
        if (terminator == null) {
            return null;
        }
        return findImageBytes(payload, terminator.intValue() + terminatorLength(encoding));
    }

    /**
     * Reads a ten-byte header of four-character id, four size bytes and two flag bytes, returning
     * a copy of the payload and the offset just past it. Comparing the size with the bytes
     * remaining, rather than dataEnd with the length, keeps a size near the int limit from
     * overflowing the sum.
     */
    public static final Id3Frame readV23Frame(byte[] bytes, int offset, int version) {
        int dataStart = offset + 10;
        if (dataStart > bytes.length) {
            return null;
        }
        String id = decodeLatin1(bytes, offset, 4);
        // A blank id or one holding a NUL byte means padding or garbage, so the caller stops
        // reading frames.
        if (StringsKt.isBlank(id) || StringsKt.contains((CharSequence) id, (char) 0, false)) {
            return null;
        }
        int sizeOffset = offset + 4;
        Integer frameSize = version == 4 ? readSyncSafeInt(bytes, sizeOffset) : readUInt32(bytes, sizeOffset);
        if (frameSize == null || frameSize.intValue() <= 0) {
            return null;
        }
        int dataEnd = dataStart + frameSize.intValue();
        if (frameSize.intValue() > bytes.length - dataStart) {
            return null;
        }
        return new Id3Frame(id, ArraysKt.copyOfRange(bytes, dataStart, dataEnd), dataEnd);
    }

    /**
     * Version 2 headers are six bytes: a three-character id and a three-byte big-endian size, no
     * flags. The dataStart check also keeps the size bytes in range, since readUInt24 checks no
     * bounds, and a 24-bit size cannot overflow dataEnd.
     */
    public static final Id3Frame readV22Frame(byte[] bytes, int offset) {
        int dataStart = offset + 6;
        if (dataStart > bytes.length) {
            return null;
        }
        String id = decodeLatin1(bytes, offset, 3);
        if (StringsKt.isBlank(id) || StringsKt.contains((CharSequence) id, (char) 0, false)) {
            return null;
        }
        int frameSize = readUInt24(bytes, offset + 3);
        if (frameSize <= 0) {
            return null;
        }
        int dataEnd = dataStart + frameSize;
        if (dataEnd > bytes.length) {
            return null;
        }
        return new Id3Frame(id, ArraysKt.copyOfRange(bytes, dataStart, dataEnd), dataEnd);
    }

    /**
     * Signature values are given as 0 to 255, so each byte is widened unsigned before comparing; a
     * negative offset or a signature running past the array gives false rather than throwing.
     */
    public static final boolean matchesSignature(byte[] bytes, int offset, int... signature) {
        if (offset < 0 || signature.length + offset > bytes.length) {
            return false;
        }
        for (IndexedValue indexedValue : ArraysKt.withIndex(signature)) {
            if (unsignedByte(bytes[offset + indexedValue.getIndex()]) != ((Number) indexedValue.getValue()).intValue()) {
                return false;
            }
        }
        return true;
    }

    // JPEG, PNG, GIF or WebP signature at the offset
    public static final boolean isImageAt(byte[] bytes, int offset) {
        // WebP needs two matches, one at the offset and one eight bytes later, with twelve bytes
        // available.
        return offset >= 0 && offset < bytes.length && (matchesSignature(bytes, offset, 255, 216, 255) || matchesSignature(bytes, offset, 137, 80, 78, 71, 13, 10, 26, 10) || matchesSignature(bytes, offset, 71, 73, 70) || (matchesSignature(bytes, offset, 82, 73, 70, 70) && offset + 12 <= bytes.length && matchesSignature(bytes, offset + 8, 87, 69, 66, 80)));
    }

    /**
     * Returns a copy from the first signature found to the array's end, so any bytes after the
     * image stay attached. Example: start 14 in a 20-byte payload scans offsets 14 to 19 only.
     */
    public static final byte[] findImageBytes(byte[] bytes, int start) {
        if (start < 0 || start >= bytes.length) {
            return null;
        }
        // Look for an image signature within the next 64 bytes
        for (int offset : RangesKt.until(start, RangesKt.coerceAtMost(start + 64, bytes.length))) {
            if (isImageAt(bytes, offset)) {
                return ArraysKt.copyOfRange(bytes, offset, bytes.length);
            }
        }
        return null;
    }

    /**
     * Returns the index where the terminator begins, or null if the text is unterminated; callers
     * add terminatorLength to reach the bytes after it.
     */
    public static final Integer findTerminator(byte[] bytes, int start, int encoding) {
        if (start >= bytes.length) {
            return null;
        }
        if (terminatorLength(encoding) == 2) {
            // UTF-16 text ends with an aligned pair of zero bytes
            while (start + 1 < bytes.length) {
                if (bytes[start] == 0 && bytes[start + 1] == 0) {
                    return Integer.valueOf(start);
                }
                // Stepping by two keeps pairs aligned to the start, so a zero byte ending one
                // character and one starting the next are not taken as the terminator; an odd
                // trailing byte is never examined.
                start += 2;
            }
            return null;
        }
        return findNullByte(bytes, start);
    }

    /**
     * Encodings 1 and 2 are the UTF-16 forms and end text with two zero bytes; 0, 3 and any other
     * value use one.
     */
    public static final int terminatorLength(int encoding) {
        return (encoding == 1 || encoding == 2) ? 2 : 1;
    }

    public static final Integer findNullByte(byte[] bytes, int start) {
        while (start < bytes.length) {
            if (bytes[start] == 0) {
                return Integer.valueOf(start);
            }
            start++;
        }
        return null;
    }

    /**
     * Big-endian; a first byte of 128 or more yields a negative int, which callers reject through
     * their size <= 0 checks.
     */
    public static final Integer readUInt32(byte[] bytes, int offset) {
        if (offset + 4 > bytes.length) {
            return null;
        }
        return Integer.valueOf((unsignedAt(bytes, offset) << 24) | (unsignedAt(bytes, offset + 1) << 16) | (unsignedAt(bytes, offset + 2) << 8) | unsignedAt(bytes, offset + 3));
    }

    // Four 7-bit bytes; any byte with its high bit set makes the value invalid
    public static final Integer readSyncSafeInt(byte[] bytes, int offset) {
        if (offset + 4 > bytes.length) {
            return null;
        }
        int b0 = unsignedAt(bytes, offset);
        int b1 = unsignedAt(bytes, offset + 1);
        int b2 = unsignedAt(bytes, offset + 2);
        int b3 = unsignedAt(bytes, offset + 3);
        if (((b0 | b1 | b2 | b3) & 128) != 0) {
            return null;
        }
        // Each byte adds seven bits, so 00 00 02 01 gives 2 * 128 + 1 = 257.
        return Integer.valueOf((b0 << 21) | (b1 << 14) | (b2 << 7) | b3);
    }

    /**
     * No bounds check here; callers must guarantee three bytes from offset.
     */
    public static final int readUInt24(byte[] bytes, int offset) {
        return (unsignedAt(bytes, offset) << 16) | (unsignedAt(bytes, offset + 1) << 8) | unsignedAt(bytes, offset + 2);
    }

    // Drops the zero byte that follows each 0xFF
    public static final byte[] removeUnsynchronization(byte[] bytes) {
        // Example: FF 00 E0 becomes FF E0, and FF FF 00 becomes FF FF, since only a zero directly
        // after FF is dropped.
        ArrayList result = new ArrayList(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            result.add(Byte.valueOf(b));
            if (unsignedByte(b) == 255 && i + 1 < bytes.length && bytes[i + 1] == 0) {
                i += 2;
            } else {
                i++;
            }
        }
        return CollectionsKt.toByteArray(result);
    }

    public static final int unsignedAt(byte[] bytes, int index) {
        return unsignedByte(bytes[index]);
    }

    /**
     * Masks off sign extension so byte -1 reads as 255.
     */
    public static final int unsignedByte(byte b) {
        return b & 255;
    }
}
