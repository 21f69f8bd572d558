/*
 * Describes one sheet entry: a required key, back callback and content function plus a dismissible
 * flag that defaults to true.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SheetEntry {
    public static final int STABLE_SIZE = 8;
    public final Object key;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean dismissible;
    public final Function2 content;

    public SheetEntry(Object key, kotlin.jvm.functions.Function0 onBack, boolean z, Function2 content, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of i, for the third parameter, selects the default: i = 4 yields dismissible true
        // whatever z is, while i = 0 keeps z. The marker is unused.
        this(key, onBack, (i & 4) != 0 ? true : z, content);
    }

    public final Function2 getContent() {
        return this.content;
    }

    public final boolean getDismissible() {
        return this.dismissible;
    }

    public final Object getKey() {
        return this.key;
    }

    public final kotlin.jvm.functions.Function0 getOnBack() {
        return this.onBack;
    }

    public SheetEntry(Object key, kotlin.jvm.functions.Function0 onBack, boolean dismissible, Function2 content) {
        // Null checks run before any field is set; dismissible is a primitive and needs none.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(content, "content");
        this.key = key;
        this.onBack = onBack;
        this.dismissible = dismissible;
        this.content = content;
    }
}
