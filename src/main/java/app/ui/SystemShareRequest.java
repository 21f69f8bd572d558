package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the system share sheet is asked to send: a subject (also the chooser title), a text and
 * the files. Built by share.SystemMoreShareKt, read by MmShare and ShareUtils.
 */
public final class SystemShareRequest {
    public final String subject;
    public final String text;
    public final List<SystemShareItem> items;

    public SystemShareRequest(String subject, String text, List<SystemShareItem> items) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(items, "items");
        this.subject = subject;
        this.text = text;
        this.items = items;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getText() {
        return this.text;
    }

    public final List<SystemShareItem> getItems() {
        return this.items;
    }
}
