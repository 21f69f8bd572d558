/*
 * Immutable holder of a required uri, an optional label that may be null, and an index.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLocator {
    public final String uri;

    public final String label;

    public final int index;

    public MediaLocator(String uri, String label, int index) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.label = label;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUri() {
        return this.uri;
    }
}
