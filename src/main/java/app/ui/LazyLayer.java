package app.ui;

/**
 * The overlay layers of MmOverlayPortalHost, drawn in this order: page dialogs and sheets, then
 * blocking progress, then critical dialogs (the force-update gate) over everything.
 */
public enum LazyLayer {
    PageModal(0),
    Blocking(1),
    Critical(2);

    public final int priority;

    LazyLayer(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
