/*
 * Counts the bytes a string takes when encoded as UTF-8; for example, "abc" gives 3 and "分享" gives
 * 6.
 */
package share;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Utf8Length {

    public static final Utf8Length INSTANCE = new Utf8Length();

    public final long byteCount(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return (long) StringsKt.encodeToByteArray(text).length;
    }
}
