package app.ui;

import e3.p_2;

import f3.s_2;

/**
 * There is no equals override, so two entries with the same key are still distinct objects.
 */
public final class SheetEntry {
    public static final int STABLE_SIZE = 8;
    public final Object key;
    public final e3.a_2 onBack;
    public final boolean dismissible;
    public final p_2 content;

    public SheetEntry(Object key, e3.a_2 onBack, boolean z, p_2 content, int i, f3.k_2 defaultConstructorMarker) {
        // Bit 4 marks dismissible as omitted, which makes it true. For example, a mask of 4
        // ignores z and gives a dismissible entry.
        this(key, onBack, (i & 4) != 0 ? true : z, content);
    }

    public final p_2 getContent() {
        return this.content;
    }

    public final boolean getDismissible() {
        return this.dismissible;
    }

    public final Object getKey() {
        return this.key;
    }

    public final e3.a_2 getOnBack() {
        return this.onBack;
    }

    public SheetEntry(Object key, e3.a_2 onBack, boolean dismissible, p_2 content) {
        s_2.f(key, "key");
        s_2.f(onBack, "onBack");
        s_2.f(content, "content");
        this.key = key;
        this.onBack = onBack;
        this.dismissible = dismissible;
        this.content = content;
    }
}
