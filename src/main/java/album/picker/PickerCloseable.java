/*
 * Abstract AutoCloseable base with a static abort helper taking an instance.
 */
package album.picker;

public abstract class PickerCloseable implements AutoCloseable {
    public static final void abort(PickerCloseable closeable) {
        throw null;
    }
}
