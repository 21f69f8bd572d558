/*
 * Pairs a non-null value with a release function and calls that function on the value at most
 * once, however many times or threads call close.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ReleasableValue implements AutoCloseable {
    public final Object value;
    public final kotlin.jvm.functions.Function1 release;
    public final Object lock;
    public boolean closed;

    public ReleasableValue(Object value, kotlin.jvm.functions.Function1 release) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(release, "release");
        this.value = value;
        this.release = release;
        this.lock = new Object();
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                // closed is set before release runs, so a release that throws is not retried by a
                // later close.
                this.closed = true;
                this.release.invoke(this.value);
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }
}
