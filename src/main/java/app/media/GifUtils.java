/*
 * Holds static constants built once at class load: a format entry, three string sets and an
 * eight-entry byte array. It also has a helper that gives display dimensions for rotated media.
 */
package app.media;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class GifUtils {
    /**
     * Normalizes rotation into 0..359, so -90 becomes 270 and 450 becomes 90, and swaps width and
     * height at 90 or 270. For example, (1920, 1080, -90) yields 1080x1920 with rotation 270.
     * Other angles such as 45 keep the original order.
     */
    public static final MediaDisplayGeometry rotatedSize(int width, int height, int rotation) {

        int normalizedRotation = (rotation % 360 + 360) % 360;
        boolean swapped = normalizedRotation == 90 || normalizedRotation == 270;
        return new MediaDisplayGeometry(swapped ? height : width, swapped ? width : height, normalizedRotation);
    }

    public static final MediaContentFormat gifFormat;

    public static final Set<String> gifAppExtensions;

    public static final Set<String> webpChunkIds;

    public static final byte[] pngSignature;

    public static final Set<String> apngChunkIds;

    static {
        MediaContentFormat mediaContentFormat = new MediaContentFormat("gif", "image/gif", null, 4, null);
        gifFormat = mediaContentFormat;
        // Membership tests against these sets compare exact, case-sensitive text, including the
        // trailing space in the first webp identifier.
        gifAppExtensions = SetsKt.setOf(new String[]{"NETSCAPE2.0", "ANIMEXTS1.0"});
        webpChunkIds = SetsKt.setOf(new String[]{"VP8 ", "VP8L", "ALPH"});

        pngSignature = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};
        apngChunkIds = SetsKt.setOf(new String[]{"IDAT", "fdAT"});
    }
}
